/*
 * Lets a raw details object be handed to the page's details routine as a single-argument function.
 * The instance holds every ref and helper that routine takes. Each call forwards all of them in a
 * fixed order, together with the incoming object, and returns nothing, so any effect comes through
 * the refs and helpers passed on. The refs themselves are passed rather than their values, so the
 * routine can read and change the page's current state.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

import kotlin.reflect.KFunction

/**
 * The call below repeats the fields in the order they are declared here. Adding or reordering a
 * parameter means matching it in that call and in the routine's signature. Otherwise arguments of
 * the same type, such as the several Ref<Boolean> or Ref<Number> values, could be swapped without
 * a compile error.
 */
internal class ApplyDetails(private val filmTitle: Ref<String>, private val firstNonEmpty: KFunction<String>, private val filmDesc: Ref<String>, private val filmTags: Ref<UTSArray<String>>, private val buildTags: KFunction<UTSArray<String>>, private val posterSrc: Ref<String>, private val safeStr: KFunction<String>, private val freeEpisodeLimit: Ref<Number>, private val safeInt: KFunction<Number>, private val favoriteActive: Ref<Boolean>, private val toBool: KFunction<Boolean>, private val parseEpisodeItems: KFunction<UTSArray<EpisodeItem__1>>, private val episodeItems: Ref<UTSArray<EpisodeItem__1>>, private val episodeVideoList: Ref<UTSArray<String>>, private val activeEpisodeIndex: Ref<Number>, private val activeEpisodeNum: Ref<Number>, private val activeEpisodeId: Ref<Number>, private val parseEpisodeId: KFunction<Number>, private val videoLoading: Ref<Boolean>, private val resetEpisodeScrollRight: KFunction<Unit>, private val scrollEpisodeListToIndex: KFunction<Unit>, private val currentEpisodeIsFreeKnown: Ref<Boolean>, private val currentEpisodeIsFree: Ref<Boolean>, private val isCurrentUserVip: KFunction<Boolean>, private val isPaidEpisode: KFunction<Boolean>, private val setEpisodeVideoAt: KFunction<Unit>, private val lockActiveEpisode: KFunction<Unit>, private val unlockActiveEpisode: KFunction<Unit>, private val parseQualityRows: KFunction<UTSArray<EpisodeQualityItem__1>>, private val videoReloadKey: Ref<Number>, private val preloadNeighborEpisode: KFunction<Unit>, private val normalizeVideoUrl: KFunction<String>, private val primeActiveVideo: KFunction<Unit>): (UTSJSONObject) -> Unit {
    // raw is passed last, after all captured values.
    override fun invoke(raw: UTSJSONObject) {
        GenPagesViewView.gen_applyDetails_fn(this.filmTitle, this.firstNonEmpty, this.filmDesc, this.filmTags, this.buildTags, this.posterSrc, this.safeStr, this.freeEpisodeLimit, this.safeInt, this.favoriteActive, this.toBool, this.parseEpisodeItems, this.episodeItems, this.episodeVideoList, this.activeEpisodeIndex, this.activeEpisodeNum, this.activeEpisodeId, this.parseEpisodeId, this.videoLoading, this.resetEpisodeScrollRight, this.scrollEpisodeListToIndex, this.currentEpisodeIsFreeKnown, this.currentEpisodeIsFree, this.isCurrentUserVip, this.isPaidEpisode, this.setEpisodeVideoAt, this.lockActiveEpisode, this.unlockActiveEpisode, this.parseQualityRows, this.videoReloadKey, this.preloadNeighborEpisode, this.normalizeVideoUrl, this.primeActiveVideo, raw)
    }
}

/*
 * Wraps the player page's details-applying step as a function object that takes a UTSJSONObject.
 * The constructor captures reactive Ref holders for title, description, tags, free-episode and
 * VIP-lock flags, poster, comment count, favorite state, episode list and playback position. It
 * also captures KFunction references to helper routines. Each invoke hands all of them, plus the
 * details object, to a static GenPagesPlayerPlayer method. Only the Ref holders are stored, not
 * their values, so anything that method writes into them is seen by every other holder of the same
 * Ref.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class ApplyDetailsCallback (private val filmTitle: Ref<String>, private val firstNonEmpty: KFunction<String>, private val filmDesc: Ref<String>, private val applyH5PlayerNavbarTitle: KFunction<Unit>, private val filmTags: Ref<UTSArray<String>>, private val buildFilmTags: KFunction<UTSArray<String>>, private val freeEpisodeLimit: Ref<Number>, private val safeInt: KFunction<Number>, private val currentEpisodeFreeTimeMin: Ref<Number>, private val currentEpisodeIsFree: Ref<Boolean>, private val currentEpisodeIsFreeKnown: Ref<Boolean>, private val currentEpisodeVipLockReady: Ref<Boolean>, private val safeStr: KFunction<String>, private val posterSrc: Ref<String>, private val commentsCount: Ref<Number>, private val favoriteActive: Ref<Boolean>, private val toBool: KFunction<Boolean>, private val parseEpisodeItems: KFunction<UTSArray<EpisodeItem>>, private val episodeItems: Ref<UTSArray<EpisodeItem>>, private val activeEpisodeNum: Ref<Number>, private val activeEpisodeId: Ref<Number>, private val parseEpisodeIdToInt: KFunction<Number>, private val playbackStartSec: Ref<Number>, private val loadEpisode: KFunction<Unit>, private val applyRecommendFromDetails: KFunction<Unit>, private val syncH5WeappLaunchFromDetails: KFunction<Unit>): (UTSJSONObject) -> Unit {
    override fun invoke(details: UTSJSONObject): Unit {
        // Arguments are positional, so this order must match the static method's parameter list
        // exactly; details goes last.
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_applyDetails_fn`(filmTitle, firstNonEmpty, filmDesc, applyH5PlayerNavbarTitle, filmTags, buildFilmTags, freeEpisodeLimit, safeInt, currentEpisodeFreeTimeMin, currentEpisodeIsFree, currentEpisodeIsFreeKnown, currentEpisodeVipLockReady, safeStr, posterSrc, commentsCount, favoriteActive, toBool, parseEpisodeItems, episodeItems, activeEpisodeNum, activeEpisodeId, parseEpisodeIdToInt, playbackStartSec, loadEpisode, applyRecommendFromDetails, syncH5WeappLaunchFromDetails, details)
    }
}

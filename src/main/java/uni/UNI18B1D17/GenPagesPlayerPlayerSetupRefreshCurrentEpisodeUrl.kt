/*
 * Turns the routine that refreshes the active episode's video URL into a Function1 taking a
 * playback position. It captures seventeen values: twelve reactive refs and five helpers. The refs
 * cover the refreshing flag, episode id, progress seconds, start seconds, free-time minutes, both
 * free flags, VIP lock readiness, the quality list, quality code, video source and video command.
 * The helpers handle int, bool and string coercion, URL normalizing and quality-row parsing.
 * Because the refs are shared objects, the page sees any value the target writes into them.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the local function gen_refreshCurrentEpisodeUrl_fn, carrying its captured refs and helpers.
internal class GenPagesPlayerPlayerSetupRefreshCurrentEpisodeUrl(private val episodeUrlRefreshing: Ref<Boolean>, private val activeEpisodeId: Ref<Number>, private val playbackProgressSec: Ref<Number>, private val currentEpisodeFreeTimeMin: Ref<Number>, private val safeInt: KFunction<Number>, private val currentEpisodeIsFreeKnown: Ref<Boolean>, private val currentEpisodeIsFree: Ref<Boolean>, private val toBool: KFunction<Boolean>, private val currentEpisodeVipLockReady: Ref<Boolean>, private val parseEpisodeQualityRows: KFunction<UTSArray<EpisodeQualityItem>>, private val activeEpisodeQualities: Ref<UTSArray<EpisodeQualityItem>>, private val activeQualityCode: Ref<String>, private val playbackStartSec: Ref<Number>, private val videoSrc: Ref<String>, private val normalizeH5VideoUrl: KFunction<String>, private val safeStr: KFunction<String>, private val videoCommand: Ref<PlayerVideoCommand?>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_refreshCurrentEpisodeUrl_fn", "setup\$lambda\$104\$gen_refreshCurrentEpisodeUrl_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
    // Captured values are passed interleaved rather than grouped by kind, in exactly the order of
    // the target's parameters, with position last. Many of them share a type: normalizeH5VideoUrl
    // and safeStr are both KFunction<String>, and activeEpisodeId, playbackProgressSec,
    // playbackStartSec and currentEpisodeFreeTimeMin are all Ref<Number>. A reordering among these
    // would still compile.
    override fun invoke(position: Number) {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_refreshCurrentEpisodeUrl_fn`(episodeUrlRefreshing, activeEpisodeId, playbackProgressSec, currentEpisodeFreeTimeMin, safeInt, currentEpisodeIsFreeKnown, currentEpisodeIsFree, toBool, currentEpisodeVipLockReady, parseEpisodeQualityRows, activeEpisodeQualities, activeQualityCode, playbackStartSec, videoSrc, normalizeH5VideoUrl, safeStr, videoCommand, position)
    }
}

/*
 * Answers, for each episode index, with a Boolean from the player page's helper. The helper also
 * receives the cached VIP flag, the free-episode limit and the paid-slot list as Refs, so their
 * current values apply on every call.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

@Suppress("UPPER_BOUND_VIOLATED")
internal class IsVipLockedEpisode (private val currentUserVipCached: Ref<Boolean>, private val freeEpisodeLimit: Ref<Number>, private val vipPaidEpisodeSlots: Ref<UTSArray<Number>>): Function1<Number, Boolean> {
    override fun invoke(episodeIndex: Number): Boolean {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_isVipLockedEpisode_fn`(currentUserVipCached, freeEpisodeLimit, vipPaidEpisodeSlots, episodeIndex);
    }
}

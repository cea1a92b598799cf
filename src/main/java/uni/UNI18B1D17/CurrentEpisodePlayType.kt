/*
 * Returns a String that the player page's helper derives from the active quality code and the
 * active episode quality list. Both are passed as Refs, so each call sees their current values.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

@Suppress("UPPER_BOUND_VIOLATED")
internal class CurrentEpisodePlayType (private val activeQualityCode: Ref<String>, private val activeEpisodeQualities: Ref<UTSArray<EpisodeQualityItem>>): Function0<String> {
    override fun invoke(): String {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_currentEpisodePlayType_fn`(activeQualityCode, activeEpisodeQualities);
    }
}

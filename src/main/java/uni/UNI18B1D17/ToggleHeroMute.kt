/*
 * Zero-argument callback that hands its captured mute-state ref to a GenPagesIndexIndex helper.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class ToggleHeroMute(private val heroVideoMuted: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        GenPagesIndexIndex.`setup$lambda$55$gen_toggleHeroMute_fn`(heroVideoMuted)
    }
}

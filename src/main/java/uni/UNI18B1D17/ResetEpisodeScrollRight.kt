/*
 * Forwards the captured episode scroll offset ref to GenPagesViewView's reset helper whenever it
 * is invoked.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class ResetEpisodeScrollRight(private val episodeScrollLeft: Ref<Number>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesViewView.`setup$lambda$56$gen_resetEpisodeScrollRight_fn`(this.episodeScrollLeft)
    }
}

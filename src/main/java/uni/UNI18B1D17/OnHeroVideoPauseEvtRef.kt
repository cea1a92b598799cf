package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

// Bound reference to the page setup's local onHeroVideoPauseEvt function.
internal class OnHeroVideoPauseEvtRef(private val heroVideoPlaying: Ref<Boolean>): Function0<Unit> {
    /**
     * Takes no event argument; only the shared playing flag is passed.
     */
    override fun invoke() {
        GenPagesIndexIndex.`setup$lambda$55$gen_onHeroVideoPauseEvt_fn`(this.heroVideoPlaying);
    }
}

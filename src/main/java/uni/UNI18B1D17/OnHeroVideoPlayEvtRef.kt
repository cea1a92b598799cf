package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

// Bound reference to the page setup's local onHeroVideoPlayEvt function.
internal class OnHeroVideoPlayEvtRef(private val heroVideoPlaying: Ref<Boolean>): Function0<Unit> {
    /**
     * Counterpart to the pause handler; takes no event argument, only the playing flag.
     */
    override fun invoke() {
        GenPagesIndexIndex.`setup$lambda$55$gen_onHeroVideoPlayEvt_fn`(this.heroVideoPlaying);
    }
}

/*
 * Wraps the setup's onHomeAuthVisibleChange as a one-argument callback. The new visibility comes
 * in as the argument and is passed last, after the sheet ref and the two pending-playback refs.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

// Bound reference to the page setup's local onHomeAuthVisibleChange function.
internal class OnHomeAuthVisibleChangeRef(private val homeAuthSheetVisible: Ref<Boolean>, private val pendingPlayerId: Ref<Number>, private val pendingFilmType: Ref<String>): Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        GenPagesIndexIndex.`setup$lambda$55$gen_onHomeAuthVisibleChange_fn`(this.homeAuthSheetVisible, this.pendingPlayerId, this.pendingFilmType, visible);
    }
}

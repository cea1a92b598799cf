/*
 * Boolean callback built around three shared refs: the sheet visibility, the pending player id and
 * the pending film type.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class OnAuthVisibleChange(private val authSheetVisible: Ref<Boolean>, private val pendingPlayerId: Ref<Number?>, private val pendingFilmType: Ref<String?>): Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        // The refs go first, in declaration order, and the incoming value goes last, matching the
        // target's parameter positions.
        GenPagesNewNew.setupLambda31GenOnAuthVisibleChangeFn(this.authSheetVisible, this.pendingPlayerId, this.pendingFilmType, value)
    }
}

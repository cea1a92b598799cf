/*
 * Turns each visibility change into a call to setupLambda104GenOnServiceSheetVisibleChangeFn,
 * pairing the reported Boolean with the shared serviceSheetVisible ref.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class GenPagesPlayerPlayerOnServiceSheetVisibleChange(
    private val serviceSheetVisible: Ref<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        return GenPagesPlayerPlayer.setupLambda104GenOnServiceSheetVisibleChangeFn(serviceSheetVisible, visible);
    }
}

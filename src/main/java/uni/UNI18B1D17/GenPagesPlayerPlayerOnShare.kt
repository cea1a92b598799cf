/*
 * Captures only the shareSheetVisible ref and hands it to setupLambda104GenOnShareFn whenever the
 * no-argument callback fires.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class GenPagesPlayerPlayerOnShare(
    private val shareSheetVisible: Ref<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        return GenPagesPlayerPlayer.setupLambda104GenOnShareFn(shareSheetVisible);
    }
}

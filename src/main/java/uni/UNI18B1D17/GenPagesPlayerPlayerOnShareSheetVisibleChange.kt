/*
 * Forwards each reported Boolean visibility, together with the captured shareSheetVisible ref, to
 * setupLambda104GenOnShareSheetVisibleChangeFn as a one-argument callback.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class GenPagesPlayerPlayerOnShareSheetVisibleChange(
    private val shareSheetVisible: Ref<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        return GenPagesPlayerPlayer.setupLambda104GenOnShareSheetVisibleChangeFn(shareSheetVisible, visible);
    }
}

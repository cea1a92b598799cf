/*
 * Callback that forwards the requireUserLogin function and the vipSheetVisible ref to a
 * GenPagesUserUser handler each time it is invoked.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OnVip(
    private val requireUserLogin: KFunction<Boolean>,
    private val vipSheetVisible: Ref<Boolean>,
): () -> Unit {
    override fun invoke() {
        GenPagesUserUser.`setup$lambda$41$gen_onVip_fn`(requireUserLogin, vipSheetVisible)
    }
}

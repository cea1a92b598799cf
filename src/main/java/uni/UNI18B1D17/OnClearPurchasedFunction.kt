/*
 * Zero-argument handler that runs onClearPurchased, passing the requireUserLogin check and the
 * purchasedItems list ref held since construction.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class OnClearPurchasedFunction(private val requireUserLogin: KFunction<Boolean>, private val purchasedItems: Ref<UTSArray<HistoryItem>>): Function0<Unit> {
    override fun invoke() {
        return GenPagesUserUser.`setup$lambda$41$gen_onClearPurchased_fn`(requireUserLogin, purchasedItems)
    }
}

/*
 * Wraps the page's balance-sync function as a one-argument callable that holds the three balance
 * refs and the two helpers, forwarding them unchanged with each call's user data.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Callable reference to the page's local gen_syncAgentBalanceFromUserData_fn, with its captured refs and helpers.
internal class SyncAgentBalanceFromUserDataRef(public val balanceAmount: Ref<String>, public val withdrawableAmount: Ref<String>, public val totalEarnedAmount: Ref<String>, public val formatMoney: KFunction<String>, public val safeObjStr: KFunction<String>): (Any?) -> Unit {
    /**
     * userData is forwarded unchecked, so null or odd shapes are handled only by the called
     * function.
     */
    override fun invoke(userData: Any?) {
        GenPagesAgentAgent.`setup$lambda$14$gen_syncAgentBalanceFromUserData_fn`(this.balanceAmount, this.withdrawableAmount, this.totalEarnedAmount, this.formatMoney, this.safeObjStr, userData)
    }
}

/*
 * Zero-argument handler calling the page's onClearHistory routine with the requireUserLogin check
 * and the historyItems list ref it was built with.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class OnClearHistoryFunction(private val requireUserLogin: KFunction<Boolean>, private val historyItems: Ref<UTSArray<HistoryItem>>): Function0<Unit> {
    override fun invoke() {
        return GenPagesUserUser.`setup$lambda$41$gen_onClearHistory_fn`(requireUserLogin, historyItems)
    }
}

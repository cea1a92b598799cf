package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * Captured refs and the scroll callback go first, then the tab and rows; this order must match
 * the page function's parameters.
 */
internal class AssignMediaRowsByTabFunction(private val savedItems: Ref<UTSArray<HistoryItem>>, private val updateUserPosterScrollRight: KFunction<Unit>, private val purchasedItems: Ref<UTSArray<HistoryItem>>, private val historyItems: Ref<UTSArray<HistoryItem>>): Function2<Number, UTSArray<HistoryItem>, Unit> {
    override fun invoke(tab: Number, rows: UTSArray<HistoryItem>) {
        return GenPagesUserUser.`setup$lambda$41$gen_assignMediaRowsByTab_fn`(savedItems, updateUserPosterScrollRight, purchasedItems, historyItems, tab, rows)
    }
}

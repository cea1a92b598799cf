/*
 * Forwards a tab and silent flag to loadUserMediaByTab, adding the mediaTabLoading ref and
 * callbacks that map a tab to a media type, parse rows and assign them.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class LoadUserMediaByTabFunction(private val assignMediaRowsByTab: KFunction<Unit>, private val mediaTabLoading: Ref<Boolean>, private val mediaTypeByTab: KFunction<String>, private val parseUserMediaRows: KFunction<UTSArray<HistoryItem>>): Function2<Number, Boolean, Unit> {
    override fun invoke(tab: Number, silent: Boolean) {
        return GenPagesUserUser.`setup$lambda$41$gen_loadUserMediaByTab_fn`(assignMediaRowsByTab, mediaTabLoading, mediaTypeByTab, parseUserMediaRows, tab, silent)
    }
}

/*
 * Callable that takes a tab number and forwards it to one top-level function, together with a
 * login-check function, the tab ref and a loader function.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetMediaTab(private val requireUserLogin: KFunction<Boolean>, private val mediaTab: Ref<Number>, private val loadUserMediaByTab: KFunction<Unit>): Function1<Number, Unit> {
    override fun invoke(tab: Number) {
        gen_setMediaTab_fn(requireUserLogin, mediaTab, loadUserMediaByTab, tab)
    }
}

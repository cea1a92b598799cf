package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The tapped history text arrives as k and is forwarded after keyword and onSubmit.
 */
internal class SetupOnHistoryPick(private val keyword: Ref<String>, private val onSubmit: KFunction<Unit>): Function1<String, Unit> {
    override fun invoke(k: String) {
        return gen_onHistoryPick_fn(keyword, onSubmit, k)
    }
}

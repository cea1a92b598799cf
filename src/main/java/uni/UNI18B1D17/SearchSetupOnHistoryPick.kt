package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The tapped history entry arrives as text and is forwarded after keyword and onSubmit.
 */
internal class SearchSetupOnHistoryPick(private val keyword: Ref<String>, private val onSubmit: KFunction<Unit>): Function1<String, Unit> {
    override fun invoke(text: String) {
        return gen_onHistoryPick_fn(keyword, onSubmit, text)
    }
}

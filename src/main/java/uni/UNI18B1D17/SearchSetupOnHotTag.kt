package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Same shape as the history-pick wrapper; name is the tapped tag text.
 */
internal class SearchSetupOnHotTag(private val keyword: Ref<String>, private val onSubmit: KFunction<Unit>): Function1<String, Unit> {
    override fun invoke(name: String) {
        return gen_onHotTag_fn(keyword, onSubmit, name)
    }
}

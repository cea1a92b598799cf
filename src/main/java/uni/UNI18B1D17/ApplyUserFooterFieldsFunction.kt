package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

/**
 * Binds the footer ref; a null JSON is forwarded unchanged to the page function.
 */
internal class ApplyUserFooterFieldsFunction(private val copyrightOwner: Ref<String>): Function1<UTSJSONObject?, Unit> {
    override fun invoke(json: UTSJSONObject?) {
        return GenPagesUserUser.`setup$lambda$41$gen_applyUserFooterFields_fn`(copyrightOwner, json)
    }
}

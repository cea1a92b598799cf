package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

/**
 * The new checkbox value agreed is forwarded along with the ref and the storage key.
 */
internal class SearchSetupOnSearchAuthAgreeChange(private val searchAuthAgree: Ref<Boolean>, private val AUTH_AGREE_STORAGE_KEY: String): Function1<Boolean, Unit> {
    override fun invoke(agreed: Boolean) {
        return gen_onSearchAuthAgreeChange_fn(searchAuthAgree, AUTH_AGREE_STORAGE_KEY, agreed)
    }
}

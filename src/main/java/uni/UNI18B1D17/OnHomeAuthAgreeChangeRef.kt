package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

// Bound reference to the page setup's local onHomeAuthAgreeChange function.
internal class OnHomeAuthAgreeChangeRef(private val homeAuthAgree: Ref<Boolean>, private val authAgreementStorageKey: String): Function1<Boolean, Unit> {
    /**
     * The new agree value comes last; the storage key stays fixed for this reference's lifetime.
     */
    override fun invoke(agree: Boolean) {
        GenPagesIndexIndex.`setup$lambda$55$gen_onHomeAuthAgreeChange_fn`(this.homeAuthAgree, this.authAgreementStorageKey, agree);
    }
}

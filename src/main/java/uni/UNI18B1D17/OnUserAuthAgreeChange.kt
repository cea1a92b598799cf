/*
 * Forwards each Boolean agreement change to a GenPagesUserUser handler, along with the
 * userAuthAgree ref and the storage key string fixed at construction.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class OnUserAuthAgreeChange(
    private val userAuthAgree: Ref<Boolean>,
    private val authAgreeStorageKey: String,
): (Boolean) -> Unit {
    override fun invoke(agree: Boolean) {
        GenPagesUserUser.`setup$lambda$41$gen_onUserAuthAgreeChange_fn`(userAuthAgree, authAgreeStorageKey, agree)
    }
}

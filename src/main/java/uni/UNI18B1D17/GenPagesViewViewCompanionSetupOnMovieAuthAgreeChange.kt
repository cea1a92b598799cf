/*
 * Passes a Boolean agreement value, with the captured Ref and the storage key, to
 * GenPagesViewView.gen_onMovieAuthAgreeChange_fn; the key stays fixed for each instance.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class GenPagesViewViewCompanionSetupOnMovieAuthAgreeChange(private val movieAuthAgree: Ref<Boolean>, private val agreementStorageKey: String): (Boolean) -> Unit {
    override fun invoke(agreed: Boolean): Unit {
        return GenPagesViewView.gen_onMovieAuthAgreeChange_fn(movieAuthAgree, agreementStorageKey, agreed);
    }
}

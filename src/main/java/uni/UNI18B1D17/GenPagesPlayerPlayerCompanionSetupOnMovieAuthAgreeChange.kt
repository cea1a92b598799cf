/*
 * Callback for agreement changes that passes the captured agree-state Ref, the fixed storage key
 * string and the new boolean to setupLambda104GenOnMovieAuthAgreeChangeFn.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class GenPagesPlayerPlayerCompanionSetupOnMovieAuthAgreeChange (private val movieAuthAgree: Ref<Boolean>,private val agreementStorageKey: String): (Boolean) -> Unit {
    override fun invoke(agree: Boolean) {
        GenPagesPlayerPlayer.setupLambda104GenOnMovieAuthAgreeChangeFn(movieAuthAgree, agreementStorageKey, agree);
    }
}

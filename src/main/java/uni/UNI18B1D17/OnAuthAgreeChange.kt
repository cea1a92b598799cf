/*
 * Boolean callback that captures the authAgree ref and AUTH_AGREE_STORAGE_KEY once, then on every
 * call forwards both, followed by the new value, to GenPagesNewNew.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class OnAuthAgreeChange(private val authAgree: Ref<Boolean>, private val AUTH_AGREE_STORAGE_KEY: String): Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        GenPagesNewNew.setupLambda31GenOnAuthAgreeChangeFn(this.authAgree, this.AUTH_AGREE_STORAGE_KEY, value)
    }
}

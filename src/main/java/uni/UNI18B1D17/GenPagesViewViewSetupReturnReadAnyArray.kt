/*
 * A stateless singleton that turns any value, null included, into a UTSArray through a
 * GenPagesViewView helper.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

internal object GenPagesViewViewSetupReturnReadAnyArray: Function1<Any?, UTSArray<Any?>> {
    override fun invoke(raw: Any?): UTSArray<Any?> {
        return GenPagesViewView.`setup$lambda$56$gen_readAnyArray_fn`(raw)
    }
}

/*
 * Stateless singleton forwarding any value, null included, to GenPagesCategoryCategory and
 * returning the UTSArray it gets back.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

internal object ReadAnyArrayHandler: Function1<Any?, UTSArray<Any?>> {
    override fun invoke(value: Any?): UTSArray<Any?> {
        return GenPagesCategoryCategory.`setup$lambda$30$gen_readAnyArray_fn`(value)
    }
}

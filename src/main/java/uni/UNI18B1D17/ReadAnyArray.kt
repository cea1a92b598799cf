/*
 * Stateless function that turns an untyped, possibly null payload into a UTSArray<Any> through
 * GenPagesNewNew.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

internal object ReadAnyArray : Function1<Any?, UTSArray<Any>> {
    override fun invoke(payload: Any?): UTSArray<Any> {
        return GenPagesNewNew.setupLambda31GenReadAnyArrayFn(payload)
    }
}

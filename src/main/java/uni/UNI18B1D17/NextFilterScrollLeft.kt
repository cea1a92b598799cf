/*
 * Returns a Number from the nextFilterScrollLeft helper, which receives the same mutable
 * filterScrollSerial box on every call.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.Ref

class NextFilterScrollLeft (
    private val filterScrollSerial: Ref.ObjectRef<Number>
): Function0<Number> {
    override operator fun invoke(): Number {
        return GenPagesNewNew.`setup$lambda$31$gen_nextFilterScrollLeft_fn`(filterScrollSerial)
    }
}

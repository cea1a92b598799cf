/*
 * Exposes the comment parser as a Function1 from an untyped value to a PlayerComment array,
 * carrying the safeStr reference.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ParseCommentsFunction(private val safeStr: KFunction<String>): Function1<Any?, UTSArray<PlayerComment>> {
    /**
     * value is Any?, so null reaches the handler unchanged.
     */
    override operator fun invoke(value: Any?): UTSArray<PlayerComment> {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_parseComments_fn`(safeStr, value)
    }
}

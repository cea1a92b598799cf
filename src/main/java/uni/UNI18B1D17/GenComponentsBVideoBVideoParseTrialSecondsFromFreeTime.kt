/*
 * Wraps gen_parseTrialSecondsFromFreeTime_fn as a () -> Number. Invoke takes no input, calls the
 * method on the bound receiver and returns whatever Number it produces.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Returns the receiver's Number unchanged.
 */
internal class GenComponentsBVideoBVideoParseTrialSecondsFromFreeTime(target: Any?) : FunctionReferenceImpl(0, target, GenComponentsBVideoBVideo::class.java, "gen_parseTrialSecondsFromFreeTime_fn", "gen_parseTrialSecondsFromFreeTime_fn()Ljava/lang/Number;", 0), () -> Number {
	override fun invoke(): Number {
		return (this.receiver as GenComponentsBVideoBVideo).gen_parseTrialSecondsFromFreeTime_fn()
	}
}

/*
 * Wraps gen_onH5WeappError_fn as an (Any) -> Unit with arity 1. The event object is passed through
 * to the receiver without being inspected.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoOnH5WeappError(target: Any?) : FunctionReferenceImpl(1, target, GenComponentsBVideoBVideo::class.java, "gen_onH5WeappError_fn", "gen_onH5WeappError_fn(Ljava/lang/Object;)V", 0), (Any) -> Unit {
	override fun invoke(event: Any) {
		return (this.receiver as GenComponentsBVideoBVideo).gen_onH5WeappError_fn(event)
	}
}

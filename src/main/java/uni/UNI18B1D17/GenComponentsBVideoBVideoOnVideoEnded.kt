/*
 * Wraps gen_onVideoEnded_fn as an (Any?) -> Unit. Unlike the other one-argument wrappers here,
 * invoke accepts a null event and passes it on.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoOnVideoEnded(target: Any?) : FunctionReferenceImpl(1, target, GenComponentsBVideoBVideo::class.java, "gen_onVideoEnded_fn", "gen_onVideoEnded_fn(Ljava/lang/Object;)V", 0), (Any?) -> Unit {
	override fun invoke(event: Any?) {
		return (this.receiver as GenComponentsBVideoBVideo).gen_onVideoEnded_fn(event)
	}
}

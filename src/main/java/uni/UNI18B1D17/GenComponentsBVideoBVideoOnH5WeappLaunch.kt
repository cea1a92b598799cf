/*
 * Binds gen_onH5WeappLaunch_fn to a receiver as an (Any) -> Unit. The event argument must be
 * non-null, and invoke forwards it as is.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoOnH5WeappLaunch(target: Any?) : FunctionReferenceImpl(1, target, GenComponentsBVideoBVideo::class.java, "gen_onH5WeappLaunch_fn", "gen_onH5WeappLaunch_fn(Ljava/lang/Object;)V", 0), (Any) -> Unit {
	override fun invoke(event: Any) {
		return (this.receiver as GenComponentsBVideoBVideo).gen_onH5WeappLaunch_fn(event)
	}
}

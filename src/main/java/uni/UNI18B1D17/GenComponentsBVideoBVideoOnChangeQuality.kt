/*
 * Binds gen_onChangeQuality_fn as a one-argument (Any) -> Unit. Invoke passes its non-null item
 * straight to the receiver's method and returns nothing.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoOnChangeQuality(target: Any?) : FunctionReferenceImpl(1, target, GenComponentsBVideoBVideo::class.java, "gen_onChangeQuality_fn", "gen_onChangeQuality_fn(Ljava/lang/Object;)V", 0), (Any) -> Unit {
	override fun invoke(item: Any) {
		return (this.receiver as GenComponentsBVideoBVideo).gen_onChangeQuality_fn(item)
	}
}

/*
 * Wraps gen_onChangeVideoByIndex_fn as an (Any) -> Unit. The single argument, whether index or
 * item, goes unchanged to the GenComponentsBVideoBVideo receiver given at construction.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoOnChangeVideoByIndex(target: Any?) : FunctionReferenceImpl(1, target, GenComponentsBVideoBVideo::class.java, "gen_onChangeVideoByIndex_fn", "gen_onChangeVideoByIndex_fn(Ljava/lang/Object;)V", 0), (Any) -> Unit {
	override fun invoke(indexOrItem: Any) {
		return (this.receiver as GenComponentsBVideoBVideo).gen_onChangeVideoByIndex_fn(indexOrItem)
	}
}

package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts gen_openDrawer_fn to a (String) -> Unit. The kind string is passed unchanged to the
 * receiver, and nothing here checks its value.
 */
internal class GenComponentsBVideoBVideoOpenDrawer(target: Any?) : FunctionReferenceImpl(1, target, GenComponentsBVideoBVideo::class.java, "gen_openDrawer_fn", "gen_openDrawer_fn(Ljava/lang/String;)V", 0), (String) -> Unit {
	override fun invoke(kind: String) {
		return (this.receiver as GenComponentsBVideoBVideo).gen_openDrawer_fn(kind)
	}
}

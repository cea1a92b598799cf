/*
 * Wraps gen_onH5NativeVideoFullscreenBegin_fn as a zero-arity function reference. The arity 0
 * given to the superclass matches the empty parameter list of invoke.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoOnH5NativeVideoFullscreenBegin(target: Any?) : FunctionReferenceImpl(0, target, GenComponentsBVideoBVideo::class.java, "gen_onH5NativeVideoFullscreenBegin_fn", "gen_onH5NativeVideoFullscreenBegin_fn()V", 0), () -> Unit {
	override fun invoke() {
		return (this.receiver as GenComponentsBVideoBVideo).gen_onH5NativeVideoFullscreenBegin_fn()
	}
}

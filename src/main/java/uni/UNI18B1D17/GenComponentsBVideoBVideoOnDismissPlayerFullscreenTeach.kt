/*
 * Packages the receiver's gen_onDismissPlayerFullscreenTeach_fn as a parameterless callback. The
 * name and JVM signature passed to the superclass identify which method this reference stands for.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoOnDismissPlayerFullscreenTeach(target: Any?) : FunctionReferenceImpl(0, target, GenComponentsBVideoBVideo::class.java, "gen_onDismissPlayerFullscreenTeach_fn", "gen_onDismissPlayerFullscreenTeach_fn()V", 0), () -> Unit {
	override fun invoke() {
		return (this.receiver as GenComponentsBVideoBVideo).gen_onDismissPlayerFullscreenTeach_fn()
	}
}

/*
 * Lets gen_onH5MaskClick_fn be passed around as a () -> Unit. Each invoke delegates to the
 * receiver supplied when the reference was built.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoOnH5MaskClick(target: Any?) : FunctionReferenceImpl(0, target, GenComponentsBVideoBVideo::class.java, "gen_onH5MaskClick_fn", "gen_onH5MaskClick_fn()V", 0), () -> Unit {
	override fun invoke() {
		return (this.receiver as GenComponentsBVideoBVideo).gen_onH5MaskClick_fn()
	}
}

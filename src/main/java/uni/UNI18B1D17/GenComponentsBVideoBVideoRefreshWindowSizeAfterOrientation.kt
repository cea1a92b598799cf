/*
 * A parameterless function value bound to a GenComponentsBVideoBVideo owner, whose invoke casts
 * that receiver and forwards to gen_refreshWindowSizeAfterOrientation_fn, returning Unit.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoRefreshWindowSizeAfterOrientation(owner: Any?) :
  FunctionReferenceImpl(0, owner, GenComponentsBVideoBVideo::class.java, "gen_refreshWindowSizeAfterOrientation_fn", "gen_refreshWindowSizeAfterOrientation_fn()V", 0),
  () -> Unit {
  override fun invoke() {
    (receiver as GenComponentsBVideoBVideo).gen_refreshWindowSizeAfterOrientation_fn()
  }
}

/*
 * A zero-arity bound reference whose invoke casts the owner given to the constructor to
 * GenComponentsBVideoBVideo and calls gen_restoreAndroidFullscreenContent_fn on it, returning
 * Unit.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoRestoreAndroidFullscreenContent(owner: Any?) :
  FunctionReferenceImpl(0, owner, GenComponentsBVideoBVideo::class.java, "gen_restoreAndroidFullscreenContent_fn", "gen_restoreAndroidFullscreenContent_fn()V", 0),
  () -> Unit {
  override fun invoke() {
    (receiver as GenComponentsBVideoBVideo).gen_restoreAndroidFullscreenContent_fn()
  }
}

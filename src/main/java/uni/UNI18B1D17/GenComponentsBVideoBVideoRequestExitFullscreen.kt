/*
 * Lets callers hold gen_requestExitFullscreen_fn as a () -> Unit; the receiver set at construction
 * is cast to GenComponentsBVideoBVideo on every invoke.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoRequestExitFullscreen(owner: Any?) :
  FunctionReferenceImpl(0, owner, GenComponentsBVideoBVideo::class.java, "gen_requestExitFullscreen_fn", "gen_requestExitFullscreen_fn()V", 0),
  () -> Unit {
  override fun invoke() {
    (receiver as GenComponentsBVideoBVideo).gen_requestExitFullscreen_fn()
  }
}

/*
 * Wraps gen_requestH5RootFullscreen_fn of a GenComponentsBVideoBVideo as a zero-argument function
 * whose invoke casts the stored receiver and calls that method.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoRequestH5RootFullscreen(owner: Any?) :
  FunctionReferenceImpl(0, owner, GenComponentsBVideoBVideo::class.java, "gen_requestH5RootFullscreen_fn", "gen_requestH5RootFullscreen_fn()V", 0),
  () -> Unit {
  override fun invoke() {
    (receiver as GenComponentsBVideoBVideo).gen_requestH5RootFullscreen_fn()
  }
}

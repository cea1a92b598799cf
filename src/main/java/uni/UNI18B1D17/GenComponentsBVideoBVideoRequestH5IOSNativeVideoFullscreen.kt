/*
 * A bound reference typed () -> Boolean whose invoke casts the owner to GenComponentsBVideoBVideo
 * and returns the result of gen_requestH5IOSNativeVideoFullscreen_fn, matching the "()Z"
 * descriptor string.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoRequestH5IOSNativeVideoFullscreen(owner: Any?) :
  FunctionReferenceImpl(0, owner, GenComponentsBVideoBVideo::class.java, "gen_requestH5IOSNativeVideoFullscreen_fn", "gen_requestH5IOSNativeVideoFullscreen_fn()Z", 0),
  () -> Boolean {
  override fun invoke(): Boolean {
    return (receiver as GenComponentsBVideoBVideo).gen_requestH5IOSNativeVideoFullscreen_fn()
  }
}

/*
 * Wraps gen_readH5NativeVideoMetrics_fn as a () -> Boolean whose invoke casts the receiver to
 * GenComponentsBVideoBVideo and returns that method's Boolean result unchanged.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoReadH5NativeVideoMetrics(owner: Any?) :
  FunctionReferenceImpl(0, owner, GenComponentsBVideoBVideo::class.java, "gen_readH5NativeVideoMetrics_fn", "gen_readH5NativeVideoMetrics_fn()Z", 0),
  () -> Boolean {
  override fun invoke(): Boolean {
    return (receiver as GenComponentsBVideoBVideo).gen_readH5NativeVideoMetrics_fn()
  }
}

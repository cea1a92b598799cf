/*
 * Turns gen_resolveH5InAppNav_fn into a () -> Boolean value whose invoke returns the Boolean from
 * that method on the cast GenComponentsBVideoBVideo receiver.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoResolveH5InAppNav(owner: Any?) :
  FunctionReferenceImpl(0, owner, GenComponentsBVideoBVideo::class.java, "gen_resolveH5InAppNav_fn", "gen_resolveH5InAppNav_fn()Z", 0),
  () -> Boolean {
  override fun invoke(): Boolean {
    return (receiver as GenComponentsBVideoBVideo).gen_resolveH5InAppNav_fn()
  }
}

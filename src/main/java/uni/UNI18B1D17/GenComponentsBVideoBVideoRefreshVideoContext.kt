/*
 * Exposes gen_refreshVideoContext_fn as a () -> Boolean that returns its result directly, and the
 * "()Z" descriptor records that Boolean return for the reference.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoRefreshVideoContext(owner: Any?) :
  FunctionReferenceImpl(0, owner, GenComponentsBVideoBVideo::class.java, "gen_refreshVideoContext_fn", "gen_refreshVideoContext_fn()Z", 0),
  () -> Boolean {
  override fun invoke(): Boolean {
    return (receiver as GenComponentsBVideoBVideo).gen_refreshVideoContext_fn()
  }
}

/*
 * Lets gen_retryPendingUserSeek_fn be stored as a () -> Unit; each invoke casts the bound receiver
 * to GenComponentsBVideoBVideo and calls it.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoRetryPendingUserSeek(owner: Any?) :
  FunctionReferenceImpl(0, owner, GenComponentsBVideoBVideo::class.java, "gen_retryPendingUserSeek_fn", "gen_retryPendingUserSeek_fn()V", 0),
  () -> Unit {
  override fun invoke() {
    (receiver as GenComponentsBVideoBVideo).gen_retryPendingUserSeek_fn()
  }
}

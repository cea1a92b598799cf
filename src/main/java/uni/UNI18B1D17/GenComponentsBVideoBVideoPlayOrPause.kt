/*
 * Exposes gen_playOrPause_fn of the owning GenComponentsBVideoBVideo as a zero-arity function
 * reference whose invoke casts the receiver and delegates.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoPlayOrPause(owner: Any?) :
  FunctionReferenceImpl(0, owner, GenComponentsBVideoBVideo::class.java, "gen_playOrPause_fn", "gen_playOrPause_fn()V", 0),
  () -> Unit {
  override fun invoke() {
    (receiver as GenComponentsBVideoBVideo).gen_playOrPause_fn()
  }
}

/*
 * Exposes gen_runH5LoadRecoveryStep_fn as a parameterless function whose invoke casts the owner to
 * GenComponentsBVideoBVideo and runs that method once per call.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoRunH5LoadRecoveryStep(owner: Any?) :
  FunctionReferenceImpl(0, owner, GenComponentsBVideoBVideo::class.java, "gen_runH5LoadRecoveryStep_fn", "gen_runH5LoadRecoveryStep_fn()V", 0),
  () -> Unit {
  override fun invoke() {
    (receiver as GenComponentsBVideoBVideo).gen_runH5LoadRecoveryStep_fn()
  }
}

/*
 * Wraps a GenComponentsBVideoBVideo instance as a no-argument function whose invoke casts the
 * bound receiver and calls its gen_pauseFromParentCommand_fn.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoPauseFromParentCommand(owner: Any?) :
  FunctionReferenceImpl(0, owner, GenComponentsBVideoBVideo::class.java, "gen_pauseFromParentCommand_fn", "gen_pauseFromParentCommand_fn()V", 0),
  () -> Unit {
  override fun invoke() {
    (receiver as GenComponentsBVideoBVideo).gen_pauseFromParentCommand_fn()
  }
}

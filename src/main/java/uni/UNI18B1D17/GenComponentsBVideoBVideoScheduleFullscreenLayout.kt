/*
 * A parameterless bound reference whose invoke casts the stored owner to GenComponentsBVideoBVideo
 * and calls gen_scheduleFullscreenLayout_fn, which returns Unit.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoScheduleFullscreenLayout(owner: Any?) :
  FunctionReferenceImpl(0, owner, GenComponentsBVideoBVideo::class.java, "gen_scheduleFullscreenLayout_fn", "gen_scheduleFullscreenLayout_fn()V", 0),
  () -> Unit {
  override fun invoke() {
    (receiver as GenComponentsBVideoBVideo).gen_scheduleFullscreenLayout_fn()
  }
}

/*
 * An arity-2 bound reference that passes windowWidth then windowHeight, in that order, to
 * gen_runFullscreenLayout_fn on the cast GenComponentsBVideoBVideo receiver, matching its
 * two-Number descriptor.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoRunFullscreenLayout(owner: Any?) :
  FunctionReferenceImpl(2, owner, GenComponentsBVideoBVideo::class.java, "gen_runFullscreenLayout_fn", "gen_runFullscreenLayout_fn(Ljava/lang/Number;Ljava/lang/Number;)V", 0),
  (Number, Number) -> Unit {
  override fun invoke(windowWidth: Number, windowHeight: Number) {
    (receiver as GenComponentsBVideoBVideo).gen_runFullscreenLayout_fn(windowWidth, windowHeight)
  }
}

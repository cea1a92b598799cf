/*
 * A one-argument function value bound to a GenComponentsBVideoBVideo, whose invoke hands its
 * non-null context argument straight to gen_safeInvokePlay_fn on the cast receiver.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoSafeInvokePlay(owner: Any?) :
  FunctionReferenceImpl(1, owner, GenComponentsBVideoBVideo::class.java, "gen_safeInvokePlay_fn", "gen_safeInvokePlay_fn(Ljava/lang/Object;)V", 0),
  (Any) -> Unit {
  override fun invoke(context: Any) {
    (receiver as GenComponentsBVideoBVideo).gen_safeInvokePlay_fn(context)
  }
}

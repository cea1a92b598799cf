/*
 * A bound one-argument reference whose arity 1 and signature string match
 * gen_prepareH5IOSNativeVideoFullscreen_fn(Object), and whose invoke passes src unchanged to that
 * method on the GenComponentsBVideoBVideo receiver.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoPrepareH5IOSNativeVideoFullscreen(owner: Any?) :
  FunctionReferenceImpl(1, owner, GenComponentsBVideoBVideo::class.java, "gen_prepareH5IOSNativeVideoFullscreen_fn", "gen_prepareH5IOSNativeVideoFullscreen_fn(Ljava/lang/Object;)V", 0),
  (Any) -> Unit {
  override fun invoke(src: Any) {
    (receiver as GenComponentsBVideoBVideo).gen_prepareH5IOSNativeVideoFullscreen_fn(src)
  }
}

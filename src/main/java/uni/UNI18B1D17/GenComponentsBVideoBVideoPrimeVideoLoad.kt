/*
 * A single-argument bound reference that hands the url string to gen_primeVideoLoad_fn on the
 * GenComponentsBVideoBVideo receiver, matching the declared String signature.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoPrimeVideoLoad(owner: Any?) :
  FunctionReferenceImpl(1, owner, GenComponentsBVideoBVideo::class.java, "gen_primeVideoLoad_fn", "gen_primeVideoLoad_fn(Ljava/lang/String;)V", 0),
  (String) -> Unit {
  override fun invoke(url: String) {
    (receiver as GenComponentsBVideoBVideo).gen_primeVideoLoad_fn(url)
  }
}

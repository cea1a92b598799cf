/*
 * Wraps gen_safeToInt_fn as an (Any?) -> Number, so value may be null, and invoke returns that
 * method's Number result from the cast GenComponentsBVideoBVideo receiver.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoSafeToInt(owner: Any?) :
  FunctionReferenceImpl(1, owner, GenComponentsBVideoBVideo::class.java, "gen_safeToInt_fn", "gen_safeToInt_fn(Ljava/lang/Object;)Ljava/lang/Number;", 0),
  (Any?) -> Number {
  override fun invoke(value: Any?): Number {
    return (receiver as GenComponentsBVideoBVideo).gen_safeToInt_fn(value)
  }
}

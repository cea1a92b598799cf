/*
 * Adapts gen_onDrawerEpisodePageSelect_fn to a (Number) -> Unit. The page number reaches the
 * receiver untouched, so this wrapper does no range check on it.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoOnDrawerEpisodePageSelect(target: Any?) : FunctionReferenceImpl(1, target, GenComponentsBVideoBVideo::class.java, "gen_onDrawerEpisodePageSelect_fn", "gen_onDrawerEpisodePageSelect_fn(Ljava/lang/Number;)V", 0), (Number) -> Unit {
	override fun invoke(page: Number) {
		return (this.receiver as GenComponentsBVideoBVideo).gen_onDrawerEpisodePageSelect_fn(page)
	}
}

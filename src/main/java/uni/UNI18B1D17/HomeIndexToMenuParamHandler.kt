/*
 * Stateless mapping from one Number to another, forwarded to GenPagesIndexIndex.
 */
package uni.UNI18B1D17

internal class HomeIndexToMenuParamHandler : Function1<Number, Number> {
	override fun invoke(index: Number): Number {
		return GenPagesIndexIndex.`setup$lambda$55$gen_homeIndexToMenuParam_fn`(index)
	}
}

/*
 * Calling this () -> Unit runs gen_updatePlayerFullscreenTeachLayout_fn on the
 * GenComponentsBVideoBVideo given at construction.
 */
package uni.UNI18B1D17

internal class GenComponentsBVideoBVideoUpdatePlayerFullscreenTeachLayoutFn(private val target: GenComponentsBVideoBVideo) : () -> Unit {
	override fun invoke() {
		return target.gen_updatePlayerFullscreenTeachLayout_fn()
	}
}

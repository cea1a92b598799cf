/*
 * Wraps the target's gen_unlockH5PageScroll_fn as a () -> Unit that delegates on every invoke.
 */
package uni.UNI18B1D17

internal class GenComponentsBVideoBVideoUnlockH5PageScrollFn(private val target: GenComponentsBVideoBVideo) : () -> Unit {
	override fun invoke() {
		return target.gen_unlockH5PageScroll_fn()
	}
}

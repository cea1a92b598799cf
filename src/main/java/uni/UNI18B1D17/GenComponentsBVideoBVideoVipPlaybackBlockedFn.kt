/*
 * Exposes the target's gen_vipPlaybackBlocked_fn as a () -> Boolean and returns its result
 * unchanged.
 */
package uni.UNI18B1D17

internal class GenComponentsBVideoBVideoVipPlaybackBlockedFn(private val target: GenComponentsBVideoBVideo) : () -> Boolean {
	override fun invoke(): Boolean {
		return target.gen_vipPlaybackBlocked_fn()
	}
}

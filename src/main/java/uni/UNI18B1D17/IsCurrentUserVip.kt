/*
 * Boolean callback that passes the VIP storage key list fixed at construction to the player page's
 * VIP-check helper.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

@Suppress("UPPER_BOUND_VIOLATED")
internal class IsCurrentUserVip (private val vipBoolStorageKeys: UTSArray<String>): Function0<Boolean> {
    override fun invoke(): Boolean {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_isCurrentUserVip_fn`(vipBoolStorageKeys);
    }
}

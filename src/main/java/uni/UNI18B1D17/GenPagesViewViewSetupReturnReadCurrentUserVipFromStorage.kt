/*
 * Returns the Boolean computed by a GenPagesViewView helper from the captured array of storage key
 * names.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

internal class GenPagesViewViewSetupReturnReadCurrentUserVipFromStorage(private val vipBoolStorageKeys: UTSArray<String>): Function0<Boolean> {
    override fun invoke(): Boolean {
        return GenPagesViewView.`setup$lambda$56$gen_readCurrentUserVipFromStorage_fn`(vipBoolStorageKeys)
    }
}

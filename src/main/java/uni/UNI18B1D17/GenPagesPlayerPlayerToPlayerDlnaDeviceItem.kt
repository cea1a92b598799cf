/*
 * Turns a DlnaDevice into a PlayerDlnaDeviceItem by forwarding the device, together with the
 * captured cleanDlnaDeviceName function, to gen_toPlayerDlnaDeviceItem_fn on GenPagesPlayerPlayer.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction
import uts.sdk.modules.hansDlna.DlnaDevice

internal class GenPagesPlayerPlayerToPlayerDlnaDeviceItem(private val cleanDlnaDeviceName: KFunction<String>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_toPlayerDlnaDeviceItem_fn", "setup\$lambda\$104\$gen_toPlayerDlnaDeviceItem_fn(Lkotlin/reflect/KFunction;Luts/sdk/modules/hansDlna/DlnaDevice;)Luni/UNI18B1D17/PlayerDlnaDeviceItem;", 0), Function1<DlnaDevice, PlayerDlnaDeviceItem> {
    /**
     * The captured name function goes first and the device second, which is the order the
     * signature string declares.
     */
    override fun invoke(device: DlnaDevice): PlayerDlnaDeviceItem {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_toPlayerDlnaDeviceItem_fn`(this.cleanDlnaDeviceName, device)
    }
}

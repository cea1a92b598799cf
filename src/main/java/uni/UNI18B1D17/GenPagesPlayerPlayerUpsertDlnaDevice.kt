/*
 * Forwards each DlnaDevice passed in to gen_upsertDlnaDevice_fn on GenPagesPlayerPlayer, along
 * with the captured dlnaDevices list ref and the toPlayerDlnaDeviceItem converter.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction
import uts.sdk.modules.hansDlna.DlnaDevice

/**
 * The converter is held as a KFunction, so the target applies it, not this class; arity 1 in the
 * constructor matches the single DlnaDevice parameter of invoke.
 */
internal class GenPagesPlayerPlayerUpsertDlnaDevice(private val toPlayerDlnaDeviceItem: KFunction<PlayerDlnaDeviceItem>, private val dlnaDevices: Ref<UTSArray<PlayerDlnaDeviceItem>>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_upsertDlnaDevice_fn", "setup\$lambda\$104\$gen_upsertDlnaDevice_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Luts/sdk/modules/hansDlna/DlnaDevice;)V", 0), Function1<DlnaDevice, Unit> {
    override fun invoke(device: DlnaDevice) {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_upsertDlnaDevice_fn`(this.toPlayerDlnaDeviceItem, this.dlnaDevices, device)
    }
}

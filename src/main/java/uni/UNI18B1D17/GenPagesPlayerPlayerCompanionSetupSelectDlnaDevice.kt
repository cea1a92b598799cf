/*
 * Binds the DLNA device-selection function to the page's reactive state so a list item can call it
 * with just the chosen device. The instance holds the video source, title, casting flags, device
 * id and name, sheet visibility, a discovery-stopping function reference and the video command
 * ref. Invoke passes all of them, in that order, with the device appended as the last argument.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class GenPagesPlayerPlayerCompanionSetupSelectDlnaDevice(
    private val videoSrc: Ref<String>,
    private val filmTitle: Ref<String>,
    private val dlnaCastingActive: Ref<Boolean>,
    private val dlnaCastDeviceId: Ref<String>,
    private val dlnaCastDeviceName: Ref<String>,
    private val dlnaSheetVisible: Ref<Boolean>,
    private val stopDlnaDiscovery: KFunction<Unit>,
    private val videoCommand: Ref<PlayerVideoCommand?>,
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_selectDlnaDevice_fn",
    "setup\$lambda\$104\$gen_selectDlnaDevice_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Luni/UNI18B1D17/PlayerDlnaDeviceItem;)V",
    0,
), Function1<PlayerDlnaDeviceItem, Unit> {
    /**
     * Arity 1 counts only the device, because the eight captured values are supplied from fields
     * rather than by the caller.
     */
    override fun invoke(device: PlayerDlnaDeviceItem) {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_selectDlnaDevice_fn`(this.videoSrc, this.filmTitle, this.dlnaCastingActive, this.dlnaCastDeviceId, this.dlnaCastDeviceName, this.dlnaSheetVisible, this.stopDlnaDiscovery, this.videoCommand, device)
    }
}

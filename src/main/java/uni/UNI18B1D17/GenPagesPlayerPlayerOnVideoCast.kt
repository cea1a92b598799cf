/*
 * Bundles the cast action's inputs into a no-argument callback: the VIP check, the VIP sheet flag,
 * the video source, the DLNA sheet and discovery flags, two listener ids, the init flag and the
 * discovery and device-upsert helpers. All of them go to setupLambda104GenOnVideoCastFn.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesPlayerPlayerOnVideoCast(
    private val isCurrentUserVip: KFunction<Boolean>,
    private val vipSheetVisible: Ref<Boolean>,
    private val videoSrc: Ref<String>,
    private val dlnaSheetVisible: Ref<Boolean>,
    private val dlnaDiscovering: Ref<Boolean>,
    private val dlnaDeviceFoundListenerId: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val dlnaErrorListenerId: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val dlnaInitialized: kotlin.jvm.internal.Ref.BooleanRef,
    private val startDlnaDiscoveryApp: KFunction<Unit>,
    private val upsertDlnaDevice: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() {
        return GenPagesPlayerPlayer.setupLambda104GenOnVideoCastFn(isCurrentUserVip, vipSheetVisible, videoSrc, dlnaSheetVisible, dlnaDiscovering, dlnaDeviceFoundListenerId, dlnaErrorListenerId, dlnaInitialized, startDlnaDiscoveryApp, upsertDlnaDevice);
    }
}

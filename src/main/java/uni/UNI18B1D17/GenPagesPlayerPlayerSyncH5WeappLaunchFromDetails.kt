/*
 * Forwards a no-argument call to gen_stopDlnaDiscovery_fn on GenPagesPlayerPlayer with the
 * captured discovering flag, the timer-clearing function and the initialized box.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * This is an object because it captures nothing; each call passes its UTSJSONObject argument
 * unchanged to gen_syncH5WeappLaunchFromDetails_fn on GenPagesPlayerPlayer and returns Unit.
 */
internal object GenPagesPlayerPlayerSyncH5WeappLaunchFromDetails: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_syncH5WeappLaunchFromDetails_fn", "setup\$lambda\$104\$gen_syncH5WeappLaunchFromDetails_fn(Lio/dcloud/uts/UTSJSONObject;)V", 0), Function1<UTSJSONObject, Unit> {
    override fun invoke(data: UTSJSONObject) {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_syncH5WeappLaunchFromDetails_fn`(data)
    }
}

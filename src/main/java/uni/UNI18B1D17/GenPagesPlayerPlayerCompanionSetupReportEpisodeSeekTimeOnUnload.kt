/*
 * Packages the unload-time report function as a no-argument callback bound to two reactive refs.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The Ref objects themselves are captured, not their values, so the callee sees whatever episode
 * id and progress they hold at the moment invoke runs.
 */
internal class GenPagesPlayerPlayerCompanionSetupReportEpisodeSeekTimeOnUnload(
    private val activeEpisodeId: Ref<Number>,
    private val playbackProgressSec: Ref<Number>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_reportEpisodeSeekTimeOnUnload_fn",
    "setup\$lambda\$104\$gen_reportEpisodeSeekTimeOnUnload_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V",
    0,
), Function0<Unit> {
    override fun invoke() {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_reportEpisodeSeekTimeOnUnload_fn`(this.activeEpisodeId, this.playbackProgressSec)
    }
}

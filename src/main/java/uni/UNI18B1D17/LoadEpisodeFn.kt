/*
 * Holds seventeen captured values, both reactive references and helper functions. Each call
 * forwards all of them, plus the given id, to GenPagesPlayerPlayer's static episode-loading
 * routine. The fields keep the same Ref instances that were passed in, so any writes the routine
 * makes reach the shared state.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class LoadEpisodeFn(
    private val currentEpisodeVipLockReady: Ref<Boolean>,
    private val dlnaCastingActive: Ref<Boolean>,
    private val dlnaCastDeviceName: Ref<String>,
    private val activeEpisodeId: Ref<Number>,
    private val currentEpisodeFreeTimeMin: Ref<Number>,
    private val safeInt: KFunction<Number>,
    private val currentEpisodeIsFreeKnown: Ref<Boolean>,
    private val currentEpisodeIsFree: Ref<Boolean>,
    private val toBool: KFunction<Boolean>,
    private val parseEpisodeQualityRows: KFunction<UTSArray<EpisodeQualityItem>>,
    private val activeEpisodeQualities: Ref<UTSArray<EpisodeQualityItem>>,
    private val activeQualityCode: Ref<String>,
    private val videoSrc: Ref<String>,
    private val normalizeH5VideoUrl: KFunction<String>,
    private val safeStr: KFunction<String>,
    private val isVipLockedEpisode: KFunction<Boolean>,
    private val activeEpisodeNum: Ref<Number>
) : (Number) -> Unit {
    /**
     * The argument order must match the routine's parameter list exactly. Several parameters share
     * a type, so a swapped pair would still compile.
     */
    override fun invoke(id: Number) {
        GenPagesPlayerPlayer.`setup$lambda$104$gen_loadEpisode_fn`(currentEpisodeVipLockReady, dlnaCastingActive, dlnaCastDeviceName, activeEpisodeId, currentEpisodeFreeTimeMin, safeInt, currentEpisodeIsFreeKnown, currentEpisodeIsFree, toBool, parseEpisodeQualityRows, activeEpisodeQualities, activeQualityCode, videoSrc, normalizeH5VideoUrl, safeStr, isVipLockedEpisode, activeEpisodeNum, id)
    }
}

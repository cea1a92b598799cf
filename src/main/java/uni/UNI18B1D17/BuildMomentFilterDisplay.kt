package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

/**
 * Stateless singleton that turns the normalized type filters and the canPublish number into filter
 * pill cells through the page helper.
 */
internal object BuildMomentFilterDisplay : (UTSArray<String>, Number) -> UTSArray<MomentFilterPillCell> {

    override fun invoke(normalizedTypeFilters: UTSArray<String>, canPublish: Number): UTSArray<MomentFilterPillCell> {
        return GenPagesMomentMoment.`setup$lambda$45$gen_buildMomentFilterDisplay_fn`(normalizedTypeFilters, canPublish)
    }
}

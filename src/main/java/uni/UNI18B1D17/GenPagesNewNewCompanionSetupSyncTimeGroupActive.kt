/*
 * Holds the filter groups, active group index and time group flag refs; each invoke passes them to
 * a static GenPagesNewNew helper.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesNewNewCompanionSetupSyncTimeGroupActive(private val filterGroups: Ref<UTSArray<WeekFilterGroup>>, private val activeGroupIndex: Ref<Number>, private val timeGroupActive: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        GenPagesNewNew.`setup$lambda$31$gen_syncTimeGroupActive_fn`(filterGroups, activeGroupIndex, timeGroupActive)
    }
}

/*
 * Wraps the filter groups, both index refs and the page title ref as a no-argument callback for a
 * static GenPagesNewNew helper.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesNewNewCompanionSetupSyncPageTitle(private val filterGroups: Ref<UTSArray<WeekFilterGroup>>, private val activeGroupIndex: Ref<Number>, private val activeChildIndex: Ref<Number>, private val pageTitle: Ref<String>): () -> Unit {
    override fun invoke() {
        GenPagesNewNew.`setup$lambda$31$gen_syncPageTitle_fn`(filterGroups, activeGroupIndex, activeChildIndex, pageTitle)
    }
}

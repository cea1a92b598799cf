/*
 * Packages the filter groups ref, two index refs and four function references into a (Number) ->
 * Unit callback that forwards them, with the index, to a static GenPagesNewNew helper.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesNewNewCompanionSetupSetActiveGroup(private val filterGroups: Ref<UTSArray<WeekFilterGroup>>, private val activeGroupIndex: Ref<Number>, private val loadContentList: KFunction<Unit>, private val activeChildIndex: Ref<Number>, private val syncTimeGroupActive: KFunction<Unit>, private val syncPageTitle: KFunction<Unit>, private val alignFilterScrolls: KFunction<Unit>): (Number) -> Unit {
    override fun invoke(index: Number) {
        // Arguments keep the constructor's order, with the index last.
        GenPagesNewNew.`setup$lambda$31$gen_setActiveGroup_fn`(filterGroups, activeGroupIndex, loadContentList, activeChildIndex, syncTimeGroupActive, syncPageTitle, alignFilterScrolls, index)
    }
}

/*
 * Callable that takes a list of week filter groups and passes it to the GenPagesNewNew
 * applyWeekFilters helper, together with the captured filter, pending and active selection Refs
 * and four helper functions.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

import kotlin.reflect.KFunction

class ApplyWeekFilters (
    private val filterGroups: Ref<UTSArray<WeekFilterGroup>>,
    private val pendingGroupIndex: Ref<Number>,
    private val pendingChildValue: Ref<String>,
    private val activeGroupIndex: Ref<Number>,
    private val activeChildIndex: Ref<Number>,
    private val syncTimeGroupActive: KFunction<Unit>,
    private val syncPageTitle: KFunction<Unit>,
    private val alignFilterScrolls: KFunction<Unit>,
    private val loadContentList: KFunction<Unit>
): Function1<UTSArray<WeekFilterGroup>, Unit> {
    /**
     * The groups argument goes last in the forwarded call; every other value is fixed when this
     * object is built.
     */
    override operator fun invoke(groups: UTSArray<WeekFilterGroup>): Unit {
        return GenPagesNewNew.`setup$lambda$31$gen_applyWeekFilters_fn`(filterGroups, pendingGroupIndex, pendingChildValue, activeGroupIndex, activeChildIndex, syncTimeGroupActive, syncPageTitle, alignFilterScrolls, loadContentList, groups)
    }
}

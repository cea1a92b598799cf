/*
 * Produces a UTSJSONObject by forwarding the filter groups and the active group and child index
 * Refs to the GenPagesNewNew buildHomeWeekFiltersBody helper.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class BuildHomeWeekFiltersBody (
    private val filterGroups: Ref<UTSArray<WeekFilterGroup>>,
    private val activeGroupIndex: Ref<Number>,
    private val activeChildIndex: Ref<Number>
): Function0<UTSJSONObject> {
    override operator fun invoke(): UTSJSONObject {
        return GenPagesNewNew.`setup$lambda$31$gen_buildHomeWeekFiltersBody_fn`(filterGroups, activeGroupIndex, activeChildIndex)
    }
}

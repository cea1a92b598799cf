/*
 * Calls the GenPagesNewNew loadWeekFilters helper with the pageLoading Ref and an applyWeekFilters
 * function; it takes no arguments and returns nothing.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

import kotlin.reflect.KFunction

class LoadWeekFilters (
    private val pageLoading: Ref<Boolean>,
    private val applyWeekFilters: KFunction<Unit>
): Function0<Unit> {
    override operator fun invoke(): Unit {
        return GenPagesNewNew.`setup$lambda$31$gen_loadWeekFilters_fn`(pageLoading, applyWeekFilters)
    }
}

/*
 * Forwards page load options, together with the pending group index and pending child value Refs,
 * to the ingestRouteOptions helper; ApplyWeekFilters also takes Refs with these names.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.vue.Ref

class IngestRouteOptions (
    private val pendingGroupIndex: Ref<Number>,
    private val pendingChildValue: Ref<String>
): Function1<OnLoadOptions, Unit> {
    override operator fun invoke(options: OnLoadOptions): Unit {
        return GenPagesNewNew.`setup$lambda$31$gen_ingestRouteOptions_fn`(pendingGroupIndex, pendingChildValue, options)
    }
}

/*
 * Adapts a two-index callback: each call forwards the captured array Ref and function reference,
 * then the group and pill indexes in that order, to GenPagesCategoryCategory; nothing is checked
 * or stored here.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetActiveFilterPillHandler(private val activeFilterIndexByGroup: Ref<UTSArray<Number>>, private val loadCategoryListContent: KFunction<Unit>): Function2<Number, Number, Unit> {
    override fun invoke(groupIndex: Number, pillIndex: Number) {
        return GenPagesCategoryCategory.`setup$lambda$30$gen_setActiveFilterPill_fn`(this.activeFilterIndexByGroup, this.loadCategoryListContent, groupIndex, pillIndex)
    }
}

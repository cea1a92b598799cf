/*
 * Adapts a no-argument callback to one GenPagesCategoryCategory call, passing the two Ref holders
 * and two function references captured at construction; every call reuses those same instances.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class CategoryRefresherRefreshHandler(private val categoryRefreshing: Ref<Boolean>, private val filterGroups: Ref<UTSArray<CategoryFilterGroup>>, private val loadCategoryFilterTabs: KFunction<Unit>, private val loadCategoryListContent: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenPagesCategoryCategory.`setup$lambda$30$gen_onCategoryRefresherRefresh_fn`(this.categoryRefreshing, this.filterGroups, this.loadCategoryFilterTabs, this.loadCategoryListContent)
    }
}

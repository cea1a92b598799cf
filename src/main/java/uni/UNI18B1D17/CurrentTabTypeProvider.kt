/*
 * Provider that returns a String from the active tab index ref and the tab category list ref. Both
 * are passed as holders, so each call uses their current values.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class CurrentTabTypeProvider constructor(
	private val activeTab: Ref<Number>,
	private val tabCategories: Ref<UTSArray<HomeCategoryTab>>
) : Function0<String> {
	override fun invoke(): String {
		return GenPagesIndexIndex.`setup$lambda$55$gen_currentTabType_fn`(this.activeTab, this.tabCategories)
	}
}

/*
 * Packages the setup's loadHomeCategoryTabs as a no-argument function that returns a promise,
 * holding every value it needs as fields. The category request slot and the disposed flag are
 * mutable boxes shared by reference. Whatever the static function reads from or stores in them is
 * the same state the rest of the page setup sees.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Bound reference to the page setup's local loadHomeCategoryTabs function.
internal class LoadHomeCategoryTabsRef(private val categoryRequest: Ref.ObjectRef<UTSPromise<Unit>?>, private val homeRequestTimeoutMs: Number, private val homeDisposed: Ref.BooleanRef, private val parseHomeCategoryList: KFunction<UTSArray<HomeCategoryTab>>, private val tabsEqual: KFunction<Boolean>, private val tabCategories: io.dcloud.uniapp.vue.Ref<UTSArray<HomeCategoryTab>>, private val currentTabType: KFunction<String>, private val activeTab: io.dcloud.uniapp.vue.Ref<Number>, private val persistTabs: KFunction<Unit>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexIndex.`setup$lambda$55$gen_loadHomeCategoryTabs_fn`(this.categoryRequest, this.homeRequestTimeoutMs, this.homeDisposed, this.parseHomeCategoryList, this.tabsEqual, this.tabCategories, this.currentTabType, this.activeTab, this.persistTabs);
    }
}

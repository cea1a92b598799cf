/*
 * Turns captured page state into a (Number) -> Unit callback; each call forwards that state, plus
 * the given index, to one static helper on GenPagesNewNew.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesNewNewCompanionSetupSetActiveChild(private val activeChildren: ComputedRef<UTSArray<WeekFilterChild>>, private val activeChildIndex: Ref<Number>, private val loadContentList: KFunction<Unit>, private val syncPageTitle: KFunction<Unit>): (Number) -> Unit {
    override fun invoke(index: Number) {
        // The Ref and ComputedRef objects are passed as they are, so any writes the helper makes
        // through them reach every other holder.
        GenPagesNewNew.`setup$lambda$31$gen_setActiveChild_fn`(activeChildren, activeChildIndex, loadContentList, syncPageTitle, index)
    }
}

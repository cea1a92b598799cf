/*
 * No-argument callback that hands the composer visibility ref to the page's FAB helper.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class ExecuteFab(
    private val composerVisible: Ref<Boolean>
) : () -> Unit {

    override fun invoke() {
        GenPagesMomentMoment.`setup$lambda$45$gen_executeFab_fn`(composerVisible)
    }
}

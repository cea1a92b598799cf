/*
 * Wraps one captured function reference as a no-argument callback that hands it to the matching
 * GenPagesCategoryCategory function.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class CategoryWechatLoginHandler(private val continueCategoryPendingJump: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenPagesCategoryCategory.`setup$lambda$30$gen_onCategoryWechatLogin_fn`(this.continueCategoryPendingJump)
    }
}

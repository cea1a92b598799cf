/*
 * Captures userPosterScrollViewportPx, userPosterRowWidthPx and userPosterScrollLeft, and passes
 * all three unchanged to GenPagesUserUser.gen_updateUserPosterScrollRight_fn on every call.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class UpdateUserPosterScrollRight (
    private val userPosterScrollViewportPx: KFunction<Number>,
    private val userPosterRowWidthPx: ComputedRef<Number>,
    private val userPosterScrollLeft: Ref<Number>
) : () -> Unit {
    override operator fun invoke() {
        
        // The computed ref itself is passed, not its value, so the callee decides when to read it.
        return GenPagesUserUser.gen_updateUserPosterScrollRight_fn(this.userPosterScrollViewportPx, this.userPosterRowWidthPx, this.userPosterScrollLeft)
    }
}

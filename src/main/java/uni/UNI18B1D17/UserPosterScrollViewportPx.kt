/*
 * Returns the Number that GenPagesUserUser.gen_userPosterScrollViewportPx_fn gives for the
 * captured userWindowWidthPx ref, fetched anew on each call.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

class UserPosterScrollViewportPx (
    private val userWindowWidthPx: Ref<Number>
) : () -> Number {
    override operator fun invoke(): Number {
        
        return GenPagesUserUser.gen_userPosterScrollViewportPx_fn(this.userWindowWidthPx)
    }
}

/*
 * Holds the shared userWindowWidthPx ref and hands it to
 * GenPagesUserUser.gen_updateUserWindowWidth_fn whenever invoked.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

class UpdateUserWindowWidth (
    private val userWindowWidthPx: Ref<Number>
) : () -> Unit {
    override operator fun invoke() {
        
        return GenPagesUserUser.gen_updateUserWindowWidth_fn(this.userWindowWidthPx)
    }
}

/*
 * Zero-argument callback that passes the captured filmTitle Ref to GenPagesPlayerPlayer's static
 * applyH5PlayerNavbarTitle routine on each call.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

class ApplyH5PlayerNavbarTitleCallback (private val filmTitle: Ref<String>): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_applyH5PlayerNavbarTitle_fn`(filmTitle)
    }
}

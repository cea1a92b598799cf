/*
 * No-argument action that hands the videoObjectFit ref to the page's object-fit change routine.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class ChangeVideoObjectFit(private val videoObjectFit: Ref<String>): () -> Unit {
    override fun invoke() {
        GenPagesViewView.gen_changeVideoObjectFit_fn(this.videoObjectFit)
    }
}

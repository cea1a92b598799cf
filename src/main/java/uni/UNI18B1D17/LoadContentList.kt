/*
 * No-argument callable that passes the hasMoreContent Ref and a page loading function to the
 * GenPagesNewNew loadContentList helper.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

import kotlin.reflect.KFunction

class LoadContentList (
    private val hasMoreContent: Ref<Boolean>,
    private val loadContentPage: KFunction<Unit>
): Function0<Unit> {
    override operator fun invoke(): Unit {
        return GenPagesNewNew.`setup$lambda$31$gen_loadContentList_fn`(hasMoreContent, loadContentPage)
    }
}

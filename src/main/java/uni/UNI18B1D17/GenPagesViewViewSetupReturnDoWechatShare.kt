/*
 * Captures the page's share state (the submitting flag, page id, title and share-sheet visibility
 * Refs, plus an href builder) and exposes the setup's share routine as a one-argument Unit
 * function.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the page setup's local gen_doWechatShare_fn.
internal class GenPagesViewViewSetupReturnDoWechatShare(
    private val shareSubmitting: Ref<Boolean>,
    private val pageId: Ref<Number>,
    private val filmTitle: Ref<String>,
    private val buildShareHref: KFunction<String>,
    private val shareSheetVisible: Ref<Boolean>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_doWechatShare_fn",
    "setup\$lambda\$56\$gen_doWechatShare_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)V",
    0
), (Number) -> Unit {
    /**
     * The five captured values are handed over as the same Ref and KFunction instances the setup
     * created, so any write made through them reaches the page; the Number argument comes last.
     */
    override operator fun invoke(component: Number) {
        GenPagesViewView.`setup$lambda$56$gen_doWechatShare_fn`(this.shareSubmitting, this.pageId, this.filmTitle, this.buildShareHref, this.shareSheetVisible, component)
    }
}

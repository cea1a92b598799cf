/*
 * Zero-argument callable that keeps the favoriteSubmitting, pageId and favoriteActive refs and
 * passes them to a static helper on GenPagesViewView on every call.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Function reference to the setup-local gen_toggleFavorite_fn of GenPagesViewView. */
internal class SetupToggleFavoriteFn(private val favoriteSubmitting: Ref<Boolean>, private val pageId: Ref<Number>, private val favoriteActive: Ref<Boolean>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_toggleFavorite_fn", "setup\$lambda$56\$gen_toggleFavorite_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    override fun invoke() {
        invokeAction()
    }

    /**
     * The argument order must match the helper's signature, since both flags share one type.
     */
    fun invokeAction() {
        return GenPagesViewView.`setup$lambda$56$gen_toggleFavorite_fn`(favoriteSubmitting, pageId, favoriteActive)
    }
}

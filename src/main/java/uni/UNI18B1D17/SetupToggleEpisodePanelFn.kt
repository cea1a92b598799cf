/*
 * Zero-argument callable that keeps the visibility ref, a scroll function and the active index
 * ref, and passes all three to a static helper on GenPagesViewView each time it runs.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Function reference to the setup-local gen_toggleEpisodePanel_fn of GenPagesViewView. */
internal class SetupToggleEpisodePanelFn(private val episodePanelVisible: Ref<Boolean>, private val scrollEpisodeListToIndex: KFunction<Unit>, private val activeEpisodeIndex: Ref<Number>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_toggleEpisodePanel_fn", "setup\$lambda$56\$gen_toggleEpisodePanel_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    /**
     * Lets this object stand wherever a () -> Unit is expected.
     */
    override fun invoke() {
        invokeAction()
    }

    /**
     * The Refs are held by reference, not copied, so the helper sees their current values.
     */
    fun invokeAction() {
        return GenPagesViewView.`setup$lambda$56$gen_toggleEpisodePanel_fn`(episodePanelVisible, scrollEpisodeListToIndex, activeEpisodeIndex)
    }
}

/*
 * Packages a call to a static handler on GenPagesIndexIndex as a zero-argument Function0 that
 * holds the two values the handler needs, and each invoke passes them along unchanged.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the setup-local touch-end handler of the home circle scroll.
internal class OnHomeCircleScrollTouchEnd(private val clearTabPanelSwiperTouchUnlockTimer: KFunction<Unit>, private val tabPanelSwiperDisableTouch: Ref<Boolean>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onHomeCircleScrollTouchEnd_fn", "setup\$lambda\$55\$gen_onHomeCircleScrollTouchEnd_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    override fun invoke() {
        // Passing the Ref itself, not its value, lets the handler read the current flag when
        // invoke runs.
        GenPagesIndexIndex.`setup$lambda$55$gen_onHomeCircleScrollTouchEnd_fn`(this.clearTabPanelSwiperTouchUnlockTimer, this.tabPanelSwiperDisableTouch)
    }
}

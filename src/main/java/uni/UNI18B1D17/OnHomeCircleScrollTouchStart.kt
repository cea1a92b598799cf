/*
 * Packages a static GenPagesIndexIndex handler as a zero-argument Function0 that holds three
 * captured values, and invoke forwards them in the order the signature string lists.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the setup-local touch-start handler of the home circle scroll.
internal class OnHomeCircleScrollTouchStart(private val clearTabPanelSwiperTouchUnlockTimer: KFunction<Unit>, private val tabPanelSwiperDisableTouch: Ref<Boolean>, private val tabPanelSwiperTouchUnlockTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onHomeCircleScrollTouchStart_fn", "setup\$lambda\$55\$gen_onHomeCircleScrollTouchStart_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;)V", 0), Function0<Unit> {
    override fun invoke() {
        // The ObjectRef is a shared mutable box, so a timer value the handler stores in it is also
        // seen by any other code holding the same box.
        GenPagesIndexIndex.`setup$lambda$55$gen_onHomeCircleScrollTouchStart_fn`(this.clearTabPanelSwiperTouchUnlockTimer, this.tabPanelSwiperDisableTouch, this.tabPanelSwiperTouchUnlockTimer)
    }
}

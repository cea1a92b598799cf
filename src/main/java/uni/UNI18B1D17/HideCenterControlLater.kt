/*
 * Wraps the setup's hideCenterControlLater routine as a no-argument function, bound to a
 * timer-clearing function, the timer holder and the visibility Ref.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the page setup's local gen_hideCenterControlLater_fn.
internal class HideCenterControlLater(
    private val clearCenterControlTimer: KFunction<Unit>,
    private val centerControlTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val centerControlVisible: Ref<Boolean>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_hideCenterControlLater_fn",
    "setup\$lambda\$56\$gen_hideCenterControlLater_fn(Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;)V",
    0
), () -> Unit {
    /**
     * centerControlTimer is a Kotlin ObjectRef, the holder used for a captured mutable local, so
     * an element assigned by the callee is the same one that the setup's other closures see.
     */
    override operator fun invoke() {
        GenPagesViewView.`setup$lambda$56$gen_hideCenterControlLater_fn`(this.clearCenterControlTimer, this.centerControlTimer, this.centerControlVisible)
    }
}

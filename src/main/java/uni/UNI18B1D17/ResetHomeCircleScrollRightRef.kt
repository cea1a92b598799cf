/*
 * Wraps the page's circle-scroll reset as a no-argument function value that holds a version box, a
 * reactive scroll offset and the disposed flag, and forwards all three on each call.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Bound reference to the page's local gen_resetHomeCircleScrollRight_fn.
internal class ResetHomeCircleScrollRightRef(private val homeCircleResetVersion: Ref.ObjectRef<Number>, private val homeCircleScrollLeft: io.dcloud.uniapp.vue.Ref<Number>, private val homeDisposed: Ref.BooleanRef): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_resetHomeCircleScrollRight_fn", "setup\$lambda\$55\$gen_resetHomeCircleScrollRight_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;)V", 0), () -> Unit {
    /**
     * Arity 0 matches this call; the descriptor's three types must keep the order these arguments
     * are passed in.
     */
    override fun invoke() {
        GenPagesIndexIndex.`setup$lambda$55$gen_resetHomeCircleScrollRight_fn`(homeCircleResetVersion, homeCircleScrollLeft, homeDisposed)
    }
}

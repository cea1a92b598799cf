/*
 * Wraps the setup's VIP check as a no-argument Boolean function that carries the currentUserVip
 * Ref.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page setup's local gen_isCurrentUserVip_fn.
internal class GenPagesViewViewSetupReturnIsCurrentUserVip(
    private val currentUserVip: Ref<Boolean>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_isCurrentUserVip_fn",
    "setup\$lambda\$56\$gen_isCurrentUserVip_fn(Lio/dcloud/uniapp/vue/Ref;)Z",
    0
), () -> Boolean {
    /**
     * The Ref object is passed, not a snapshot of its value, so a call made after the Ref changes
     * hands over the same holder with its new contents.
     */
    override operator fun invoke(): Boolean {
        return GenPagesViewView.`setup$lambda$56$gen_isCurrentUserVip_fn`(this.currentUserVip)
    }
}

/*
 * Wraps the setup's paid-episode check as a (Number) -> Boolean function bound to the Ref that
 * holds the VIP paid episode slots.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page setup's local gen_isPaidEpisode_fn.
internal class IsPaidEpisode(
    private val vipPaidEpisodeSlots: Ref<UTSArray<Number>>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_isPaidEpisode_fn",
    "setup\$lambda\$56\$gen_isPaidEpisode_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)Z",
    0
), (Number) -> Boolean {
    /**
     * The slots Ref is forwarded ahead of the index, matching the (Ref, Number) -> Z signature.
     */
    override operator fun invoke(index: Number): Boolean {
        return GenPagesViewView.`setup$lambda$56$gen_isPaidEpisode_fn`(this.vipPaidEpisodeSlots, index)
    }
}

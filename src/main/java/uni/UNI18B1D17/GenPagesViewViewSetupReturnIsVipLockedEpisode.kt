/*
 * Binds six pieces of page state to the setup's lock check and exposes it as (Number) -> Boolean
 * over an episode index: a paid-episode predicate, the VIP flag, the free-episode limit, the
 * active episode number, and the current episode's free flag along with its known marker.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the page setup's local gen_isVipLockedEpisode_fn.
internal class GenPagesViewViewSetupReturnIsVipLockedEpisode(
    private val isPaidEpisode: KFunction<Boolean>,
    private val currentUserVip: Ref<Boolean>,
    private val freeEpisodeLimit: Ref<Number>,
    private val currentEpisodeIsFreeKnown: Ref<Boolean>,
    private val activeEpisodeNum: Ref<Number>,
    private val currentEpisodeIsFree: Ref<Boolean>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_isVipLockedEpisode_fn",
    "setup\$lambda\$56\$gen_isVipLockedEpisode_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)Z",
    0
), (Number) -> Boolean {
    /**
     * The order matters: the signature lists the KFunction first, then five Refs, then the index,
     * and the arguments here follow that order exactly.
     */
    override operator fun invoke(index: Number): Boolean {
        return GenPagesViewView.`setup$lambda$56$gen_isVipLockedEpisode_fn`(this.isPaidEpisode, this.currentUserVip, this.freeEpisodeLimit, this.currentEpisodeIsFreeKnown, this.activeEpisodeNum, this.currentEpisodeIsFree, index)
    }
}

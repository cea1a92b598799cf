/*
 * Presents the VIP-status cache refresher as a no-argument Function0 that holds the
 * currentUserVipCached ref and the isCurrentUserVip helper.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the local function gen_refreshCurrentUserVipCached_fn, carrying its captured ref and helper.
internal class GenPagesPlayerPlayerSetupRefreshCurrentUserVipCached(private val currentUserVipCached: Ref<Boolean>, private val isCurrentUserVip: KFunction<Boolean>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_refreshCurrentUserVipCached_fn", "setup\$lambda\$104\$gen_refreshCurrentUserVipCached_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    /**
     * This call takes no input and passes both captured values to the static target. The target
     * receives the ref itself, so any update it makes to currentUserVipCached is visible to
     * everything sharing that ref.
     */
    override fun invoke() {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_refreshCurrentUserVipCached_fn`(currentUserVipCached, isCurrentUserVip)
    }
}

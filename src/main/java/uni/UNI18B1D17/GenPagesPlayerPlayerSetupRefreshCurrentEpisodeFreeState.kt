/*
 * Packages the routine that refreshes whether the active episode is free as a Function1 whose one
 * argument is a callback taking a Boolean. It holds reactive refs for the active episode id, the
 * free flag, whether that flag is known and the free-time minutes, plus the toBool and safeInt
 * helpers. The refs are passed as objects rather than values, so any write the target makes
 * through them is seen by every other holder of the same refs.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the local function gen_refreshCurrentEpisodeFreeState_fn, carrying its captured refs and helpers.
internal class GenPagesPlayerPlayerSetupRefreshCurrentEpisodeFreeState(private val activeEpisodeId: Ref<Number>, private val currentEpisodeIsFree: Ref<Boolean>, private val currentEpisodeIsFreeKnown: Ref<Boolean>, private val toBool: KFunction<Boolean>, private val currentEpisodeFreeTimeMin: Ref<Number>, private val safeInt: KFunction<Number>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_refreshCurrentEpisodeFreeState_fn", "setup\$lambda\$104\$gen_refreshCurrentEpisodeFreeState_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/jvm/functions/Function1;)V", 0), Function1<Function1<Boolean, Unit>, Unit> {
    /**
     * The callback p1 goes last, after the captured values in the target's parameter order. This
     * method returns Unit, so no result comes back from the call itself.
     */
    override fun invoke(p1: Function1<Boolean, Unit>) {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_refreshCurrentEpisodeFreeState_fn`(activeEpisodeId, currentEpisodeIsFree, currentEpisodeIsFreeKnown, toBool, currentEpisodeFreeTimeMin, safeInt, p1)
    }
}

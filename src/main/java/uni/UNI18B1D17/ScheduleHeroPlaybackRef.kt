/*
 * Wraps the page's hero playback scheduling as a no-argument function value. It holds the
 * timer-clearing and play-at-index functions, the disposed and visibility flags, the carousel
 * index, and a mutable timer box. Each call forwards these unchanged to the static routine.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Bound reference to the page's local gen_scheduleHeroPlayback_fn.
internal class ScheduleHeroPlaybackRef(private val clearHeroPlaybackTimer: KFunction<Unit>, private val homeDisposed: Ref.BooleanRef, private val homePageVisible: io.dcloud.uniapp.vue.Ref<Boolean>, private val heroPlaybackTimer: Ref.ObjectRef<Number>, private val playHeroVideoAt: KFunction<Unit>, private val heroCarouselIndex: io.dcloud.uniapp.vue.Ref<Number>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_scheduleHeroPlayback_fn", "setup\$lambda\$55\$gen_scheduleHeroPlayback_fn(Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;)V", 0), () -> Unit {
    /**
     * The timer is passed as its box, not as its value, so the callee's writes to it can be seen
     * by later calls.
     */
    override fun invoke() {
        GenPagesIndexIndex.`setup$lambda$55$gen_scheduleHeroPlayback_fn`(clearHeroPlaybackTimer, homeDisposed, homePageVisible, heroPlaybackTimer, playHeroVideoAt, heroCarouselIndex)
    }
}

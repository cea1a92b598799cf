/*
 * Forwards a no-argument call to gen_updateEpScrollLeft_fn on GenPagesPlayerPlayer, handing it the
 * episode index, strip scale, row width, both scroll-left holders and the setStripWindow function
 * it captured at construction.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * setStripWindow is held as a KFunction rather than called here, so the target decides when to
 * invoke it; epStripScale and actualEpScrollLeft are ObjectRef boxes whose contents can change
 * between calls.
 */
internal class GenPagesPlayerPlayerUpdateEpScrollLeft(private val currentEpisodeIndex: ComputedRef<Number>, private val epStripScale: ObjectRef<Number>, private val epRowWidthRpx: ComputedRef<Number>, private val epScrollLeft: Ref<Number>, private val actualEpScrollLeft: ObjectRef<Number>, private val setStripWindow: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_updateEpScrollLeft_fn", "setup\$lambda\$104\$gen_updateEpScrollLeft_fn(Lio/dcloud/uniapp/vue/ComputedRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/ComputedRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_updateEpScrollLeft_fn`(this.currentEpisodeIndex, this.epStripScale, this.epRowWidthRpx, this.epScrollLeft, this.actualEpScrollLeft, this.setStripWindow)
    }
}

package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Binds the strip state so callers pass only a scroll offset. The arity 1 and the signature string
 * must keep matching the forwarded target, including scrollLeft coming after the captured values.
 */
internal class GenPagesPlayerPlayerSetStripWindow(private val epRowWidthRpx: ComputedRef<Number>, private val epStripScale: ObjectRef<Number>, private val stripBuffer: Number, private val epStripStart: Ref<Number>, private val episodeItems: Ref<UTSArray<EpisodeItem>>, private val stripVisible: Number): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_setStripWindow_fn", "setup\$lambda\$104\$gen_setStripWindow_fn(Lio/dcloud/uniapp/vue/ComputedRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/Number;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
    override fun invoke(scrollLeft: Number) {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_setStripWindow_fn`(this.epRowWidthRpx, this.epStripScale, this.stripBuffer, this.epStripStart, this.episodeItems, this.stripVisible, scrollLeft)
    }
}

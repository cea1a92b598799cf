/*
 * Calls GenPagesViewView.gen_onVideoLayerTap_fn on each tap, passing the lock Ref, the lastTapAt
 * box and the togglePlayPause function.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * lastTapAt is a plain Kotlin ObjectRef, not a reactive Ref, so writes to it persist between taps
 * without triggering updates.
 */
internal class GenPagesViewViewCompanionSetupOnVideoLayerTap(private val viewVipLocked: Ref<Boolean>, private val lastTapAt: ObjectRef<Number>, private val togglePlayPause: KFunction<Unit>): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesViewView.gen_onVideoLayerTap_fn(viewVipLocked, lastTapAt, togglePlayPause);
    }
}

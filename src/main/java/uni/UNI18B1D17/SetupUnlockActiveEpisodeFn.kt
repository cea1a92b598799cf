/*
 * Zero-argument callable that keeps only the viewVipLocked ref and passes it to a static helper on
 * GenPagesViewView on every call.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Function reference to the setup-local gen_unlockActiveEpisode_fn of GenPagesViewView. */
internal class SetupUnlockActiveEpisodeFn(private val viewVipLocked: Ref<Boolean>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_unlockActiveEpisode_fn", "setup\$lambda$56\$gen_unlockActiveEpisode_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    override fun invoke() {
        invokeAction()
    }

    /**
     * invoke delegates here, so calling either one runs the helper once with the same ref.
     */
    fun invokeAction() {
        return GenPagesViewView.`setup$lambda$56$gen_unlockActiveEpisode_fn`(viewVipLocked)
    }
}

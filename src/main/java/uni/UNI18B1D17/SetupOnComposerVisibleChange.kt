/*
 * One-argument callable that forwards a Boolean plus the captured composerVisible Ref to a static
 * handler on GenPagesMomentMoment.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Arity 1 and the descriptor's trailing Z both correspond to invoke's single Boolean parameter.
 */
internal class SetupOnComposerVisibleChange(private val composerVisible: Ref<Boolean>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onComposerVisibleChange_fn", "setup\$lambda\$45\$gen_onComposerVisibleChange_fn(Lio/dcloud/uniapp/vue/Ref;Z)V", 0), Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        GenPagesMomentMoment.`setup$lambda$45$gen_onComposerVisibleChange_fn`(composerVisible, value)
    }
}

/*
 * One-argument callable that forwards a Boolean, the captured momentAuthAgree Ref and a storage
 * key string to a static handler on GenPagesMomentMoment.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The key is a plain String fixed at construction, whereas the Ref's value can change afterwards.
 */
internal class SetupOnMomentAuthAgreeChange(private val momentAuthAgree: Ref<Boolean>, private val authAgreeStorageKey: String): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onMomentAuthAgreeChange_fn", "setup\$lambda\$45\$gen_onMomentAuthAgreeChange_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;Z)V", 0), Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        GenPagesMomentMoment.`setup$lambda$45$gen_onMomentAuthAgreeChange_fn`(momentAuthAgree, authAgreeStorageKey, value)
    }
}

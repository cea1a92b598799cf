/*
 * One-argument callable that forwards a Boolean, together with the captured commentSheetVisible
 * Ref, to a static handler on GenPagesMomentMoment.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The descriptor's trailing Z is the JVM code for boolean, matching invoke's Boolean parameter.
 */
internal class SetupOnCommentSheetVisibleChange(private val commentSheetVisible: Ref<Boolean>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onCommentSheetVisibleChange_fn", "setup\$lambda\$45\$gen_onCommentSheetVisibleChange_fn(Lio/dcloud/uniapp/vue/Ref;Z)V", 0), Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        GenPagesMomentMoment.`setup$lambda$45$gen_onCommentSheetVisibleChange_fn`(commentSheetVisible, value)
    }
}

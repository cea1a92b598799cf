/*
 * Zero-argument callable that bundles the composer's reactive state (submitting flag, text, image
 * list, visibility), the feed's loading flag, and three function references for uploading images,
 * applying content and parsing rows. Invoking it forwards all eight, in constructor order, to a
 * static handler on GenPagesMomentMoment; the class itself does no work.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class SetupOnComposerConfirm(private val composerSubmitting: Ref<Boolean>, private val composerText: Ref<String>, private val composerImages: Ref<UTSArray<String>>, private val uploadComposerImagesSequential: KFunction<UTSPromise<UTSArray<String>>>, private val composerVisible: Ref<Boolean>, private val momentLoading: Ref<Boolean>, private val applyMomentContent: KFunction<Unit>, private val parseMomentRows: KFunction<UTSArray<MomentItem>>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onComposerConfirm_fn", "setup\$lambda\$45\$gen_onComposerConfirm_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        // Refs go in as objects, so the handler sees their values at confirm time, not at
        // construction.
        GenPagesMomentMoment.`setup$lambda$45$gen_onComposerConfirm_fn`(composerSubmitting, composerText, composerImages, uploadComposerImagesSequential, composerVisible, momentLoading, applyMomentContent, parseMomentRows)
    }
}

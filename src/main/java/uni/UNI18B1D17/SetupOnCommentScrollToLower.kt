/*
 * Zero-argument callable that captures five reactive Refs and a promise-returning page loader,
 * then hands all six to a static handler on GenPagesMomentMoment when invoked. The Refs are passed
 * as Ref objects, not unwrapped values, so the handler sees whatever they hold at call time rather
 * than values fixed at construction.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class SetupOnCommentScrollToLower(private val activeMomentComment: Ref<MomentItem?>, private val commentHasMore: Ref<Boolean>, private val commentListLoading: Ref<Boolean>, private val commentLoadingMore: Ref<Boolean>, private val commentPage: Ref<Number>, private val loadMomentCommentsPage: KFunction<UTSPromise<Number>>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onCommentScrollToLower_fn", "setup\$lambda\$45\$gen_onCommentScrollToLower_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        // Argument order must match the descriptor in the constructor call: five Refs first, then
        // the KFunction loader.
        GenPagesMomentMoment.`setup$lambda$45$gen_onCommentScrollToLower_fn`(activeMomentComment, commentHasMore, commentListLoading, commentLoadingMore, commentPage, loadMomentCommentsPage)
    }
}

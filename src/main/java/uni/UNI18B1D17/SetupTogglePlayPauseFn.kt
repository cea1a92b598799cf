/*
 * Zero-argument callable that keeps two Boolean refs and three functions, and passes all five to a
 * static helper on GenPagesViewView each time it runs.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Function reference to the setup-local gen_togglePlayPause_fn of GenPagesViewView. */
internal class SetupTogglePlayPauseFn(private val viewVipLocked: Ref<Boolean>, private val videoPlaying: Ref<Boolean>, private val pauseCurrentVideo: KFunction<Unit>, private val playCurrentVideo: KFunction<Unit>, private val showCenterControl: KFunction<Unit>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_togglePlayPause_fn", "setup\$lambda$56\$gen_togglePlayPause_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        invokeAction()
    }

    /**
     * The three functions are passed as objects, not called, so which one runs is decided inside
     * the helper; nothing plays or pauses here.
     */
    fun invokeAction() {
        return GenPagesViewView.`setup$lambda$56$gen_togglePlayPause_fn`(viewVipLocked, videoPlaying, pauseCurrentVideo, playCurrentVideo, showCenterControl)
    }
}

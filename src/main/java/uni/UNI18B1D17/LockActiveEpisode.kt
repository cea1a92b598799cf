/*
 * Wraps the setup's lockActiveEpisode routine as a no-argument function bound to three flag Refs,
 * the active episode index Ref and two helper functions, setEpisodeVideoAt and pauseCurrentVideo.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the page setup's local gen_lockActiveEpisode_fn.
internal class LockActiveEpisode(
    private val viewVipLocked: Ref<Boolean>,
    private val videoLoading: Ref<Boolean>,
    private val centerControlVisible: Ref<Boolean>,
    private val setEpisodeVideoAt: KFunction<Unit>,
    private val activeEpisodeIndex: Ref<Number>,
    private val pauseCurrentVideo: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_lockActiveEpisode_fn",
    "setup\$lambda\$56\$gen_lockActiveEpisode_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V",
    0
), () -> Unit {
    /**
     * The signature mixes its types (three Refs, a KFunction, a Ref, then a KFunction), so the
     * arguments must keep this exact order; swapping two Refs of the same type would still compile
     * but would pass the wrong state.
     */
    override operator fun invoke() {
        return GenPagesViewView.`setup$lambda$56$gen_lockActiveEpisode_fn`(this.viewVipLocked, this.videoLoading, this.centerControlVisible, this.setEpisodeVideoAt, this.activeEpisodeIndex, this.pauseCurrentVideo)
    }
}

/*
 * Packages the setup's episode source helper as a (Number) -> String value bound to two reactive
 * Refs, and forwards each call to the static function on GenPagesViewView.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page setup's local gen_episodeVideoSrc_fn.
internal class EpisodeVideoSrc(
    private val activeEpisodeIndex: Ref<Number>,
    private val episodeVideoList: Ref<UTSArray<String>>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_episodeVideoSrc_fn",
    "setup\$lambda\$56\$gen_episodeVideoSrc_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)Ljava/lang/String;",
    0
), (Number) -> String {
    /**
     * The captured Refs go first and the index goes last, in the same order as the JVM signature
     * string given to the superclass.
     */
    override operator fun invoke(index: Number): String {
        return GenPagesViewView.`setup$lambda$56$gen_episodeVideoSrc_fn`(this.activeEpisodeIndex, this.episodeVideoList, index)
    }
}

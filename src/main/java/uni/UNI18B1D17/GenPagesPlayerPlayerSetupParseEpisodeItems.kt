/*
 * Wraps the episode-list parser as a Function1 from any value to a UTSArray of EpisodeItem. It
 * holds the safeStr helper that the target needs, so each call can supply it.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the local function gen_parseEpisodeItems_fn, carrying its captured helper.
internal class GenPagesPlayerPlayerSetupParseEpisodeItems(private val safeStr: KFunction<String>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_parseEpisodeItems_fn", "setup\$lambda\$104\$gen_parseEpisodeItems_fn(Lkotlin/reflect/KFunction;Ljava/lang/Object;)Lio/dcloud/uts/UTSArray;", 0), Function1<Any?, UTSArray<EpisodeItem>> {
    /**
     * The stored safeStr goes first and the raw value second, which is the target's parameter
     * order. This is a class rather than an object because it keeps this captured helper.
     */
    override fun invoke(value: Any?): UTSArray<EpisodeItem> {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_parseEpisodeItems_fn`(safeStr, value)
    }
}

/*
 * Packages the quality-row parser as a Function1 from any value to a UTSArray of
 * EpisodeQualityItem. The constructor fixes five helpers: array resolution, H5 video URL
 * normalizing, string coercion, int coercion and label building. Each call hands them back, so a
 * caller only supplies the raw value.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the local function gen_parseEpisodeQualityRows_fn, carrying its captured helpers.
internal class GenPagesPlayerPlayerSetupParseEpisodeQualityRows(private val resolveAnyArray: KFunction<UTSArray<Any?>>, private val normalizeH5VideoUrl: KFunction<String>, private val safeStr: KFunction<String>, private val safeInt: KFunction<Number>, private val buildQualityLabel: KFunction<String>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_parseEpisodeQualityRows_fn", "setup\$lambda\$104\$gen_parseEpisodeQualityRows_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Object;)Lio/dcloud/uts/UTSArray;", 0), Function1<Any?, UTSArray<EpisodeQualityItem>> {
    /**
     * Three of the helpers share the type KFunction<String>, so the compiler would not catch a
     * swap among them; the order here must match the target's parameter order by hand.
     */
    override fun invoke(value: Any?): UTSArray<EpisodeQualityItem> {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_parseEpisodeQualityRows_fn`(resolveAnyArray, normalizeH5VideoUrl, safeStr, safeInt, buildQualityLabel, value)
    }
}

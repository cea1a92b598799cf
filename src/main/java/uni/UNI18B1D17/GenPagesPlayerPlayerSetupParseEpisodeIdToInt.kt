/*
 * Exposes the episode-id parser as a stateless singleton Function1 from a String to a Number, so
 * the player page's setup code can pass it around as a value.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the local function gen_parseEpisodeIdToInt_fn declared in setup.
internal object GenPagesPlayerPlayerSetupParseEpisodeIdToInt : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_parseEpisodeIdToInt_fn", "setup\$lambda\$104\$gen_parseEpisodeIdToInt_fn(Ljava/lang/String;)Ljava/lang/Number;", 0), Function1<String, Number> {
    /**
     * Because the object holds no state, one shared instance serves every caller, and the string
     * goes straight to GenPagesPlayerPlayer's static helper.
     */
    override fun invoke(value: String): Number {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_parseEpisodeIdToInt_fn`(value)
    }
}

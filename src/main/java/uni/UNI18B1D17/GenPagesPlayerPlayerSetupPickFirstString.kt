/*
 * Offers the string-picking helper as a stateless singleton Function1 that maps a UTSArray of
 * candidate strings to a single String.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the local function gen_pickFirstString_fn declared in setup.
internal object GenPagesPlayerPlayerSetupPickFirstString : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_pickFirstString_fn", "setup\$lambda\$104\$gen_pickFirstString_fn(Lio/dcloud/uts/UTSArray;)Ljava/lang/String;", 0), Function1<UTSArray<String>, String> {
    /**
     * The whole array is handed to the static helper unchanged, so the helper decides how an empty
     * array is handled.
     */
    override fun invoke(candidates: UTSArray<String>): String {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_pickFirstString_fn`(candidates)
    }
}

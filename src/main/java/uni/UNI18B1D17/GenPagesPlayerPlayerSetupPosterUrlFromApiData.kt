/*
 * Supplies the poster-URL extractor as a stateless singleton Function1 that takes any API data
 * value and returns a String.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the local function gen_posterUrlFromApiData_fn declared in setup.
internal object GenPagesPlayerPlayerSetupPosterUrlFromApiData : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_posterUrlFromApiData_fn", "setup\$lambda\$104\$gen_posterUrlFromApiData_fn(Ljava/lang/Object;)Ljava/lang/String;", 0), Function1<Any?, String> {
    /**
     * The parameter is Any?, so null as well as any object is accepted and passed through
     * unchanged to GenPagesPlayerPlayer.
     */
    override fun invoke(data: Any?): String {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_posterUrlFromApiData_fn`(data)
    }
}

/*
 * Function value for the page's string lookup; as an object with no held state, one instance
 * serves every caller.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Unbound reference to the page's local gen_safeStr_fn.
internal object SafeStrRef : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_safeStr_fn", "setup\$lambda\$55\$gen_safeStr_fn(Lio/dcloud/uts/UTSJSONObject;Ljava/lang/String;)Ljava/lang/String;", 0), (UTSJSONObject, String) -> String {
    /**
     * Arity 2 matches the source object and key, the descriptor's only two parameters.
     */
    override fun invoke(source: UTSJSONObject, key: String): String {
        return GenPagesIndexIndex.`setup$lambda$55$gen_safeStr_fn`(source, key)
    }
}

/*
 * Wraps the setup's firstNonEmpty helper as a two-argument function over a UTSJSONObject and a
 * list of key names, with a safeStr function bound in.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the page setup's local gen_firstNonEmpty_fn.
internal class GenPagesViewViewSetupReturnFirstNonEmpty(
    private val safeStr: KFunction<String>
) : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_firstNonEmpty_fn",
    "setup\$lambda\$56\$gen_firstNonEmpty_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uts/UTSJSONObject;Lio/dcloud/uts/UTSArray;)Ljava/lang/String;",
    0
), (UTSJSONObject, UTSArray<String>) -> String {
    /**
     * Arity 2 in the superclass call matches these two parameters, and the bound safeStr is put in
     * front of them, which gives the three-parameter signature.
     */
    override operator fun invoke(source: UTSJSONObject, keys: UTSArray<String>): String {
        return GenPagesViewView.`setup$lambda$56$gen_firstNonEmpty_fn`(this.safeStr, source, keys)
    }
}

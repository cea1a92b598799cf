/*
 * Adapts the object-string helper to Function2<UTSJSONObject, String, String>. The arity of 2
 * given to FunctionReferenceImpl matches that interface, and invoke forwards json and key to the
 * static method and returns its String.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesPlayerPlayerCompanionSetupSafeObjStr : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_safeObjStr_fn",
    "setup\$lambda\$104\$gen_safeObjStr_fn(Lio/dcloud/uts/UTSJSONObject;Ljava/lang/String;)Ljava/lang/String;",
    0,
), Function2<UTSJSONObject, String, String> {
    override fun invoke(json: UTSJSONObject, key: String): String {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_safeObjStr_fn`(json, key)
    }
}

/*
 * Presents the integer-reading helper as a two-argument callback taking a UTSJSONObject and a key.
 * Invoke adds no checks of its own and returns whatever Number the static method on
 * GenPagesPlayerPlayer yields.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesPlayerPlayerCompanionSetupSafeInt : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_safeInt_fn",
    "setup\$lambda\$104\$gen_safeInt_fn(Lio/dcloud/uts/UTSJSONObject;Ljava/lang/String;)Ljava/lang/Number;",
    0,
), Function2<UTSJSONObject, String, Number> {
    override fun invoke(json: UTSJSONObject, key: String): Number {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_safeInt_fn`(json, key)
    }
}

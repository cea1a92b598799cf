/*
 * Provides a singleton one-argument callback for the storage string lookup. The key goes unchanged
 * to GenPagesPlayerPlayer's static method, and whatever String it returns is handed back.
 */
package uni.UNI18B1D17

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesPlayerPlayerCompanionSetupSafeStorageStr : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_safeStorageStr_fn",
    "setup\$lambda\$104\$gen_safeStorageStr_fn(Ljava/lang/String;)Ljava/lang/String;",
    0,
), Function1<String, String> {
    override fun invoke(key: String): String {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_safeStorageStr_fn`(key)
    }
}

/*
 * Turns the service storage string lookup into a one-argument String-to-String callback held in a
 * singleton. Invoke passes the key to the static method on GenPagesPlayerPlayer and returns its
 * result.
 */
package uni.UNI18B1D17

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesPlayerPlayerCompanionSetupSafeServiceStorageStr : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_safeServiceStorageStr_fn",
    "setup\$lambda\$104\$gen_safeServiceStorageStr_fn(Ljava/lang/String;)Ljava/lang/String;",
    0,
), Function1<String, String> {
    override fun invoke(key: String): String {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_safeServiceStorageStr_fn`(key)
    }
}

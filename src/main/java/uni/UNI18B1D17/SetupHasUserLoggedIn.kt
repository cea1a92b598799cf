/*
 * Exposes a Boolean check as a no-argument function, holding a fixed array of storage key names
 * and passing it to a static method on GenPagesCategoryCategory.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** setup 内局部函数 gen_hasUserLoggedIn_fn 的函数引用 */
class SetupHasUserLoggedIn(
  private val authTokenStorageKeys: UTSArray<String>
) : FunctionReferenceImpl(
  0,
  Intrinsics.Kotlin::class.java,
  "gen_hasUserLoggedIn_fn",
  "setup\$lambda\$30\$gen_hasUserLoggedIn_fn(Lio/dcloud/uts/UTSArray;)Z",
  0
), () -> Boolean {
  override fun invoke(): Boolean {
    // The result comes entirely from the static method, and this class adds no logic of its own.
    return GenPagesCategoryCategory.`setup$lambda$30$gen_hasUserLoggedIn_fn`(authTokenStorageKeys)
  }
}

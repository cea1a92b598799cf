/*
 * Boolean provider that forwards a fixed array of storage key strings, captured once at
 * construction.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

internal class HasUserLoggedInProvider constructor(
	private val authTokenStorageKeys: UTSArray<String>
) : Function0<Boolean> {
	override fun invoke(): Boolean {
		return GenPagesIndexIndex.`setup$lambda$55$gen_hasUserLoggedIn_fn`(this.authTokenStorageKeys)
	}
}

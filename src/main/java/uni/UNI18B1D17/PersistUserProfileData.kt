/*
 * Forwards nullable data and two captured string helpers to a top-level function that returns
 * nothing.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class PersistUserProfileData(private val firstNonEmpty: KFunction<String>, private val safeObjStr: KFunction<String>): Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        gen_persistUserProfileData_fn(firstNonEmpty, safeObjStr, data)
    }
}

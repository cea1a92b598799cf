/*
 * Takes a nullable user value on each call and passes it to the page routine after the two
 * captured helper references.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class PersistSettingUserProfileAction(val firstNonEmpty: KFunction<String>, val safeObjStr: KFunction<String>): (Any?) -> Unit {
    override fun invoke(user: Any?) {
        return GenPagesSettingSetting.`setup$lambda$16$gen_persistSettingUserProfile_fn`(firstNonEmpty, safeObjStr, user)
    }
}

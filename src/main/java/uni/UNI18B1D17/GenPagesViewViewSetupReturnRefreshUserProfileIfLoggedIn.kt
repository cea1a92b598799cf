/*
 * A no-argument callback that passes the auth-token getter, the string reader and the
 * currentUserVip ref to a static GenPagesViewView helper.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesViewViewSetupReturnRefreshUserProfileIfLoggedIn(private val currentAuthToken: KFunction<String>, private val safeStr: KFunction<String>, private val currentUserVip: Ref<Boolean>): Function0<Unit> {
    override fun invoke(): Unit {
        GenPagesViewView.`setup$lambda$56$gen_refreshUserProfileIfLoggedIn_fn`(currentAuthToken, safeStr, currentUserVip)
    }
}

/*
 * Zero-argument callable that bundles a token getter, a Boolean ref, a persist function and a
 * storage-sync function, and forwards them together to one top-level function.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The ref is shared rather than copied, so the delegate and the other holders of it see the same
 * value.
 */
internal class RefreshUserProfileIfLoggedIn(private val currentAuthToken: KFunction<String>, private val userProfileRefreshing: Ref<Boolean>, private val persistUserProfileData: KFunction<Unit>, private val syncUserProfileFromStorage: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return gen_refreshUserProfileIfLoggedIn_fn(currentAuthToken, userProfileRefreshing, persistUserProfileData, syncUserProfileFromStorage)
    }
}

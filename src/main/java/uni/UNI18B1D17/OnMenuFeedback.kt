/*
 * Callback that keeps the requireUserLogin function and passes it to a GenPagesUserUser handler on
 * every call.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class OnMenuFeedback(
    private val requireUserLogin: KFunction<Boolean>,
): () -> Unit {
    override fun invoke() {
        GenPagesUserUser.`setup$lambda$41$gen_onMenuFeedback_fn`(requireUserLogin)
    }
}

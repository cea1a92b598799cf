/*
 * Wraps the doWechatShare function reference so that a no-argument callback passes it to
 * setupLambda104GenOnShareToFriendFn.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class GenPagesPlayerPlayerOnShareToFriend(
    private val doWechatShare: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() {
        return GenPagesPlayerPlayer.setupLambda104GenOnShareToFriendFn(doWechatShare);
    }
}

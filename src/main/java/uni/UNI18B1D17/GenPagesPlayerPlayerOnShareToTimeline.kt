/*
 * Captures the same doWechatShare reference as the friend-share wrapper but passes it to
 * setupLambda104GenOnShareToTimelineFn instead.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class GenPagesPlayerPlayerOnShareToTimeline(
    private val doWechatShare: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() {
        return GenPagesPlayerPlayer.setupLambda104GenOnShareToTimelineFn(doWechatShare);
    }
}

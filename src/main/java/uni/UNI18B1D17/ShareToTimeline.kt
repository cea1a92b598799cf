/*
 * Forwards the captured share function reference to GenPagesViewView's timeline-share helper and
 * takes no arguments itself.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class ShareToTimeline(private val doWechatShare: KFunction<Unit>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesViewView.`setup$lambda$56$gen_shareToTimeline_fn`(this.doWechatShare)
    }
}

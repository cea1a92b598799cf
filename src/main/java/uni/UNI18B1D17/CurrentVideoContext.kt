/*
 * Returns the page's video-context lookup result, untyped as Any?, using the captured video-id
 * function.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class CurrentVideoContext(private val currentVideoId: KFunction<String>): () -> Any? {
    override fun invoke(): Any? {
        return GenPagesViewView.gen_currentVideoContext_fn(this.currentVideoId)
    }
}

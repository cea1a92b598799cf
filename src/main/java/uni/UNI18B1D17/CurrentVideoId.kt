/*
 * Stateless singleton returning the page's current video id string on each call.
 */
package uni.UNI18B1D17

internal object CurrentVideoId: () -> String {
    override fun invoke(): String {
        return GenPagesViewView.gen_currentVideoId_fn()
    }
}

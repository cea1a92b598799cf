/*
 * Exposes the share-link builder as a no-argument function, forwarding the page id ref and
 * agent-id lookup.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

import kotlin.reflect.KFunction

internal class BuildShareHref(private val pageId: Ref<Number>, private val currentAgentId: KFunction<String>): () -> String {
    override fun invoke(): String {
        return GenPagesViewView.gen_buildShareHref_fn(this.pageId, this.currentAgentId)
    }
}

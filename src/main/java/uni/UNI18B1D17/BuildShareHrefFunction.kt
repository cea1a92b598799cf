/*
 * Yields the share href string by passing the pageId Ref and the currentAgentId function reference
 * to a static GenPagesPlayerPlayer method.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class BuildShareHrefFunction (private val pageId: Ref<Number>, private val currentAgentId: KFunction<String>): () -> String {
    override fun invoke(): String {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_buildShareHref_fn`(pageId, currentAgentId)
    }
}

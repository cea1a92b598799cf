package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * Receives the details object, like the details callback. Returning Unit, it can only report
 * results through the three recommend refs.
 */
class ApplyRecommendFromDetailsCallback (private val recommendList: Ref<UTSArray<PosterGridThreeItem>>, private val recommendIds: Ref<UTSArray<String>>, private val safeStr: KFunction<String>, private val recommendTitle: Ref<String>, private val parseRecommend: KFunction<RecommendParsed>): (UTSJSONObject) -> Unit {
    override fun invoke(details: UTSJSONObject): Unit {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_applyRecommendFromDetails_fn`(recommendList, recommendIds, safeStr, recommendTitle, parseRecommend, details)
    }
}

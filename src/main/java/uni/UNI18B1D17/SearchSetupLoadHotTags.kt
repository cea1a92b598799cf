/*
 * Pairs the hotTags ref with the parseHotRows function reference, and forwards both to
 * gen_loadHotTags_fn on each no-argument call.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SearchSetupLoadHotTags(private val hotTags: Ref<UTSArray<HotTagItem>>, private val parseHotRows: KFunction<UTSArray<HotTagItem>>): Function0<Unit> {
    override fun invoke() {
        return gen_loadHotTags_fn(hotTags, parseHotRows)
    }
}

/*
 * Zero-argument callable that captures a cache-sync function and three reactive refs, and passes
 * all four to one top-level function each time it is invoked.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OpenHelpServiceSheet(private val syncHelpServiceImageFromCache: KFunction<Unit>, private val helpServiceImageUrl: Ref<String>, private val helpServiceSheetVisible: Ref<Boolean>, private val helpServiceConfigLoading: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return gen_openHelpServiceSheet_fn(syncHelpServiceImageFromCache, helpServiceImageUrl, helpServiceSheetVisible, helpServiceConfigLoading)
    }
}

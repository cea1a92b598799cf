/*
 * Accepts an untyped config value, which may be null, and forwards it with three helper function
 * references and three string Refs to a static GenPagesPlayerPlayer method. Since it returns Unit,
 * any result can only surface through playerLogoUrl, appDownloadImageUrl and appDownloadUrl.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class CacheServiceImageFromConfigCallback (private val pickFirstString: KFunction<String>, private val safeServiceObjStr: KFunction<String>, private val readPlayerLogoFromStorage: KFunction<String>, private val playerLogoUrl: Ref<String>, private val appDownloadImageUrl: Ref<String>, private val appDownloadUrl: Ref<String>): (Any?) -> Unit {
    override fun invoke(config: Any?): Unit {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_cacheServiceImageFromConfig_fn`(pickFirstString, safeServiceObjStr, readPlayerLogoFromStorage, playerLogoUrl, appDownloadImageUrl, appDownloadUrl, config)
    }
}

/*
 * A no-argument callback that passes its seven captured values to GenPagesPlayerPlayer's static
 * service-image routine. These are two config flags, two storage readers, two image url references
 * and a caching function.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class LoadServiceImageFromConfigFn(
    private val serviceConfigLoaded: Ref<Boolean>,
    private val serviceConfigLoading: Ref<Boolean>,
    private val readServiceImageFromStorage: KFunction<String>,
    private val serviceImageUrl: Ref<String>,
    private val cacheServiceImageFromConfig: KFunction<Unit>,
    private val readPlayerLogoFromStorage: KFunction<String>,
    private val playerLogoUrl: Ref<String>
) : () -> Unit {
    /**
     * Holds no state of its own, so each call reruns the routine against the same captured
     * references.
     */
    override fun invoke() {
        GenPagesPlayerPlayer.`setup$lambda$104$gen_loadServiceImageFromConfig_fn`(serviceConfigLoaded, serviceConfigLoading, readServiceImageFromStorage, serviceImageUrl, cacheServiceImageFromConfig, readPlayerLogoFromStorage, playerLogoUrl)
    }
}

/*
 * Zero-argument callable that runs a top-level function, handing it the single captured function.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class RefreshUserFooterFromConfig(private val applyUserFooterFields: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return gen_refreshUserFooterFromConfig_fn(applyUserFooterFields)
    }
}

/*
 * Stateless singleton that turns a page routine into a one-argument function and returns its
 * string result directly.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

internal object FirstNonEmptyFunction : (UTSArray<String>) -> String {
    override fun invoke(values: UTSArray<String>): String {
        return GenPagesSettingSetting.`setup$lambda$16$gen_firstNonEmpty_fn`(values)
    }
}

/*
 * Stateless singleton wrapping the page's firstNonEmpty routine over a string array as a function.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

internal object GenPagesUserUserFirstNonEmptyFunction : Function1<UTSArray<String>, String> {
    override fun invoke(values: UTSArray<String>): String {
        return GenPagesUserUser.`setup$lambda$41$gen_firstNonEmpty_fn`(values)
    }
}

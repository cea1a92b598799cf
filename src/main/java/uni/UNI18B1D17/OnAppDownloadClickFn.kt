/*
 * A click handler that passes its captured download url reference to GenPagesPlayerPlayer's static
 * routine.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class OnAppDownloadClickFn(
    private val appDownloadUrl: Ref<String>
) : () -> Unit {
    override fun invoke() {
        GenPagesPlayerPlayer.`setup$lambda$104$gen_onAppDownloadClick_fn`(appDownloadUrl)
    }
}

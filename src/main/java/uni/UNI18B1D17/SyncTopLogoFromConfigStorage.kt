/*
 * Zero-argument callback that forwards its captured logo URL ref to a GenPagesIndexIndex helper.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class SyncTopLogoFromConfigStorage(private val topLogoUrl: Ref<String>): () -> Unit {
    override fun invoke() {
        GenPagesIndexIndex.`setup$lambda$55$gen_syncTopLogoFromConfigStorage_fn`(topLogoUrl)
    }
}

package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

// Function reference to the page's local top-logo sync, carrying the ref it updates.
internal class SyncTopLogoFromStorageRef(private val topLogoUrl: Ref<String>) : () -> Unit {
    override fun invoke() {
        // Passes the held Ref itself, so other holders see any change.
        GenPagesShortShort.`setup$lambda$33$gen_syncTopLogoFromStorage_fn`(topLogoUrl)
    }
}

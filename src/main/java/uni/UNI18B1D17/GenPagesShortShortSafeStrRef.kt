package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject

// Stateless function reference to the page's local safe string reader.
internal object GenPagesShortShortSafeStrRef : (UTSJSONObject, String) -> String {
    override fun invoke(obj: UTSJSONObject, key: String): String {
        // Holds no state, so one shared instance serves every caller.
        return GenPagesShortShort.`setup$lambda$33$gen_safeStr_fn`(obj, key)
    }
}

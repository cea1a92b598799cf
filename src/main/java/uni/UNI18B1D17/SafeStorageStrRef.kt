package uni.UNI18B1D17

// Callable reference to the page's local gen_safeStorageStr_fn.
internal object SafeStorageStrRef : (String) -> String {
    /**
     * Stateless, so one shared instance serves every call; the key is passed on unchanged.
     */
    override fun invoke(key: String): String = GenPagesAgentAgent.`setup$lambda$14$gen_safeStorageStr_fn`(key)
}

/*
 * Stateless singleton that maps a friendly name and a location string to a single string through a
 * static page method.
 */
package uni.UNI18B1D17

object CleanDlnaDeviceNameFunction : (String, String) -> String {
    override fun invoke(friendly: String, location: String): String {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_cleanDlnaDeviceName_fn`(friendly, location)
    }
}

/*
 * A stateless singleton that maps a raw string to a Number through a GenPagesViewView helper.
 */
package uni.UNI18B1D17

internal object GenPagesViewViewSetupReturnParseEpisodeId: Function1<String, Number> {
    override fun invoke(raw: String): Number {
        return GenPagesViewView.`setup$lambda$56$gen_parseEpisodeId_fn`(raw)
    }
}

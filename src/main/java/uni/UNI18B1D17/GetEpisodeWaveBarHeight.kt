/*
 * Stateless singleton that maps an episode wave-bar index to a Number through the player page's
 * helper.
 */
package uni.UNI18B1D17

@Suppress("UPPER_BOUND_VIOLATED")
internal object GetEpisodeWaveBarHeight : Function1<Number, Number> {
    override fun invoke(index: Number): Number {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_getEpisodeWaveBarHeight_fn`(index);
    }
}

/*
 * Forwards a recommended item's id and type string, plus the movie loader reference, to the player
 * page's recommend-target handler.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class OpenRecommendTargetFunction(private val loadMovieById: KFunction<Unit>): Function2<Number, String, Unit> {
    override operator fun invoke(id: Number, type: String): Unit {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_openRecommendTarget_fn`(loadMovieById, id, type)
    }
}

/*
 * Turns episode-strip scroll events into a callback. The scroll offset is held in a plain,
 * non-reactive ObjectRef box, and any other holder of the same box sees writes made through it.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.runtime.UniScrollEvent
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class GenPagesPlayerPlayerCompanionSetupOnEpisodeStripScroll (private val actualEpScrollLeft: Ref.ObjectRef<Number>,private val setStripWindow: KFunction<Unit>): (UniScrollEvent) -> Unit {
    override fun invoke(event: UniScrollEvent) {
        GenPagesPlayerPlayer.setupLambda104GenOnEpisodeStripScrollFn(actualEpScrollLeft, setStripWindow, event);
    }
}

/*
 * Holds the episode list, the computed row width and the scroll offset ref, then forwards them
 * with the requested index to GenPagesViewView's scroll helper.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ScrollEpisodeListToIndex(private val episodeItems: Ref<UTSArray<EpisodeItem__1>>, private val episodeRowWidthPx: ComputedRef<Number>, private val episodeScrollLeft: Ref<Number>): Function1<Number, Unit> {
    override fun invoke(index: Number): Unit {
        return GenPagesViewView.`setup$lambda$56$gen_scrollEpisodeListToIndex_fn`(this.episodeItems, this.episodeRowWidthPx, this.episodeScrollLeft, index)
    }
}

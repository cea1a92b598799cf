/*
 * A callback taking an id. It forwards that id, with the captured page id, info tab, comment list,
 * start position and two helper functions, to GenPagesPlayerPlayer's static movie-loading routine.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class LoadMovieByIdFn(
    private val pageId: Ref<Number>,
    private val infoTab: Ref<Number>,
    private val commentList: Ref<UTSArray<PlayerComment>>,
    private val playbackStartSec: Ref<Number>,
    private val loadDetails: KFunction<Unit>,
    private val updateEpScrollLeft: KFunction<Unit>
) : (Number) -> Unit {
    override fun invoke(id: Number) {
        GenPagesPlayerPlayer.`setup$lambda$104$gen_loadMovieById_fn`(pageId, infoTab, commentList, playbackStartSec, loadDetails, updateEpScrollLeft, id)
    }
}

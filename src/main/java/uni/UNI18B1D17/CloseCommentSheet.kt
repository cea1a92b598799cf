package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

/**
 * Binds the sheet visibility and active comment target refs into a no-argument callback that runs
 * the page's close-sheet helper.
 */
internal class CloseCommentSheet(
    private val commentSheetVisible: Ref<Boolean>,
    private val activeCommentTargetId: Ref<Number>
) : () -> Unit {

    override fun invoke() {
        GenPagesMomentMoment.`setup$lambda$45$gen_closeCommentSheet_fn`(commentSheetVisible, activeCommentTargetId)
    }
}

/*
 * Passes a visibility flag and the captured sheet Ref to
 * GenPagesViewView.gen_onMovieAuthVisibleChange_fn; the Ref is the same instance the creator
 * holds.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class GenPagesViewViewCompanionSetupOnMovieAuthVisibleChange(private val movieAuthSheetVisible: Ref<Boolean>): (Boolean) -> Unit {
    override fun invoke(visible: Boolean): Unit {
        return GenPagesViewView.gen_onMovieAuthVisibleChange_fn(movieAuthSheetVisible, visible);
    }
}

package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

/**
 * visible is the new visibility; the pending id and type refs are forwarded with it.
 */
internal class SearchSetupOnSearchAuthVisibleChange(private val searchAuthSheetVisible: Ref<Boolean>, private val pendingSearchPlayerId: Ref<Number>, private val pendingSearchFilmType: Ref<String>): Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        return gen_onSearchAuthVisibleChange_fn(searchAuthSheetVisible, pendingSearchPlayerId, pendingSearchFilmType, visible)
    }
}

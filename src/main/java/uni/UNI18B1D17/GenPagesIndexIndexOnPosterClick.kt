package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.NavigateToOptions
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.encodeURIComponent
import kotlin.reflect.KFunction0

/**
 * Logged-in users go straight to the player page. Others get the auth sheet, and the tapped poster
 * is kept as pending.
 */
internal open class GenPagesIndexIndexOnPosterClick(
    val hasUserLoggedIn: KFunction0<Boolean>,
    val pendingPlayerId: Ref<Number>,
    val pendingFilmType: Ref<String>,
    val homeAuthSheetVisible: Ref<Boolean>
): Function1<GridRow, Unit> {
    override fun invoke(row: GridRow) {
        var id: Number
        var title: String
        var thumbnailSrc: String
        var sourceUrl: String
        var sourceType: String
        if (hasUserLoggedIn()) {
            id = row.id
            title = row.title
            thumbnailSrc = row.thumbnailSrc
            sourceUrl = row.sourceUrl
            sourceType = row.sourceType
            // Title, thumbnail and source URL are URI-encoded so their characters cannot break the
            // query string. filmType is always unhot here.
            uni_navigateTo(NavigateToOptions(url = "/pages/player/player?playerId=" + id + "&title=" + encodeURIComponent(title) + "&thumbnailSrc=" + encodeURIComponent(thumbnailSrc) + "&sourceUrl=" + encodeURIComponent(sourceUrl) + "&sourceType=" + sourceType + "&filmType=unhot&asVideo=1")
            )
        } else {
            // remember the poster so playback can resume after login
            pendingPlayerId.value = row.id
            // This is the same filmType the logged-in branch puts in the URL.
            pendingFilmType.value = "unhot"
            homeAuthSheetVisible.value = true
        }
    }
}

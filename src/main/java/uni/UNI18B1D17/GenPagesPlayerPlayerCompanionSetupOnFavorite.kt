/*
 * Zero-argument favorite callback that captures the submitting flag, page id and active-favorite
 * Refs and forwards them to setupLambda104GenOnFavoriteFn each time it runs.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class GenPagesPlayerPlayerCompanionSetupOnFavorite (private val favoriteSubmitting: Ref<Boolean>,private val pageId: Ref<Number>,private val favoriteActive: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        GenPagesPlayerPlayer.setupLambda104GenOnFavoriteFn(favoriteSubmitting, pageId, favoriteActive);
    }
}

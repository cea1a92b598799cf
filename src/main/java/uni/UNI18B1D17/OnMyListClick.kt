/*
 * Packages the hero carousel's my-list handler as a zero-argument Function0 that carries nine
 * captured values. These are six Refs (the submitting flag, the carousel items and index, the
 * pending player id, the film type and the auth sheet visibility) and three function references.
 * Each invoke forwards them to one static GenPagesIndexIndex method.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the setup-local "my list" click handler of the hero carousel.
internal class OnMyListClick(private val heroLikeSubmitting: Ref<Boolean>, private val heroCarouselItems: Ref<UTSArray<HeroCarouselItem>>, private val heroCarouselIndex: Ref<Number>, private val toNumericId: KFunction<Number>, private val hasUserLoggedIn: KFunction<Boolean>, private val pendingPlayerId: Ref<Number>, private val pendingFilmType: Ref<String>, private val homeAuthSheetVisible: Ref<Boolean>, private val updateHeroLikeAt: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onMyListClick_fn", "setup\$lambda\$55\$gen_onMyListClick_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        // The carousel items and index are passed as Refs, so the handler sees whichever slide is
        // current when invoke runs, not when this wrapper was built.
        GenPagesIndexIndex.`setup$lambda$55$gen_onMyListClick_fn`(this.heroLikeSubmitting, this.heroCarouselItems, this.heroCarouselIndex, this.toNumericId, this.hasUserLoggedIn, this.pendingPlayerId, this.pendingFilmType, this.homeAuthSheetVisible, this.updateHeroLikeAt)
    }
}

/*
 * Adapts a static GenPagesIndexIndex handler to a one-argument Function1 on the clicked item and
 * supplies five captured values: two function references and three reactive Refs.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the setup-local section item click handler.
internal class OnHomeSectionItemClick(private val toNumericId: KFunction<Number>, private val hasUserLoggedIn: KFunction<Boolean>, private val pendingPlayerId: Ref<Number>, private val pendingFilmType: Ref<String>, private val homeAuthSheetVisible: Ref<Boolean>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onHomeSectionItemClick_fn", "setup\$lambda\$55\$gen_onHomeSectionItemClick_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Luni/UNI18B1D17/HomeMediaItem;)V", 0), Function1<HomeMediaItem, Unit> {
    override fun invoke(item: HomeMediaItem) {
        // The Refs themselves are passed, not their values, so any value the handler assigns to
        // them reaches every other holder of the same Refs.
        GenPagesIndexIndex.`setup$lambda$55$gen_onHomeSectionItemClick_fn`(this.toNumericId, this.hasUserLoggedIn, this.pendingPlayerId, this.pendingFilmType, this.homeAuthSheetVisible, item)
    }
}

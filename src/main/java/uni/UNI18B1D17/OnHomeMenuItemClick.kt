/*
 * Adapts a static GenPagesIndexIndex handler to a Function3 that takes the clicked item and two
 * indexes, and puts two captured function references in front of them.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the setup-local menu item click handler.
internal class OnHomeMenuItemClick(private val homeIndexToMenuParam: KFunction<Number>, private val parseMenuTypeParam: KFunction<String>): FunctionReferenceImpl(3, Intrinsics.Kotlin::class.java, "gen_onHomeMenuItemClick_fn", "setup\$lambda\$55\$gen_onHomeMenuItemClick_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Luni/UNI18B1D17/HomeMediaItem;Ljava/lang/Number;Ljava/lang/Number;)V", 0), Function3<HomeMediaItem, Number, Number, Unit> {
    /**
     * The arity of 3 given to FunctionReferenceImpl matches this three-parameter invoke.
     */
    override fun invoke(item: HomeMediaItem, menuIndex: Number, itemIndex: Number) {
        // The captured references come first, then item, menuIndex and itemIndex, as the signature
        // string lists them.
        GenPagesIndexIndex.`setup$lambda$55$gen_onHomeMenuItemClick_fn`(this.homeIndexToMenuParam, this.parseMenuTypeParam, item, menuIndex, itemIndex)
    }
}

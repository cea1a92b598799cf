/*
 * Wraps the setup's detail loader as a (Number) -> Unit function over an id, bound to the page and
 * video loading flags and an applyDetails function.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the page setup's local gen_loadDetails_fn.
internal class LoadDetails(
    private val viewLoading: Ref<Boolean>,
    private val videoLoading: Ref<Boolean>,
    private val applyDetails: KFunction<Unit>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_loadDetails_fn",
    "setup\$lambda\$56\$gen_loadDetails_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Ljava/lang/Number;)V",
    0
), (Number) -> Unit {
    /**
     * The loading Refs and applyDetails go first and the id last; since nothing is returned, the
     * caller cannot see the load's outcome from this call.
     */
    override operator fun invoke(id: Number) {
        return GenPagesViewView.`setup$lambda$56$gen_loadDetails_fn`(this.viewLoading, this.videoLoading, this.applyDetails, id)
    }
}

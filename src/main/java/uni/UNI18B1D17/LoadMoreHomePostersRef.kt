/*
 * Exposes the setup's loadMoreHomePosters as a no-argument callback. The visible poster limit is
 * held in a shared box rather than as a plain number, so any change the function makes to it lasts
 * across calls.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Bound reference to the page setup's local loadMoreHomePosters function.
internal class LoadMoreHomePostersRef(private val indexTabLoading: Ref<Boolean>, private val homeDisposed: kotlin.jvm.internal.Ref.BooleanRef, private val visibleHomePosterLimit: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val homePosterBatchSize: Number, private val updateVisibleHomePosters: KFunction<Unit>, private val homeListSections: Ref<UTSArray<HomeSection>>): Function0<Unit> {
    override fun invoke() {
        // The batch size is fixed at construction, while the loading flag and sections are refs
        // read when the call runs.
        GenPagesIndexIndex.`setup$lambda$55$gen_loadMoreHomePosters_fn`(this.indexTabLoading, this.homeDisposed, this.visibleHomePosterLimit, this.homePosterBatchSize, this.updateVisibleHomePosters, this.homeListSections);
    }
}

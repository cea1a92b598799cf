/*
 * Zero-argument callback that passes a shared limit box and two reactive section-list refs to a
 * GenPagesIndexIndex helper.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref

/**
 * The limit is an ObjectRef box, the same kind ShowSections takes, so one box can be shared
 * between them.
 */
internal class UpdateVisibleHomePosters(private val visibleHomePosterLimit: Ref.ObjectRef<Number>, private val visibleHomeListSections: io.dcloud.uniapp.vue.Ref<UTSArray<HomeSection>>, private val homeListSections: io.dcloud.uniapp.vue.Ref<UTSArray<HomeSection>>): () -> Unit {
    override fun invoke() {
        GenPagesIndexIndex.`setup$lambda$55$gen_updateVisibleHomePosters_fn`(visibleHomePosterLimit, visibleHomeListSections, homeListSections)
    }
}

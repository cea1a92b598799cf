package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Bound reference to the page's open-member handler from setup.
internal class ViewVipOpenMemberHandler(private val vipActionLoading: Ref<Boolean>, private val openVipSheet: KFunction<Unit>): () -> Unit {
    override fun invoke() {
    // Passes the loading Ref itself, so its current flag is read at call time.
    GenPagesViewView.`setup$lambda$56$gen_onViewVipOpenMember_fn`(vipActionLoading, openVipSheet)
}
}

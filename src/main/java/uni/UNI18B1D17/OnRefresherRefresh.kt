/*
 * No-argument refresh callback carrying the refreshing flag, the load and timer-clear functions,
 * and the shared timer holder.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * refreshTimer is a mutable ObjectRef box, so a timer id stored through it is seen by every holder
 * of the same box.
 */
internal class OnRefresherRefresh(private val pageRefreshing: Ref<Boolean>, private val loadContentList: KFunction<Unit>, private val clearRefreshTimer: KFunction<Unit>, private val refreshTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>): Function0<Unit> {
    override fun invoke() {
        GenPagesNewNew.setupLambda31GenOnRefresherRefreshFn(this.pageRefreshing, this.loadContentList, this.clearRefreshTimer, this.refreshTimer)
    }
}

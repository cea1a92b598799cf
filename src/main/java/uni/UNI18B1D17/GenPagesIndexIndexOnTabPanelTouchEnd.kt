/*
 * Turns a finished swipe on the tab panel into a move to the adjacent tab. It acts only while the
 * tracking flag is set, and it clears that flag first, so each gesture is handled once.
 * Displacement is measured from the start point recorded earlier.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uts.*
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction1

internal open class GenPagesIndexIndexOnTabPanelTouchEnd(
    val panelTouchTrackingActive: Ref.BooleanRef,
    val panelTouchStartX: Ref.ObjectRef<Number>,
    val panelTouchStartY: Ref.ObjectRef<Number>,
    val swipePxThreshold: Number,
    val activeTab: io.dcloud.uniapp.vue.Ref<Number>,
    val tabCategories: io.dcloud.uniapp.vue.Ref<UTSArray<HomeCategoryTab>>,
    val selectTab: KFunction1<Number, Unit>
): Function1<UniTouchEvent, Unit> {
    override fun invoke(event: UniTouchEvent) {
        if (!panelTouchTrackingActive.element) {
            return
        }
        panelTouchTrackingActive.element = false
        // Without changed touches the end point equals the start, so dx is 0 and the threshold
        // test below returns early.
        val endX = (if (event.changedTouches.length > 0) event.changedTouches[0].clientX else panelTouchStartX.element).toDouble()
        val endY = (if (event.changedTouches.length > 0) event.changedTouches[0].clientY else panelTouchStartY.element).toDouble()
        val dx = endX - (panelTouchStartX.element).toDouble()
        val dy = endY - (panelTouchStartY.element).toDouble()
        // only a mostly horizontal swipe past the threshold switches tabs
        if (Math.abs(dx) < (swipePxThreshold).toDouble() || Math.abs(dx) <= Math.abs(dy)) {
            return
        }
        val index = activeTab.value
        // Negative dx is a leftward swipe: start 300 and end 200 give -100, which selects the next
        // tab if past the threshold, unless already on the last tab.
        if (dx < 0 && index < tabCategories.value.length - 1) {
            selectTab(index + 1)
        } else if (dx > 0 && index > 0) {
            selectTab(index - 1)
        }
    }
}

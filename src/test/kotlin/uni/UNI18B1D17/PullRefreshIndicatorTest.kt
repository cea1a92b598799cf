/*
 * Checks that pull-refresh-indicator shows a text that its parent changes after mount. A parent
 * component is built whose render returns the indicator with a copy of a props map; after the
 * first settle the map's text is changed and the loop run again, and the single loading-text node
 * must show only the new text.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.testing.UniHost
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts._uM
import org.junit.Assert.assertEquals
import org.junit.Test

class PullRefreshIndicatorTest {
  /** The indicator inside a stand-in parent whose text changes after mount; the indicator hands it on to app-loading. */
  @Test fun aTextChangedAfterMountIsShown() {
    UniHost.reset()
    val props = _uM<String, Any?>("text" to "Pull to refresh")
    val parent = CreateVueComponent(VueComponent::class.java, {
      // LinkedHashMap copies props on each render, passing the text as it stands at that moment.
      VueComponentOptions(setup = { _ -> fun(): Any? = _cV(resolveEasyComponent("pull-refresh-indicator", GenComponentsPullRefreshIndicatorPullRefreshIndicatorClass), LinkedHashMap(props)) })
    }, { ins, _ -> VueComponent(ins) })
    UniHost.mount(parent)
    UniHost.runUntilIdle(100)
    props.put("text", "Refreshing")
    UniHost.runUntilIdle(100)
    assertEquals(listOf("Refreshing"), UniHost.findAll { "loading-text" in it.classes }.map { it.allText })
  }
}

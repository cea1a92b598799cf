package uni.UNI18B1D17

import io.dcloud.uniapp.testing.UniHost
import io.dcloud.uts.encodeURIComponent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class AgreementAndWebviewTest {
  @Before fun reset() = UniHost.reset()

  @Test fun tappingTheAgreementRadioAsksTheParentToFlipAgreeAndLinksEmitTheirEvents() {
    val emitted = ArrayList<String>()
    UniHost.mount(GenComponentsAgreementAgreementClass, mapOf(
      "modelValue" to false,
      "onUpdate:modelValue" to { v: Any? -> emitted.add("agree=$v") },
      "onUserAgreement" to { emitted.add("user-agreement") },
    ))
    UniHost.fire(UniHost.findAll { it.tag == "radio" }.single(), "tap")
    UniHost.fire(UniHost.findClass("agreement-link"), "tap")
    UniHost.runUntilIdle()
    assertEquals(listOf("agree=true", "user-agreement"), emitted)
  }

  @Test fun webviewPageOpensTheDecodedUrlFromItsQuery() {
    val target = "https://www.movies.example/static/tvod/cinema.html?a=1&b=2"
    UniHost.openPage(GenPagesWebviewWebviewClass, "/pages/webview/webview?url=" + encodeURIComponent(target))
    UniHost.runUntilIdle()
    assertEquals("web-view.flex-1 src=\"$target\"", UniHost.screen().lines()[1].trim())
  }
}

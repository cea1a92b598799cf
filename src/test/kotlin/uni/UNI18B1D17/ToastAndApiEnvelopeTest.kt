/*
 * Checks the app toast timing on a mounted toast host under the host's clock. Also checks how
 * buildHttpResult derives an errMsg for a response without a message and for a failed request.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.testing.UniHost
import io.dcloud.uts.JSON
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class ToastAndApiEnvelopeTest {
  @Before fun reset() = UniHost.reset()

  @Test fun appToastShowsOnTheHostAndHidesAfterItsDuration() {
    UniHost.mount(GenComponentsAppToastHostAppToastHostClass)
    showAppToast(AppToastOptions("Saved", "success", 1500))
    assertEquals("✓ Saved", UniHost.findClass("app-toast-inner").allText)
    // 1499 ms is one short of the 1500 ms duration, so the first toast still shows. The second
    // toast, given no duration, replaces it and must stay exactly 2000 ms from then: still shown
    // after 1999 ms, gone after one more.
    UniHost.advance(1499)
    assertTrue(UniHost.hasText("Saved"))
    showAppToast(AppToastOptions("Again"))
    UniHost.advance(1999)
    assertEquals("Again", UniHost.findClass("app-toast-inner").allText)
    UniHost.advance(1)
    assertFalse(UniHost.hasText("Again"))
  }

  @Test fun anEnvelopeWithoutMessageOrAFailedTransportStillGivesAnErrMsg() {
    // A status 401 envelope with no message is ok at transport level but not bizOk, and errMsg
    // falls back to the status. A transport failure keeps its own text.
    val denied = buildHttpResult(true, 200, JSON.parse("{\"status\":401}"), "")
    assertEquals(listOf(true, false, "status 401"), listOf(denied.ok, denied.bizOk, denied.errMsg))
    val failed = buildHttpResult(false, 0, null, "request:fail timeout")
    assertEquals(listOf(false, false, "request:fail timeout"), listOf(failed.ok, failed.bizOk, failed.errMsg))
  }
}

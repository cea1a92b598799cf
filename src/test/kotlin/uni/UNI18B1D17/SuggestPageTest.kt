/*
 * Each test resets UniHost, points api.base.url at a fresh StubServer and opens one page directly.
 * The feedback test checks both the rendered thumbnails and the feedback and upload records the
 * server kept. The web-view test checks the src the page hands to its web-view node.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.testing.UniHost
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.server.StubServer

/** The feedback page and the web-view page against the server stand-in. */
class SuggestPageTest {
  private val server = StubServer.start()

  @Before fun setUp() {
    UniHost.reset()
    System.setProperty("api.base.url", server.baseUrl)
  }

  @After fun tearDown() = server.stop()

  /**
   * tapClass runs only up to 100 ms of host time after the tap, so slower work, such as the
   * submit's uploads, needs its own runUntilIdle afterwards.
   */
  private fun tapClass(cls: String) { UniHost.fire(UniHost.findClass(cls), "tap"); UniHost.runUntilIdle(100) }

  @Test fun feedbackWithPickedImagesIsUploadedAndSubmittedAndEmptyTextIsRefused() {
    UniHost.openPage(GenPagesSuggestSuggestClass, "/pages/suggest/suggest")
    UniHost.runUntilIdle()
    // Submitting with empty text must show a toast and send nothing to the server.
    tapClass("suggest-submit-btn")
    assertTrue(UniHost.findComponent("app-toast-host").allText.isNotBlank())
    assertTrue(server.feedback.isEmpty())
    // Two one-byte temp files are handed to the image picker as a comma-separated path list in
    // uni.chooseImage.files; tapping the grid cell then picks both.
    val files = (1..2).map { n -> File.createTempFile("fb$n", ".png").apply { writeBytes(byteArrayOf(n.toByte())) } }
    System.setProperty("uni.chooseImage.files", files.joinToString(",") { it.path })
    UniHost.fire(UniHost.findClass("suggest-textarea"), "input", UniInputEvent("The player stalls"))
    tapClass("suggest-grid-cell")
    assertEquals(2, UniHost.findAll { "suggest-image-thumb" in it.classes }.size)
    tapClass("suggest-submit-btn")
    UniHost.runUntilIdle()
    val fb = server.feedback.single()
    assertEquals("The player stalls", fb.content)
    assertEquals(2, fb.images.size)
    // Each picked image must be uploaded, and the feedback must carry the uploaded paths rather
    // than the local ones. A successful submit clears the thumbnails.
    assertTrue(fb.images.all { it.contains("/uploads/") })
    assertEquals(2, server.uploads.size)
    assertTrue(UniHost.findAll { "suggest-image-thumb" in it.classes }.isEmpty())
  }

  @Test fun webviewOpensTheUrlItIsGiven() {
    // The url is encoded with encodeURIComponent so that its own query (a=1&b=2) stays inside one
    // parameter. The page must decode it back to the exact original.
    UniHost.openPage(GenPagesWebviewWebviewClass, "/pages/webview/webview?url=" + io.dcloud.uts.encodeURIComponent(server.baseUrl + "pages/service.html?a=1&b=2"))
    UniHost.runUntilIdle()
    assertEquals(server.baseUrl + "pages/service.html?a=1&b=2", UniHost.findAll { it.tag == "web-view" }.single().props["src"])
  }
}

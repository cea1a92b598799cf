/*
 * Drives the moment page against a new StubServer for each test and checks both the rendered cards
 * and the server's lists of moments, comments, likes and uploads. The card helpers climb from a
 * text node to its moment-card ancestor and then search only that card's subtree, so each action
 * hits the control of the intended post. The server starts with two moments, one with an image and
 * one with text only, and the counts below rely on that.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.testing.UniHost
import io.dcloud.uniapp.testing.UniNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.server.Moment
import stubs.server.StubServer
import java.io.File

/** The moment page (tab 2) driven through the runtime stand-in against the server stand-in. */
class MomentPageTest {
  private lateinit var server: StubServer

  @Before
  fun start() {
    UniHost.reset()
    server = StubServer.start(0)
    System.setProperty("api.base.url", server.baseUrl)
  }

  @After
  fun stop() {
    server.stop()
    // Cleared so that a picked-file path set by one test does not reach the next.
    System.clearProperty("uni.chooseImage.files")
  }

  /**
   * Each added moment gets id size + 1, user 1001, no images and the same fixed time.
   */
  private fun addMoments(vararg texts: String) = texts.forEach { server.moments.add(Moment(server.moments.size + 1, 1001, it, emptyList(), "2025-05-08 10:00")) }

  private fun open(token: String? = null) {
    if (token != null) UniHost.storage["token"] = token
    UniHost.openPage(GenPagesMomentMomentClass, "/pages/moment/moment")
    UniHost.runUntilIdle()
  }

  private fun all(cls: String) = UniHost.findAll { cls in it.classes }
  /**
   * Runs the host for up to 60 000 ms after the tap unless idleMs is given.
   */
  private fun tap(node: UniNode, idleMs: Long = 60_000) { UniHost.fire(node, "tap"); UniHost.runUntilIdle(idleMs) }
  /**
   * generateSequence starts at the text node itself and walks up through its parents to the first
   * one with the moment-card class. It throws if there is none.
   */
  private fun cardOf(text: String): UniNode = generateSequence(UniHost.findText(text)) { it.parent }.first { "moment-card" in it.classes }
  private fun inCard(text: String, cls: String): UniNode = cardOf(text).walk().first { cls in it.classes }
  private fun composerOpen() = UniHost.findAll { it.tag == "textarea" }.isNotEmpty()

  @Test
  fun feedPagesOnScrollAndRefreshesOnPull() {
    // Together with the two starting moments this makes eight. The first page shows six, so the
    // older ones appear only after scrolltolower. Adding a ninth and refreshing then shows the
    // first six again.
    addMoments("Post 3", "Post 4", "Post 5", "Post 6", "Post 7", "Post 8")
    open()
    assertTrue(UniHost.hasText("Post 8"))
    assertFalse(UniHost.hasText("Finished Iron Valley"))

    UniHost.fire(UniHost.findClass("moment-scroll"), "scrolltolower")
    UniHost.runUntilIdle()
    assertTrue(UniHost.hasText("Finished Iron Valley tonight"))
    assertTrue(inCard("Finished Iron Valley", "moment-image").props["src"].toString().endsWith("/media/cover/3.png"))
    assertEquals(8, all("moment-card").size)

    addMoments("Fresh one")
    UniHost.fire(UniHost.findClass("moment-scroll"), "refresherrefresh")
    UniHost.runUntilIdle()
    assertTrue(UniHost.hasText("Fresh one"))
    assertEquals(6, all("moment-card").size)
  }

  @Test
  fun filterPillsSwitchBetweenAllImageAndTextMoments() {
    open()
    // The first pill keeps only the image moment and the second only the text one. The third shows
    // both cards.
    UniHost.tap("رەسىملىك")
    assertTrue(UniHost.hasText("Finished Iron Valley"))
    assertFalse(UniHost.hasText("Any short drama"))
    UniHost.tap("تېكىستلىك")
    assertFalse(UniHost.hasText("Finished Iron Valley"))
    assertTrue(UniHost.hasText("Any short drama"))
    UniHost.tap("ھەممىسى")
    assertEquals(2, all("moment-card").size)
  }

  @Test
  fun commentControlListsRepliesAndSendsOne() {
    open("seed-token-alice")
    tap(inCard("Finished Iron Valley", "moment-comment"))
    assertTrue(UniHost.hasText("Same here!"))

    UniHost.fire(UniHost.findClass("comment-input"), "input", UniInputEvent("Agreed"))
    tap(UniHost.findClass("comment-send"))
    // The reply is checked on the server by type, target id 1 and content, and then on the page.
    assertTrue(server.comments.any { it.type == "moment" && it.targetId == 1 && it.content == "Agreed" })
    assertTrue(UniHost.hasText("Agreed"))
  }

  @Test
  fun likeTogglesCountOnServerAndCard() {
    open("seed-token-alice")
    tap(inCard("Any short drama", "moment-like"))
    // Each tap flips the like on the server and the count on the card: from 0 to 1, then back to
    // 0.
    assertEquals(1, server.likes.count { it.type == "moment" && it.targetId == 2 })
    assertEquals("1", inCard("Any short drama", "moment-like").allText)
    tap(inCard("Any short drama", "moment-like"))
    assertEquals(0, server.likes.count { it.type == "moment" && it.targetId == 2 })
    assertEquals("0", inCard("Any short drama", "moment-like").allText)
  }

  @Test
  fun publishUploadsPickedImagesAndShowsTheNewMoment() {
    val pic = File.createTempFile("moment", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
    // The property names the three-byte temp file as the picked image, and composer-add then
    // yields one thumbnail.
    System.setProperty("uni.chooseImage.files", pic.path)
    open("seed-token-alice")
    tap(UniHost.findClass("moment-fab"))
    UniHost.fire(UniHost.findAll { it.tag == "textarea" }.first(), "input", UniInputEvent("Hello moments"))
    tap(UniHost.findClass("composer-add"))
    assertEquals(1, all("composer-thumb").size)

    tap(UniHost.findClass("bs-confirm"))
    val posted = server.moments.last()
    assertEquals("Hello moments", posted.content)
    assertEquals(1, posted.images.size)
    // The moment reaches the server with one image, an upload is recorded, and the card's image
    // src points into /uploads/.
    assertTrue(server.uploads.isNotEmpty())
    assertFalse(composerOpen())
    assertTrue(inCard("Hello moments", "moment-image").props["src"].toString().contains("/uploads/"))
  }

  @Test
  fun emptyPostIsRefusedWithAToast() {
    open("seed-token-alice")
    tap(UniHost.findClass("moment-fab"))
    // Waits only 1000 ms here instead of the default. The moment count stays at the starting two,
    // and the composer stays open.
    tap(UniHost.findClass("bs-confirm"), 1000)
    assertTrue(UniHost.hasText(GenPagesMomentMoment.MOMENT_EMPTY_POST_TEXT))
    assertEquals(2, server.moments.size)
    assertTrue(composerOpen())
  }

  @Test
  fun loggedOutPublishShowsLoginFirstThenOpensTheComposer() {
    // The agreement flag is set in advance, so the login sheet's main button logs in without the
    // radio being ticked first.
    UniHost.storage["kaqmixt_auth_agree_v1"] = "1"
    open()
    tap(UniHost.findClass("moment-fab"))
    assertFalse(composerOpen())
    tap(UniHost.findClass("wx-btn-main"))
    assertTrue(UniHost.storage["token"].toString().startsWith("tk-"))
    assertTrue(composerOpen())
    assertTrue(UniHost.findAll { "wx-btn-main" in it.classes }.isEmpty())
  }

  @Test
  fun tappingAMomentImageOpensThePreview() {
    open()
    tap(inCard("Finished Iron Valley", "moment-image"))
    // Exactly one preview opens, and it contains that card's cover image path.
    assertEquals(1, UniHost.previews.size)
    assertTrue(UniHost.previews[0].contains("/media/cover/3.png"))
  }
}

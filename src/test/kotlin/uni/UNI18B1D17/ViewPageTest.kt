/*
 * Drives the vertical drama view page against a StubServer shared by the class, with UniHost reset
 * before each test and every test required to end with no uncaught errors. open stores an optional
 * token, opens the page for a film id and runs the host for up to maxMs. The helpers read the
 * video node, the episode chips and the lock text, and fire taps, swiper changes and video events.
 * The tests cover playback and preloading, seeking, the free-episode lock, VIP and per-episode
 * purchase, login before buying, share, favourite and back, and an unknown film.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.testing.UniHost
import io.dcloud.uniapp.testing.UniNode
import io.dcloud.uts._uA
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import stubs.server.StubServer
import uts.sdk.modules.DCloudUniVideo.UniVideoTimeUpdateEvent
import uts.sdk.modules.DCloudUniVideo.UniVideoTimeUpdateEventDetail

/** The short-drama vertical player driven through the runtime stand-in against the server stand-in. */
class ViewPageTest {
  companion object {
    private lateinit var server: StubServer
    // "Kungfu Grandma": six episodes, the first two free.
    private const val DRAMA = 16

    @BeforeClass @JvmStatic
    fun startServer() {
      server = StubServer.start()
      System.setProperty("api.base.url", server.baseUrl)
    }

    @AfterClass @JvmStatic
    fun stopServer() = server.stop()
  }

  @Before
  fun reset() = UniHost.reset()

  @After
  fun noUncaughtErrors() = assertEquals(emptyList<Throwable>(), UniHost.errors)

  private fun open(token: String? = null, id: Int = DRAMA, maxMs: Long = 60_000) {
    if (token != null) UniHost.storage["token"] = token
    UniHost.openPage(GenPagesViewViewClass, "/pages/view/view?id=$id")
    UniHost.runUntilIdle(maxMs)
  }

  private fun videos() = UniHost.findAll { it.tag == "video" }
  private fun videoSrc() = videos().single().props["src"].toString()
  /**
   * Episode numbers are the film id times 100 plus the episode, so episode 3 of film 16 is
   * 1603-720p.mp4. The same 1603 is the target id of that episode's order.
   */
  private fun episodeUrl(n: Int) = "/media/video/${DRAMA * 100 + n}-720p.mp4"
  private fun tapNode(node: UniNode) { UniHost.fire(node, "tap"); UniHost.runUntilIdle() }
  private fun tapClass(cls: String) = tapNode(UniHost.findClass(cls))
  private fun videoEvent(name: String, payload: Any? = null) { UniHost.fire(UniHost.findId(VIEW_VIDEO_ID), name, payload); UniHost.runUntilIdle() }
  private fun chips() = UniHost.findAll { "view-episode-chip" in it.classes }
  private fun locked() = UniHost.hasText(VIEW_TEXT_LOCKED)
  private fun loginSheetOpen() = UniHost.findAll { "wx-btn-main" in it.classes }.isNotEmpty()
  /**
   * Opens the episode panel only when no chips are shown, then taps the chip for episode n, which
   * sits at index n - 1.
   */
  private fun selectEpisode(n: Int) {
    if (chips().isEmpty()) tapClass("view-action-episodes")
    tapNode(chips()[n - 1])
  }

  @Test
  fun openingADramaLoadsItsEpisodesPlaysTheActiveOneAndPreloadsTheNext() {
    open()
    assertTrue(UniHost.hasText("Kungfu Grandma"))
    // Six swiper items are rendered; the five without the active video show a poster.
    assertEquals(6, UniHost.findAll { it.tag == "swiper-item" }.size)
    assertTrue(videoSrc().endsWith(episodeUrl(1)))
    assertEquals(5, UniHost.findAll { "view-poster" in it.classes }.size)
    assertTrue("$VIEW_VIDEO_ID:play" in UniHost.videoCalls)

    UniHost.videoCalls.clear()
    // videoCalls is cleared first, so only the play issued for the new slide is counted.
    UniHost.fire(UniHost.findAll { it.tag == "swiper" }.single(), "change", UniSwiperChangeEvent(1))
    // The neighbour's source is there before any request answers.
    assertTrue(videoSrc().endsWith(episodeUrl(2)))
    // The video node has moved to the new slide, so the first item holds no video any more.
    assertTrue(UniHost.findAll { it.tag == "swiper-item" }[0].walk().none { it.tag == "video" })
    UniHost.runUntilIdle()
    assertTrue(UniHost.hasText("2" + VIEW_TEXT_EPISODE_SUFFIX))
    // Once the slide has settled, exactly one play and no other call is expected.
    assertEquals(listOf("$VIEW_VIDEO_ID:play"), UniHost.videoCalls)
  }

  @Test
  fun tapTogglesPlaybackTheSliderSeeksTimeUpdatesMoveItAndAnEndedEpisodeMovesOn() {
    open()
    videoEvent("play")
    UniHost.videoCalls.clear()
    tapClass("view-tap-layer")
    // Each tap on the tap layer flips between pause and play.
    assertEquals(listOf("$VIEW_VIDEO_ID:pause"), UniHost.videoCalls)
    tapClass("view-tap-layer")
    assertEquals("$VIEW_VIDEO_ID:play", UniHost.videoCalls.last())

    // A timeupdate at 12 s of a 100 s episode shows 00:12 and 01:40 and fills the slider to 12%.
    videoEvent("timeupdate", UniVideoTimeUpdateEvent(UniVideoTimeUpdateEventDetail(12, 100)))
    assertTrue(UniHost.hasText("00:12") && UniHost.hasText("01:40"))
    assertTrue(UniHost.findClass("f-slider-fill").props["style"].toString().contains("12%"))

    UniHost.videoCalls.clear()
    val track = UniHost.findClass("f-slider")
    // The touch, named half, must seek to 50 of the 100 s, the middle of the track, followed by a
    // play; the time then reads 00:50.
    val half = _uA(UniTouch(187.5, 10))
    UniHost.fire(track, "touchstart", UniTouchEvent("touchstart", half, half))
    UniHost.fire(track, "touchend", UniTouchEvent("touchend", _uA(), half))
    UniHost.runUntilIdle()
    assertEquals(listOf("$VIEW_VIDEO_ID:seek(50)", "$VIEW_VIDEO_ID:play"), UniHost.videoCalls.take(2))
    assertTrue(UniHost.hasText("00:50"))

    // An ended event moves on to episode 2 and resets the shown time to 00:00.
    videoEvent("ended")
    assertTrue(videoSrc().endsWith(episodeUrl(2)))
    assertTrue(UniHost.hasText("00:00"))
  }

  @Test
  fun pastTheFreeEpisodesANonVipUserIsLockedAndBuyingIsAnsweredUnpaid() {
    open("seed-token-alice")
    videoEvent("play")
    selectEpisode(3)
    // For this non-VIP user episode 3 is past the free ones. The lock must show, the video node
    // must be gone, and the running video must have been paused.
    assertTrue(locked())
    assertTrue(videos().isEmpty())
    assertTrue("$VIEW_VIDEO_ID:pause" in UniHost.videoCalls)
    // Only the first two chips lack the VIP mark; chips 3 to 6 carry it.
    assertEquals(listOf(false, false, true, true, true, true), chips().map { c -> c.walk().any { it.text == "VIP" } })

    // Opening membership from the lock shows the plans, and buying Yearly leaves an unpaid vip
    // order.
    tapNode(UniHost.findText(BVIDEO_OPEN_MEMBER_TEXT))
    assertTrue(UniHost.hasText("Monthly") && UniHost.hasText("Yearly"))
    UniHost.tap("Yearly")
    UniHost.tap("دەرھال ئېچىش")
    assertTrue(server.orders.last().let { it.type == "vip" && !it.paid })
    // runUntilIdle(0) lets the "not paid" text be seen before the page moves on. The episode order
    // must target 1603, and with the earlier VIP payment there are two payments while the episode
    // stays locked.
    UniHost.fire(UniHost.findText(BVIDEO_BUY_EPISODE_TEXT), "tap")
    UniHost.runUntilIdle(0)
    assertTrue(UniHost.hasText("not paid"))
    UniHost.runUntilIdle()
    assertTrue(server.orders.last().let { it.type == "episode" && it.targetId == "${DRAMA * 100 + 3}" && !it.paid })
    assertEquals(2, UniHost.payments.size)
    assertTrue(locked())
    assertTrue(videos().isEmpty())
  }

  @Test
  fun aVipUserPlaysEveryEpisode() {
    open("seed-token-vip")
    selectEpisode(5)
    assertFalse(locked())
    assertTrue(videoSrc().endsWith(episodeUrl(5)))
    // For a VIP user no chip shows the VIP mark and episode 5 plays.
    assertTrue(chips().none { c -> c.walk().any { it.text == "VIP" } })
  }

  @Test
  fun aBoughtEpisodeUnlocks() {
    // The handler answers every payment with success, so buying episode 4 unlocks it at once.
    UniHost.paymentHandler = { o -> o.success?.invoke(null) }
    open("seed-token-alice")
    selectEpisode(4)
    UniHost.tap(BVIDEO_BUY_EPISODE_TEXT)
    assertFalse(locked())
    assertTrue(videoSrc().endsWith(episodeUrl(4)))
  }

  @Test
  fun buyingNeedsLoginAndResumesAfterTheLoginSheet() {
    open()
    selectEpisode(3)
    // Buying while logged out opens the login sheet and makes no payment. Ticking the agreement
    // and logging in resumes the purchase, which makes one payment. That payment is answered
    // unpaid, as in the other tests, so the episode stays locked.
    UniHost.tap(BVIDEO_BUY_EPISODE_TEXT)
    assertTrue(loginSheetOpen())
    assertTrue(UniHost.payments.isEmpty())
    UniHost.fire(UniHost.findAll { it.tag == "radio" }.single(), "tap")
    UniHost.runUntilIdle()
    tapClass("wx-btn-main")
    assertFalse(loginSheetOpen())
    assertTrue(UniHost.storage["token"].toString().startsWith("tk-"))
    assertEquals(1, UniHost.payments.size)
    assertTrue(locked())

    UniHost.reset()
    open()
    selectEpisode(3)
    UniHost.tap(BVIDEO_BUY_EPISODE_TEXT)
    // Closing the sheet with the secondary button drops the pending purchase, so no payment is
    // made.
    tapClass("wx-btn-sub")
    assertFalse(loginSheetOpen())
    assertTrue(UniHost.payments.isEmpty())
  }

  @Test
  fun episodePanelShareFavouriteAndBack() {
    // The short page is opened first so that back from the view page has a page to return to.
    UniHost.openRoute("/pages/short/short")
    open()
    selectEpisode(2)
    assertTrue(videoSrc().endsWith(episodeUrl(2)))
    assertTrue("view-episode-chip-active" in chips()[1].classes)

    tapClass("view-action-share")
    tapClass("view-share-timeline")
    // The share record joins the provider, scene, title and share URL with the film id, separated
    // by bars; the share panel then closes.
    assertEquals("weixin|WXSceneTimeline|Kungfu Grandma|$SHARE_VIEW_WEB_URL?id=$DRAMA", UniHost.shares.single())
    assertTrue(UniHost.findAll { "view-share-timeline" in it.classes }.isEmpty())

    tapClass("view-action-fav")
    // Without a token the favourite tap does not turn the action on. With seed-token-alice it adds
    // a like by user 1001 on this film, and a second tap removes it.
    assertFalse("view-action-on" in UniHost.findClass("view-action-fav").classes)
    UniHost.storage["token"] = "seed-token-alice"
    tapClass("view-action-fav")
    assertTrue("view-action-on" in UniHost.findClass("view-action-fav").classes)
    assertTrue(server.likes.any { it.userId == 1001 && it.targetId == DRAMA })
    tapClass("view-action-fav")
    assertFalse(server.likes.any { it.userId == 1001 && it.targetId == DRAMA })

    tapClass("view-back")
    assertEquals("pages/short/short", UniHost.currentRoute())
  }

  @Test
  fun anUnknownDramaShowsTheServersMessageAndStopsLoading() {
    // With maxMs 0 no later timers run, so the server's not-found message must show and the swiper
    // and loading nodes must be gone straight after the failed request.
    open(id = 999, maxMs = 0)
    assertTrue(UniHost.hasText("film 999 not found"))
    assertTrue(UniHost.findAll { it.tag == "swiper-item" || it.tag == "app-loading" }.isEmpty())
  }
}

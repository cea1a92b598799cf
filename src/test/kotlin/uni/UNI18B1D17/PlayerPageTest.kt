/*
 * Tests the film player page: PlayerPageDriver holds the shared setup and helpers, and
 * PlayerPageTest and PlayerCastTest add the cases. The StubServer is started once per test class
 * and held in the companion, so films, comments, likes or positions that a test adds or changes
 * stay for later tests of that class unless the test undoes them, while the host is reset before
 * each test and must have recorded no errors after it. open seeds storage, opens a blank page
 * under the player so back has a target, and settles with no time advanced. The helpers find nodes
 * by class or id, fire events on them and read their texts or b-video props. The cast test also
 * runs a local DLNA renderer and pumps the Robolectric main looper while it waits.
 */
package uni.UNI18B1D17

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollEventDetail
import io.dcloud.uniapp.testing.UniHost
import io.dcloud.uniapp.testing.UniNode
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.dlna.DlnaRenderer
import stubs.server.Comment
import stubs.server.Film
import stubs.server.Like
import stubs.server.StubServer
import uts.sdk.modules.DCloudUniVideo.UniVideoTimeUpdateEvent
import uts.sdk.modules.DCloudUniVideo.UniVideoTimeUpdateEventDetail
import uts.sdk.modules.hansDlna.DlnaDestroyOptions
import uts.sdk.modules.hansDlna.dlnaDestroy

/** Drives the player page through the runtime stand-in against the server stand-in. */
open class PlayerPageDriver {
  companion object {
    /**
     * Shared by every test of the class; tests read seed data from it and some edit its lists
     * directly.
     */
    lateinit var server: StubServer

    @BeforeClass @JvmStatic
    fun startServer() {
      server = StubServer.start()
      // aLateAnswerForAnEpisodeNoLongerSelectedIsDropped points this property at a proxy for one
      // test and restores it afterwards.
      System.setProperty("api.base.url", server.baseUrl)
    }

    @AfterClass @JvmStatic
    fun stopServer() = server.stop()
  }

  @Before
  fun resetHost() = UniHost.reset()

  /**
   * Fails the test if the host caught any uncaught error while the page ran, even when every
   * assertion passed.
   */
  @After
  fun noUncaughtErrors() = assertEquals(emptyList<Throwable>(), UniHost.errors)

  /** Opens the film over a blank page (so back has somewhere to go), logged in as [token] when given. */
  fun open(id: Int, token: String? = null, vip: Boolean = false) {
    if (token != null) UniHost.storage["token"] = token
    // Written before the page opens, so the VIP value is already in storage on the page's first
    // read.
    if (vip) UniHost.storage[STORAGE_USER_VIP_TIME_KEY] = "4102444800"
    UniHost.openRoute("/pages/test/blank")
    UniHost.openPage(GenPagesPlayerPlayerClass, "/pages/player/player?id=$id")
    // Zero lets answers and queued work finish without moving the clock.
    UniHost.runUntilIdle(0)
  }

  /** Taps and lets the page settle without moving the clock, so toasts are still on screen. */
  fun tap(node: UniNode) { UniHost.fire(node, "tap"); UniHost.runUntilIdle(0) }
  fun tapClass(cls: String) = tap(UniHost.findClass(cls))
  fun texts(cls: String) = UniHost.findAll { cls in it.classes }.map { it.allText }
  fun shown(cls: String) = UniHost.findAll { cls in it.classes }.isNotEmpty()
  fun video() = UniHost.findId(BVIDEO_ID)
  fun src() = video().props["src"].toString()
  /**
   * Reports the given second with a fixed duration of 600, then advances 100 ms so handlers timed
   * after the update run.
   */
  fun timeUpdate(sec: Number) { UniHost.fire(video(), "timeupdate", UniVideoTimeUpdateEvent(UniVideoTimeUpdateEventDetail(sec, 600))); UniHost.runUntilIdle(100) }
  /**
   * Props hold a Number, which is narrowed to Int; a missing prop fails the cast.
   */
  fun bvideoProp(key: String) = (UniHost.findComponent("b-video").props[key] as Number).toInt()
  /**
   * A chip shows its episode number first and an optional VIP label after a space, so only the
   * first word is compared, and single() requires exactly one match.
   */
  fun chip(cls: String, episode: String) = UniHost.findAll { cls in it.classes && it.allText.split(" ")[0] == episode }.single()
}

class PlayerPageTest : PlayerPageDriver() {
  @Test
  fun openingAFilmLoadsDetailsEpisodesAndRecommendationsAndAFailedLoadSaysSo() {
    open(3)
    assertTrue(UniHost.hasText("Iron Valley") && UniHost.hasText("Miners defend their valley"))
    assertEquals(listOf("Action", "Mainland", "2024", "Series"), texts("player-tag"))
    assertTrue(UniHost.findClass("player-poster").props["src"].toString().endsWith("/media/cover/3.png"))
    // For a viewer without membership, episodes 1 and 2 carry no label and 3 to 6 are marked VIP.
    assertEquals(listOf("1", "2", "3 VIP", "4 VIP", "5 VIP", "6 VIP"), texts("player-ep-chip"))
    assertTrue(UniHost.hasText("You may also like") && UniHost.hasText("Night Train"))
    assertEquals("2", UniHost.findClass("player-tab-badge").allText)
    // With no saved position the page starts on episode 1 of film 3 at 480p, the file 301-480p.
    assertTrue(src().endsWith("/media/video/301-480p.mp4"))

    // Only the host is reset; the shared server keeps its state.
    UniHost.reset()
    open(999)
    // An unknown id shows the server's error message and no episode chips.
    assertTrue(UniHost.hasText("film 999 not found"))
    assertTrue(texts("player-ep-chip").isEmpty())
  }

  @Test
  fun theStripAndTheSheetRenderAWindowOfEpisodesThatFollowsScrolling() {
    // A sixty-episode film added to the shared list for this test alone; the finally block removes
    // it again.
    val saga = Film(90, "Long Saga", "movie", 1, 1, 2024, "Series", 100, 60, 60, 0, 1, false, false, false, "2025-01-01 10:00", "Sixty parts.")
    (server.films as MutableList<Film>).add(saga)
    try {
      open(90)
      // The strip renders a window of nine chips, starting at episode 1.
      assertEquals((1..9).map { "$it" }, texts("player-ep-chip"))
      // A scroll reporting scrollLeft 0 moves the nine-chip window to the last episodes, 52 to 60.
      UniHost.fire(UniHost.findClass("player-ep-strip"), "scroll", UniScrollEvent(UniScrollEventDetail(scrollLeft = 0)))
      assertEquals((52..60).map { "$it" }, texts("player-ep-chip"))

      tap(UniHost.findText(PLAYER_TEXT_ALL_EPISODES))
      // The sheet renders fifty chips at a time.
      assertEquals((1..50).map { "$it" }, texts("player-sheet-chip"))
      // Scrolling by 11 × 56 = 616 moves the fifty-chip window to episodes 11 through 60, which
      // ends at the last episode.
      UniHost.fire(UniHost.findClass("player-sheet-scroll"), "scroll", UniScrollEvent(UniScrollEventDetail(scrollTop = 11 * 56)))
      assertEquals((11..60).map { "$it" }, texts("player-sheet-chip"))
      tap(chip("player-sheet-chip", "60"))
      assertFalse(shown("player-sheet-chip"))
      // Picking a chip closes the sheet and plays that episode, here episode 60 of film 90 at
      // 480p.
      assertTrue(src().endsWith("/media/video/9060-480p.mp4"))
      // The strip's window follows the selection, so chip 60 is present there and marked active.
      assertTrue("player-ep-chip-active" in chip("player-ep-chip", "60").classes)
    } finally {
      (server.films as MutableList<Film>).remove(saga)
    }
  }

  @Test
  fun aSelectedEpisodePlaysItsResolvedUrlAndTheQualityListSwitchesTheSource() {
    open(3)
    // Cleared so that last() below reflects only the episode tap.
    UniHost.videoCalls.clear()
    tap(chip("player-ep-chip", "2"))
    assertTrue(src().endsWith("/media/video/302-480p.mp4"))
    assertEquals(2, bvideoProp("currentEpisode"))
    assertEquals("b-video:play", UniHost.videoCalls.last())
    tapClass("bv-quality")
    tap(UniHost.findAll { "bv-quality-cell" in it.classes && it.allText.contains("HD 720P") }.single())
    assertEquals("720p", UniHost.findComponent("b-video").props["quality"])
    // Changing quality keeps the episode and swaps only the resolution in the source.
    assertTrue(src().endsWith("/media/video/302-720p.mp4"))
  }

  @Test
  fun thePositionIsReportedOnLeaveAndResumedOnReturn() {
    open(3, "seed-token-alice")
    tap(chip("player-ep-chip", "2"))
    timeUpdate(95.6)
    tapClass("player-back")
    assertEquals("pages/test/blank", UniHost.currentRoute())
    // 95.6 seconds are saved as 95, keyed by the user id and the episode id.
    assertEquals(95, server.positions[1001 to 302])

    // Reopened over the blank page left by back, without resetting the host.
    UniHost.openPage(GenPagesPlayerPlayerClass, "/pages/player/player?id=3")
    UniHost.runUntilIdle(0)
    assertEquals(2, bvideoProp("currentEpisode"))
    // The page resumes on the saved episode at the saved second.
    assertEquals(95, bvideoProp("startTime"))
    assertTrue(src().endsWith("/media/video/302-480p.mp4"))
  }

  @Test
  fun anEpisodeSwitchStartsTheProgressOverSoLeavingSavesNoSecondUnderTheNewEpisode() {
    // Clears any saved position for episode 301, so a null at the end can only mean nothing was
    // written.
    server.positions.remove(1001 to 301)
    open(3, "seed-token-alice")
    tap(chip("player-ep-chip", "3"))
    // Fifty seconds are played on episode 3, then episode 1 is picked; leaving must not save those
    // seconds under episode 1.
    timeUpdate(50)
    tap(chip("player-ep-chip", "1"))
    tapClass("player-back")
    assertNull(server.positions[1001 to 301])
  }

  @Test
  fun aLateAnswerForAnEpisodeNoLongerSelectedIsDropped() {
    // A slow network: the answer for episode 5 comes only after episode 6's has been given.
    val sixAnswered = CountDownLatch(1)
    // The cached pool lets the held request wait without blocking the request for episode 6.
    val proxy = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    proxy.executor = Executors.newCachedThreadPool()
    proxy.createContext("/") { ex ->
      val body = ex.requestBody.readBytes()
      // Only the episodes request whose body mentions 305 is held; it waits for episode 6's answer
      // and then 300 ms more.
      val late = ex.requestURI.path.endsWith("details/episodes") && String(body).contains("305")
      if (late) { sixAnswered.await(); Thread.sleep(300) }
      // Each request is forwarded as a JSON POST to the same path on the stub server, and its body
      // is copied back with status 200.
      val c = URL(server.baseUrl + ex.requestURI.path.trimStart('/')).openConnection() as HttpURLConnection
      c.requestMethod = "POST"; c.doOutput = true
      c.setRequestProperty("Content-Type", "application/json")
      c.outputStream.use { it.write(body) }
      val out = c.inputStream.readBytes()
      ex.sendResponseHeaders(200, out.size.toLong()); ex.responseBody.use { it.write(out) }
      // Counted down only after the response is written, which releases the held request.
      if (String(body).contains("306")) sixAnswered.countDown()
    }
    proxy.start()
    open(3)
    // Set after open, so the page's first load goes straight to the server.
    System.setProperty("api.base.url", "http://127.0.0.1:${proxy.address.port}/")
    try {
      // Both taps fire before the loop runs, so episode 5 is asked for first but answered last.
      UniHost.fire(chip("player-ep-chip", "5"), "tap")
      UniHost.fire(chip("player-ep-chip", "6"), "tap")
      UniHost.runUntilIdle(0)
      // The late answer for episode 5 is dropped, so source and current episode stay on 6.
      assertTrue(src().endsWith("/media/video/306-480p.mp4"))
      assertEquals(6, bvideoProp("currentEpisode"))
    } finally {
      System.setProperty("api.base.url", server.baseUrl)
      proxy.stop(0)
    }
  }

  @Test
  fun aPaidVipPlanTakesTheFlagFromTheServerAndUnlocksTheEpisodePaidAt() {
    open(3)
    tap(chip("player-ep-chip", "4"))
    // Playing 180 seconds into a locked episode shows the paywall.
    timeUpdate(180)
    tap(UniHost.findText(BVIDEO_BUY_EPISODE_TEXT))
    // Ticking the single radio and tapping wx-btn-main logs in, which stores the token the payment
    // handler reads.
    UniHost.fire(UniHost.findAll { it.tag == "radio" }.single(), "tap")
    tapClass("wx-btn-main")
    // The handler marks the logged-in user as VIP on the server before reporting success, so the
    // page must take membership from the server afterwards.
    UniHost.paymentHandler = { o ->
      server.userByToken(UniHost.storage["token"].toString())!!.vipUntil = 4102444800
      o.success?.invoke(null)
    }
    tap(UniHost.findText(BVIDEO_OPEN_MEMBER_TEXT))
    tapClass("player-vip-buy-text")
    assertTrue(UniHost.hasText(USER_TEXT_PAY_DONE))
    assertEquals(4, bvideoProp("currentEpisode"))
    assertTrue(src().endsWith("/media/video/304-480p.mp4"))
    // After payment the chips lose their VIP labels and the paywall is gone.
    assertEquals((1..6).map { "$it" }, texts("player-ep-chip"))
    assertFalse(UniHost.hasText(BVIDEO_PAYWALL_TITLE))

    UniHost.reset()
    // Film 6 for the seed VIP user lists four unlabelled episodes.
    open(6, "seed-token-vip")
    assertEquals(listOf("1", "2", "3", "4"), texts("player-ep-chip"))
  }

  @Test
  fun aPlaybackStallFetchesAFreshUrlAndResumesThere() {
    open(3)
    timeUpdate(40)
    UniHost.log.clear()
    UniHost.videoCalls.clear()
    // A waiting event counts as a stall: exactly one episodes request is made and playback seeks
    // back to the last reported second, 40.
    UniHost.fire(video(), "waiting")
    UniHost.runUntilIdle()
    assertTrue(UniHost.log.single().endsWith("/details/episodes"))
    assertTrue(UniHost.videoCalls.contains("b-video:seek(40)"))
  }

  @Test
  fun aLockedEpisodeOpensTheVipSheetAndAnUnpaidPurchaseKeepsItLockedWhileAVipPlaysIt() {
    open(3, "seed-token-alice")
    // Casting without membership opens the VIP plan sheet.
    tapClass("bv-cast")
    assertTrue(UniHost.hasText("Monthly"))
    tapClass("player-sheet-close")
    tap(chip("player-ep-chip", "3"))
    timeUpdate(180)
    assertTrue(UniHost.hasText(BVIDEO_PAYWALL_TITLE))
    tap(UniHost.findText(BVIDEO_OPEN_MEMBER_TEXT))
    assertTrue(UniHost.hasText("Monthly") && UniHost.hasText("Quarterly") && UniHost.hasText("Yearly"))
    tap(UniHost.findText("Yearly"))
    // No payment handler is set in this test, so one payment starts and its VIP order for film 3
    // stays unpaid.
    tap(UniHost.findText("دەرھال ئېچىش"))
    assertEquals(1, UniHost.payments.size)
    assertTrue(server.orders.last().let { it.type == "vip" && it.targetId == "3" && !it.paid })
    assertTrue(UniHost.hasText("Yearly"))
    // Buying the episode creates an unpaid order for episode 303, and the paywall stays.
    tap(UniHost.findText(BVIDEO_BUY_EPISODE_TEXT))
    assertTrue(server.orders.last().let { it.type == "episode" && it.targetId == "303" && !it.paid })
    assertTrue(UniHost.hasText("not paid"))
    assertTrue(UniHost.hasText(BVIDEO_PAYWALL_TITLE))
    assertEquals("4 VIP", chip("player-ep-chip", "4").allText)

    UniHost.reset()
    // With the VIP token and the stored flag, chip 4 is unlabelled and episode 3 plays past 180
    // seconds without a paywall.
    open(3, "seed-token-vip", vip = true)
    assertEquals("4", chip("player-ep-chip", "4").allText)
    tap(chip("player-ep-chip", "3"))
    assertEquals("b-video:play", UniHost.videoCalls.last())
    timeUpdate(180)
    assertFalse(UniHost.hasText(BVIDEO_PAYWALL_TITLE))
  }

  @Test
  fun commentsArePagedInAndSendingNeedsLoginAndText() {
    // Seven comments on film 6 with ascending times, Note 0 oldest.
    repeat(7) { server.comments.add(Comment(server.comments.size + 1, 6, "film", 1001, "Note $it", "2025-05-0${it + 1} 10:00", "")) }
    open(6)
    tap(UniHost.findText(PLAYER_TEXT_COMMENTS_TAB))
    // Listed newest first, and fetched through three list requests.
    assertEquals((6 downTo 0).map { "Note $it" }, texts("player-comment-body"))
    assertEquals(3, UniHost.log.count { it.endsWith("/comments/list") })

    tapClass("player-comment-write")
    assertTrue(shown("wx-btn-main"))
    // The write button first asks for login, done here by the radio and wx-btn-main.
    UniHost.fire(UniHost.findAll { it.tag == "radio" }.single(), "tap")
    tapClass("wx-btn-main")
    assertFalse(shown("wx-btn-main"))
    // An empty send shows a toast and adds nothing on the server.
    tapClass("player-comment-send")
    assertTrue(UniHost.hasText(PLAYER_TEXT_EMPTY_COMMENT))
    assertEquals(7, server.comments.count { it.targetId == 6 })
    // Surrounding spaces are trimmed before the comment is sent.
    UniHost.fire(UniHost.findClass("player-comment-input"), "input", UniInputEvent("  Loved the ending "))
    tapClass("player-comment-send")
    assertFalse(shown("player-comment-input"))
    assertEquals("Loved the ending", texts("player-comment-body").first())
    // The badge counts the new comment, eight in all.
    assertEquals("8", UniHost.findClass("player-tab-badge").allText)
    assertEquals(server.userByToken(UniHost.storage["token"].toString())!!.id, server.comments.last().userId)
  }

  @Test
  fun theShareSheetSharesToFriendAndTimelineAndThePosterPreviewOpens() {
    open(3, "seed-token-alice")
    tapClass("player-poster")
    // A preview is recorded as two URLs joined by @, both the cover here.
    assertEquals(listOf(server.baseUrl + "media/cover/3.png@" + server.baseUrl + "media/cover/3.png"), UniHost.previews)
    tap(UniHost.findText(PLAYER_TEXT_SHARE))
    tapClass("player-share-poster")
    assertEquals(2, UniHost.previews.size)
    tap(UniHost.findText(PLAYER_TEXT_SHARE_FRIEND))
    assertFalse(shown("player-share-btn"))
    tap(UniHost.findText(PLAYER_TEXT_SHARE))
    tap(UniHost.findText(PLAYER_TEXT_SHARE_TIMELINE))
    // The shared link carries the film id and the logged-in user's id as agent.
    val href = SHARE_PLAYER_WEB_URL + "?id=3&agent=1001"
    // Each share is recorded as provider, scene, title and link joined by bars.
    assertEquals(listOf("weixin|WXSceneSession|Iron Valley|$href", "weixin|WXSceneTimeline|Iron Valley|$href"), UniHost.shares)
    assertTrue(UniHost.hasText(PLAYER_TEXT_SHARED))
  }

  @Test
  fun favouriteTogglesOnTheServerTheServiceSheetShowsTheConfigImageAndBackReturns() {
    open(5, "seed-token-alice")
    tap(UniHost.findText(PLAYER_TEXT_FAVORITE))
    assertTrue(server.likes.any { it.userId == 1001 && it.type == "film" && it.targetId == 5 })
    tap(UniHost.findText(PLAYER_TEXT_FAVORITE_ON))
    assertFalse(server.likes.any { it.userId == 1001 && it.targetId == 5 })
    assertTrue(UniHost.hasText(PLAYER_TEXT_FAVORITE_OFF))

    tap(UniHost.findText(PLAYER_TEXT_SERVICE))
    assertTrue(UniHost.findClass("player-service-image").props["src"].toString().endsWith("/media/service.png"))
    tapClass("player-back")
    // Back pops the player, leaving only the blank page on the stack.
    assertEquals(listOf("pages/test/blank"), UniHost.pageRoutes())
  }

  @Test
  fun aRecommendationWaitsForLoginOrGuestThenOpensInPlaceOrOnTheShortPage() {
    open(3)
    // Without a token the recommendation waits behind the login prompt; wx-btn-sub lets it go
    // ahead, and the film opens in place on the player route.
    tap(UniHost.findText("Blue Horizon"))
    assertTrue(shown("wx-btn-main"))
    tapClass("wx-btn-sub")
    assertTrue(UniHost.findClass("player-title").allText == "Blue Horizon")
    assertEquals("pages/player/player", UniHost.currentRoute())

    UniHost.reset()
    // Added to the shared server and not removed, so the like stays for later tests of this class.
    server.likes.add(Like(1001, "film", 11))
    open(11, "seed-token-alice")
    assertEquals(PLAYER_TEXT_FAVORITE_ON, UniHost.findClass("player-action-on").allText)
    // Film 12 opens on the view page instead of the player.
    tap(UniHost.findText("Contract Bride"))
    assertTrue(UniHost.navigations.last().contains("/pages/view/view?id=12"))
  }
}

/** Casting runs the DLNA module, whose bridge answers on the Android main looper. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlayerCastTest : PlayerPageDriver() {
  private lateinit var renderer: DlnaRenderer

  @Before
  fun startRenderer() {
    renderer = DlnaRenderer().start()
    // Points SSDP discovery at the renderer's port on loopback.
    System.setProperty("dlna.ssdp.host", "127.0.0.1")
    System.setProperty("dlna.ssdp.port", renderer.ssdpPort.toString())
  }

  @After
  fun stopRenderer() {
    // The DLNA module is torn down before the renderer stops.
    dlnaDestroy(DlnaDestroyOptions())
    renderer.stop()
  }

  /**
   * Polls up to 1000 rounds of about 10 ms: each round sleeps in real time for network threads,
   * idles the main looper so bridge callbacks run, and settles the host; a timeout throws with a
   * screen dump.
   */
  private fun await(cond: () -> Boolean) {
    repeat(1000) {
      if (cond()) return
      Thread.sleep(10)
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
      UniHost.runUntilIdle(0)
    }
    throw AssertionError("timed out:\n" + UniHost.screen())
  }

  @Test
  fun castingFindsTheRendererPlaysTheEpisodeThereAndPausesLocalPlayback() {
    open(3, "seed-token-vip", vip = true)
    // Starts local playback, so casting has something to pause.
    UniHost.fire(video(), "play")
    UniHost.fire(UniHost.findClass("bv-cast"), "tap")
    UniHost.runUntilIdle(0)
    assertTrue(UniHost.hasText(PLAYER_TEXT_CAST_SEARCHING))
    await { UniHost.hasText("Living Room TV") }
    // Advancing the discovery period ends the search and hides the searching text.
    UniHost.advance(PLAYER_DLNA_DISCOVERY_MS.toLong())
    assertFalse(UniHost.hasText(PLAYER_TEXT_CAST_SEARCHING))

    UniHost.videoCalls.clear()
    UniHost.fire(UniHost.findText("Living Room TV"), "tap")
    await { renderer.uri != null && UniHost.hasText(BVIDEO_CASTING_TEXT + "Living Room TV") }
    assertEquals(src(), renderer.uri)
    assertEquals("Iron Valley", renderer.title)
    // Casting issued exactly one video call, a pause of local playback.
    assertEquals(listOf("b-video:pause"), UniHost.videoCalls)
  }
}

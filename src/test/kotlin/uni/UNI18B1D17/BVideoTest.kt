/*
 * Mounts b-video under a generated parent that passes it props and logs every event it emits as
 * text. The tests then drive the player by firing video events, timeupdates, touches and taps
 * through UniHost. BVideoHarness owns the props map, the event log and helpers that run the host
 * for 100 ms after each action. calls() reads the commands b-video sent to its video element.
 * BVideoFullscreenTest runs under Robolectric, so fullscreen acts on a real Activity's orientation
 * and window flags.
 */
package uni.UNI18B1D17

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.WindowManager
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.testing.Components
import io.dcloud.uniapp.testing.UniHost
import io.dcloud.uniapp.testing.UniNode
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.jsNumberText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uts.sdk.modules.DCloudUniVideo.UniVideoTimeUpdateEvent
import uts.sdk.modules.DCloudUniVideo.UniVideoTimeUpdateEventDetail

/** b-video inside a stand-in parent that passes props as the player page does and records what b-video emits. */
open class BVideoHarness {
  /**
   * Props passed to b-video. set() changes them after mount, and the tests rely on each change
   * reaching b-video after idle().
   */
  val props = _uM<String, Any?>()
  /**
   * Emitted events, in order, each as name or name:payload.
   */
  val events = ArrayList<String>()
  private val eventNames = listOf("cast", "stalled", "quality-change", "progress", "fullscreen-change", "select-episode",
    "vip-buy-episode", "vip-lock-hit", "vip-open-member", "back")

  /**
   * Numbers go through jsNumberText, so a timeupdate at 65 is logged as progress:65, as asserted
   * below.
   */
  private fun text(a: Any?) = if (a is Number) jsNumberText(a) else a.toString()

  /**
   * Resets the host and both logs, so a mount inside a test also discards earlier events. src
   * defaults to the 480p URL unless a pair overrides it.
   */
  fun mount(vararg p: Pair<String, Any?>) {
    UniHost.reset()
    props.clear(); events.clear()
    props.put("src", "http://v.test/301-480p.mp4")
    p.forEach { props.put(it.first, it.second) }
    // Each event name is passed through Components.camel, given a capital first letter and
    // prefixed with on. A null payload logs the bare name, such as cast; a value gives, for
    // example, quality-change:720p.
    val handlers = eventNames.associate { n -> ("on" + Components.camel(n).replaceFirstChar { it.uppercase() }) to { a: Any? -> events.add(if (a == null) n else n + ":" + text(a)) } }
    val parent = CreateVueComponent(VueComponent::class.java, {
      // The handlers go in first and the props are copied over them, so a prop with a listener's
      // key would replace that listener. The render function builds a new map on every call.
      VueComponentOptions(setup = { _ -> fun(): Any? = _cV(resolveEasyComponent("b-video", GenComponentsBVideoBVideoClass), LinkedHashMap<String, Any?>(handlers).apply { putAll(props) }) })
    }, { ins, _ -> VueComponent(ins) })
    UniHost.mount(parent)
    idle()
  }

  fun set(key: String, value: Any?) { props.put(key, value); idle() }
  fun idle() = UniHost.runUntilIdle(100)
  fun tap(node: UniNode) { UniHost.fire(node, "tap"); idle() }
  fun tapClass(cls: String) = tap(UniHost.findClass(cls))
  fun tapExact(cls: String, text: String) = tap(UniHost.findAll { cls in it.classes && it.allText == text }.single())
  fun video() = UniHost.findId(BVIDEO_ID)
  fun videoEvent(name: String) { UniHost.fire(video(), name); idle() }
  fun timeUpdate(sec: Number, duration: Number) { UniHost.fire(video(), "timeupdate", UniVideoTimeUpdateEvent(UniVideoTimeUpdateEventDetail(sec, duration))); idle() }
  /**
   * The host records each call as BVIDEO_ID followed by a colon. That prefix is dropped, so
   * entries read like play or seek(100).
   */
  fun calls() = UniHost.videoCalls.map { it.removePrefix("$BVIDEO_ID:") }
  /**
   * Episode n gets id 300 + n, so episode 1 is "301".
   */
  fun episodes(n: Int): UTSArray<EpisodeItem> = UTSArray((1..n).map { EpisodeItem((300 + it).toString(), it) })
  fun cells() = UniHost.findAll { "bv-ep-cell" in it.classes }.map { it.allText }
}

class BVideoTest : BVideoHarness() {
  @Before
  fun setUp() = UniHost.reset()

  @Test
  fun playAndPauseFromTheCentreButtonAndFromTheParentsCommand() {
    mount()
    // Mounting alone already issues play, so the log is cleared before the centre-button tap.
    assertEquals(listOf("play"), calls())
    UniHost.videoCalls.clear()
    tapClass("bv-center-play")
    assertEquals(listOf("play"), calls())
    videoEvent("play")
    assertTrue(UniHost.findAll { "bv-center-play" in it.classes }.isEmpty())
    tapClass("bv-play")
    assertEquals("pause", calls().last())
    videoEvent("pause")
    videoEvent("play")
    set("command", PlayerVideoCommand(1, "pause", 0))
    // A pause command from the parent sends pause just as the bv-play tap did, giving play, pause,
    // pause.
    assertEquals(listOf("play", "pause", "pause"), calls())
    videoEvent("pause")
    set("command", PlayerVideoCommand(2, "play", 0))
    assertEquals("play", calls().last())
  }

  @Test
  fun progressFollowsTheVideosTimeUpdates() {
    mount()
    videoEvent("play")
    // 65 s out of 300 s shows as 01:05 and 05:00 and sets the f-slider value to 65.
    timeUpdate(65, 300)
    assertEquals("progress:65", events.last())
    assertTrue(UniHost.hasText("01:05"))
    assertTrue(UniHost.hasText("05:00"))
    assertEquals(65, (UniHost.findComponent("f-slider").props["value"] as Number).toInt())
  }

  @Test
  fun aSeekByTheUserIsAppliedAndRetriedUntilReached() {
    mount()
    videoEvent("play")
    timeUpdate(10, 200)
    val track = UniHost.findClass("f-slider")
    // Only the touchend's changed touch at x 187.5 sets the seek target. It lands at 100, half of
    // the 200 s duration.
    UniHost.fire(track, "touchstart", UniTouchEvent("touchstart", _uA(UniTouch(150, 5)), _uA(UniTouch(150, 5))))
    UniHost.fire(track, "touchend", UniTouchEvent("touchend", _uA(), _uA(UniTouch(187.5, 5))))
    idle()
    assertEquals("seek(100)", calls().last())
    // The video still reports 10 s after 1000 ms, so seek(100) is sent again. Once a timeupdate
    // reports 100.4 the seek counts as reached, and 5000 ms more bring no third seek.
    UniHost.advance(1000)
    assertEquals(2, calls().count { it == "seek(100)" })
    timeUpdate(100.4, 200)
    UniHost.advance(5000)
    assertEquals(2, calls().count { it == "seek(100)" })
  }

  @Test
  fun rateAndQualityChangesRestartAtTheSameSecond() {
    val q480 = EpisodeQualityItem("480p", "SD", 480, "http://v.test/301-480p.mp4", "mp4", "SD 480P")
    val q720 = EpisodeQualityItem("720p", "HD", 720, "http://v.test/301-720p.mp4", "mp4", "HD 720P")
    mount("qualities" to _uA(q480, q720), "quality" to "480p")
    videoEvent("play")
    // Both the rate change and the quality change must keep this 42 s position.
    timeUpdate(42, 300)
    tapClass("bv-rate")
    tapExact("bv-rate-cell", "1.5x")
    assertEquals("playbackRate(1.5)", calls().last())
    tapClass("bv-quality")
    UniHost.videoCalls.clear()
    // Choosing 720p emits quality-change:720p and swaps the video src. The new source's first
    // timeupdate then sends play, the 1.5x rate and seek(42) again.
    tap(UniHost.findAll { "bv-quality-cell" in it.classes && it.allText.contains("HD 720P") }.single())
    assertEquals("quality-change:720p", events.last())
    assertEquals(q720.url, video().props["src"])
    timeUpdate(0, 300)
    assertEquals(listOf("play", "playbackRate(1.5)", "seek(42)"), calls())
  }

  @Test
  fun episodeDrawerPagesThroughEpisodesAndASelectionGoesToTheParent() {
    mount("episodes" to episodes(40), "currentEpisode" to 3, "freeEpisodeLimit" to 100)
    // The test enters fullscreen with bv-full before it opens the episode drawer.
    tapClass("bv-full")
    tapClass("bv-episodes")
    // 40 episodes are split into pages of 30, labelled 1-30 and 31-40, and the first page is shown
    // when the drawer opens.
    assertEquals(listOf("1-30", "31-40"), UniHost.findAll { "bv-drawer-page" in it.classes }.map { it.allText })
    assertEquals((1..30).map { it.toString() }, cells())
    tapExact("bv-drawer-page", "31-40")
    assertEquals((31..40).map { it.toString() }, cells())
    tapExact("bv-ep-cell", "35")
    assertEquals("select-episode:35", events.last())
    assertTrue(UniHost.findAll { "bv-drawer" in it.classes }.isEmpty())
  }

  @Test
  fun aVipEpisodeShowsLockedUntilTheUserIsVip() {
    mount("episodes" to episodes(5), "currentEpisode" to 3, "freeEpisodeLimit" to 2, "paidEpisodeSlots" to _uA<Number>(3),
      "vipLockReady" to true, "episodeIsFreeKnown" to true)
    // Episode 3 is above freeEpisodeLimit 2 and listed in paidEpisodeSlots, so it never plays.
    // There is no video call, the paywall title shows, and progress:0 is followed by vip-lock-hit.
    assertTrue(calls().isEmpty())
    assertTrue(UniHost.hasText(BVIDEO_PAYWALL_TITLE))
    assertEquals(listOf("progress:0", "vip-lock-hit"), events)
    tapClass("bv-play")
    assertTrue(calls().isEmpty())
    tapClass("bv-full")
    tapClass("bv-episodes")
    // In the drawer, episodes 3 and 5 carry the VIP mark and 4 does not. Once isVip is set, the
    // paywall goes away and every cell is plain.
    assertEquals(listOf("1", "2", "3 VIP", "4", "5 VIP"), cells())
    set("isVip", true)
    assertFalse(UniHost.hasText(BVIDEO_PAYWALL_TITLE))
    tapClass("bv-episodes")
    assertEquals(listOf("1", "2", "3", "4", "5"), cells())
  }

  @Test
  fun whenTheTrialOfAPaidEpisodeRunsOutPlaybackPausesAndThePaywallButtonsGoToTheParent() {
    mount("episodes" to episodes(5), "currentEpisode" to 3, "freeEpisodeLimit" to 2, "vipLockReady" to true,
      "episodeIsFreeKnown" to true, "freeTimeMin" to 1)
    videoEvent("play")
    // freeTimeMin 1 ends the trial at 60 s. At 59 s playback continues; at 60 s it pauses, shows
    // the paywall and emits vip-lock-hit once.
    timeUpdate(59, 600)
    assertFalse(UniHost.hasText(BVIDEO_PAYWALL_TITLE))
    timeUpdate(60, 600)
    assertEquals(listOf("play", "pause"), calls())
    assertTrue(UniHost.hasText(BVIDEO_PAYWALL_TITLE))
    assertEquals(1, events.count { it == "vip-lock-hit" })
    tap(UniHost.findText(BVIDEO_BUY_EPISODE_TEXT))
    tap(UniHost.findText(BVIDEO_OPEN_MEMBER_TEXT))
    assertEquals(listOf("vip-buy-episode", "vip-open-member"), events.takeLast(2))
    set("vipLoading", true)
    // With vipLoading set, the buy-episode tap adds no vip-buy-episode event, so the last event
    // stays vip-open-member.
    tap(UniHost.findText(BVIDEO_BUY_EPISODE_TEXT))
    assertEquals("vip-open-member", events.last())
  }

  @Test
  fun aSeekPastTheTrialIsHeldAtTheTrialEndWhereThePaywallStops() {
    mount("episodes" to episodes(5), "currentEpisode" to 3, "freeEpisodeLimit" to 2, "vipLockReady" to true, "freeTimeMin" to 1)
    videoEvent("play")
    timeUpdate(10, 600)
    set("command", PlayerVideoCommand(1, "seek", 300))
    // A parent seek to 300 s is sent as seek(60), the end of the trial, and reaching 60 s brings
    // up the paywall.
    assertTrue(calls().contains("seek(60)"))
    timeUpdate(60, 600)
    assertTrue(UniHost.hasText(BVIDEO_PAYWALL_TITLE))
  }

  @Test
  fun theCastButtonAsksTheParentAndCastingPausesLocalPlayback() {
    mount()
    videoEvent("play")
    tapClass("bv-cast")
    assertEquals("cast", events.last())
    set("castDeviceName", "Living room TV")
    set("casting", true)
    // Casting pauses local playback and shows the casting text with the device name. A new src set
    // while casting brings no play.
    assertEquals("pause", calls().last())
    assertTrue(UniHost.hasText(BVIDEO_CASTING_TEXT + "Living room TV"))
    UniHost.videoCalls.clear()
    set("src", "http://v.test/302-480p.mp4")
    assertFalse(calls().contains("play"))
  }

  @Test
  fun theEndOfAnEpisodeAsksForTheNextOneOnlyWhenThereIsOne() {
    mount("episodes" to episodes(3), "currentEpisode" to 2, "freeEpisodeLimit" to 10)
    // Ending episode 2 of 3 asks for episode 3. Ending the last episode asks for nothing, so only
    // one select-episode is logged.
    videoEvent("ended")
    assertEquals("select-episode:3", events.last())
    set("currentEpisode", 3)
    videoEvent("ended")
    assertEquals(1, events.count { it.startsWith("select-episode") })
  }

  @Test
  fun fSliderReportsTheDraggedValueWhileMovingAndOnReleaseWithinMinAndMax() {
    val got = ArrayList<String>()
    // With min 10 and max 50, x 93.75 gives 20, a quarter of the range. x 500 clamps to 50 and x
    // -20 clamps to 10, and touchend reports that final 10 as change.
    UniHost.mount(GenComponentsFSliderFSliderClass, mapOf("min" to 10, "max" to 50, "value" to 20,
      "onChanging" to { v: Number -> got.add("changing:" + jsNumberText(v)) }, "onChange" to { v: Number -> got.add("change:" + jsNumberText(v)) }))
    val track = UniHost.findClass("f-slider")
    fun touch(type: String, x: Number) = UniTouchEvent(type, if (type == "touchend") _uA() else _uA(UniTouch(x, 0)), _uA(UniTouch(x, 0)))
    UniHost.fire(track, "touchstart", touch("touchstart", 93.75))
    UniHost.fire(track, "touchmove", touch("touchmove", 500))
    UniHost.fire(track, "touchmove", touch("touchmove", -20))
    UniHost.fire(track, "touchend", touch("touchend", -20))
    assertEquals(listOf("changing:20", "changing:50", "changing:10", "change:10"), got)
  }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BVideoFullscreenTest : BVideoHarness() {
  private lateinit var activity: Activity

  @Before
  fun setUp() {
    UniHost.reset()
    activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  }

  @After
  fun tearDown() {
    UniHost.activity = null
  }

  /**
   * True when FLAG_FULLSCREEN is set on the window, that is, when the status bar is hidden.
   */
  private fun statusBarHidden() = (activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0

  @Test
  fun fullscreenLocksLandscapeAndShowsTheTeachOverlayOnlyUntilDismissed() {
    mount()
    // The activity is attached only after mount(), whose first step is UniHost.reset().
    UniHost.activity = activity
    tapClass("bv-full")
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
    assertTrue(statusBarHidden())
    assertEquals("fullscreen-change:true", events.last())
    tap(UniHost.findText(BVIDEO_TEACH_TEXT))
    // Dismissing the teach overlay stores "1" under STORAGE_PLAYER_FS_TEACH_DONE, and entering
    // fullscreen again later shows no overlay.
    assertEquals("1", UniHost.storage[STORAGE_PLAYER_FS_TEACH_DONE])
    assertFalse(UniHost.hasText(BVIDEO_TEACH_TEXT))
    tapClass("bv-full")
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    assertFalse(statusBarHidden())
    assertEquals("fullscreen-change:false", events.last())
    tapClass("bv-full")
    assertFalse(UniHost.hasText(BVIDEO_TEACH_TEXT))
  }
}

/*
 * Opens the home feed against a StubServer and checks the tabs, the all-films grid, tab caching,
 * swiping, the login gate, the my-list toggle, the retry after a failed load, the hero video and
 * the menu links. server is a var because one test stops it and starts a new one on the same port.
 * cachedSystemConfig is cleared so that each test loads its config afresh.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.testing.UniHost
import io.dcloud.uts._uA
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.server.StubServer

/** The home feed opened as the entry page, against the server stand-in. */
class IndexPageTest {
  private var server = StubServer.start()
  // Guest button of the login sheet.
  private val guestText = "\u0628\u0648\u0644\u062f\u0649\u0644\u0627"

  @Before
  fun setUp() {
    UniHost.reset()
    System.setProperty("api.base.url", server.baseUrl)
    cachedSystemConfig = null
  }

  @After
  fun tearDown() {
    server.stop()
  }

  private fun openHome() {
    UniHost.openPage(GenPagesIndexIndexClass, "/pages/index/index")
    UniHost.runUntilIdle()
  }

  @Test
  fun feedShowsTabsSectionsAndConfigLogo() {
    openHome()
    for (t in listOf("Recommend", "Movies", "Short dramas", "Action", "Hot", "All", "Paper Moon Cafe", "Schedule")) {
      assertTrue(t, UniHost.hasText(t))
    }
    // The loaded tabs are also written to storage under this key.
    assertTrue(UniHost.storage["kaqmixt_home_tabs_v1"].toString().contains("Short dramas"))
    val logo = UniHost.findClass("index-logo").props["src"].toString()
    // The logo src is the base URL plus media/logo.png, followed by a ?v= query.
    assertTrue(logo, logo.startsWith(server.baseUrl + "media/logo.png?v="))
  }

  @Test
  fun theAllGridHoldsEveryFilmOfTheTab() {
    openHome()
    val grid = UniHost.findClass("home-grid").walk().mapNotNull { it.text }.toList()
    for (film in server.films) assertTrue(film.name, film.name in grid)
  }

  @Test
  fun tabSwitchLoadsThatTabAndReturnUsesTheCache() {
    openHome()
    UniHost.tap("Short dramas")
    assertTrue(UniHost.hasText("Office Twins"))
    assertFalse(UniHost.hasText("Paper Moon Cafe"))
    // With the server down, returning to Recommend still shows its films and no failure text, so
    // the data from the first load is reused.
    server.stop()
    UniHost.tap("Recommend")
    assertTrue(UniHost.hasText("Paper Moon Cafe"))
    assertFalse(UniHost.hasText(GenPagesIndexIndex.HOME_LOAD_FAILED_TEXT))
  }

  @Test
  fun swipeOnThePanelSelectsTheNeighbourTab() {
    openHome()
    val panel = UniHost.findClass("index-panel")
    // A leftward swipe of 180 px (from x 300 to x 120), with 10 px of vertical drift, selects the
    // neighbouring tab.
    UniHost.fire(panel, "touchstart", UniTouchEvent("touchstart", _uA(UniTouch(300, 200)), _uA()))
    UniHost.fire(panel, "touchend", UniTouchEvent("touchend", _uA(), _uA(UniTouch(120, 210))))
    UniHost.runUntilIdle()
    assertTrue(UniHost.hasText("Laugh Factory"))
  }

  @Test
  fun posterTapWithoutTokenShowsLoginSheetAndGuestOpensThePlayer() {
    openHome()
    UniHost.tap("Paper Moon Cafe")
    assertEquals("pages/index/index", UniHost.currentRoute())
    // Without a token, the poster tap stays on the index route and shows the login sheet. The
    // sheet's guest button then navigates to the player with id 7.
    UniHost.tap(guestText)
    assertTrue(UniHost.navigations.toString(), UniHost.navigations.any { it.contains("/pages/player/player?id=7") })
  }

  @Test
  fun loggedInShortFilmSkipsTheSheetAndOpensTheViewPage() {
    setStorageSync("token", "seed-token-alice")
    openHome()
    UniHost.tap("Second Chance CEO")
    assertFalse(UniHost.hasText(guestText))
    assertTrue(UniHost.navigations.toString(), UniHost.navigations.any { it.contains("/pages/view/view?id=17") })
  }

  @Test
  fun myListLikesTheHeroAndPullToRefreshReloadsPastTheCache() {
    setStorageSync("token", "seed-token-alice")
    openHome()
    val liked = "✓ " + GenPagesIndexIndex.HERO_MY_LIST_TEXT
    UniHost.tap("+ " + GenPagesIndexIndex.HERO_MY_LIST_TEXT)
    assertTrue(UniHost.hasText(liked))
    UniHost.tap("Movies")
    // Going away and back serves Recommend from data loaded before the like, so the tick is gone.
    // Only the pull to refresh reloads from the server and shows it again.
    UniHost.tap("Recommend")
    assertFalse(UniHost.hasText(liked))
    UniHost.fire(UniHost.findClass("index-scroll"), "refresherrefresh")
    UniHost.runUntilIdle()
    assertTrue(UniHost.hasText(liked))
  }

  @Test
  fun failedLoadShowsRetryAndRetryLoadsOnceTheServerAnswers() {
    val port = server.port
    server.stop()
    openHome()
    assertTrue(UniHost.hasText(GenPagesIndexIndex.HOME_LOAD_FAILED_TEXT))
    // Restarting on the same port keeps the base URL set in setUp valid for the retry.
    server = StubServer.start(port)
    UniHost.tap(GenPagesIndexIndex.HOME_RETRY_TEXT)
    assertTrue(UniHost.hasText("Paper Moon Cafe"))
    assertFalse(UniHost.hasText(GenPagesIndexIndex.HOME_LOAD_FAILED_TEXT))
  }

  @Test
  fun heroPlaysItsVideoOnlyOnTheShownSlide() {
    openHome()
    fun videos() = UniHost.findAll { it.tag == "video" }
    assertEquals(1, videos().size)
    assertTrue(videos()[0].props["src"].toString().isNotEmpty())
    val swiper = UniHost.findClass("hero-swiper")
    // Only the shown slide renders a video: slide 1 has none, and going back to slide 0 brings it
    // back.
    UniHost.fire(swiper, "change", UniSwiperChangeEvent(1))
    UniHost.runUntilIdle()
    assertEquals(0, videos().size)
    UniHost.fire(swiper, "change", UniSwiperChangeEvent(0))
    UniHost.runUntilIdle()
    assertEquals(1, videos().size)
  }

  @Test
  fun searchAndMenuEntriesOpenTheirPages() {
    openHome()
    UniHost.tap(GenPagesIndexIndex.HOME_SEARCH_PLACEHOLDER)
    // Going back returns to the home page, so the Schedule entry can be tapped.
    UniHost.back()
    UniHost.tap("Schedule")
    val nav = UniHost.navigations.toString()
    assertTrue(nav, nav.contains("/pages/search/search"))
    assertTrue(nav, nav.contains("/pages/new/new?menu=1&type=all"))
  }
}

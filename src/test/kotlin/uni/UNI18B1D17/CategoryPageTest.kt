/*
 * Opens the category tab page against a StubServer and checks its filter pills, banner, paged
 * poster grid, login gate and tab bar. Expected names are taken from server.films, so the
 * assertions follow the server's data rather than fixed lists.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.testing.UniHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.server.StubServer

/** The category tab page against the server stand-in. */
class CategoryPageTest {
  private val server = StubServer.start()

  @Before fun setUp() {
    UniHost.reset()
    System.setProperty("api.base.url", server.baseUrl)
    UniHost.openPage(GenPagesCategoryCategoryClass, "/pages/category/category")
    UniHost.runUntilIdle()
  }

  @After fun tearDown() = server.stop()

  /**
   * Returns the text of every node with the class, in tree order.
   */
  private fun texts(cls: String) = UniHost.findAll { cls in it.classes }.map { it.text }
  private fun grid() = texts("pg3-poster-title")
  private fun scroll(event: String) { UniHost.fire(UniHost.findClass("cat-scroll"), event); UniHost.runUntilIdle() }
  private fun toast() = UniHost.findComponent("app-toast-host").allText

  @Test fun filterPillsAndBannerLoadAndAPillFiltersTheList() {
    assertTrue(texts("cat-pill-text").containsAll(listOf("Action", "Romance", "Hong Kong", "2024")))
    assertEquals(server.films.filter { it.banner }.map { it.name }.toSet(), texts("cat-banner-title").toSet())
    // The first page holds six posters. Tapping Romance then leaves only films whose category is
    // 2.
    assertEquals(6, grid().size)
    UniHost.tap("Romance")
    assertEquals(server.films.filter { it.category == 2 }.map { it.name }.toSet(), grid().toSet())
  }

  @Test fun listPagesOnScrollAndRefreshesOnPull() {
    // Each scrolltolower loads one more page, so 6 becomes 12, and two more scrolls reach the
    // whole film list. A pull to refresh goes back to the first six.
    scroll("scrolltolower")
    assertEquals(12, grid().size)
    scroll("scrolltolower"); scroll("scrolltolower")
    assertEquals(server.films.map { it.name }.toSet(), grid().toSet())
    scroll("refresherrefresh")
    assertEquals(6, grid().size)
  }

  @Test fun posterOpensTheFilmBehindTheLoginSheetAgreeBox() {
    val film = grid().first()!!
    val id = server.films.first { it.name == film }.id
    UniHost.tap(film)
    // The agree radio is still unticked, so this first main-button tap must only show a toast and
    // must not navigate.
    UniHost.fire(UniHost.findClass("wx-btn-main"), "tap")
    UniHost.runUntilIdle(100)
    assertTrue(UniHost.navigations.isEmpty())
    assertTrue(toast().isNotBlank())
    UniHost.fire(UniHost.findAll { it.tag == "radio" }.single(), "tap")
    UniHost.fire(UniHost.findClass("wx-btn-main"), "tap")
    UniHost.runUntilIdle()
    assertTrue(UniHost.storage["token"].toString().startsWith("tk-"))
    // After the radio is ticked, the tap logs in with a tk- token and makes exactly one navigation
    // carrying the poster's film id. The message argument prints that navigation if the check
    // fails.
    assertTrue(UniHost.navigations.single(), UniHost.navigations.single().contains("?id=$id"))
  }

  @Test fun tabBarSwitchesTabs() {
    UniHost.fire(UniHost.findAll { "tab-item" in it.classes }.last(), "tap")
    UniHost.runUntilIdle()
    assertEquals("switchTab /pages/user/user", UniHost.navigations.last())
  }
}

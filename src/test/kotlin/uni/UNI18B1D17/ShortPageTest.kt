/*
 * Drives the short tab page against a local StubServer. setUp starts the server, points
 * api.base.url at it, opens the page and runs until idle; each test then reads the rendered nodes
 * by class. Expected values are derived from the server's own film list, filtered to short films,
 * so the assertions follow whatever data the server seeds. Scrolling and pulling are fired as
 * events on the short-scroll node, each followed by a run until idle.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.testing.UniHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.server.StubServer

class ShortPageTest {
  private lateinit var server: StubServer
  /**
   * Recomputed from server.films on every read, so it always matches the server as it stands when
   * an assertion runs.
   */
  private val shorts get() = server.films.filter { it.filmType == "short" }

  @Before fun setUp() {
    UniHost.reset()
    server = StubServer.start()
    System.setProperty("api.base.url", server.baseUrl)
    UniHost.openPage(GenPagesShortShortClass, "/pages/short/short")
    UniHost.runUntilIdle()
  }

  @After fun tearDown() = server.stop()

  private fun grid() = UniHost.findAll { "pg3-poster-title" in it.classes }.map { it.text }
  private fun scrollToEnd() { UniHost.fire(UniHost.findClass("short-scroll"), "scrolltolower"); UniHost.runUntilIdle() }
  private fun pull() { UniHost.fire(UniHost.findClass("short-scroll"), "refresherrefresh"); UniHost.runUntilIdle() }

  @Test fun sectionsLoadPageOnScrollAndRefreshOnPull() {
    assertEquals(shorts.filter { it.banner }.map { it.name }.toSet(), UniHost.findAll { "short-banner-title" in it.classes }.map { it.text }.toSet())
    // The hot section is expected to hold the six shorts with the highest hot value; the names are
    // compared as sets, so their order is not checked.
    assertEquals(shorts.sortedByDescending { it.hot }.take(6).map { it.name }.toSet(), UniHost.findAll { "short-card-name" in it.classes }.map { it.text }.toSet())
    assertEquals(6, grid().size)
    // The first page holds six items. The first scroll must bring in every remaining short. The
    // second scroll must add nothing and show the end text.
    scrollToEnd()
    assertEquals(shorts.map { it.name }.toSet(), grid().toSet())
    scrollToEnd()
    assertEquals(shorts.size, grid().size)
    assertTrue(UniHost.hasText(GenPagesShortShort.TEXT_END))
    // A pull resets the grid to the first page of six and clears the end text.
    pull()
    assertEquals(6, grid().size)
    assertFalse(UniHost.hasText(GenPagesShortShort.TEXT_END))
  }

  @Test fun itemOpensTheViewPage() {
    UniHost.tap("Contract Bride")
    assertEquals("navigateTo /pages/view/view?id=12", UniHost.navigations.last())
    UniHost.back()
    UniHost.fire(UniHost.findAll { "short-banner-title" in it.classes }.first().parent!!, "tap")
    UniHost.runUntilIdle()
    assertTrue(UniHost.navigations.last().startsWith("navigateTo /pages/view/view?id=1"))
  }

  @Test fun failedRefreshKeepsWhatWasLoaded() {
    // Stopping the server before the refresh makes its request fail. The grid must keep its first
    // six items, and a toast must show.
    server.stop()
    UniHost.fire(UniHost.findClass("short-scroll"), "refresherrefresh")
    UniHost.runUntilIdle(1000)
    assertEquals(6, grid().size)
    assertTrue(UniHost.findComponent("app-toast-host").allText.isNotEmpty())
  }
}

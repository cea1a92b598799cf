/*
 * Exercises the new-films listing page end to end: each test resets the host, starts a fresh
 * StubServer and points the api.base.url property at it before opening the page, so every request
 * the page makes goes to that server. The helpers open the page with a query, fire one tap or
 * scroll, and then run the host loop until idle, so assertions always see the settled screen. The
 * title comes from the new-title node and the grid from the poster titles. The tests check which
 * group and child the query or a pill tap selects, paging on scroll, the login gate on posters,
 * back navigation, dropping a stale answer, and retry after a failed filter load.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.testing.UniHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.server.StubServer

class NewPageTest {
  /**
   * failedFilterLoadOffersRetry replaces this with a server restarted on the same port, so
   * tearDown stops whichever server is current.
   */
  private lateinit var server: StubServer

  @Before fun setUp() {
    UniHost.reset()
    server = StubServer.start()
    // Set only after start, since the base URL exists once the server listens; the page reads this
    // property for every request.
    System.setProperty("api.base.url", server.baseUrl)
  }

  @After fun tearDown() = server.stop()

  private fun open(query: String) {
    // The query is appended directly to the route, so callers pass it with its leading question
    // mark, or an empty string.
    UniHost.openPage(GenPagesNewNewClass, "/pages/new/new$query")
    UniHost.runUntilIdle()
  }

  private fun title() = UniHost.findClass("new-title").text
  private fun grid() = UniHost.findAll { "pg3-poster-title" in it.classes }.map { it.text }
  /**
   * single() fails the test unless exactly one pill has this text, so group, child and day names
   * must not repeat on screen.
   */
  private fun tapPill(name: String) { UniHost.fire(UniHost.findAll { "new-pill-text" in it.classes && it.text == name }.single(), "tap"); UniHost.runUntilIdle() }
  private fun scrollToEnd() { UniHost.fire(UniHost.findClass("new-scroll"), "scrolltolower"); UniHost.runUntilIdle() }

  @Test fun menuParamsPickGroupChildAndTitle() {
    open("?menu=1&type=all")
    // menu=1 selects the Schedule group, which opens on Monday; the grid holds only the two films
    // the server schedules that day.
    assertEquals("Schedule · Mon", title())
    assertEquals(setOf("Night Train", "The Heir Returns"), grid().toSet())
    open("?menu=0&type=short")
    assertEquals("New · Short dramas", title())
    // The non-empty check comes first so that all() cannot pass on an empty grid; each shown name
    // is matched back to its server film.
    assertTrue(grid().isNotEmpty() && grid().all { n -> server.films.first { it.name == n }.filmType == "short" })
    // Without a menu index the child is looked up in every group.
    open("?type=pick")
    assertEquals("Recommend · Editor's picks", title())
  }

  @Test fun groupsAndChildrenSelectTheList() {
    open("?menu=0&type=all")
    tapPill("Recommend")
    assertEquals("Recommend · Hot", title())
    assertEquals("The Heir Returns", grid().first())
    tapPill("Editor's picks")
    assertEquals("Recommend · Editor's picks", title())
    assertEquals(server.films.filter { it.pick }.map { it.name }.toSet(), grid().toSet())
    tapPill("Schedule")
    // Choosing Schedule shows seven day pills.
    assertTrue(UniHost.findAll { "new-pill-day" in it.classes }.size == 7)
    tapPill("Wed")
    assertEquals("Schedule · Wed", title())
    assertEquals(setOf("Iron Valley", "Sword of Dawn"), grid().toSet())
  }

  @Test fun mondayPickedInTheScheduleIsNamedInTheTitle() {
    open("?menu=0&type=all")
    tapPill("Schedule")
    assertEquals("Schedule · Mon", title())
  }

  @Test fun listPagesOnScrollUntilTheEnd() {
    open("?menu=0&type=all")
    // The first page holds six posters and each scroll to the bottom appends the next six.
    assertEquals(6, grid().size)
    scrollToEnd()
    assertEquals(12, grid().size)
    scrollToEnd()
    assertEquals(server.films.size, grid().size)
    // Once every server film is listed, a further scroll adds nothing, repeats nothing and shows
    // the end text.
    scrollToEnd()
    assertEquals(server.films.size, grid().distinct().size)
    assertTrue(UniHost.hasText(GenPagesNewNew.TEXT_END))
  }

  @Test fun posterOpensFilmBehindLoginGate() {
    open("?menu=0&type=all")
    UniHost.tap("Iron Valley")
    // Without a token the poster tap shows the login prompt instead of navigating.
    assertTrue(UniHost.navigations.none { it.startsWith("navigateTo") })
    // Tapping the prompt's wx-btn-sub button lets the pending navigation go ahead, to the player
    // for film 3.
    UniHost.fire(UniHost.findClass("wx-btn-sub"), "tap")
    UniHost.runUntilIdle()
    assertEquals("navigateTo /pages/player/player?id=3", UniHost.navigations.last())
    UniHost.back()
    // With a token stored the next poster navigates at once; film 12 opens the view page rather
    // than the player.
    setStorageSync("token", "seed-token-alice")
    UniHost.tap("Contract Bride")
    assertEquals("navigateTo /pages/view/view?id=12", UniHost.navigations.last())
  }

  @Test fun backReturnsToThePreviousPage() {
    UniHost.openRoute("/pages/before/before")
    open("?menu=2&type=all")
    UniHost.fire(UniHost.findClass("new-back"), "tap")
    UniHost.runUntilIdle()
    // currentRoute reports the route without its leading slash.
    assertEquals("pages/before/before", UniHost.currentRoute())
  }

  @Test fun answerForReplacedFiltersIsDropped() {
    open("?menu=0&type=all")
    val before = grid()
    // Fired without running the loop, so the Recommend request is sent but its answer is not yet
    // handled.
    UniHost.fire(UniHost.findAll { "new-pill-text" in it.classes && it.text == "Recommend" }.single(), "tap")
    Thread.sleep(1000) // the Recommend answer arrives while the loop is not run
    // With the server stopped the Schedule request fails, so the grid could only change if the
    // late Recommend answer were applied.
    server.stop()
    UniHost.fire(UniHost.findAll { "new-pill-text" in it.classes && it.text == "Schedule" }.single(), "tap")
    UniHost.runUntilIdle()
    assertEquals("Schedule · Mon", title())
    // The grid is unchanged: the Recommend answer was dropped because Schedule replaced its
    // filters, and the failed load left the old list.
    assertEquals(before, grid())
  }

  @Test fun failedFilterLoadOffersRetry() {
    // Kept so the restarted server answers at the base URL the page already holds.
    val port = server.port
    server.stop()
    open("?menu=0&type=all")
    assertTrue(grid().isEmpty())
    // After the failed filter load neither posters nor filter pills are shown.
    assertTrue(UniHost.findAll { "new-pill" in it.classes }.isEmpty())
    server = StubServer.start(port)
    // Retry reloads the filters and the first page of six; the title is then the plain New.
    UniHost.tap(GenPagesNewNew.TEXT_RETRY)
    assertEquals("New", title())
    assertEquals(6, grid().size)
  }
}

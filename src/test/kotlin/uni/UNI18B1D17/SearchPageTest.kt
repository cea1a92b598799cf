/*
 * Tests the search page against a StubServer, with the page opened and settled in setUp. type
 * fires an input event and settles, search types and then taps submit, and titles and pills read
 * node texts by class. The cases cover a blank keyword, paging results on scroll, hot tags, the
 * eight-entry history kept in storage, and the login prompt before a result opens.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.testing.UniHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.server.StubServer

/** The search page against the server stand-in. */
class SearchPageTest {
  /**
   * JUnit builds a new instance for each test, so each test starts its own server, stopped in
   * tearDown.
   */
  private val server = StubServer.start()

  @Before fun setUp() {
    UniHost.reset()
    System.setProperty("api.base.url", server.baseUrl)
    UniHost.openPage(GenPagesSearchSearchClass, "/pages/search/search")
    UniHost.runUntilIdle()
  }

  @After fun tearDown() = server.stop()

  private fun type(text: String) { UniHost.fire(UniHost.findClass("search-input"), "input", UniInputEvent(text)); UniHost.runUntilIdle() }
  private fun search(text: String) { type(text); UniHost.fire(UniHost.findClass("search-submit"), "tap"); UniHost.runUntilIdle() }
  private fun titles() = UniHost.findAll { "pg3-poster-title" in it.classes }.map { it.text }
  private fun pills(cls: String) = UniHost.findAll { cls in it.classes }.map { it.text }
  private fun scroll() { UniHost.fire(UniHost.findClass("search-scroll"), "scrolltolower"); UniHost.runUntilIdle() }

  @Test fun keywordIsSubmittedAndABlankOneShowsThePlaceholderToast() {
    type("  ")
    UniHost.fire(UniHost.findClass("search-submit"), "tap")
    // Advancing 100 ms lets the toast render; its text contains the input's placeholder.
    UniHost.runUntilIdle(100)
    val placeholder = UniHost.findClass("search-input").props["placeholder"].toString()
    assertTrue(UniHost.findComponent("app-toast-host").allText.contains(placeholder))
    assertTrue(titles().isEmpty())
    search("hot")
    assertEquals(setOf("The Heir Returns", "Contract Bride", "Second Chance CEO"), titles().toSet())
  }

  @Test fun resultsPageOnScrollUntilAnEmptyPage() {
    // The first page has six results, the second scroll adds more, and a third adds none and
    // repeats none.
    search("e")
    assertEquals(6, titles().size)
    scroll()
    val all = titles().size
    assertTrue(all > 6)
    scroll()
    assertEquals(all, titles().size)
    assertEquals(all, titles().toSet().size)
  }

  @Test fun hotTagsAreTheMostWatchedAndSubmitWhenTapped() {
    // The hot tags are the six films with the highest hot value, in descending order.
    assertEquals(server.films.sortedByDescending { it.hot }.take(6).map { it.name }, pills("search-hot-text"))
    UniHost.tap("Sword of Dawn")
    assertEquals(listOf("Sword of Dawn"), titles())
  }

  @Test fun historyKeepsTheNewestEightAndIsPickedAndCleared() {
    // Nine searches into an eight-entry history: the oldest, a, drops out and the newest comes
    // first.
    for (k in listOf("a", "b", "c", "d", "e", "f", "g", "h", "i")) search(k)
    // An empty keyword shows the history pills again.
    type("")
    assertEquals(listOf("i", "h", "g", "f", "e", "d", "c", "b"), pills("search-hist-text"))
    // Index 3 is f; picking it searches again and moves f to the front without repeating it.
    UniHost.fire(UniHost.findAll { "search-hist-pill" in it.classes }[3], "tap")
    UniHost.runUntilIdle()
    assertTrue(titles().isNotEmpty())
    type("")
    assertEquals(listOf("f", "i", "h", "g", "e", "d", "c", "b"), pills("search-hist-text"))
    UniHost.fire(UniHost.findClass("search-clear-hist"), "tap")
    UniHost.runUntilIdle()
    assertTrue(pills("search-hist-text").isEmpty())
    // Clearing also removes the history key from storage.
    assertFalse(UniHost.storage.containsKey("kaqmixt_search_history_v1"))
  }

  @Test fun openingAResultAsksForLoginWithoutAToken() {
    search("Night Train")
    UniHost.tap("Night Train")
    assertTrue(UniHost.navigations.isEmpty())
    // Tapping this text lets the pending navigation to film 1's player go ahead.
    UniHost.tap("\u0628\u0648\u0644\u062f\u0649\u0644\u0627")
    assertTrue(UniHost.navigations.last(), UniHost.navigations.last().contains("/pages/player/player?id=1"))
    UniHost.back()
    UniHost.storage["token"] = "seed-token-alice"
    UniHost.navigations.clear()
    UniHost.tap("Night Train")
    // With a token stored, the tap navigates exactly once.
    assertTrue(UniHost.navigations.single().contains("/pages/player/player?id=1"))
  }
}

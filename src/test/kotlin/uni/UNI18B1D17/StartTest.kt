/*
 * Starts the app the way the host does, through main on a fresh UniNativeApp pointed at a
 * StubServer. It then checks the home page, that every registered route opens, and the tab bar.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.testing.UniHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.server.StubServer

/** The start as the host does it (main(app)), then every route and the tab bar on the started app. */
class StartTest {
  private val server = StubServer.start()

  @Before
  fun setUp() {
    UniHost.reset()
    System.setProperty("api.base.url", server.baseUrl)
    // Both flags are cleared before each start, so a config or upgrade check from an earlier test
    // does not carry over into this launch.
    cachedSystemConfig = null
    upgradeCheckStarted = false
    main(UniNativeApp())
    UniHost.runUntilIdle()
  }

  @After
  fun tearDown() {
    server.stop()
  }

  @Test
  fun startShowsTheHomeFeedAndNoUpgradeForTheSameVersion() {
    assertEquals("pages/index/index", UniHost.currentRoute())
    assertTrue(UniHost.hasText("Paper Moon Cafe"))
    assertTrue(UniHost.dialogPages.isEmpty())
    assertTrue(UniHost.errors.isEmpty())
  }

  @Test
  fun everyRouteOpens() {
    // Routes that need a query get one from this map; all other routes are opened with none.
    val query = mapOf("pages/player/player" to "?id=1", "pages/view/view" to "?id=11", "pages/webview/webview" to "?url=" + server.baseUrl + "pages/service.html")
    // distinct drops routes listed more than once, so each path is opened once. A page counts as
    // opened when it is the current route, renders more than two screen lines and raised no
    // errors.
    for (route in __uniRoutes.map { it.path }.distinct()) {
      UniHost.openRoute("/" + route + (query[route] ?: ""))
      UniHost.runUntilIdle(5000)
      assertEquals(route, UniHost.currentRoute())
      assertTrue(route, UniHost.currentPage() != null && UniHost.screen().lines().size > 2)
      assertTrue(route + ": " + UniHost.errors, UniHost.errors.isEmpty())
    }
  }

  @Test
  fun tabBarSwitchesBetweenTheFiveTabPages() {
    val routes = listOf("index", "short", "moment", "category", "user").map { "pages/$it/$it" }
    // Index 0 is tapped last, so the loop ends on the home tab. The final check expects only that
    // route left in pageRoutes after all the switches.
    for (i in listOf(1, 2, 3, 4, 0)) {
      UniHost.fire(UniHost.findAll { "tab-item" in it.classes }[i], "tap")
      UniHost.runUntilIdle(1000)
      assertEquals(routes[i], UniHost.currentRoute())
      assertTrue("tab-item-active" in UniHost.findAll { "tab-item" in it.classes }[i].classes)
    }
    assertEquals(listOf(routes[0]), UniHost.pageRoutes())
  }
}

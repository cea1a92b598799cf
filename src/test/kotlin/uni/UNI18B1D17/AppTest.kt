/*
 * Starts the app through main with a UniNativeApp, the way the host does. The first test checks
 * the launch side effects: the route, the font, the cached agreement URL, one config request and
 * one update dialog. The second checks that back on the last page needs two presses within two
 * seconds to exit.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.testing.Pages
import io.dcloud.uniapp.testing.UniHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.server.StubServer

/** The app started as the host starts it: main(app) launches GenApp, which opens the home feed. */
class AppTest {
  private val server = StubServer.start()

  @Before
  fun setUp() {
    UniHost.reset()
    System.setProperty("api.base.url", server.baseUrl)
    // Process-wide launch state, as a fresh process has it.
    cachedSystemConfig = null
    upgradeCheckStarted = false
    _bodyFontRegistered = false
    firstBackTime = 0
  }

  @After
  fun tearDown() {
    server.stop()
  }

  @Test
  fun launchRegistersFontCachesConfigAndChecksForUpgradeOnce() {
    // With the server reporting 9.9.9, exactly one yq-update-x dialog is expected, and
    // systems/config is requested only once.
    server.setAndroidVersion("9.9.9")
    main(UniNativeApp())
    UniHost.runUntilIdle()
    assertEquals("pages/index/index", UniHost.currentRoute())
    assertTrue(_bodyFontRegistered)
    assertEquals(server.baseUrl + "pages/service.html", readCachedAgreementUrl("service"))
    assertEquals(1, UniHost.log.count { it.contains("systems/config") })
    assertEquals(1, UniHost.dialogPages.count { it.contains("yq-update-x") })
  }

  @Test
  fun backOnTheLastPageExitsOnlyOnASecondPressWithinTwoSeconds() {
    main(UniNativeApp())
    UniHost.runUntilIdle()
    fun press() {
      Pages.systemBack()
      UniHost.runUntilIdle(100)
    }
    fun exited() = UniHost.log.any { it.startsWith("exit") }
    press()
    assertTrue(UniHost.hasText(APP_EXIT_HINT))
    // 2500 ms is longer than the two-second window, so the next press does not exit. The press
    // 1500 ms after that falls within two seconds of it and exits.
    UniHost.advance(2500)
    press()
    assertFalse(exited())
    UniHost.advance(1500)
    press()
    assertTrue(exited())
  }
}

/*
 * Drives the agent page through UniHost against a StubServer, logged in with a seed token that is
 * stored before the page opens. Each helper fires a tap or an input event and then runs the host
 * until idle, so every assertion reads the settled page. The tests check the shown balance
 * figures, the withdraw dialog's checks and the rule rows.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.testing.UniHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.server.StubServer

/** The agent page for the seed user Alice, against the server stand-in. */
class AgentPageTest {
  /**
   * JUnit 4 creates a new instance for each test, so each test starts its own StubServer, which
   * tearDown stops.
   */
  private val server = StubServer.start()

  @Before fun setUp() {
    UniHost.reset()
    System.setProperty("api.base.url", server.baseUrl)
    // The token is stored before openPage, so the page's first load already runs as a logged-in
    // user.
    UniHost.storage["token"] = "seed-token-alice"
    UniHost.openPage(GenPagesAgentAgentClass, "/pages/agent/agent")
    UniHost.runUntilIdle()
  }

  @After fun tearDown() = server.stop()

  private fun tapClass(cls: String, i: Int = 0) { UniHost.fire(UniHost.findAll { cls in it.classes }[i], "tap"); UniHost.runUntilIdle(100) }
  private fun submit(amount: String) { UniHost.fire(UniHost.findClass("agent-withdraw-input"), "input", UniInputEvent(amount)); tapClass("agent-withdraw-submit"); UniHost.runUntilIdle(100) }
  private fun toast() = UniHost.findComponent("app-toast-host").allText

  @Test fun balanceAndCommissionAreShown() {
    assertEquals("¥ 88.50", UniHost.findClass("agent-balance-value").text)
    assertEquals(listOf("¥ 10.00", "¥ 200.00"), UniHost.findAll { "agent-balance-mini-value" in it.classes }.map { it.text })
    assertEquals("18%", UniHost.findClass("agent-commission-value").text)
  }

  @Test fun withdrawIsCheckedBySubmittingAndClosesOnSuccess() {
    tapClass("agent-withdraw-btn")
    assertEquals("88.50", UniHost.findClass("agent-withdraw-input").props["modelValue"])
    // 1000 exceeds the 88.50 balance and is refused with a toast. 8.50 then succeeds, closes the
    // dialog and leaves 88.50 − 8.50 = 80.00.
    submit("1000")
    assertTrue(toast().contains("amount exceeds balance"))
    submit("8.50")
    assertTrue(toast().contains("8.50"))
    assertTrue(UniHost.findAll { "agent-withdraw-input" in it.classes }.isEmpty())
    UniHost.runUntilIdle()
    assertEquals("¥ 80.00", UniHost.findClass("agent-balance-value").text)
  }

  @Test fun ruleRowsToastAndTheServiceSheetOpens() {
    tapClass("agent-info-item", 0)
    assertTrue(toast().isNotBlank())
    assertTrue(UniHost.findAll { "agent-service-sheet" in it.classes }.isEmpty())
    tapClass("agent-info-item", 2)
    assertEquals(server.baseUrl + "media/service.png", UniHost.findClass("agent-service-image").props["src"])
  }
}

/*
 * Drives the user tab page against one StubServer shared by the whole class, started and set as
 * api.base.url once before all tests. UniHost is reset before each test. A logged-in state is set
 * up by writing a token into UniHost.storage before the page opens. The tests check the profile,
 * the login sheet and its agreement gate, the history and liked lists, the VIP purchase and the
 * menu routes. Because the server is shared, rows a test adds to history or likes stay there for
 * later tests.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.testing.UniHost
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import stubs.server.Like
import stubs.server.StubServer
import stubs.server.Watch

/** The user tab page driven through the runtime stand-in against the server stand-in. */
class UserPageTest {
  companion object {
    private lateinit var server: StubServer

    @BeforeClass @JvmStatic
    fun startServer() {
      server = StubServer.start()
      System.setProperty("api.base.url", server.baseUrl)
    }

    @AfterClass @JvmStatic
    fun stopServer() = server.stop()
  }

  @Before
  fun reset() = UniHost.reset()

  @After
  fun noUncaughtErrors() = assertEquals(emptyList<Throwable>(), UniHost.errors)

  private fun open(token: String? = null) {
    // A token written before the page opens makes it load as logged in; with none it opens logged
    // out.
    if (token != null) UniHost.storage["token"] = token
    UniHost.openPage(GenPagesUserUserClass, "/pages/user/user")
    UniHost.runUntilIdle()
  }

  private fun tapClass(cls: String) {
    UniHost.fire(UniHost.findClass(cls), "tap")
    UniHost.runUntilIdle()
  }

  private fun loginSheetOpen() = UniHost.findAll { "wx-btn-main" in it.classes }.isNotEmpty()

  private fun vipBadge() = UniHost.findAll { "user-vip-badge" in it.classes }.isNotEmpty()

  @Test
  fun profileShowsLoginEntryLoggedOutAndTheServerProfileLoggedIn() {
    open()
    assertTrue(UniHost.hasText(USER_SIGNED_OUT_NAME))
    assertTrue(UniHost.hasText("ئالدى بىلەن كىرىڭ"))
    assertFalse(UniHost.hasText("ID:"))

    UniHost.reset()
    // A stale stored name is seeded to check that the page overwrites it with the server profile's
    // nickname.
    UniHost.storage[STORAGE_USER_NAME_KEY] = "Stale"
    open("seed-token-vip")
    assertTrue(UniHost.hasText("Bob VIP"))
    assertTrue(UniHost.hasText("ID: 1002"))
    // seed-token-vip belongs to a VIP user on the server, so the badge and the expiry date must
    // both show.
    assertTrue(vipBadge() && UniHost.hasText("VIP 2100-01-01"))
    assertTrue(UniHost.findClass("user-avatar").props["src"].toString().endsWith("/media/avatar/1002.png"))
    assertEquals("Bob VIP", UniHost.storage[STORAGE_USER_NAME_KEY])
  }

  @Test
  fun loginSheetNeedsTheAgreementThenStoresTheTokenAndResumesThePendingAction() {
    open()
    // Tapping a gated entry while logged out opens the login sheet. Its secondary button closes
    // the sheet and still carries on to the suggest page.
    UniHost.tap("تەكلىپ پىكىر")
    assertTrue(loginSheetOpen())
    tapClass("wx-btn-sub")
    assertEquals("pages/suggest/suggest", UniHost.currentRoute())
    UniHost.back()

    UniHost.tap("VIP ئەزا بولۇش")
    tapClass("agreement-link")
    assertTrue(UniHost.navigations.last().contains("service.html"))
    UniHost.back()
    // Without the agreement ticked, the main login button leaves the sheet open and stores no
    // token.
    tapClass("wx-btn-main")
    assertTrue(loginSheetOpen())
    assertEquals(null, UniHost.storage["token"])

    // Ticking the radio stores the agreement as "1". The next login must store a new token and the
    // user info, show the nickname and close the sheet. It must also resume the action that opened
    // the sheet, here the VIP panel with its plans.
    UniHost.fire(UniHost.findAll { it.tag == "radio" }.single(), "tap")
    UniHost.runUntilIdle()
    assertEquals("1", UniHost.storage[USER_AUTH_AGREE_STORAGE_KEY])
    tapClass("wx-btn-main")
    val token = UniHost.storage["token"].toString()
    assertTrue(token.startsWith("tk-"))
    val user = server.userByToken(token)!!
    assertTrue(UniHost.storage[STORAGE_USER_INFO_KEY].toString().contains(user.nickname))
    assertTrue(UniHost.hasText(user.nickname))
    assertFalse(loginSheetOpen())
    assertTrue(UniHost.hasText("Monthly"))
  }

  @Test
  fun aLoginFromTheHeaderLoadsTheHistoryList() {
    // The row's user id is 2001 plus the number of users already above 2000. The test expects that
    // to be the id of the account the header login creates, so the new account's history must show
    // Iron Valley.
    server.history.add(Watch(2001 + server.users.count { it.id > 2000 }, 3, 301, 1))
    // The agreement is stored beforehand, so the main button logs in without stopping at the
    // radio.
    UniHost.storage[USER_AUTH_AGREE_STORAGE_KEY] = "1"
    open()
    UniHost.tap(USER_SIGNED_OUT_NAME)
    tapClass("wx-btn-main")
    assertTrue(UniHost.hasText("Iron Valley"))
  }

  @Test
  fun vipPlanIsSelectedAndBuyIsAnsweredUnpaidSoTheUserStaysNonVip() {
    open("seed-token-alice")
    UniHost.tap("VIP ئەزا بولۇش")
    assertTrue(UniHost.hasText("Monthly") && UniHost.hasText("Quarterly") && UniHost.hasText("Yearly"))
    UniHost.tap("Quarterly")
    assertTrue("user-vip-plan-active" in UniHost.findText("Quarterly").parent!!.classes)

    // runUntilIdle(0) stops before later timers, so the "not paid" answer can be seen before the
    // page moves on. The last server order must be an unpaid vip order with target 2.
    UniHost.fire(UniHost.findText("دەرھال ئېچىش"), "tap")
    UniHost.runUntilIdle(0)
    assertEquals(1, UniHost.payments.size)
    assertTrue(UniHost.hasText("not paid"))
    assertTrue(server.orders.last().let { it.targetId == "2" && it.type == "vip" && !it.paid })
    // Once the rest has run, the plans are still shown, there is no badge and the stored VIP time
    // is "0".
    UniHost.runUntilIdle()
    assertTrue(UniHost.hasText("Quarterly"))
    assertFalse(vipBadge())
    assertEquals("0", UniHost.storage[STORAGE_USER_VIP_TIME_KEY])
  }

  @Test
  fun mediaTabsLoadTheUsersRowsAndARowOpensTheFilmBehindTheLoginGate() {
    // Rows are added for user 1001, the account behind seed-token-alice. The history tab must show
    // Iron Valley, and the other tab must show only Blue Horizon.
    server.history.add(Watch(1001, 3, 301, 1))
    server.likes.add(Like(1001, "film", 5))
    open("seed-token-alice")
    assertTrue(UniHost.hasText("Iron Valley"))
    UniHost.tap("ساقلانغانلار")
    assertTrue(UniHost.hasText("Blue Horizon"))
    assertFalse(UniHost.hasText("Iron Valley"))

    UniHost.tap("Blue Horizon")
    assertTrue(UniHost.navigations.last().contains("/pages/player/player?id=5"))
    UniHost.back()
    // With storage cleared the page has no token, so opening the same row must bring up the login
    // sheet and stay on the user page.
    UniHost.storage.clear()
    UniHost.tap("Blue Horizon")
    assertTrue(loginSheetOpen())
    assertEquals("pages/user/user", UniHost.currentRoute())
  }

  @Test
  fun menuEntriesOpenAndTheFooterShowsTheConfigTexts() {
    open("seed-token-alice")
    // Both footer texts come from the server's config.
    assertTrue(UniHost.hasText("Stand-in Cinema Ltd."))
    assertTrue(UniHost.hasText("Stand-in Tech"))
    tapClass("user-setting")
    assertEquals("pages/setting/setting", UniHost.currentRoute())
    UniHost.back()
    for ((entry, route) in listOf("ۋاكالەتچى" to "pages/agent/agent", "تەكلىپ پىكىر" to "pages/suggest/suggest")) {
      UniHost.tap(entry)
      assertEquals(route, UniHost.currentRoute())
      UniHost.back()
    }
    UniHost.tap("ئەپ چۈشۈرۈش")
    // The download entry opens the web-view page with the APK link as its url.
    assertTrue(UniHost.navigations.last().contains("/pages/webview/webview?url=") && UniHost.navigations.last().contains("app-release.apk"))
    UniHost.back()
    UniHost.tap("ياردەم ۋە مۇلازىمەت")
    assertTrue(UniHost.findClass("user-help-image").props["src"].toString().endsWith("/media/service.png"))
  }

  @Test
  fun anExpiredVipTimeIsNotVip() {
    // The same check runs twice from a reset with the same token. The page must treat the first
    // stored VIP time as expired and the second as current; only the stored value differs.
    UniHost.storage[STORAGE_USER_VIP_TIME_KEY] = "1000000000"
    open("unknown-token")
    assertFalse(vipBadge())
    UniHost.reset()
    UniHost.storage[STORAGE_USER_VIP_TIME_KEY] = "4102444800"
    open("unknown-token")
    assertTrue(vipBadge())
  }
}

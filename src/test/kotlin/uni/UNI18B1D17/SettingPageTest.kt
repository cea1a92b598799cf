/*
 * Tests the settings page for the seed user with id 1001, logged in through a stored token and a
 * cached user name. JUnit builds a new instance, and so a new server, for each test; setUp opens
 * the page without settling, so a test can see the cached name before the profile request is
 * answered. alice looks the user up in the server list on every access, so assertions see edits
 * made on the server. tapClass taps the i-th node with a class and settles.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.testing.UniHost
import io.dcloud.uts.encodeURIComponent
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.server.StubServer

/** The settings page for the seed user Alice, against the server stand-in. */
class SettingPageTest {
  private val server = StubServer.start()
  private val alice get() = server.users.first { it.id == 1001 }

  @Before fun setUp() {
    UniHost.reset()
    System.setProperty("api.base.url", server.baseUrl)
    UniHost.storage["token"] = "seed-token-alice"
    UniHost.storage["kaqmixt_user_name"] = "Cached Alice"
    UniHost.openPage(GenPagesSettingSettingClass, "/pages/setting/setting")
  }

  @After fun tearDown() = server.stop()

  private fun tapClass(cls: String, i: Int = 0) { UniHost.fire(UniHost.findAll { cls in it.classes }[i], "tap"); UniHost.runUntilIdle() }

  @Test fun profileIsShownFromStorageThenFromTheServer() {
    // Before the loop runs only the cached name from storage is shown; afterwards the server's
    // profile and id appear.
    assertTrue(UniHost.hasText("Cached Alice"))
    UniHost.runUntilIdle()
    assertTrue(UniHost.hasText("Alice"))
    assertTrue(UniHost.hasText("1001"))
  }

  @Test fun nicknameAndAvatarAreEditedAndSavedWithTheUpload() {
    UniHost.runUntilIdle()
    val img = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
    // The image picker is given this temp file through a system property.
    System.setProperty("uni.chooseImage.files", img.path)
    tapClass("setting-user-row")
    UniHost.fire(UniHost.findClass("setting-edit-input"), "input", UniInputEvent("Alice B"))
    tapClass("setting-edit-avatar-btn")
    tapClass("bs-confirm")
    assertEquals("Alice B", alice.nickname)
    // The saved avatar URL points under /uploads/, and the server holds the exact bytes written.
    assertTrue(alice.headimgurl, alice.headimgurl.contains("/uploads/"))
    assertTrue(server.uploads.values.any { it.bytes.contentEquals(byteArrayOf(1, 2, 3)) })
    assertTrue(UniHost.hasText("Alice B"))
    // Saving closes the edit sheet.
    assertTrue(UniHost.findAll { "bs-confirm" in it.classes }.isEmpty())
  }

  @Test fun versionIsShownAndChecked() {
    UniHost.runUntilIdle()
    assertTrue(UniHost.hasText("1.0.3"))
    // Item 2 checks the version; no update dialog opens until the server's Android version is
    // raised to 9.9.9.
    tapClass("setting-item", 2)
    assertTrue(UniHost.dialogPages.isEmpty())
    server.setAndroidVersion("9.9.9")
    tapClass("setting-item", 2)
    assertTrue(UniHost.dialogPages.single().contains("yq-update-x"))
  }

  @Test fun logoutWithConfirmClearsTheUsersStorage() {
    UniHost.runUntilIdle()
    tapClass("setting-logout-btn")
    // Cancel keeps the token.
    tapClass("logout-modal-cancel")
    assertEquals("seed-token-alice", UniHost.storage["token"])
    tapClass("setting-logout-btn")
    tapClass("logout-modal-confirm")
    // Confirming removes the token, the cached name and the user info.
    assertFalse(UniHost.storage.keys.any { it == "token" || it == "kaqmixt_user_name" || it == "kaqmixt_user_info" })
    assertFalse(UniHost.hasText("Alice"))
  }

  @Test fun theTwoAgreementLinksOpen() {
    UniHost.runUntilIdle()
    tapClass("setting-item", 0)
    // Items 0 and 1 open the web view with the service and privacy pages, each URL encoded as the
    // query value.
    assertEquals("navigateTo /pages/webview/webview?url=" + encodeURIComponent(server.baseUrl + "pages/service.html"), UniHost.navigations.last())
    UniHost.back()
    tapClass("setting-item", 1)
    assertEquals("navigateTo /pages/webview/webview?url=" + encodeURIComponent(server.baseUrl + "pages/privacy.html"), UniHost.navigations.last())
  }
}

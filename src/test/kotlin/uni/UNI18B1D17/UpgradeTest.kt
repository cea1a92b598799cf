/*
 * Runs the launch upgrade check under Robolectric. setUp makes the StubServer report Android
 * version 9.9.9, and launch starts the app and waits until the dialog shows that version and its
 * notes. One test sets an Activity on UniHost, taps update and follows the download to the install
 * Intent. The other stops the server before the tap, so the download fails.
 */
package uni.UNI18B1D17

import android.app.Activity
import android.content.Intent
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.testing.UniHost
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** The upgrade job: a newer version in the systems config opens the yq-update-x dialog at launch. */
@RunWith(RobolectricTestRunner::class)
class UpgradeTest {
  private val server = StubServer.start()

  @Before
  fun setUp() {
    UniHost.reset()
    System.setProperty("api.base.url", server.baseUrl)
    // Both flags are cleared so that each test's main call runs a fresh config fetch and upgrade
    // check.
    cachedSystemConfig = null
    upgradeCheckStarted = false
    server.setAndroidVersion("9.9.9")
  }

  @After
  fun tearDown() {
    server.stop()
    // Cleared so that the Activity one test sets does not reach the next.
    UniHost.activity = null
  }

  private fun launch() {
    main(UniNativeApp())
    UniHost.runUntilIdle()
    assertTrue(UniHost.hasText("v9.9.9"))
    assertTrue(UniHost.hasText("Bug fixes and a faster player."))
  }

  private fun tapUpdate() {
    UniHost.fire(UniHost.findClass("content-button"), "tap")
    UniHost.runUntilIdle()
  }

  @Test
  fun downloadShowsProgressThenInstallHandsTheApkToThePackageInstaller() {
    val activity = Robolectric.buildActivity(Activity::class.java).get()
    UniHost.activity = activity
    launch()
    tapUpdate()
    // After the download the progress node must read 100 percent. The next started Activity must
    // be a view Intent with the APK MIME type, on a content Uri from the app's file provider,
    // granting read permission.
    assertEquals(100, UniHost.findAll { it.tag == "progress" }.single().props["percent"])
    val intent = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, intent.action)
    assertEquals("application/vnd.android.package-archive", intent.type)
    assertEquals("content", intent.data!!.scheme)
    assertEquals(activity.packageName + ".dc.fileprovider", intent.data!!.authority)
    assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    // The Uri path, with its /files prefix removed, is read as a local file to show that the
    // stored bytes are what the server served for 9.9.9.
    assertEquals("PK stand-in apk 9.9.9", File(intent.data!!.path!!.removePrefix("/files")).readText())
  }

  @Test
  fun failedDownloadOffersTheButtonAgainAndCancelCloses() {
    launch()
    // With the server stopped the download fails: a toast shows and the update button stays for
    // another try. The close button then dismisses the dialog, which is recorded as closed.
    server.stop()
    tapUpdate()
    assertTrue(UniHost.toasts.isNotEmpty())
    assertTrue(UniHost.findAll { "content-button" in it.classes }.isNotEmpty())
    UniHost.fire(UniHost.findClass("close-img"), "tap")
    UniHost.runUntilIdle()
    assertFalse(UniHost.hasText("v9.9.9"))
    assertEquals("closed", UniHost.dialogPages.last())
  }
}

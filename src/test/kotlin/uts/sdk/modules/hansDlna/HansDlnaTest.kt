/*
 * Exercises the DLNA module end to end on loopback. Each test starts a DlnaRenderer and points
 * discovery at it through dlna.ssdp.host and dlna.ssdp.port; teardown destroys the module, stops
 * the renderer and clears those properties. Every module call reports through a complete callback,
 * and call turns that into a blocking result by polling with await. connect does init, then
 * discovery until a device is found, then select, which play, volume and monitor calls need first.
 * Results arrive as UTSJSONObject fields, as typed results, or as a DlnaFail carrying errCode and
 * errMsg.
 */
package uts.sdk.modules.hansDlna

import android.Manifest
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import io.dcloud.uniapp.testing.UniHost
import io.dcloud.uts.UTSJSONObject
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import stubs.dlna.DlnaRenderer

/**
 * The module driven as the app drives it, against the renderer stand-in on loopback. The bridge
 * posts its results to the Android main looper, which these tests idle; Robolectric's clock is
 * moved along with the wall clock so the renderer's playback advances.
 */
@RunWith(RobolectricTestRunner::class)
class HansDlnaTest {
  private lateinit var renderer: DlnaRenderer
  /**
   * The URL carries a query joined with &, so the play test checks that it reaches the renderer
   * unchanged.
   */
  private val media = DlnaMedia(url = "http://localhost/films/ep1.mp4?token=a&part=1", title = "Episode 1")

  @Before
  fun startRenderer() {
    renderer = DlnaRenderer().start()
    System.setProperty("dlna.ssdp.host", "127.0.0.1")
    System.setProperty("dlna.ssdp.port", renderer.ssdpPort.toString())
  }

  @After
  fun stopRenderer() {
    // The module is destroyed after each test so the next one starts uninitialised, which the
    // not-initialized check in callsFailWithTheModuleErrors depends on.
    dlnaDestroy(DlnaDestroyOptions())
    renderer.stop()
    UniHost.activity = null
    System.clearProperty("dlna.ssdp.host")
    System.clearProperty("dlna.ssdp.port")
  }

  private fun await(what: String, cond: () -> Boolean) {
    // 1000 rounds of a 10 ms sleep plus 10 ms of looper time make up the 10 s named in the failure
    // message.
    repeat(1000) {
      if (cond()) return
      Thread.sleep(10)
      // idleFor moves Robolectric's clock as well as running due tasks, so timed work in the
      // module advances along with the wall clock.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }
    fail("no $what within 10 s")
  }

  /** Starts a call with its complete callback and returns what complete got: the result or the DlnaFail. */
  private fun call(start: ((Any?) -> Unit) -> Unit): Any? {
    var done = false
    var result: Any? = null
    // complete stores its argument and sets done, which await polls. A call that never invokes
    // complete fails the test after 10 s.
    start { result = it; done = true }
    await("reply") { done }
    return result
  }

  private fun connect(): DlnaDevice {
    call { dlnaInit(DlnaInitOptions(complete = it)) }
    var found: DlnaDevice? = null
    // The found listener is registered before discovery starts so the first response is not
    // missed.
    onDlnaDeviceFound { found = it }
    call { dlnaStartDiscovery(DlnaStartDiscoveryOptions(timeoutMs = 5000, complete = it)) }
    await("device") { found != null }
    // Selecting answers with the device as the complete result; a DlnaFail here would fail the
    // cast.
    return call { dlnaSelectDevice(DlnaSelectDeviceOptions(deviceId = found!!.id, complete = it)) } as DlnaDevice
  }

  private fun state(res: Any?) = (res as UTSJSONObject).getAny("state")

  private fun status() = call { dlnaGetReceiverStatus(DlnaGetReceiverStatusOptions(complete = it)) } as DlnaReceiverStatus

  @Test
  fun discoveryFindsTheRendererAndSelectsIt() {
    // init answers with ok set to true.
    assertEquals(true, (call { dlnaInit(DlnaInitOptions(complete = it)) } as UTSJSONObject).getAny("ok"))
    val found = mutableListOf<DlnaDevice>()
    val errors = mutableListOf<DlnaFail>()
    onDlnaDeviceFound { found.add(it) }
    onDlnaError { errors.add(it) }
    call { dlnaStartDiscovery(DlnaStartDiscoveryOptions(timeoutMs = 5000, complete = it)) }
    await("device") { found.isNotEmpty() }
    val device = found[0]
    assertEquals("Living Room TV", device.friendlyName)
    assertEquals("Loopback Renderer", device.modelName)
    assertEquals(renderer.location, device.location)
    val listed = call { dlnaGetDevices(DlnaGetDevicesOptions(complete = it)) } as DlnaGetDevicesResult
    // getDevices must list exactly the one discovered device.
    assertEquals(listOf(device.id), listed.devices.map { it.id })
    val selected = call { dlnaSelectDevice(DlnaSelectDeviceOptions(deviceId = device.id, complete = it)) } as DlnaDevice
    // The selected device's control URL is the renderer's description URL with description.xml
    // replaced by AVTransport/control.
    assertEquals(renderer.location.replace("description.xml", "AVTransport/control"), selected.avTransportControlURL)
    // Stopping a running discovery is no error.
    call { dlnaStopDiscovery(DlnaStopDiscoveryOptions(complete = it)) }
    // The short sleep and idle give any late error from the stopped search time to arrive before
    // errors is checked.
    Thread.sleep(200)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(emptyList<String>(), errors.map { it.errMsg })
  }

  @Test
  fun discoverySkipsAnUnreachableDescriptionAndRunsAgainRightAfterAStop() {
    // A responder written here answers each search for a device whose description cannot be
    // fetched, then for the renderer.
    val responder = DatagramSocket(0, InetAddress.getLoopbackAddress())
    Thread {
      val buf = ByteArray(2048)
      try {
        while (true) {
          // Each search packet gets two replies, sent back to the sender's address: first the one
          // whose description at port 1 cannot be fetched, then the renderer.
          val p = DatagramPacket(buf, buf.size).also { responder.receive(it) }
          for ((usn, location) in listOf("uuid:gone" to "http://127.0.0.1:1/description.xml", "uuid:tv" to renderer.location)) {
            val reply = "HTTP/1.1 200 OK\r\nST: urn:schemas-upnp-org:device:MediaRenderer:1\r\nUSN: $usn\r\nLOCATION: $location\r\n\r\n".toByteArray()
            responder.send(DatagramPacket(reply, reply.size, p.socketAddress))
          }
        }
      } catch (_: Exception) {
      }
    }.apply { isDaemon = true }.start()
    // Discovery is pointed at this responder instead of the renderer's own SSDP port.
    System.setProperty("dlna.ssdp.port", responder.localPort.toString())
    call { dlnaInit(DlnaInitOptions(complete = it)) }
    val found = mutableListOf<String>()
    val errors = mutableListOf<DlnaFail>()
    onDlnaDeviceFound { found.add(it.friendlyName) }
    onDlnaError { errors.add(it) }
    call { dlnaStartDiscovery(DlnaStartDiscoveryOptions(timeoutMs = 5000, complete = it)) }
    // Only the renderer must count as found. The uuid:gone entry must be skipped without raising
    // an error, as the final check shows.
    await("renderer") { found.size == 1 }
    // A search started right after a stop runs its full time.
    call { dlnaStopDiscovery(DlnaStopDiscoveryOptions(complete = it)) }
    // The second search must find the renderer again, bringing the list to two entries with the
    // same name.
    call { dlnaStartDiscovery(DlnaStartDiscoveryOptions(timeoutMs = 5000, complete = it)) }
    await("renderer again") { found.size == 2 }
    responder.close()
    assertEquals(listOf("Living Room TV", "Living Room TV"), found)
    assertEquals(emptyList<String>(), errors.map { it.errMsg })
  }

  @Test
  fun playCastsTheUrlAndTitle() {
    connect()
    // play answers with state PLAYING, and the renderer must hold the exact URL and title.
    assertEquals("PLAYING", state(call { dlnaPlay(DlnaPlayOptions(media = media, complete = it)) }))
    assertEquals(media.url, renderer.uri)
    assertEquals("Episode 1", renderer.title)
    assertEquals("PLAYING", renderer.transportState)
  }

  @Test
  fun pauseResumeAndStopDriveTheRenderer() {
    connect()
    call { dlnaPlay(DlnaPlayOptions(media = media, complete = it)) }
    assertEquals("PAUSED_PLAYBACK", state(call { dlnaPause(DlnaPauseOptions(complete = it)) }))
    assertEquals("PAUSED_PLAYBACK", renderer.transportState)
    assertEquals("PLAYING", state(call { dlnaResume(DlnaResumeOptions(complete = it)) }))
    assertEquals("PLAYING", renderer.transportState)
    // The stopped state is read back through the receiver status as well.
    assertEquals("STOPPED", state(call { dlnaStop(DlnaStopOptions(complete = it)) }))
    assertEquals("STOPPED", status().transportState)
  }

  @Test
  fun seekMovesThePlaybackPosition() {
    connect()
    call { dlnaPlay(DlnaPlayOptions(media = media, complete = it)) }
    val res = call { dlnaSeek(DlnaSeekOptions(positionSec = 95.5, complete = it)) } as UTSJSONObject
    // The seek answers with the requested 95.5. The renderer and status positions are allowed a
    // small window above it because playback keeps running.
    assertEquals(95.5, res.getAny("positionSec"))
    assertTrue(renderer.positionSec in 95.5..97.0)
    assertTrue(status().positionSec!!.toDouble() in 95.0..97.0)
  }

  @Test
  fun volumeAndMuteAreSetAndReadBack() {
    connect()
    // A volume of 30.4 is answered and stored on the renderer as 30.
    assertEquals(30, (call { dlnaSetVolume(DlnaSetVolumeOptions(volume = 30.4, complete = it)) } as UTSJSONObject).getAny("volume"))
    assertEquals(true, (call { dlnaSetMute(DlnaSetMuteOptions(muted = true, complete = it)) } as UTSJSONObject).getAny("muted"))
    assertEquals(30, renderer.volume)
    assertTrue(renderer.muted)
    // The status is polled with await rather than read once, until it reports volume 30 and muted.
    await("status with volume 30, muted") { status().let { it.volume == 30 && it.muted == true } }
  }

  @Test
  fun receiverMonitorReportsPlaybackToItsEnd() {
    connect()
    // A 2 s media duration makes the renderer reach its end quickly, so ENDED arrives well inside
    // the await limit.
    renderer.mediaDurationSec = 2.0
    val events = mutableListOf<DlnaReceiverEvent>()
    // A one-shot listener that removes itself keeps no later listener from its event.
    var oneShot: Number = 0
    // oneShot holds the listener id returned by onDlnaReceiverEvent, so the listener can remove
    // itself from inside its own call.
    oneShot = onDlnaReceiverEvent { offDlnaListener(oneShot) }
    onDlnaReceiverEvent { events.add(it) }
    call { dlnaPlay(DlnaPlayOptions(media = media, complete = it)) }
    // The monitor polls every 200 ms both while playing and while idle, and includes the volume in
    // each status.
    val started = call { dlnaStartReceiverMonitor(DlnaStartReceiverMonitorOptions(includeVolume = true, intervalMs = 200, idleIntervalMs = 200, complete = it)) } as UTSJSONObject
    assertEquals(true, started.getAny("monitoring"))
    await("ENDED") { events.any { it.type == "ENDED" } }
    // The first event must be STATUS_CHANGED to PLAYING with the renderer's volume of 50. PROGRESS
    // events must follow, then an ENDED event whose status is STOPPED and marked ended.
    val first = events[0]
    assertEquals("STATUS_CHANGED", first.type)
    assertEquals("PLAYING", first.status.transportState)
    assertEquals(50, first.status.volume)
    assertTrue(events.any { it.type == "PROGRESS" })
    val ended = events.first { it.type == "ENDED" }
    assertEquals("STOPPED", ended.status.transportState)
    assertEquals(true, ended.status.ended)
    assertEquals("STOPPED", renderer.transportState)
  }

  @Test
  fun callsFailWithTheModuleErrors() {
    // The guards are checked in setup order: a call before init, a call before a device is
    // selected, an unknown device id, then a call to a selected renderer that has stopped, each
    // with its own errCode.
    var err = call { dlnaPlay(DlnaPlayOptions(media = media, complete = it)) } as DlnaFail
    assertEquals(90010002, err.errCode)
    assertEquals("dlna not initialized", err.errMsg)
    call { dlnaInit(DlnaInitOptions(complete = it)) }
    err = call { dlnaPause(DlnaPauseOptions(complete = it)) } as DlnaFail
    assertEquals(90010003, err.errCode)
    assertEquals("device not selected", err.errMsg)
    err = call { dlnaSelectDevice(DlnaSelectDeviceOptions(deviceId = "uuid:nobody", complete = it)) } as DlnaFail
    assertEquals(90010001, err.errCode)
    connect()
    renderer.stop()
    err = call { dlnaPause(DlnaPauseOptions(complete = it)) } as DlnaFail
    assertEquals(90010005, err.errCode)
  }

  @Test
  fun currentWifiNeedsLocationPermissionThenReadsTheWifiNetwork() {
    val app = RuntimeEnvironment.getApplication()
    UniHost.activity = Robolectric.buildActivity(Activity::class.java).get()
    call { dlnaInit(DlnaInitOptions(complete = it)) }
    // Without the location permission getCurrentWifi fails with 90010009. Once the permission is
    // granted, the Wi-Fi info is taken from the active network's transport info.
    assertEquals(90010009, (call { dlnaGetCurrentWifi(DlnaGetCurrentWifiOptions(complete = it)) } as DlnaFail).errCode)
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    val wifi = ShadowWifiInfo.newInstance()
    shadowOf(wifi).setSSID("HomeNet")
    shadowOf(wifi).setRssi(-60)
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(caps).setTransportInfo(wifi)
    val cm = app.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    val info = call { dlnaGetCurrentWifi(DlnaGetCurrentWifiOptions(complete = it)) } as DlnaWifiInfo
    assertEquals("HomeNet", info.ssid)
    // An RSSI of -60 is reported as signal strength 80.
    assertEquals(80, info.signalStrength)
  }
}

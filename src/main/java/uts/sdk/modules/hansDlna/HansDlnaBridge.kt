/*
 * Finds UPnP/DLNA media renderers by SSDP multicast, reads each one's description, and drives the
 * chosen renderer with SOAP control actions. Public *Async methods run on a shared cached thread
 * pool and post JSON or error text back to the main looper. A receiver monitor loop polls
 * transport state and position, and can be partly replaced by GENA event subscriptions whose
 * NOTIFY requests reach a small embedded HTTP server. A generation counter ties each loop and
 * posted callback to the monitor run that started it, so a stop or restart silences older work. It
 * also reports the current Wi-Fi connection.
 */
package uts.sdk.modules.hansDlna

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.HttpURLConnection
import java.net.Inet4Address
import java.net.InetSocketAddress
import java.net.MulticastSocket
import java.net.NetworkInterface
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException
import java.net.URL
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

import javax.xml.parsers.DocumentBuilderFactory

import org.json.JSONObject
import org.w3c.dom.Element

/**
 * All mutable state sits in this object's fields and is shared between the caller's thread,
 * executor workers, server client threads and the main handler.
 */
object HansDlnaBridge {
	/**
	 * One renderer found by discovery, with its id equal to its SSDP USN and its URLs made
	 * absolute against the description location. The event-subscription URLs hold an empty string
	 * rather than null when the description lacks them, which is why the subscription code tests
	 * them with isNullOrBlank.
	 */
	data class DlnaNativeDevice(
		val id: String,
		val usn: String,
		val st: String,
		val location: String,
		val friendlyName: String,
		val manufacturer: String?,
		val modelName: String?,
		val avTransportControlURL: String?,
		val renderingControlURL: String?,
		val avTransportEventSubURL: String?,
		val renderingControlEventSubURL: String?
	) {
		/**
		 * Null optional fields are written as empty strings, so the JSON always carries every key.
		 */
		fun toJson(): String {
			val obj = JSONObject()
			obj.put("id", id)
			obj.put("usn", usn)
			obj.put("st", st)
			obj.put("location", location)
			obj.put("friendlyName", friendlyName)
			obj.put("manufacturer", manufacturer ?: "")
			obj.put("modelName", modelName ?: "")
			obj.put("avTransportControlURL", avTransportControlURL ?: "")
			obj.put("renderingControlURL", renderingControlURL ?: "")
			obj.put("avTransportEventSubURL", avTransportEventSubURL ?: "")
			obj.put("renderingControlEventSubURL", renderingControlEventSubURL ?: "")
			return obj.toString()
		}
	}

	/**
	 * Status sent to the monitor's onStatus callback. mode is "poll" or "subscribe" as chosen by
	 * currentReceiverMonitorMode.
	 */
	data class ReceiverStatusPayload(
		val deviceId: String,
		val connected: Boolean = true,
		val mode: String = "poll",
		val transportState: String,
		val positionSec: Double? = null,
		val durationSec: Double? = null,
		val volume: Int? = null,
		val muted: Boolean? = null
	) {
		/**
		 * Null numeric and mute fields are left out of the JSON rather than sent empty, so a
		 * consumer must treat an absent key as unknown.
		 */
		fun toJson(): String {
			val obj = JSONObject()
			obj.put("deviceId", deviceId)
			obj.put("connected", connected)
			obj.put("mode", mode)
			obj.put("transportState", transportState)
			if (positionSec != null) obj.put("positionSec", positionSec)
			if (durationSec != null) obj.put("durationSec", durationSec)
			if (volume != null) obj.put("volume", volume)
			if (muted != null) obj.put("muted", muted)
			return obj.toString()
		}
	}

	/**
	 * Text fields become empty strings when null, while numeric fields are omitted when null.
	 */
	private data class WifiInfoPayload(
		val connected: Boolean,
		val ssid: String? = null,
		val bssid: String? = null,
		val ipAddress: String? = null,
		val gateway: String? = null,
		val rssi: Int? = null,
		val signalStrength: Int? = null,
		val frequencyMHz: Int? = null,
		val linkSpeedMbps: Int? = null
	) {
		fun toJson(): String {
			val obj = JSONObject()
			obj.put("connected", connected)
			obj.put("ssid", ssid ?: "")
			obj.put("bssid", bssid ?: "")
			obj.put("ipAddress", ipAddress ?: "")
			obj.put("gateway", gateway ?: "")
			if (rssi != null) obj.put("rssi", rssi)
			if (signalStrength != null) obj.put("signalStrength", signalStrength)
			if (frequencyMHz != null) obj.put("frequencyMHz", frequencyMHz)
			if (linkSpeedMbps != null) obj.put("linkSpeedMbps", linkSpeedMbps)
			return obj.toString()
		}
	}

	/**
	 * Intermediate result of either Wi-Fi reader, before getCurrentWifi checks that an SSID is
	 * present.
	 */
	private data class CurrentWifiSnapshot(
		val ssid: String?,
		val bssid: String?,
		val ipAddress: String?,
		val gateway: String?,
		val rssi: Int?,
		val signalStrength: Int?,
		val frequencyMHz: Int?,
		val linkSpeedMbps: Int?
	)

	/**
	 * A cached pool gives each blocking task its own thread. This matters because runIoBlocking
	 * submits a task to this same pool and waits on it, and the notify server's accept loop
	 * occupies a thread for as long as the server runs.
	 */
	private val executor = Executors.newCachedThreadPool()
	/**
	 * Every user callback is posted here, so it runs on the main thread even though the work ran
	 * on a pool thread.
	 */
	private val mainHandler = Handler(Looper.getMainLooper())
	/**
	 * Keyed by USN, so a renderer that answers the search twice replaces its earlier entry. The
	 * map is cleared only by destroy.
	 */
	private val devices = ConcurrentHashMap<String, DlnaNativeDevice>()
	/**
	 * Target of every control action and of the monitor; set only through selectDevice and cleared
	 * by destroy.
	 */
	private var selectedDevice: DlnaNativeDevice? = null

	/**
	 * Loop flag for the discovery worker; stopDiscovery clears it to end the receive loop early.
	 */
	private var runningDiscovery = false
	/**
	 * The running discovery's socket, compared by identity to tell whether a finishing worker
	 * still owns the shared discovery fields.
	 */
	private var discoverySocket: DatagramSocket? = null
	private var logEnabled = false

	private var runningReceiverMonitor = false
	/**
	 * Raised by both startReceiverMonitor and stopReceiverMonitor. Each worker captures the value
	 * it started with and stops once the current value differs.
	 */
	private var receiverMonitorGeneration = 0L
	/**
	 * Sleep between monitor rounds while the renderer reports PLAYING.
	 */
	private var receiverMonitorIntervalMs = 1000
	/**
	 * Sleep between rounds in any other state, and also the longest time the monitor goes without
	 * a full transport-state poll while subscribed.
	 */
	private var receiverMonitorIdleIntervalMs = 3000
	private var receiverMonitorIncludeVolume = false
	/**
	 * When true, the monitor tries GENA subscriptions before relying on polling alone.
	 */
	private var receiverMonitorPreferSubscribe = false
	private var receiverOnStatus: ((String) -> Unit)? = null
	private var receiverOnError: ((String) -> Unit)? = null
	/**
	 * Embedded HTTP server that receives NOTIFY requests; it exists only while at least one
	 * subscription is being set up or kept.
	 */
	private var receiverCallbackServer: ReceiverNotifyServer? = null
	private var receiverCallbackBaseUrl: String? = null
	/**
	 * Random 32-hex-character segment placed in every callback path, so requests to any other path
	 * are dropped.
	 */
	private var receiverCallbackToken = ""
	/**
	 * Time of the last full query; queryReceiverMonitorSnapshot uses it to decide between a light
	 * and a full round.
	 */
	private var receiverLastFullPollAt = 0L
	/**
	 * Last merged status. Later partial results fill their missing fields from it, and setVolume
	 * and setMute patch it after a successful change.
	 */
	private var receiverLastStatus: ReceiverStatusPayload? = null
	/**
	 * At most one subscription per service key, either "avTransport" or "renderingControl".
	 */
	private val receiverSubscriptions = ConcurrentHashMap<String, ReceiverSubscription>()

	/**
	 * Timeout requested in every SUBSCRIBE, and the value assumed when the renderer's reply gives
	 * none or gives "infinite".
	 */
	private const val RECEIVER_SUBSCRIPTION_TIMEOUT_SEC = 300
	private const val RECEIVER_SERVICE_AV_TRANSPORT = "avTransport"
	private const val RECEIVER_SERVICE_RENDERING_CONTROL = "renderingControl"
	private const val RECEIVER_CALLBACK_PATH_PREFIX = "/hans-dlna/notify"

	fun setLogEnabled(enabled: Boolean) {
		logEnabled = enabled
	}

	/**
	 * Nothing is printed unless setLogEnabled(true) was called.
	 */
	private fun log(message: String) {
		if (!logEnabled) return
		console.log("[hans-dlna] $message")
	}

	fun initialize() {
		log("android initialized")
	}

	/**
	 * Stops the discovery and the monitor first (the monitor queues its UNSUBSCRIBE calls), then
	 * forgets the selection and the device list.
	 */
	fun destroy() {
		log("destroy")
		stopDiscovery()
		stopReceiverMonitor()
		selectedDevice = null
		devices.clear()
	}

	/**
	 * Returns at once and searches on a pool thread. onDevice gets one JSON string per answering
	 * renderer, possibly more than once for the same USN, and onError is called at most once. A
	 * second call while a search runs is ignored.
	 */
	fun startDiscovery(timeoutMs: Int, onDevice: (String) -> Unit, onError: (String) -> Unit) {
		if (runningDiscovery) {
			log("startDiscovery ignored: already running")
			return
		}
		log("startDiscovery timeoutMs=$timeoutMs")
		runningDiscovery = true
		executor.execute {
			var socket: MulticastSocket? = null
			try {
				// Bound to an ephemeral port; renderers answer the multicast search by unicast to
				// this port.
				socket = MulticastSocket()
				discoverySocket = socket
				// A receive wakes at least every 1.2 s, so the loop rechecks runningDiscovery and
				// the deadline. The total run can exceed timeoutMs by about one receive timeout
				// plus one description fetch.
				socket.soTimeout = 1200

				// MX:2 lets renderers spread their replies over up to 2 s, and the ST line asks
				// only MediaRenderer:1 devices to answer.
				val searchRequest = buildString {
					append("M-SEARCH * HTTP/1.1\r\n")
					append("HOST:239.255.255.250:1900\r\n")
					append("MAN:\"ssdp:discover\"\r\n")
					append("MX:2\r\n")
					append("ST:urn:schemas-upnp-org:device:MediaRenderer:1\r\n")
					append("\r\n")
				}
				val payload = searchRequest.toByteArray(Charsets.UTF_8)
				// System properties dlna.ssdp.host and dlna.ssdp.port override the SSDP destination.
				socket.send(
					DatagramPacket(
						payload,
						payload.size,
						InetSocketAddress(System.getProperty("dlna.ssdp.host", "239.255.255.250"), Integer.getInteger("dlna.ssdp.port", 1900))
					)
				)
				log("m-search sent")

				val start = System.currentTimeMillis()
				while (runningDiscovery && System.currentTimeMillis() - start < timeoutMs) {
					// A fresh 8192-byte buffer for each packet; any longer datagram is cut at that
					// size.
					val buffer = ByteArray(8192)
					val packet = DatagramPacket(buffer, buffer.size)
					try {
						socket.receive(packet)
					} catch (_: SocketTimeoutException) {
						continue
					}

					val response = String(packet.data, 0, packet.length, Charsets.UTF_8)
					// Header keys come back lowercased, so "LOCATION" and "Location" both match;
					// the status line has no colon and is skipped.
					val headers = parseHeaders(response)
					// A reply without a Location header cannot be described and is skipped.
					val location = headers["location"] ?: continue
					// A reply without a USN uses its Location as the device identity.
					val usn = headers["usn"] ?: location
					val st = headers["st"] ?: ""

					// This fetches the description on the discovery thread with 4 s timeouts. A
					// device whose description fails is skipped, and the search goes on.
					val descriptionMap = try {
						loadDeviceDescription(location)
					} catch (_: Exception) {
						continue
					}
					// friendlyName falls back to the USN when the description has none.
					val device = DlnaNativeDevice(
						id = usn,
						usn = usn,
						st = st,
						location = location,
						friendlyName = descriptionMap["friendlyName"] ?: usn,
						manufacturer = descriptionMap["manufacturer"],
						modelName = descriptionMap["modelName"],
						avTransportControlURL = descriptionMap["avTransportControlURL"],
						renderingControlURL = descriptionMap["renderingControlURL"],
						avTransportEventSubURL = descriptionMap["avTransportEventSubURL"],
						renderingControlEventSubURL = descriptionMap["renderingControlEventSubURL"]
					)
					devices[usn] = device
					log("device found id=${device.id} name=${device.friendlyName}")
					// The JSON is built on the worker, so the posted lambda captures only a
					// string.
					val deviceJson = device.toJson()
					mainHandler.post { onDevice(deviceJson) }
				}
			} catch (exception: Throwable) {
				// Reached when the socket fails, including when stopDiscovery closes it under a
				// blocked receive.
				val message = exception.message ?: "discovery failed"
				log("discovery error: $message")
				// A socket closed by stopDiscovery, or replaced by a newer run, is no error.
				if (runningDiscovery && discoverySocket === socket) {
					mainHandler.post { onError(message) }
				}
			} finally {
				socket?.close()
				// The fields are cleared only if they still belong to this run, not to a stop or a
				// newer run.
				if (discoverySocket === socket) {
					discoverySocket = null
					runningDiscovery = false
				}
				log("startDiscovery finished")
			}
		}
	}

	/**
	 * Closing the socket makes a blocked receive throw. Because runningDiscovery is already false
	 * and discoverySocket no longer matches, the worker posts no error and leaves the fields
	 * alone.
	 */
	fun stopDiscovery() {
		log("stopDiscovery")
		runningDiscovery = false
		discoverySocket?.close()
		discoverySocket = null
	}

	/**
	 * Throws unless the id came from this session's discovery. It clears the cached status so the
	 * monitor does not merge the old device's values into the new one. When a subscribing monitor
	 * runs, it re-subscribes on a worker tagged with the current generation.
	 */
	fun selectDevice(deviceId: String): String {
		val device = devices[deviceId] ?: throw IllegalStateException("device not found")
		selectedDevice = device
		receiverLastStatus = null
		receiverLastFullPollAt = 0L
		if (runningReceiverMonitor && receiverMonitorPreferSubscribe) {
			val generation = receiverMonitorGeneration
			executor.execute { restartReceiverSubscriptions(generation) }
		}
		log("selectDevice id=${device.id} name=${device.friendlyName}")
		return device.toJson()
	}

	/**
	 * Every *Async wrapper follows this pattern: run the blocking call on the pool, then post
	 * onSuccess, or onError with the exception message or, when that is null, its toString.
	 */
	fun playAsync(url: String, title: String, mimeType: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
		executor.execute {
			try {
				play(url, title, mimeType)
				mainHandler.post(onSuccess)
			} catch (exception: Throwable) {
				val errText = exception.message ?: exception.toString()
				mainHandler.post { onError(errText) }
			}
		}
	}

	fun resumeAsync(onSuccess: () -> Unit, onError: (String) -> Unit) {
		executor.execute {
			try {
				resume()
				mainHandler.post(onSuccess)
			} catch (exception: Throwable) {
				val errText = exception.message ?: exception.toString()
				mainHandler.post { onError(errText) }
			}
		}
	}

	fun pauseAsync(onSuccess: () -> Unit, onError: (String) -> Unit) {
		executor.execute {
			try {
				pause()
				mainHandler.post(onSuccess)
			} catch (exception: Throwable) {
				val errText = exception.message ?: exception.toString()
				mainHandler.post { onError(errText) }
			}
		}
	}

	fun stopAsync(onSuccess: () -> Unit, onError: (String) -> Unit) {
		executor.execute {
			try {
				stop()
				mainHandler.post(onSuccess)
			} catch (exception: Throwable) {
				val errText = exception.message ?: exception.toString()
				mainHandler.post { onError(errText) }
			}
		}
	}

	fun seekAsync(positionSec: Double, onSuccess: () -> Unit, onError: (String) -> Unit) {
		executor.execute {
			try {
				seek(positionSec)
				mainHandler.post(onSuccess)
			} catch (exception: Throwable) {
				val errText = exception.message ?: exception.toString()
				mainHandler.post { onError(errText) }
			}
		}
	}

	fun setVolumeAsync(volume: Int, onSuccess: () -> Unit, onError: (String) -> Unit) {
		executor.execute {
			try {
				setVolume(volume)
				mainHandler.post(onSuccess)
			} catch (exception: Throwable) {
				val errText = exception.message ?: exception.toString()
				mainHandler.post { onError(errText) }
			}
		}
	}

	fun setMuteAsync(muted: Boolean, onSuccess: () -> Unit, onError: (String) -> Unit) {
		executor.execute {
			try {
				setMute(muted)
				mainHandler.post(onSuccess)
			} catch (exception: Throwable) {
				val errText = exception.message ?: exception.toString()
				mainHandler.post { onError(errText) }
			}
		}
	}

	/**
	 * Runs a full query, which also updates receiverLastStatus and receiverLastFullPollAt, so it
	 * can change what the monitor's next round does.
	 */
	fun queryReceiverStatusAsync(includeVolume: Boolean, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
		executor.execute {
			try {
				val payload = queryReceiverStatus(includeVolume).toJson()
				mainHandler.post { onSuccess(payload) }
			} catch (exception: Throwable) {
				val errText = exception.message ?: exception.toString()
				mainHandler.post { onError(errText) }
			}
		}
	}

	/**
	 * Reads the Wi-Fi state off the main thread and delivers it as JSON, or the failure text
	 * through onError.
	 */
	fun getCurrentWifiAsync(onSuccess: (String) -> Unit, onError: (String) -> Unit) {
		executor.execute {
			try {
				val payload = getCurrentWifi().toJson()
				mainHandler.post { onSuccess(payload) }
			} catch (exception: Throwable) {
				val errText = exception.message ?: exception.toString()
				mainHandler.post { onError(errText) }
			}
		}
	}

	/**
	 * Replaces any running monitor. Non-positive intervals fall back to defaults, so intervalMs 0
	 * and idleIntervalMs -1 become 1000 and 3000.
	 */
	fun startReceiverMonitor(
		intervalMs: Int,
		idleIntervalMs: Int,
		includeVolume: Boolean,
		preferSubscribe: Boolean,
		onStatus: (String) -> Unit,
		onError: (String) -> Unit
	) {
		// Stopping first tears down the earlier run's subscriptions and callback server before the
		// new settings are stored.
		stopReceiverMonitor()
		receiverMonitorIntervalMs = if (intervalMs > 0) intervalMs else 1000
		receiverMonitorIdleIntervalMs = if (idleIntervalMs > 0) idleIntervalMs else 3000
		receiverMonitorIncludeVolume = includeVolume
		receiverMonitorPreferSubscribe = preferSubscribe
		receiverOnStatus = onStatus
		receiverOnError = onError
		receiverLastStatus = null
		receiverLastFullPollAt = 0L
		// Example: stop raises the generation from N to N+1 and this line to N+2, so a loop from
		// an earlier run holding N or N+1 stops at its next check.
		receiverMonitorGeneration += 1
		val generation = receiverMonitorGeneration
		runningReceiverMonitor = true
		executor.execute {
			// Subscriptions are set up inside the worker because they make network calls and may
			// start the callback server.
			if (receiverMonitorPreferSubscribe) {
				startReceiverSubscriptions(generation)
			}
			while (isReceiverMonitorActive(generation)) {
				// Stays at the idle interval when the round throws.
				var sleepMs = receiverMonitorIdleIntervalMs.toLong()
				try {
					// Due renewals are sent before the query, so a lost subscription already
					// counts as gone when this round chooses light or full polling.
					ensureReceiverSubscriptionsFresh(generation)
					val payload = queryReceiverMonitorSnapshot()
					// Example with defaults: PLAYING sleeps 1000 ms, while PAUSED_PLAYBACK or an
					// error sleeps 3000 ms.
					sleepMs = if (payload.transportState == "PLAYING") {
						receiverMonitorIntervalMs.toLong()
					} else {
						receiverMonitorIdleIntervalMs.toLong()
					}
					emitReceiverStatusPayload(payload, generation)
				} catch (exception: Throwable) {
					val errText = exception.message ?: exception.toString()
					// Errors do not end the loop; the next round retries after the idle interval.
					emitReceiverError(errText, generation)
				}
				// Rechecked after the network round so a monitor stopped meanwhile does not sleep
				// first.
				if (!isReceiverMonitorActive(generation)) {
					return@execute
				}
				try {
					// stopReceiverMonitor does not interrupt this thread, so an old loop ends at
					// its next check, at most one interval later. Its posts are dropped meanwhile
					// because each checks the generation.
					Thread.sleep(sleepMs)
				} catch (_: InterruptedException) {
					return@execute
				}
			}
		}
	}

	/**
	 * The subscription map is drained synchronously so a following start begins empty. The
	 * UNSUBSCRIBE requests go out on a worker so the caller is not blocked, and the callback
	 * server closes right away.
	 */
	fun stopReceiverMonitor() {
		runningReceiverMonitor = false
		receiverMonitorGeneration += 1
		// Cleared so a restartReceiverSubscriptions still queued from selectDevice does not
		// subscribe again.
		receiverMonitorPreferSubscribe = false
		receiverOnStatus = null
		receiverOnError = null
		val subscriptions = drainReceiverSubscriptions()
		releaseReceiverCallbackServer()
		receiverLastStatus = null
		receiverLastFullPollAt = 0L
		if (subscriptions.isNotEmpty()) {
			executor.execute {
				unsubscribeReceiverSubscriptions(subscriptions)
			}
		}
	}

	/**
	 * Blocking, and throws on failure. The metadata variants are tried in order and the first one
	 * accepted by SetAVTransportURI wins. If every variant is rejected, the last error is thrown
	 * and Play is never sent.
	 */
	fun play(url: String, title: String, mimeType: String) {
		val device = selectedDevice ?: throw IllegalStateException("device not selected")
		val controlUrl = device.avTransportControlURL ?: throw IllegalStateException("AVTransport service unavailable")
		// A blank MIME type is sent as video/mp4, which also makes the DIDL class a video item.
		val contentType = if (mimeType.isBlank()) "video/mp4" else mimeType
		log("play start device=${device.id} mimeType=$contentType")

		// The SOAP calls run on another pool thread while this one waits, and their exceptions
		// reach this caller unchanged.
		runIoBlocking {
			var lastError: Throwable? = null
			for ((label, variantMetadata) in buildMetadataVariants(url, title, contentType)) {
				val body = buildSetAVTransportUriBody(url, variantMetadata)
				try {
					soap(controlUrl, "urn:schemas-upnp-org:service:AVTransport:1#SetAVTransportURI", body)
					log("set uri ok metadata=$label")
					// Cleared so an earlier variant's failure is not thrown after a later variant
					// succeeds.
					lastError = null
					break
				} catch (exception: Throwable) {
					lastError = exception
					val reason = exception.message ?: exception.toString()
					log("set uri failed metadata=$label error=$reason")
				}
			}
			if (lastError != null) {
				throw lastError
			}

			// Starts playback of instance 0 at normal speed.
			val playBody = """
				<u:Play xmlns:u="urn:schemas-upnp-org:service:AVTransport:1">
				  <InstanceID>0</InstanceID>
				  <Speed>1</Speed>
				</u:Play>
			""".trimIndent()
			soap(controlUrl, "urn:schemas-upnp-org:service:AVTransport:1#Play", playBody)
		}
		log("play ok")
	}

	/**
	 * Sends only Play, so it relies on a URI already set on the renderer by play.
	 */
	fun resume() {
		val device = selectedDevice ?: throw IllegalStateException("device not selected")
		val controlUrl = device.avTransportControlURL ?: throw IllegalStateException("AVTransport service unavailable")
		log("resume start device=${device.id}")

		runIoBlocking {
			val playBody = """
				<u:Play xmlns:u="urn:schemas-upnp-org:service:AVTransport:1">
				  <InstanceID>0</InstanceID>
				  <Speed>1</Speed>
				</u:Play>
			""".trimIndent()
			soap(controlUrl, "urn:schemas-upnp-org:service:AVTransport:1#Play", playBody)
		}
		log("resume ok")
	}

	/**
	 * The order matters: full DIDL metadata first, then empty metadata for renderers that reject
	 * it.
	 */
	private fun buildMetadataVariants(url: String, title: String, mimeType: String): List<Pair<String, String>> {
		return listOf(
			"video-only" to buildDidlMetadata(url, title, mimeType),
			"empty" to ""
		)
	}

	/**
	 * Values are escaped twice. The inner pass is for the DIDL document itself and the outer one
	 * for its place as text in the SOAP body. Example: "&" becomes "&amp;amp;", the SOAP parser
	 * turns it into "&amp;", and the DIDL parser turns that into "&".
	 */
	private fun buildDidlMetadata(url: String, title: String, mimeType: String): String {
		val safeUrl = xmlEscape(xmlEscape(url))
		val safeTitle = xmlEscape(xmlEscape(if (title.isBlank()) "uniappx-dlna" else title))
		val safeMime = xmlEscape(xmlEscape(mimeType))
		// Chosen by MIME prefix: "audio/mpeg" gives musicTrack, "image/png" gives photo, and
		// anything else, video included, gives videoItem.
		val upnpClass = when {
			mimeType.startsWith("audio/") -> "object.item.audioItem.musicTrack"
			mimeType.startsWith("image/") -> "object.item.imageItem.photo"
			else -> "object.item.videoItem"
		}

		// The whole document, markup and text, is entity-escaped once more because it travels as
		// the text of CurrentURIMetaData inside the SOAP body.
		return listOf(
			"&lt;DIDL-Lite xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\" xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\"&gt;",
			"&lt;item id=\"0\" parentID=\"0\" restricted=\"1\"&gt;",
			"&lt;dc:title&gt;$safeTitle&lt;/dc:title&gt;",
			"&lt;upnp:class&gt;$upnpClass&lt;/upnp:class&gt;",
			"&lt;res protocolInfo=\"http-get:*:$safeMime:*\"&gt;$safeUrl&lt;/res&gt;",
			"&lt;/item&gt;",
			"&lt;/DIDL-Lite&gt;"
		).joinToString("")
	}

	/**
	 * The URL is a plain text element and is escaped once here, while the metadata is inserted as
	 * is because it is already escaped.
	 */
	private fun buildSetAVTransportUriBody(url: String, metadata: String): String {
		return """
			<u:SetAVTransportURI xmlns:u="urn:schemas-upnp-org:service:AVTransport:1">
			  <InstanceID>0</InstanceID>
			  <CurrentURI>${xmlEscape(url)}</CurrentURI>
			  <CurrentURIMetaData>$metadata</CurrentURIMetaData>
			</u:SetAVTransportURI>
		""".trimIndent()
	}

	/**
	 * Unit is REL_TIME or ABS_TIME, and target is an H:MM:SS time from toDlnaTime.
	 */
	private fun buildSeekBody(unit: String, target: String): String {
		return """
			<u:Seek xmlns:u="urn:schemas-upnp-org:service:AVTransport:1">
			  <InstanceID>0</InstanceID>
			  <Unit>${xmlEscape(unit)}</Unit>
			  <Target>${xmlEscape(target)}</Target>
			</u:Seek>
		""".trimIndent()
	}

	/**
	 * Sends Pause to instance 0; it throws if no device is selected or the renderer rejects the
	 * call.
	 */
	fun pause() {
		val device = selectedDevice ?: throw IllegalStateException("device not selected")
		val controlUrl = device.avTransportControlURL ?: throw IllegalStateException("AVTransport service unavailable")
		log("pause start device=${device.id}")

		runIoBlocking {
			val body = """
				<u:Pause xmlns:u="urn:schemas-upnp-org:service:AVTransport:1">
				  <InstanceID>0</InstanceID>
				</u:Pause>
			""".trimIndent()
			soap(controlUrl, "urn:schemas-upnp-org:service:AVTransport:1#Pause", body)
		}
		log("pause ok")
	}

	/**
	 * Sends Stop to instance 0 with the same preconditions as pause.
	 */
	fun stop() {
		val device = selectedDevice ?: throw IllegalStateException("device not selected")
		val controlUrl = device.avTransportControlURL ?: throw IllegalStateException("AVTransport service unavailable")
		log("stop start device=${device.id}")

		runIoBlocking {
			val body = """
				<u:Stop xmlns:u="urn:schemas-upnp-org:service:AVTransport:1">
				  <InstanceID>0</InstanceID>
				</u:Stop>
			""".trimIndent()
			soap(controlUrl, "urn:schemas-upnp-org:service:AVTransport:1#Stop", body)
		}
		log("stop ok")
	}

	/**
	 * A negative position is rejected before any network call. The same target is tried with
	 * REL_TIME and then with ABS_TIME, and the last error is thrown only if both are rejected.
	 */
	fun seek(positionSec: Double) {
		val device = selectedDevice ?: throw IllegalStateException("device not selected")
		val controlUrl = device.avTransportControlURL ?: throw IllegalStateException("AVTransport service unavailable")
		if (positionSec < 0) throw IllegalArgumentException("positionSec must be >= 0")

		val target = toDlnaTime(positionSec)
		log("seek start device=${device.id} target=$target")

		runIoBlocking {
			var lastError: Throwable? = null
			for (unit in listOf("REL_TIME", "ABS_TIME")) {
				val body = buildSeekBody(unit, target)
				try {
					soap(controlUrl, "urn:schemas-upnp-org:service:AVTransport:1#Seek", body)
					log("seek ok mode=$unit target=$target")
					lastError = null
					break
				} catch (exception: Throwable) {
					lastError = exception
					val reason = exception.message ?: exception.toString()
					log("seek failed mode=$unit target=$target error=$reason")
				}
			}
			if (lastError != null) {
				throw lastError
			}
		}
	}

	/**
	 * Range 0 to 100 is checked locally. After success the cached status is patched, so while a
	 * RenderingControl subscription suppresses volume polling the next emitted status already
	 * shows the new volume.
	 */
	fun setVolume(volume: Int) {
		val device = selectedDevice ?: throw IllegalStateException("device not selected")
		val controlUrl = device.renderingControlURL ?: throw IllegalStateException("RenderingControl service unavailable")
		if (volume < 0 || volume > 100) throw IllegalArgumentException("volume must be between 0 and 100")

		log("setVolume start device=${device.id} volume=$volume")
		val body = """
			<u:SetVolume xmlns:u="urn:schemas-upnp-org:service:RenderingControl:1">
			  <InstanceID>0</InstanceID>
			  <Channel>Master</Channel>
			  <DesiredVolume>$volume</DesiredVolume>
			</u:SetVolume>
		""".trimIndent()
		runIoBlocking {
			soap(controlUrl, "urn:schemas-upnp-org:service:RenderingControl:1#SetVolume", body)
		}
		// Does nothing when no status has been cached yet.
		receiverLastStatus = receiverLastStatus?.copy(volume = volume)
		log("setVolume ok volume=$volume")
	}

	fun setMute(muted: Boolean) {
		val device = selectedDevice ?: throw IllegalStateException("device not selected")
		val controlUrl = device.renderingControlURL ?: throw IllegalStateException("RenderingControl service unavailable")
		// RenderingControl takes the boolean as "1" or "0".
		val desiredMute = if (muted) "1" else "0"

		log("setMute start device=${device.id} muted=$muted")
		val body = """
			<u:SetMute xmlns:u="urn:schemas-upnp-org:service:RenderingControl:1">
			  <InstanceID>0</InstanceID>
			  <Channel>Master</Channel>
			  <DesiredMute>$desiredMute</DesiredMute>
			</u:SetMute>
		""".trimIndent()
		runIoBlocking {
			soap(controlUrl, "urn:schemas-upnp-org:service:RenderingControl:1#SetMute", body)
		}
		receiverLastStatus = receiverLastStatus?.copy(muted = muted)
		log("setMute ok muted=$muted")
	}

	/**
	 * Both conditions are needed: the flag alone cannot tell an old loop from a new one, and the
	 * generation alone says nothing after a stop.
	 */
	private fun isReceiverMonitorActive(generation: Long): Boolean {
		return runningReceiverMonitor && generation == receiverMonitorGeneration
	}

	private fun hasActiveReceiverSubscription(serviceKey: String? = null): Boolean {
		return if (serviceKey == null) {
			receiverSubscriptions.isNotEmpty()
		} else {
			receiverSubscriptions.containsKey(serviceKey)
		}
	}

	/**
	 * Reports "subscribe" when any subscription exists, even one covering only RenderingControl.
	 */
	private fun currentReceiverMonitorMode(): String {
		return if (runningReceiverMonitor && receiverSubscriptions.isNotEmpty()) "subscribe" else "poll"
	}

	/**
	 * Merges a fresh status into the cached one. deviceId, position, duration, volume and mute
	 * fall back to cached values when missing, and an UNKNOWN state keeps the cached state.
	 * Example: cached PLAYING at 12 s with volume 30, next UNKNOWN with only a position of 13 s,
	 * merged PLAYING at 13 s with volume 30. connected and mode always come from the new status.
	 */
	private fun rememberReceiverStatus(nextStatus: ReceiverStatusPayload): ReceiverStatusPayload {
		val previous = receiverLastStatus
		val merged = nextStatus.copy(
			deviceId = if (nextStatus.deviceId.isNotBlank()) nextStatus.deviceId else previous?.deviceId ?: "",
			transportState = if (nextStatus.transportState == "UNKNOWN" && previous != null) {
				previous.transportState
			} else {
				nextStatus.transportState
			},
			positionSec = nextStatus.positionSec ?: previous?.positionSec,
			durationSec = nextStatus.durationSec ?: previous?.durationSec,
			volume = nextStatus.volume ?: previous?.volume,
			muted = nextStatus.muted ?: previous?.muted
		)
		receiverLastStatus = merged
		return merged
	}

	/**
	 * Turns a partial event into a full status; returns null when no device is selected. connected
	 * and the state come from the event, then the cache, then true or "UNKNOWN".
	 */
	private fun buildReceiverStatusFromUpdate(update: ReceiverStatusUpdate): ReceiverStatusPayload? {
		val device = selectedDevice ?: return null
		val previous = receiverLastStatus
		return rememberReceiverStatus(
			ReceiverStatusPayload(
				deviceId = device.id,
				connected = update.connected ?: previous?.connected ?: true,
				mode = currentReceiverMonitorMode(),
				transportState = update.transportState ?: previous?.transportState ?: "UNKNOWN",
				positionSec = update.positionSec,
				durationSec = update.durationSec,
				volume = update.volume,
				muted = update.muted
			)
		)
	}

	/**
	 * The callback is captured now, but the generation is checked on the main thread at delivery,
	 * so payloads queued before a stop are dropped.
	 */
	private fun emitReceiverStatusPayload(status: ReceiverStatusPayload, generation: Long) {
		val callback = receiverOnStatus ?: return
		val payload = status.toJson()
		mainHandler.post {
			if (isReceiverMonitorActive(generation)) {
				callback(payload)
			}
		}
	}

	/**
	 * Uses the generation current when the event arrives; if a stop follows, the posted payload is
	 * dropped.
	 */
	private fun emitReceiverStatusUpdate(update: ReceiverStatusUpdate) {
		val generation = receiverMonitorGeneration
		val payload = buildReceiverStatusFromUpdate(update) ?: return
		emitReceiverStatusPayload(payload, generation)
	}

	private fun emitReceiverError(errText: String, generation: Long) {
		val callback = receiverOnError ?: return
		mainHandler.post {
			if (isReceiverMonitorActive(generation)) {
				callback(errText)
			}
		}
	}

	/**
	 * Never polls volume when includeVolume is off. Without a RenderingControl subscription it
	 * polls every round; with one, only until both volume and mute are known.
	 */
	private fun shouldPollReceiverVolume(): Boolean {
		if (!receiverMonitorIncludeVolume) return false
		if (!hasActiveReceiverSubscription(RECEIVER_SERVICE_RENDERING_CONTROL)) return true
		val previous = receiverLastStatus
		return previous == null || previous.volume == null || previous.muted == null
	}

	/**
	 * Light round: when AVTransport is subscribed, the cached state is PLAYING and the last full
	 * poll is younger than the idle interval, only GetPositionInfo is sent. Example with idle 3000
	 * ms: a full poll 1000 ms ago gives a light round, and one 3000 ms ago gives a full round.
	 */
	private fun queryReceiverMonitorSnapshot(): ReceiverStatusPayload {
		val device = selectedDevice ?: throw IllegalStateException("device not selected")
		val previous = receiverLastStatus
		val now = System.currentTimeMillis()
		if (hasActiveReceiverSubscription(RECEIVER_SERVICE_AV_TRANSPORT)
			&& previous?.transportState == "PLAYING"
			&& now - receiverLastFullPollAt < receiverMonitorIdleIntervalMs
		) {
			val position = getPositionInfo(device)
			var volume: Int? = null
			var muted: Boolean? = null
			if (shouldPollReceiverVolume()) {
				volume = getVolume(device)
				muted = getMute(device)
			}
			// The state comes from the cache, refreshed by events; GetTransportInfo is sent only
			// if the cache was cleared meanwhile.
			return rememberReceiverStatus(
				ReceiverStatusPayload(
					deviceId = device.id,
					connected = true,
					mode = currentReceiverMonitorMode(),
					transportState = receiverLastStatus?.transportState ?: getTransportState(device),
					positionSec = position.positionSec,
					durationSec = position.durationSec,
					volume = volume,
					muted = muted
				)
			)
		}

		// Full round; it also records the poll time.
		return queryReceiverStatus(includeVolume = shouldPollReceiverVolume())
	}

	/**
	 * Sends GetTransportInfo, GetPositionInfo and, when asked, GetVolume and GetMute, in that
	 * order. Any failure throws before receiverLastFullPollAt changes, so the next monitor round
	 * tries a full poll again.
	 */
	private fun queryReceiverStatus(includeVolume: Boolean): ReceiverStatusPayload {
		val device = selectedDevice ?: throw IllegalStateException("device not selected")
		val transportState = getTransportState(device)
		val positionInfo = getPositionInfo(device)
		var volume: Int? = null
		var muted: Boolean? = null
		if (includeVolume) {
			volume = getVolume(device)
			muted = getMute(device)
		}
		receiverLastFullPollAt = System.currentTimeMillis()
		return rememberReceiverStatus(
			ReceiverStatusPayload(
				deviceId = device.id,
				connected = true,
				mode = currentReceiverMonitorMode(),
				transportState = transportState,
				positionSec = positionInfo.positionSec,
				durationSec = positionInfo.durationSec,
				volume = volume,
				muted = muted
			)
		)
	}

	/**
	 * Either value is null when the renderer reports NOT_IMPLEMENTED or a time toSeconds cannot
	 * read.
	 */
	private data class PositionInfo(
		val positionSec: Double?,
		val durationSec: Double?
	)

	/**
	 * A null field means the event did not carry that value.
	 */
	private data class ReceiverStatusUpdate(
		val connected: Boolean? = null,
		val transportState: String? = null,
		val positionSec: Double? = null,
		val durationSec: Double? = null,
		val volume: Int? = null,
		val muted: Boolean? = null
	)

	/**
	 * sid, timeoutSec and renewAtMs are updated in place when a renewal succeeds.
	 */
	private data class ReceiverSubscription(
		val serviceKey: String,
		val url: String,
		var sid: String,
		var timeoutSec: Int,
		var renewAtMs: Long
	)

	/**
	 * Header names are lowercased by parseHttpHeaderLines.
	 */
	private data class RawHttpResponse(
		val code: Int,
		val headers: Map<String, String>,
		val body: String
	)

	/**
	 * Silent SOAP call for polling; any state outside the five known ones becomes "UNKNOWN".
	 */
	private fun getTransportState(device: DlnaNativeDevice): String {
		val controlUrl = device.avTransportControlURL ?: throw IllegalStateException("AVTransport service unavailable")
		val body = """
			<u:GetTransportInfo xmlns:u="urn:schemas-upnp-org:service:AVTransport:1">
			  <InstanceID>0</InstanceID>
			</u:GetTransportInfo>
		""".trimIndent()
		val xml = soap(controlUrl, "urn:schemas-upnp-org:service:AVTransport:1#GetTransportInfo", body, quiet = true)
		return normalizeTransportState(extractTagValue(xml, "CurrentTransportState"))
	}

	/**
	 * RelTime gives the position and TrackDuration the length, both converted by toSeconds.
	 */
	private fun getPositionInfo(device: DlnaNativeDevice): PositionInfo {
		val controlUrl = device.avTransportControlURL ?: throw IllegalStateException("AVTransport service unavailable")
		val body = """
			<u:GetPositionInfo xmlns:u="urn:schemas-upnp-org:service:AVTransport:1">
			  <InstanceID>0</InstanceID>
			</u:GetPositionInfo>
		""".trimIndent()
		val xml = soap(controlUrl, "urn:schemas-upnp-org:service:AVTransport:1#GetPositionInfo", body, quiet = true)
		return PositionInfo(
			positionSec = toSeconds(extractTagValue(xml, "RelTime")),
			durationSec = toSeconds(extractTagValue(xml, "TrackDuration"))
		)
	}

	/**
	 * Returns null when the renderer has no RenderingControl or reports a non-integer volume.
	 */
	private fun getVolume(device: DlnaNativeDevice): Int? {
		val controlUrl = device.renderingControlURL ?: return null
		val body = """
			<u:GetVolume xmlns:u="urn:schemas-upnp-org:service:RenderingControl:1">
			  <InstanceID>0</InstanceID>
			  <Channel>Master</Channel>
			</u:GetVolume>
		""".trimIndent()
		val xml = soap(controlUrl, "urn:schemas-upnp-org:service:RenderingControl:1#GetVolume", body, quiet = true)
		return extractTagValue(xml, "CurrentVolume")?.toIntOrNull()
	}

	/**
	 * Only 1/0 and true/false in one of two cases are accepted here; the event parser below also
	 * takes yes/no in any case.
	 */
	private fun getMute(device: DlnaNativeDevice): Boolean? {
		val controlUrl = device.renderingControlURL ?: return null
		val body = """
			<u:GetMute xmlns:u="urn:schemas-upnp-org:service:RenderingControl:1">
			  <InstanceID>0</InstanceID>
			  <Channel>Master</Channel>
			</u:GetMute>
		""".trimIndent()
		val xml = soap(controlUrl, "urn:schemas-upnp-org:service:RenderingControl:1#GetMute", body, quiet = true)
		val muteRaw = extractTagValue(xml, "CurrentMute") ?: return null
		return when (muteRaw) {
			"1", "true", "TRUE" -> true
			"0", "false", "FALSE" -> false
			else -> null
		}
	}

	/**
	 * Runs on a worker after selectDevice. The old device's subscriptions are removed on this
	 * thread, and new ones are made only if the same monitor run is still active.
	 */
	private fun restartReceiverSubscriptions(generation: Long) {
		clearReceiverSubscriptions()
		if (receiverMonitorPreferSubscribe && isReceiverMonitorActive(generation)) {
			startReceiverSubscriptions(generation)
		}
	}

	/**
	 * Builds the list of services to subscribe, adding RenderingControl only when volume is
	 * monitored. Each SUBSCRIBE succeeds or fails on its own. If none succeed, the callback server
	 * is released and the monitor keeps polling.
	 */
	private fun startReceiverSubscriptions(generation: Long) {
		if (!receiverMonitorPreferSubscribe || !isReceiverMonitorActive(generation)) return
		val device = selectedDevice ?: return
		val serviceTargets = mutableListOf<Pair<String, String>>()
		if (!device.avTransportEventSubURL.isNullOrBlank()) {
			serviceTargets.add(RECEIVER_SERVICE_AV_TRANSPORT to device.avTransportEventSubURL)
		}
		if (receiverMonitorIncludeVolume && !device.renderingControlEventSubURL.isNullOrBlank()) {
			serviceTargets.add(RECEIVER_SERVICE_RENDERING_CONTROL to device.renderingControlEventSubURL)
		}
		if (serviceTargets.isEmpty()) {
			log("receiver subscribe unavailable, fallback to poll monitor")
			return
		}
		// The first target's address picks which local interface the renderer should call back on.
		val callbackBaseUrl = ensureReceiverCallbackBaseUrl(serviceTargets.first().second)
		if (callbackBaseUrl == null) {
			log("receiver callback unavailable, fallback to poll monitor")
			return
		}
		var subscribedCount = 0
		for ((serviceKey, url) in serviceTargets) {
			try {
				subscribeReceiverService(serviceKey, url, callbackBaseUrl)
				subscribedCount += 1
			} catch (exception: Throwable) {
				val reason = exception.message ?: exception.toString()
				log("receiver subscribe failed service=$serviceKey error=$reason")
			}
		}
		if (subscribedCount == 0) {
			clearReceiverSubscriptions()
			log("receiver subscribe unavailable, fallback to poll monitor")
			return
		}
		log("receiver subscribe active services=${receiverSubscriptions.keys.sorted().joinToString(",")}")
	}

	/**
	 * Called once per monitor round, so renewal timing is only as precise as the sleep. A failed
	 * renewal drops that service, so polling covers it, and when none remain the callback server
	 * is released. Example: a 300 s timeout renews at about 240 s.
	 */
	private fun ensureReceiverSubscriptionsFresh(generation: Long) {
		if (!receiverMonitorPreferSubscribe || !isReceiverMonitorActive(generation) || receiverSubscriptions.isEmpty()) return
		val now = System.currentTimeMillis()
		// Iterates a copy so failed entries can be removed during the loop.
		for (subscription in receiverSubscriptions.values.toList()) {
			if (now >= subscription.renewAtMs) {
				try {
					renewReceiverSubscription(subscription)
				} catch (exception: Throwable) {
					receiverSubscriptions.remove(subscription.serviceKey)
					val reason = exception.message ?: exception.toString()
					log("receiver renew failed service=${subscription.serviceKey} error=$reason")
				}
			}
		}
		if (receiverSubscriptions.isEmpty()) {
			releaseReceiverCallbackServer()
			log("receiver subscribe lost, fallback to poll monitor")
		}
	}

	/**
	 * Blocking: UNSUBSCRIBE requests are sent on the calling thread. The server's onFailure also
	 * calls this, from the accept-loop thread.
	 */
	private fun clearReceiverSubscriptions() {
		val subscriptions = drainReceiverSubscriptions()
		unsubscribeReceiverSubscriptions(subscriptions)
		releaseReceiverCallbackServer()
	}

	/**
	 * Takes a snapshot and empties the map, so later notifications find no subscription and are
	 * ignored.
	 */
	private fun drainReceiverSubscriptions(): List<ReceiverSubscription> {
		val subscriptions = receiverSubscriptions.values.toList()
		receiverSubscriptions.clear()
		return subscriptions
	}

	private fun unsubscribeReceiverSubscriptions(subscriptions: List<ReceiverSubscription>) {
		for (subscription in subscriptions) {
			try {
				unsubscribeReceiverSubscription(subscription)
			} catch (exception: Throwable) {
				val reason = exception.message ?: exception.toString()
				log("receiver unsubscribe failed service=${subscription.serviceKey} error=$reason")
			}
		}
	}

	/**
	 * Resetting the token makes callback paths from the old server stop matching.
	 */
	private fun releaseReceiverCallbackServer() {
		receiverCallbackServer?.stop()
		receiverCallbackServer = null
		receiverCallbackBaseUrl = null
		receiverCallbackToken = ""
	}

	/**
	 * Reuses a running server. Otherwise it picks the local address facing the renderer, starts a
	 * server on a system-chosen port and issues a new token. Returns null when no local IPv4
	 * address can be found.
	 */
	private fun ensureReceiverCallbackBaseUrl(targetUrl: String): String? {
		if (receiverCallbackBaseUrl != null && receiverCallbackServer != null) {
			return receiverCallbackBaseUrl
		}
		val localHost = resolveLocalCallbackHost(targetUrl) ?: return null
		val server = ReceiverNotifyServer(
			onNotify = { path, headers, body ->
				handleReceiverNotify(path, headers, body)
			},
			onFailure = { errText ->
				log("receiver callback server failed: $errText")
				clearReceiverSubscriptions()
			}
		)
		val port = server.start()
		receiverCallbackToken = UUID.randomUUID().toString().replace("-", "")
		receiverCallbackBaseUrl = "http://$localHost:$port"
		receiverCallbackServer = server
		return receiverCallbackBaseUrl
	}

	/**
	 * GENA SUBSCRIBE with the callback URL in angle brackets. A non-2xx reply or a missing SID
	 * throws, and a success stores the subscription with its renewal time.
	 */
	private fun subscribeReceiverService(serviceKey: String, url: String, callbackBaseUrl: String) {
		val callbackUrl = callbackBaseUrl + callbackPathForService(serviceKey)
		val response = rawHttpRequest(
			url = url,
			method = "SUBSCRIBE",
			headers = mapOf(
				"CALLBACK" to "<$callbackUrl>",
				"NT" to "upnp:event",
				"TIMEOUT" to "Second-$RECEIVER_SUBSCRIPTION_TIMEOUT_SEC"
			)
		)
		if (response.code < 200 || response.code >= 300) {
			throw IllegalStateException("SUBSCRIBE HTTP ${response.code}: ${response.body}")
		}
		val sid = response.headers["sid"] ?: throw IllegalStateException("SUBSCRIBE missing SID")
		val timeoutSec = parseSubscriptionTimeout(response.headers["timeout"])
		receiverSubscriptions[serviceKey] = ReceiverSubscription(
			serviceKey = serviceKey,
			url = url,
			sid = sid,
			timeoutSec = timeoutSec,
			renewAtMs = computeSubscriptionRenewAtMs(timeoutSec)
		)
	}

	/**
	 * A renewal sends only the SID and TIMEOUT, without CALLBACK or NT, as GENA requires. If the
	 * reply has no SID header, the old one is kept.
	 */
	private fun renewReceiverSubscription(subscription: ReceiverSubscription) {
		val response = rawHttpRequest(
			url = subscription.url,
			method = "SUBSCRIBE",
			headers = mapOf(
				"SID" to subscription.sid,
				"TIMEOUT" to "Second-$RECEIVER_SUBSCRIPTION_TIMEOUT_SEC"
			)
		)
		if (response.code < 200 || response.code >= 300) {
			throw IllegalStateException("SUBSCRIBE renew HTTP ${response.code}: ${response.body}")
		}
		subscription.sid = response.headers["sid"] ?: subscription.sid
		subscription.timeoutSec = parseSubscriptionTimeout(response.headers["timeout"])
		subscription.renewAtMs = computeSubscriptionRenewAtMs(subscription.timeoutSec)
	}

	/**
	 * Throws on a non-2xx reply; callers log that and go on.
	 */
	private fun unsubscribeReceiverSubscription(subscription: ReceiverSubscription) {
		val response = rawHttpRequest(
			url = subscription.url,
			method = "UNSUBSCRIBE",
			headers = mapOf("SID" to subscription.sid)
		)
		if (response.code < 200 || response.code >= 300) {
			throw IllegalStateException("UNSUBSCRIBE HTTP ${response.code}: ${response.body}")
		}
	}

	/**
	 * Example: the AVTransport path is "/hans-dlna/notify/<token>/avt".
	 */
	private fun callbackPathForService(serviceKey: String): String {
		val suffix = when (serviceKey) {
			RECEIVER_SERVICE_AV_TRANSPORT -> "avt"
			RECEIVER_SERVICE_RENDERING_CONTROL -> "rc"
			else -> serviceKey
		}
		return "$RECEIVER_CALLBACK_PATH_PREFIX/$receiverCallbackToken/$suffix"
	}

	/**
	 * Inverse of callbackPathForService. Any query string is dropped, and a path without the
	 * current token gives null, so notifications aimed at an old server are ignored.
	 */
	private fun resolveServiceKeyForCallbackPath(path: String): String? {
		val pathOnly = path.substringBefore('?')
		val prefix = "$RECEIVER_CALLBACK_PATH_PREFIX/$receiverCallbackToken/"
		if (!pathOnly.startsWith(prefix)) return null
		return when (pathOnly.removePrefix(prefix)) {
			"avt" -> RECEIVER_SERVICE_AV_TRANSPORT
			"rc" -> RECEIVER_SERVICE_RENDERING_CONTROL
			else -> null
		}
	}

	/**
	 * Runs on a server client thread after 200 OK is sent. The event is used only while a monitor
	 * runs, the path names a subscribed service, and the SID matches; a missing SID header is
	 * accepted.
	 */
	private fun handleReceiverNotify(path: String, headers: Map<String, String>, body: String) {
		if (!runningReceiverMonitor) return
		val serviceKey = resolveServiceKeyForCallbackPath(path) ?: return
		val subscription = receiverSubscriptions[serviceKey] ?: return
		val sid = headers["sid"]
		if (!sid.isNullOrBlank() && !sid.equals(subscription.sid, ignoreCase = true)) {
			log("receiver notify sid mismatch service=$serviceKey sid=$sid")
			return
		}
		val update = parseNotifyStatusUpdate(serviceKey, body) ?: return
		emitReceiverStatusUpdate(update)
	}

	/**
	 * A blank or unparsable body gives null. An AVTransport event with no known state, position or
	 * duration gives null, and an UNKNOWN state is passed as null so the merge keeps the cached
	 * state.
	 */
	private fun parseNotifyStatusUpdate(serviceKey: String, body: String): ReceiverStatusUpdate? {
		if (body.isBlank()) return null
		val root = parseXmlRoot(body) ?: return null
		val values = mutableMapOf<String, String>()
		collectNotifyValues(root, values)

		return when (serviceKey) {
			RECEIVER_SERVICE_AV_TRANSPORT -> {
				val transportState = normalizeTransportState(values["TransportState"])
				val positionSec = toSeconds(values["RelTime"])
				val durationSec = toSeconds(values["TrackDuration"])
				if (transportState == "UNKNOWN" && positionSec == null && durationSec == null) {
					null
				} else {
					ReceiverStatusUpdate(
						connected = true,
						transportState = transportState.takeIf { it != "UNKNOWN" },
						positionSec = positionSec,
						durationSec = durationSec
					)
				}
			}
			RECEIVER_SERVICE_RENDERING_CONTROL -> {
				val volume = values["Volume"]?.toIntOrNull()
				// Trimmed and lowercased first, so "TRUE", "Yes" and "1" all count as muted.
				val muted = when (values["Mute"]?.trim()?.lowercase(Locale.ROOT)) {
					"1", "true", "yes" -> true
					"0", "false", "no" -> false
					else -> null
				}
				if (volume == null && muted == null) {
					null
				} else {
					ReceiverStatusUpdate(
						connected = true,
						volume = volume,
						muted = muted
					)
				}
			}
			else -> null
		}
	}

	/**
	 * Walks the event property set and collects values under fixed keys; a later match overwrites
	 * an earlier one. A LastChange element's text is itself an XML document, so it is parsed
	 * separately and its children are not walked here.
	 */
	private fun collectNotifyValues(element: Element, values: MutableMap<String, String>) {
		when (xmlElementName(element)) {
			"CurrentTransportState", "TransportState" -> recordNotifyValue(values, "TransportState", element.textContent)
			"RelTime", "RelativeTimePosition" -> recordNotifyValue(values, "RelTime", extractElementValue(element))
			"TrackDuration", "CurrentTrackDuration" -> recordNotifyValue(values, "TrackDuration", extractElementValue(element))
			"Volume" -> {
				if (isMasterChannel(element)) {
					recordNotifyValue(values, "Volume", extractElementValue(element))
				}
			}
			"Mute" -> {
				if (isMasterChannel(element)) {
					recordNotifyValue(values, "Mute", extractElementValue(element))
				}
			}
			"LastChange" -> {
				// textContent returns the unescaped inner document.
				collectLastChangeValues(element.textContent ?: "", values)
				return
			}
		}
		for (index in 0 until element.childNodes.length) {
			val child = element.childNodes.item(index)
			if (child is Element) {
				collectNotifyValues(child, values)
			}
		}
	}

	private fun collectLastChangeValues(xml: String, values: MutableMap<String, String>) {
		if (xml.isBlank()) return
		val root = parseXmlRoot(xml) ?: return
		collectLastChangeValuesRecursive(root, values)
	}

	/**
	 * Same mapping as collectNotifyValues, but here values are mostly attributes; the state too is
	 * read through extractElementValue.
	 */
	private fun collectLastChangeValuesRecursive(element: Element, values: MutableMap<String, String>) {
		when (xmlElementName(element)) {
			"CurrentTransportState", "TransportState" -> recordNotifyValue(values, "TransportState", extractElementValue(element))
			"RelTime", "RelativeTimePosition" -> recordNotifyValue(values, "RelTime", extractElementValue(element))
			"TrackDuration", "CurrentTrackDuration" -> recordNotifyValue(values, "TrackDuration", extractElementValue(element))
			"Volume" -> {
				if (isMasterChannel(element)) {
					recordNotifyValue(values, "Volume", extractElementValue(element))
				}
			}
			"Mute" -> {
				if (isMasterChannel(element)) {
					recordNotifyValue(values, "Mute", extractElementValue(element))
				}
			}
		}
		for (index in 0 until element.childNodes.length) {
			val child = element.childNodes.item(index)
			if (child is Element) {
				collectLastChangeValuesRecursive(child, values)
			}
		}
	}

	/**
	 * Namespace awareness fills localName, which xmlElementName prefers. Any parse failure returns
	 * null rather than throwing.
	 */
	private fun parseXmlRoot(xml: String): Element? {
		return try {
			val factory = DocumentBuilderFactory.newInstance()
			factory.isNamespaceAware = true
			// Refuse DOCTYPE declarations where the parser supports it (blocks external entities)
			try {
				factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
			} catch (_: Throwable) {
			}
			val builder = factory.newDocumentBuilder()
			builder.parse(ByteArrayInputStream(xml.toByteArray(Charsets.UTF_8))).documentElement
		} catch (_: Throwable) {
			null
		}
	}

	/**
	 * Falls back to stripping the prefix from the tag name, so "e:property" gives "property".
	 */
	private fun xmlElementName(element: Element): String {
		val localName = element.localName
		if (!localName.isNullOrBlank()) return localName
		val tagName = element.tagName
		return if (tagName.contains(":")) tagName.substringAfter(':') else tagName
	}

	/**
	 * LastChange usually puts values in a val attribute. Example: a Volume element with
	 * channel="Master" and val="25" gives "25". It falls back to a value attribute, then trimmed
	 * text; blank gives null.
	 */
	private fun extractElementValue(element: Element): String? {
		val value = element.getAttribute("val")
			.ifBlank { element.getAttribute("value") }
			.ifBlank { element.textContent?.trim() ?: "" }
		return value.ifBlank { null }
	}

	/**
	 * An element with no channel attribute counts as Master, so per-channel entries with other
	 * names are ignored.
	 */
	private fun isMasterChannel(element: Element): Boolean {
		val channel = element.getAttribute("channel").ifBlank { element.getAttribute("Channel") }
		return channel.isBlank() || channel.equals("Master", ignoreCase = true)
	}

	private fun recordNotifyValue(values: MutableMap<String, String>, key: String, value: String?) {
		val trimmed = value?.trim()
		if (!trimmed.isNullOrBlank()) {
			values[key] = trimmed
		}
	}

	/**
	 * Connecting a UDP socket sends no packet; it only picks the route and the local address used
	 * to reach the renderer. If that fails or yields the wildcard address, the first usable
	 * interface address is used.
	 */
	private fun resolveLocalCallbackHost(targetUrl: String): String? {
		try {
			val url = URL(targetUrl)
			// A URL without an explicit port is treated as port 80.
			val port = if (url.port > 0) url.port else 80
			DatagramSocket().use { socket ->
				socket.connect(InetSocketAddress(url.host, port))
				val localAddress = socket.localAddress?.hostAddress
				if (!localAddress.isNullOrBlank() && localAddress != "0.0.0.0") {
					return localAddress
				}
			}
		} catch (_: Throwable) {
		}

		return findLocalIpv4Address()
	}

	/**
	 * Returns the first non-loopback IPv4 address on an up, non-loopback interface, in the order
	 * the system lists them. Interfaces whose state cannot be read are skipped.
	 */
	private fun findLocalIpv4Address(): String? {
		val interfaces = NetworkInterface.getNetworkInterfaces() ?: return null
		while (interfaces.hasMoreElements()) {
			val networkInterface = interfaces.nextElement()
			val isUp = try {
				networkInterface.isUp && !networkInterface.isLoopback
			} catch (_: Throwable) {
				false
			}
			if (!isUp) continue

			val addresses = networkInterface.inetAddresses
			while (addresses.hasMoreElements()) {
				val address = addresses.nextElement()
				if (address is Inet4Address && !address.isLoopbackAddress) {
					val hostAddress = address.hostAddress
					if (!hostAddress.isNullOrBlank()) {
						return hostAddress
					}
				}
			}
		}
		return null
	}

	/**
	 * Requires fine-location permission. It uses NetworkCapabilities on Android 12 and above and
	 * WifiManager below. A missing SSID throws even while Wi-Fi is connected, so a returned
	 * payload always has connected set to true.
	 */
	private fun getCurrentWifi(): WifiInfoPayload {
		val context = UTSAndroid.appContext ?: throw IllegalStateException("application context unavailable")
		if (!hasLocationPermission()) {
			throw IllegalStateException("location permission required to read current wifi")
		}

		val wifiInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			getCurrentWifiFromNetworkCapabilities(context)
		} else {
			getCurrentWifiLegacy(context)
		}
		val ssid = wifiInfo.ssid
		if (ssid.isNullOrBlank()) {
			throw IllegalStateException("unknown ssid: location permission or location services may be disabled")
		}

		return WifiInfoPayload(
			connected = true,
			ssid = wifiInfo.ssid,
			bssid = wifiInfo.bssid,
			ipAddress = wifiInfo.ipAddress,
			gateway = wifiInfo.gateway,
			rssi = wifiInfo.rssi,
			signalStrength = wifiInfo.signalStrength,
			frequencyMHz = wifiInfo.frequencyMHz,
			linkSpeedMbps = wifiInfo.linkSpeedMbps
		)
	}

	/**
	 * The active network must be Wi-Fi. If its transport info is not a WifiInfo, the legacy reader
	 * is used instead.
	 */
	private fun getCurrentWifiFromNetworkCapabilities(context: Context): CurrentWifiSnapshot {
		val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
			?: throw IllegalStateException("connectivity service unavailable")
		val network = connectivityManager.activeNetwork ?: throw IllegalStateException("wifi not connected")
		val capabilities = connectivityManager.getNetworkCapabilities(network)
			?: throw IllegalStateException("wifi not connected")
		if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
			throw IllegalStateException("wifi not connected")
		}

		val transportInfo = capabilities.transportInfo as? WifiInfo ?: return getCurrentWifiLegacy(context)
		val linkProperties = connectivityManager.getLinkProperties(network)
		val rssi = transportInfo.rssi
		// The IP address comes from the link properties, or from the interface scan when they list
		// no IPv4 address.
		return CurrentWifiSnapshot(
			ssid = normalizeSsid(transportInfo.ssid),
			bssid = normalizeBssid(transportInfo.bssid),
			ipAddress = firstIpv4Address(linkProperties) ?: findLocalIpv4Address(),
			gateway = defaultIpv4Gateway(linkProperties),
			rssi = rssi,
			signalStrength = signalLevelFromRssi(rssi),
			frequencyMHz = transportInfo.frequency,
			linkSpeedMbps = transportInfo.linkSpeed
		)
	}

	/**
	 * Wi-Fi must be enabled. The DHCP info holds addresses as packed ints, where 0 means none.
	 */
	private fun getCurrentWifiLegacy(context: Context): CurrentWifiSnapshot {
		@Suppress("DEPRECATION")
		val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
			?: throw IllegalStateException("wifi service unavailable")
		if (!wifiManager.isWifiEnabled) {
			throw IllegalStateException("wifi disabled")
		}

		@Suppress("DEPRECATION")
		val wifiInfo = wifiManager.connectionInfo ?: throw IllegalStateException("wifi not connected")
		@Suppress("DEPRECATION")
		val dhcpInfo = wifiManager.dhcpInfo
		val rssi = wifiInfo.rssi
		return CurrentWifiSnapshot(
			ssid = normalizeSsid(wifiInfo.ssid),
			bssid = normalizeBssid(wifiInfo.bssid),
			ipAddress = intIpv4ToString(dhcpInfo?.ipAddress ?: 0) ?: findLocalIpv4Address(),
			gateway = intIpv4ToString(dhcpInfo?.gateway ?: 0),
			rssi = rssi,
			signalStrength = signalLevelFromRssi(rssi),
			frequencyMHz = wifiInfo.frequency,
			linkSpeedMbps = wifiInfo.linkSpeed
		)
	}

	/**
	 * Below Android 6 the permission is granted at install and counts as held. Otherwise the
	 * activity is checked first, then the application context.
	 */
	private fun hasLocationPermission(): Boolean {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return true
		}
		val activity = UTSAndroid.uniActivity
		if (activity != null && activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			return true
		}
		val context = UTSAndroid.appContext ?: return false
		return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
	}

	/**
	 * Returns the first non-loopback IPv4 link address, or null when there are no link properties
	 * or no such address.
	 */
	private fun firstIpv4Address(linkProperties: LinkProperties?): String? {
		val linkAddresses = linkProperties?.linkAddresses ?: return null
		for (linkAddress in linkAddresses) {
			val inetAddress = linkAddress.address
			if (inetAddress is Inet4Address && !inetAddress.isLoopbackAddress) {
				return inetAddress.hostAddress
			}
		}
		return null
	}

	/**
	 * Returns the gateway of the first default route that has a non-loopback IPv4 gateway.
	 */
	private fun defaultIpv4Gateway(linkProperties: LinkProperties?): String? {
		val routes = linkProperties?.routes ?: return null
		for (route in routes) {
			if (!route.isDefaultRoute) continue
			val gateway = route.gateway
			if (gateway is Inet4Address && !gateway.isLoopbackAddress) {
				return gateway.hostAddress
			}
		}
		return null
	}

	private fun intIpv4ToString(value: Int): String? {
		if (value == 0) return null
		return listOf(
			value and 0xFF,
			value shr 8 and 0xFF,
			value shr 16 and 0xFF,
			value shr 24 and 0xFF
		).joinToString(".")
	}

	/**
	 * Linear scale: -100 dBm gives 0, -75 gives 50, -50 gives 100, and values outside are clamped.
	 */
	private fun signalLevelFromRssi(rssi: Int): Int {
		return (2 * (rssi + 100)).coerceIn(0, 100)
	}

	/**
	 * The platform's "<unknown ssid>" placeholder becomes null, and surrounding quotes are
	 * removed, so "\"Home\"" gives Home. A pair of quotes around nothing gives null.
	 */
	private fun normalizeSsid(raw: String?): String? {
		if (raw.isNullOrBlank()) return null
		val trimmed = raw.trim()
		if (trimmed.equals("<unknown ssid>", ignoreCase = true)) return null
		return if (trimmed.length >= 2 && trimmed.first() == '"' && trimmed.last() == '"') {
			trimmed.substring(1, trimmed.length - 1).ifBlank { null }
		} else {
			trimmed
		}
	}

	/**
	 * Blank values and the two listed addresses count as no BSSID.
	 */
	private fun normalizeBssid(raw: String?): String? {
		val value = raw?.trim()
		if (value.isNullOrBlank()) return null
		if (value == "00:00:00:00:00:00" || value == "02:00:00:00:00:00") return null
		return value
	}

	/**
	 * Examples: "Second-1800" gives 1800, "Second-10" is raised to 30, and "infinite", a missing
	 * header or unreadable text gives 300.
	 */
	private fun parseSubscriptionTimeout(value: String?): Int {
		if (value.isNullOrBlank()) return RECEIVER_SUBSCRIPTION_TIMEOUT_SEC
		val trimmed = value.trim()
		if (trimmed.equals("infinite", ignoreCase = true)) {
			return RECEIVER_SUBSCRIPTION_TIMEOUT_SEC
		}
		val match = Regex("(?i)Second-(\\d+)").find(trimmed)
		val timeoutSec = match?.groupValues?.getOrNull(1)?.toIntOrNull()
		return timeoutSec?.coerceAtLeast(30) ?: RECEIVER_SUBSCRIPTION_TIMEOUT_SEC
	}

	/**
	 * Renews before expiry with a margin that shrinks for short timeouts: 300 s renews at 240 s,
	 * 120 s at 100 s, 30 s at 25 s, and the delay is never under 5 s.
	 */
	private fun computeSubscriptionRenewAtMs(timeoutSec: Int): Long {
		val renewSec = when {
			timeoutSec > 180 -> timeoutSec - 60
			timeoutSec > 60 -> timeoutSec - 20
			else -> timeoutSec - 5
		}.coerceAtLeast(5)
		return System.currentTimeMillis() + renewSec * 1000L
	}

	/**
	 * Hand-written HTTP/1.1 over a socket, because HttpURLConnection rejects the SUBSCRIBE and
	 * UNSUBSCRIBE methods. Only http URLs are accepted, with 5 s connect and read timeouts.
	 * Connection: close lets a reply without Content-Length be read until the stream ends.
	 */
	private fun rawHttpRequest(url: String, method: String, headers: Map<String, String>, body: String = ""): RawHttpResponse {
		val uri = URL(url)
		if (!uri.protocol.equals("http", ignoreCase = true)) {
			throw IllegalStateException("unsupported protocol: ${uri.protocol}")
		}

		val port = if (uri.port > 0) uri.port else 80
		// The URL's file part keeps any query string; an empty path is sent as "/".
		val path = if (uri.file.isBlank()) "/" else uri.file
		val bodyBytes = if (body.isNotEmpty()) body.toByteArray(Charsets.UTF_8) else ByteArray(0)

		Socket().use { socket ->
			socket.connect(InetSocketAddress(uri.host, port), 5000)
			socket.soTimeout = 5000

			val request = buildString {
				append("$method $path HTTP/1.1\r\n")
				append("Host: ${uri.host}:$port\r\n")
				append("Connection: close\r\n")
				headers.forEach { (name, value) ->
					append("$name: $value\r\n")
				}
				if (bodyBytes.isNotEmpty()) {
					append("Content-Length: ${bodyBytes.size}\r\n")
				}
				append("\r\n")
			}
			socket.getOutputStream().write(request.toByteArray(Charsets.UTF_8))
			if (bodyBytes.isNotEmpty()) {
				socket.getOutputStream().write(bodyBytes)
			}
			socket.getOutputStream().flush()

			val input = BufferedInputStream(socket.getInputStream())
			val headBytes = readHttpHead(input) ?: throw IllegalStateException("invalid HTTP response")
			val headText = String(headBytes, Charsets.ISO_8859_1)
			val headLines = headText.split("\r\n")
			val statusLine = headLines.firstOrNull()?.trim() ?: ""
			// The code is the second space-separated token, so "HTTP/1.1 200 OK" gives 200.
			val statusCode = statusLine.split(" ").getOrNull(1)?.toIntOrNull() ?: throw IllegalStateException("invalid HTTP status: $statusLine")
			val responseHeaders = parseHttpHeaderLines(headLines.drop(1))
			// A missing or zero Content-Length makes the body read until the stream ends or the
			// read times out.
			val contentLength = responseHeaders["content-length"]?.toIntOrNull() ?: 0
			val responseBytes = if (contentLength > 0) {
				readExactBytes(input, contentLength) ?: ByteArray(0)
			} else {
				readStreamToEnd(input)
			}
			val responseBody = if (responseBytes.isNotEmpty()) responseBytes.toString(Charsets.UTF_8) else ""
			return RawHttpResponse(statusCode, responseHeaders, responseBody)
		}
	}

	/**
	 * Reads one byte at a time until CRLF CRLF and returns the head without that terminator. A
	 * head reaching 64 KiB gives null, and an early end of stream returns the partial head, or
	 * null if nothing was read.
	 */
	private fun readHttpHead(input: BufferedInputStream): ByteArray? {
		val buffer = ByteArrayOutputStream()
		// p1 to p3 hold the three bytes before the current one, in arrival order.
		var p1 = -1
		var p2 = -1
		var p3 = -1
		while (buffer.size() < 65536) {
			val current = input.read()
			if (current < 0) {
				return if (buffer.size() == 0) null else buffer.toByteArray()
			}
			buffer.write(current)
			if (p1 == '\r'.code && p2 == '\n'.code && p3 == '\r'.code && current == '\n'.code) {
				val data = buffer.toByteArray()
				return if (data.size >= 4) data.copyOf(data.size - 4) else ByteArray(0)
			}
			p1 = p2
			p2 = p3
			p3 = current
		}
		return null
	}

	/**
	 * Keys are trimmed and lowercased; a repeated header keeps its last value, and lines without a
	 * colon after the first character are skipped.
	 */
	private fun parseHttpHeaderLines(lines: List<String>): Map<String, String> {
		val headers = mutableMapOf<String, String>()
		for (line in lines) {
			val index = line.indexOf(':')
			if (index > 0) {
				val key = line.substring(0, index).trim().lowercase(Locale.ROOT)
				val value = line.substring(index + 1).trim()
				headers[key] = value
			}
		}
		return headers
	}

	/**
	 * Returns null if the stream ends before length bytes arrive.
	 */
	private fun readExactBytes(input: InputStream, length: Int): ByteArray? {
		val buffer = ByteArrayOutputStream()
		val temp = ByteArray(2048)
		var remaining = length
		while (remaining > 0) {
			val read = input.read(temp, 0, minOf(temp.size, remaining))
			if (read < 0) return null
			buffer.write(temp, 0, read)
			remaining -= read
		}
		return buffer.toByteArray()
	}

	/**
	 * A read timeout counts as end of data, so a peer that keeps the connection open yields
	 * whatever arrived before the timeout.
	 */
	private fun readStreamToEnd(input: InputStream): ByteArray {
		val buffer = ByteArrayOutputStream()
		val temp = ByteArray(2048)
		while (true) {
			val read = try {
				input.read(temp)
			} catch (_: SocketTimeoutException) {
				-1
			}
			if (read <= 0) break
			buffer.write(temp, 0, read)
		}
		return buffer.toByteArray()
	}

	/**
	 * Minimal HTTP server: one accept loop on a pool thread, each connection handled on its own
	 * pool task, and only NOTIFY answered with success.
	 */
	private class ReceiverNotifyServer(
		private val onNotify: (String, Map<String, String>, String) -> Unit,
		private val onFailure: (String) -> Unit
	) {
		/**
		 * Written by stop on another thread and read by the accept loop, hence volatile.
		 */
		@Volatile
		private var running = false
		private var serverSocket: ServerSocket? = null

		/**
		 * Port 0 lets the system choose a free port, which is returned for the callback URL.
		 */
		fun start(): Int {
			val socket = ServerSocket(0)
			socket.reuseAddress = true
			serverSocket = socket
			running = true
			executor.execute {
				acceptLoop(socket)
			}
			return socket.localPort
		}

		/**
		 * Clearing running before closing makes the accept failure that follows count as a normal
		 * stop, with no onFailure call.
		 */
		fun stop() {
			running = false
			try {
				serverSocket?.close()
			} catch (_: Throwable) {
			}
			serverSocket = null
		}

		/**
		 * An accept failure while still running is reported once through onFailure and ends the
		 * loop.
		 */
		private fun acceptLoop(socket: ServerSocket) {
			while (running) {
				try {
					val client = socket.accept()
					executor.execute {
						handleClient(client)
					}
				} catch (exception: Throwable) {
					if (running) {
						onFailure(exception.message ?: exception.toString())
					}
					break
				}
			}
		}

		/**
		 * A read timeout answers 408 and any other failure 500, with write errors ignored; the
		 * socket is always closed.
		 */
		private fun handleClient(socket: Socket) {
			try {
				processRequest(socket)
			} catch (_: SocketTimeoutException) {
				try {
					writeResponse(socket, 408, "Request Timeout")
				} catch (_: Throwable) {
				}
			} catch (_: Throwable) {
				try {
					writeResponse(socket, 500, "Internal Server Error")
				} catch (_: Throwable) {
				}
			} finally {
				try {
					socket.close()
				} catch (_: Throwable) {
				}
			}
		}

		/**
		 * Each request gets a 4 s read timeout. For NOTIFY the 200 reply is written before
		 * onNotify runs, so the renderer is not held while the event is parsed.
		 */
		private fun processRequest(socket: Socket) {
			socket.soTimeout = 4000
			val input = BufferedInputStream(socket.getInputStream())
			val headData = readHttpHead(input)
			if (headData == null) {
				writeResponse(socket, 400, "Bad Request")
				return
			}

			val headText = String(headData, Charsets.ISO_8859_1)
			val headLines = headText.split("\r\n")
			val requestLine = headLines.firstOrNull()?.trim() ?: ""
			val requestParts = requestLine.split(" ")
			if (requestParts.size < 2) {
				writeResponse(socket, 400, "Bad Request")
				return
			}

			val method = requestParts[0].uppercase(Locale.ROOT)
			val path = requestParts[1]
			// This calls the nested class's list-based parseHeaders, which lowercases names like
			// the object's own version.
			val headers = parseHeaders(headLines.drop(1))
			val contentLength = headers["content-length"]?.toIntOrNull() ?: 0
			val bodyData = if (contentLength > 0) {
				readExact(input, contentLength) ?: ByteArray(0)
			} else {
				readRemaining(input)
			}
			val body = if (bodyData.isNotEmpty()) bodyData.toString(Charsets.UTF_8) else ""

			// The method is compared after uppercasing, so "notify" is accepted too.
			if (method == "NOTIFY") {
				writeResponse(socket, 200, "OK")
				onNotify(path, headers, body)
				return
			}

			writeResponse(socket, 405, "Method Not Allowed")
		}

		private fun readHttpHead(input: BufferedInputStream): ByteArray? {
			val buffer = ByteArrayOutputStream()
			var p1 = -1
			var p2 = -1
			var p3 = -1
			while (buffer.size() < 65536) {
				val current = input.read()
				if (current < 0) {
					return if (buffer.size() == 0) null else buffer.toByteArray()
				}
				buffer.write(current)
				if (p1 == '\r'.code && p2 == '\n'.code && p3 == '\r'.code && current == '\n'.code) {
					val data = buffer.toByteArray()
					return if (data.size >= 4) data.copyOf(data.size - 4) else ByteArray(0)
				}
				p1 = p2
				p2 = p3
				p3 = current
			}
			return null
		}

		private fun parseHeaders(lines: List<String>): Map<String, String> {
			val headers = mutableMapOf<String, String>()
			for (line in lines) {
				val index = line.indexOf(':')
				if (index > 0) {
					val key = line.substring(0, index).trim().lowercase(Locale.ROOT)
					val value = line.substring(index + 1).trim()
					headers[key] = value
				}
			}
			return headers
		}

		private fun readExact(input: InputStream, length: Int): ByteArray? {
			val buffer = ByteArrayOutputStream()
			val temp = ByteArray(2048)
			var remaining = length
			while (remaining > 0) {
				val read = input.read(temp, 0, minOf(temp.size, remaining))
				if (read < 0) return null
				buffer.write(temp, 0, read)
				remaining -= read
			}
			return buffer.toByteArray()
		}

		private fun readRemaining(input: InputStream): ByteArray {
			val buffer = ByteArrayOutputStream()
			val temp = ByteArray(2048)
			while (true) {
				val read = try {
					input.read(temp)
				} catch (_: SocketTimeoutException) {
					-1
				}
				if (read <= 0) break
				buffer.write(temp, 0, read)
			}
			return buffer.toByteArray()
		}

		/**
		 * Every reply has an empty body and asks the client to close the connection.
		 */
		private fun writeResponse(socket: Socket, code: Int, reason: String) {
			val response = "HTTP/1.1 $code $reason\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
			socket.getOutputStream().write(response.toByteArray(Charsets.UTF_8))
			socket.getOutputStream().flush()
		}
	}

	/**
	 * Submits block to the pool and waits for it, so the caller's thread blocks. A
	 * RuntimeException or Error from the block is rethrown as is, and any other cause is wrapped
	 * in a RuntimeException.
	 */
	private fun runIoBlocking(block: () -> Unit) {
		val future = executor.submit(Callable { block() })
		try {
			future.get()
		} catch (exception: ExecutionException) {
			val cause = exception.cause
			if (cause is RuntimeException) throw cause
			if (cause is Error) throw cause
			throw RuntimeException(cause ?: exception)
		}
	}

	/**
	 * POSTs the body wrapped in a SOAP envelope, with the action quoted in the SOAPAction header
	 * and 5 s timeouts. A non-2xx reply throws with the response body, which usually holds the
	 * UPnP fault. quiet suppresses the success logs for polling calls.
	 */
	private fun soap(controlUrl: String, action: String, bodyContent: String, quiet: Boolean = false): String {
		if (!quiet) {
			log("soap request action=$action url=$controlUrl")
		}
		val envelope = """
      <s:Envelope xmlns:s="http://schemas.xmlsoap.org/soap/envelope/" s:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/">
        <s:Body>
          $bodyContent
        </s:Body>
      </s:Envelope>
    """.trimIndent().trim()

		val connection = URL(controlUrl).openConnection() as HttpURLConnection
		connection.requestMethod = "POST"
		connection.connectTimeout = 5000
		connection.readTimeout = 5000
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8")
		connection.setRequestProperty("SOAPAction", "\"$action\"")
		connection.doOutput = true

		OutputStreamWriter(connection.outputStream, Charsets.UTF_8).use { writer ->
			writer.write(envelope)
		}

		val code = connection.responseCode
		// Error replies are read from the error stream, which can be null; then the body is "".
		val stream = if (code in 200..299) {
			connection.inputStream
		} else {
			connection.errorStream
		}
		val xml = stream?.use { input ->
			BufferedReader(InputStreamReader(input, Charsets.UTF_8)).use { reader ->
				reader.readText()
			}
		} ?: ""
		if (code !in 200..299) {
			// The log shows at most 300 characters of the body, on one line.
			log("soap failed action=$action code=$code body=${xml.replace("\n", " ").replace("\r", " ").take(300)}")
			throw IllegalStateException("SOAP HTTP $code: $xml")
		}
		if (!quiet) {
			log("soap ok action=$action code=$code")
		}
		return xml
	}

	/**
	 * Regex match, case-insensitive and across lines, allowing any namespace prefix; the first
	 * match wins and an empty value gives null. Example: a CurrentVolume element holding 25 gives
	 * "25". Entities in the value are not decoded.
	 */
	private fun extractTagValue(xml: String, tag: String): String? {
		val regex = Regex("(?is)<(?:\\w+:)?$tag>(.*?)</(?:\\w+:)?$tag>")
		val value = regex.find(xml)?.groupValues?.getOrNull(1)?.trim()
		return if (value.isNullOrEmpty()) null else value
	}

	/**
	 * Splits an SSDP reply into lowercased header names and trimmed values; the status line has no
	 * colon and is skipped.
	 */
	private fun parseHeaders(text: String): Map<String, String> {
		val map = mutableMapOf<String, String>()
		text.split("\r\n").forEach { line ->
			val idx = line.indexOf(':')
			if (idx > 0) {
				val key = line.substring(0, idx).trim().lowercase(Locale.ROOT)
				val value = line.substring(idx + 1).trim()
				map[key] = value
			}
		}
		return map
	}

	/**
	 * GET with 4 s timeouts, run on the discovery thread. The names come from the first device
	 * element in the document. Services are matched by a substring of their type, so any version
	 * matches, and a later matching service replaces an earlier one.
	 */
	private fun loadDeviceDescription(location: String): Map<String, String?> {
		val connection = URL(location).openConnection() as HttpURLConnection
		connection.connectTimeout = 4000
		connection.readTimeout = 4000
		connection.requestMethod = "GET"
		val xml = connection.inputStream.use { input ->
			val baos = ByteArrayOutputStream()
			val buffer = ByteArray(4096)
			while (true) {
				val read = input.read(buffer)
				if (read <= 0) break
				baos.write(buffer, 0, read)
			}
			baos.toString("UTF-8")
		}

		val result = mutableMapOf<String, String?>()
		val docFactory = DocumentBuilderFactory.newInstance()
		// Refuse DOCTYPE declarations where the parser supports it (blocks external entities)
		try {
			docFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
		} catch (_: Throwable) {
		}
		val docBuilder = docFactory.newDocumentBuilder()
		val doc = docBuilder.parse(ByteArrayInputStream(xml.toByteArray(Charsets.UTF_8)))

		val device = doc.getElementsByTagName("device").item(0)
		if (device is Element) {
			result["friendlyName"] = textOf(device, "friendlyName")
			result["manufacturer"] = textOf(device, "manufacturer")
			result["modelName"] = textOf(device, "modelName")
		}

		val services = doc.getElementsByTagName("service")
		var avTransport: String? = null
		var rendering: String? = null
		var avTransportEvent: String? = null
		var renderingEvent: String? = null
		for (index in 0 until services.length) {
			val service = services.item(index)
			if (service is Element) {
				val type = textOf(service, "serviceType")
				val controlUrl = textOf(service, "controlURL")
				val eventSubUrl = textOf(service, "eventSubURL")
				if (type.contains("AVTransport")) {
					avTransport = absolutizeUrl(location, controlUrl)
					avTransportEvent = absolutizeUrl(location, eventSubUrl)
				} else if (type.contains("RenderingControl")) {
					rendering = absolutizeUrl(location, controlUrl)
					renderingEvent = absolutizeUrl(location, eventSubUrl)
				}
			}
		}
		result["avTransportControlURL"] = avTransport ?: ""
		// Left out when the renderer has no RenderingControl, so volume reads are skipped instead of
		// being sent to an empty URL.
		result["renderingControlURL"] = rendering?.ifEmpty { null }
		result["avTransportEventSubURL"] = avTransportEvent ?: ""
		result["renderingControlEventSubURL"] = renderingEvent ?: ""
		return result
	}

	private fun absolutizeUrl(base: String, url: String): String {
		if (url.isBlank()) return ""
		if (url.startsWith("http://") || url.startsWith("https://")) return url
		return try {
			URL(URL(base), url).toString()
		} catch (_: Throwable) {
			""
		}
	}

	/**
	 * Takes the first descendant with that tag, not only a direct child, and gives "" when there
	 * is none.
	 */
	private fun textOf(parent: Element, tag: String): String {
		val nodes = parent.getElementsByTagName(tag)
		if (nodes.length == 0) return ""
		return nodes.item(0).textContent ?: ""
	}

	/**
	 * "&" is replaced first so the entities produced by later replacements are not escaped again.
	 */
	private fun xmlEscape(value: String): String {
		return value
			.replace("&", "&amp;")
			.replace("<", "&lt;")
			.replace(">", "&gt;")
			.replace("\"", "&quot;")
			.replace("'", "&apos;")
	}

	/**
	 * The five known states are trimmed and uppercased, so " playing " gives "PLAYING". Anything
	 * else, such as "PAUSED_RECORDING", gives "UNKNOWN".
	 */
	private fun normalizeTransportState(value: String?): String {
		if (value.isNullOrBlank()) return "UNKNOWN"
		return when (value.trim().uppercase(Locale.ROOT)) {
			"PLAYING", "PAUSED_PLAYBACK", "STOPPED", "NO_MEDIA_PRESENT", "TRANSITIONING" -> value.trim().uppercase(Locale.ROOT)
			else -> "UNKNOWN"
		}
	}

	/**
	 * Parses H:MM:SS with optional fractional seconds; "01:02:03.5" gives 3723.5. Two-part times,
	 * NOT_IMPLEMENTED and non-numbers give null.
	 */
	private fun toSeconds(value: String?): Double? {
		if (value.isNullOrBlank()) return null
		val normalized = value.trim()
		if (normalized.isEmpty() || normalized == "NOT_IMPLEMENTED") return null
		val parts = normalized.split(":")
		if (parts.size != 3) return null
		val hour = parts[0].toIntOrNull() ?: return null
		val minute = parts[1].toIntOrNull() ?: return null
		val second = parts[2].toDoubleOrNull() ?: return null
		return hour * 3600 + minute * 60 + second
	}

	/**
	 * Example: 3725.25 gives "01:02:05.250". Example with carry: 59.9996 rounds to 1000 ms, which
	 * carries into 60 seconds and then into one minute, giving "00:01:00".
	 */
	private fun toDlnaTime(seconds: Double): String {
		val safeSeconds = if (seconds < 0.0) 0.0 else seconds
		var hour = Math.floor(safeSeconds / 3600.0).toInt()
		val afterHour = safeSeconds - hour * 3600.0
		var minute = Math.floor(afterHour / 60.0).toInt()
		val afterMinute = afterHour - minute * 60.0
		// Small epsilon guards against values landing just below a whole second
		var second = Math.floor(1e-9 + afterMinute).toInt()
		var ms = Math.rint((afterMinute - second) * 1000.0).toInt()
		if (ms == 1000) {
			second += 1
			ms = 0
		}
		if (second == 60) {
			minute += 1
			second = 0
		}
		// The minute carry can reach 60, so it is folded into the hour here.
		hour += minute / 60
		minute %= 60
		val base = "${hour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}:${second.toString().padStart(2, '0')}"
		// Milliseconds are left out when zero, so 90.0 gives "00:01:30".
		return if (ms == 0) base else "$base.${ms.toString().padStart(3, '0')}"
	}
}

// Stands in for a DLNA media renderer (a smart TV or cast box on the Wi-Fi), on loopback: it answers
// the SSDP M-SEARCH with its LOCATION, serves its device description and carries out the
// AVTransport and RenderingControl SOAP actions on its own playback state. Point discovery at it
// with the system properties dlna.ssdp.host=127.0.0.1 and dlna.ssdp.port=<ssdpPort>.
package stubs.dlna

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.io.StringReader
import java.util.UUID
import javax.xml.parsers.DocumentBuilderFactory
import org.xml.sax.InputSource
import org.xml.sax.SAXException

/**
 * The media's length is not known without decoding it, so mediaDurationSec stands for the length of
 * whatever URL is set. A playing track advances in real time and stops at its end.
 */
class DlnaRenderer(val friendlyName: String = "Living Room TV", var mediaDurationSec: Double = 600.0) {
  val udn = "uuid:" + UUID.randomUUID()
  private var ssdp: DatagramSocket? = null
  private var http: HttpServer? = null

  var uri: String? = null
    private set
  var title: String? = null
    private set
  var volume = 50
    private set
  var muted = false
    private set
  private var state = "NO_MEDIA_PRESENT"
  private var basePositionSec = 0.0
  private var playingSinceMs = 0L

  val ssdpPort: Int get() = ssdp!!.localPort
  val location: String get() = "http://127.0.0.1:${http!!.address.port}/description.xml"
  val transportState: String @Synchronized get() { settle(); return state }
  val positionSec: Double @Synchronized get() { settle(); return position() }

  fun start(): DlnaRenderer {
    val loopback = InetAddress.getLoopbackAddress()
    val server = HttpServer.create(InetSocketAddress(loopback, 0), 0)
    server.createContext("/") { exchange ->
      try {
        serve(exchange)
      } finally {
        exchange.close()
      }
    }
    server.start()
    http = server
    val socket = DatagramSocket(0, loopback)
    ssdp = socket
    Thread({ answerSearches(socket) }, "dlna-renderer-ssdp").apply { isDaemon = true }.start()
    return this
  }

  fun stop() {
    ssdp?.close()
    http?.stop(0)
  }

  private fun answerSearches(socket: DatagramSocket) {
    val buffer = ByteArray(8192)
    while (!socket.isClosed) {
      val packet = DatagramPacket(buffer, buffer.size)
      try {
        socket.receive(packet)
      } catch (_: Exception) {
        return
      }
      val lines = String(packet.data, 0, packet.length, Charsets.UTF_8).split("\r\n")
      val headers = lines.drop(1).filter { it.contains(':') }
        .associate { it.substringBefore(':').trim().uppercase() to it.substringAfter(':').trim() }
      val st = headers["ST"]
      if (!lines[0].startsWith("M-SEARCH") || headers["MAN"] != "\"ssdp:discover\"" || (st != DEVICE_TYPE && st != "ssdp:all")) continue
      val reply = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: $location\r\n" +
        "SERVER: Linux/1.0 UPnP/1.0 stubs-dlna/1.0\r\nST: $DEVICE_TYPE\r\nUSN: $udn::$DEVICE_TYPE\r\n\r\n"
      val bytes = reply.toByteArray(Charsets.UTF_8)
      socket.send(DatagramPacket(bytes, bytes.size, packet.socketAddress))
    }
  }

  private fun serve(exchange: HttpExchange) {
    val path = exchange.requestURI.path
    val request = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
    val service = SERVICES.firstOrNull { path == "/$it/control" }
    val (code, body) = when {
      exchange.requestMethod == "GET" && path == "/description.xml" -> 200 to description()
      // No action reads InstanceID, and the RenderingControl actions do not read Channel, so every
      // instance and channel shares one playback state and one volume. The UPnP services take both
      // as arguments.
      exchange.requestMethod == "POST" && service != null -> control(service, exchange.requestHeaders.getFirst("SOAPAction") ?: "", request)
      else -> 404 to ""
    }
    val bytes = body.toByteArray(Charsets.UTF_8)
    exchange.responseHeaders.set("Content-Type", "text/xml; charset=\"utf-8\"")
    exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
    if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
  }

  private fun description(): String {
    val services = SERVICES.joinToString("") {
      "<service><serviceType>urn:schemas-upnp-org:service:$it:1</serviceType>" +
        "<serviceId>urn:upnp-org:serviceId:$it</serviceId><controlURL>/$it/control</controlURL></service>"
    }
    return "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\">" +
      "<specVersion><major>1</major><minor>0</minor></specVersion><device>" +
      "<deviceType>$DEVICE_TYPE</deviceType><friendlyName>${escape(friendlyName)}</friendlyName>" +
      "<manufacturer>stubs</manufacturer><modelName>Loopback Renderer</modelName><UDN>$udn</UDN>" +
      "<serviceList>$services</serviceList></device></root>"
  }

  /** SOAPAction is "urn:schemas-upnp-org:service:<service>:1#<action>", quotes included. */
  private fun control(service: String, soapAction: String, request: String): Pair<Int, String> {
    val action = soapAction.trim('"').substringAfter('#')
    if (soapAction.trim('"').substringBefore('#') != "urn:schemas-upnp-org:service:$service:1") return fault(401, "Invalid Action")
    val args = Regex("<(?:\\w+:)?(\\w+)>([^<]*)</(?:\\w+:)?\\1>").findAll(request)
      .associate { it.groupValues[1] to unescape(it.groupValues[2]) }
    val out = try {
      synchronized(this) { act(service, action, args) }
    } catch (e: UpnpError) {
      return fault(e.code, e.message ?: "")
    }
    val outXml = out.entries.joinToString("") { "<${it.key}>${escape(it.value)}</${it.key}>" }
    return 200 to envelope("<u:${action}Response xmlns:u=\"urn:schemas-upnp-org:service:$service:1\">$outXml</u:${action}Response>")
  }

  /** The metadata is a DIDL-Lite document of its own: one that is not well-formed XML is refused, as a renderer's parser would. */
  private fun didlTitle(didl: String): String? {
    if (didl.isBlank()) return null
    val doc = try {
      DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(InputSource(StringReader(didl)))
    } catch (e: SAXException) {
      throw UpnpError(402, "Invalid Args")
    }
    return doc.getElementsByTagName("dc:title").item(0)?.textContent
  }

  private fun act(service: String, action: String, args: Map<String, String>): Map<String, String> {
    settle()
    when ("$service#$action") {
      "AVTransport#SetAVTransportURI" -> {
        val next = args["CurrentURI"]
        if (next.isNullOrBlank()) throw UpnpError(402, "Invalid Args")
        title = didlTitle(args["CurrentURIMetaData"].orEmpty())
        uri = next
        state = "STOPPED"
        basePositionSec = 0.0
      }
      "AVTransport#Play" -> {
        // Play ignores its Speed argument and always plays at normal rate, and GetTransportInfo
        // always reports CurrentSpeed 1. A UPnP renderer takes a Speed for Play.
        if (uri == null) throw UpnpError(701, "Transition not available")
        if (state != "PLAYING") {
          playingSinceMs = System.currentTimeMillis()
          state = "PLAYING"
        }
      }
      "AVTransport#Pause" -> {
        if (state != "PLAYING") throw UpnpError(701, "Transition not available")
        basePositionSec = position()
        state = "PAUSED_PLAYBACK"
      }
      "AVTransport#Stop" -> {
        if (uri == null) throw UpnpError(701, "Transition not available")
        state = "STOPPED"
        basePositionSec = 0.0
      }
      "AVTransport#Seek" -> {
        if (args["Unit"] != "REL_TIME" && args["Unit"] != "ABS_TIME") throw UpnpError(710, "Seek mode not supported")
        if (uri == null) throw UpnpError(701, "Transition not available")
        val target = parseTime(args["Target"]) ?: throw UpnpError(711, "Illegal seek target")
        basePositionSec = minOf(target, mediaDurationSec)
        playingSinceMs = System.currentTimeMillis()
      }
      "AVTransport#GetTransportInfo" -> return linkedMapOf(
        "CurrentTransportState" to state, "CurrentTransportStatus" to "OK", "CurrentSpeed" to "1")
      "AVTransport#GetPositionInfo" -> return linkedMapOf(
        "Track" to (if (uri == null) "0" else "1"),
        "TrackDuration" to formatTime(if (uri == null) 0.0 else mediaDurationSec),
        "TrackURI" to (uri ?: ""),
        "RelTime" to formatTime(position()),
        "AbsTime" to formatTime(position()))
      "RenderingControl#SetVolume" -> {
        val desired = args["DesiredVolume"]?.toIntOrNull() ?: throw UpnpError(402, "Invalid Args")
        if (desired !in 0..100) throw UpnpError(601, "Argument Value Out of Range")
        volume = desired
      }
      "RenderingControl#GetVolume" -> return mapOf("CurrentVolume" to volume.toString())
      "RenderingControl#SetMute" -> muted = when (args["DesiredMute"]) {
        "1", "true", "TRUE" -> true
        "0", "false", "FALSE" -> false
        else -> throw UpnpError(402, "Invalid Args")
      }
      "RenderingControl#GetMute" -> return mapOf("CurrentMute" to if (muted) "1" else "0")
      else -> throw UpnpError(401, "Invalid Action")
    }
    return emptyMap()
  }

  private fun position(): Double =
    if (state == "PLAYING") minOf(mediaDurationSec, basePositionSec + (System.currentTimeMillis() - playingSinceMs) / 1000.0) else basePositionSec

  /** A track that played to its end stops and rewinds. */
  private fun settle() {
    if (state == "PLAYING" && position() >= mediaDurationSec) {
      state = "STOPPED"
      basePositionSec = 0.0
    }
  }

  private class UpnpError(val code: Int, message: String) : Exception(message)

  private fun fault(code: Int, description: String): Pair<Int, String> = 500 to envelope(
    "<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>" +
      "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>$code</errorCode>" +
      "<errorDescription>$description</errorDescription></UPnPError></detail></s:Fault>")

  private fun envelope(body: String) = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
    "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
    "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>$body</s:Body></s:Envelope>"

  companion object {
    const val DEVICE_TYPE = "urn:schemas-upnp-org:device:MediaRenderer:1"
    private val SERVICES = listOf("AVTransport", "RenderingControl")

    /** UPnP time, H+:MM:SS[.F+]. */
    private fun parseTime(text: String?): Double? {
      val parts = text?.trim()?.split(":") ?: return null
      if (parts.size != 3) return null
      val h = parts[0].toIntOrNull() ?: return null
      val m = parts[1].toIntOrNull() ?: return null
      val s = parts[2].toDoubleOrNull() ?: return null
      return h * 3600 + m * 60 + s
    }

    private fun formatTime(sec: Double): String {
      val whole = sec.toLong()
      return "%d:%02d:%02d".format(whole / 3600, whole / 60 % 60, whole % 60)
    }

    private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
      .replace("\"", "&quot;").replace("'", "&apos;")

    private fun unescape(text: String) = text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
      .replace("&apos;", "'").replace("&amp;", "&")
  }
}

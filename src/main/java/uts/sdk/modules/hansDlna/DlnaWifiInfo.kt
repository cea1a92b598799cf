/*
 * Describes a Wi-Fi connection: only connected is non-null, defaulting to false; every other
 * field, from ssid to linkSpeedMbps, is nullable and starts null.
 */
package uts.sdk.modules.hansDlna

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class DlnaWifiInfo(
  @JsonNotNull
  open var connected: Boolean = false,
  open var ssid: String? = null,
  open var bssid: String? = null,
  open var ipAddress: String? = null,
  open var gateway: String? = null,
  open var rssi: Number? = null,
  open var signalStrength: Number? = null,
  open var frequencyMHz: Number? = null,
  open var linkSpeedMbps: Number? = null
) : UTSObject()

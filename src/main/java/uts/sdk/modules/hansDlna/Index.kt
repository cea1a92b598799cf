/*
 * Wraps HansDlnaBridge as a DLNA casting API. Each public function reads success/fail/complete
 * from its options, checks module state and input, calls the bridge, and reports through those
 * callbacks. Failures carry a code from DlnaErrors. Module-level variables hold the shared state:
 * init flag, discovered devices, selected device, cached receiver status, listener registries and
 * timestamps; dlnaDestroy resets them. Receiver status comes from monitor callbacks, from one-off
 * queries after control commands, or from disconnect verification. All of it passes through
 * applyReceiverStatus, which merges it into the cache and emits STATUS_CHANGED, RECONNECTED,
 * SEEKED, PROGRESS, ENDED or DISCONNECTED events to registered listeners.
 */
package uts.sdk.modules.hansDlna

import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.Math
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toLowerCase
import io.dcloud.uts._uA

val UniErrorSubject: String = "hans-dlna";

/**
 * Every code passed to failWith in this file is a key of this map. For example, 90010003 is used
 * whenever selectedDeviceId is null, and 90010002 comes from ensureInited.
 */
val DlnaErrors: Map<Number, String> = Map<Number, String>(_uA(
    _uA(90010001, "invalid params"),
    _uA(90010002, "dlna not initialized"),
    _uA(90010003, "device not selected"),
    _uA(90010004, "discovery failed"),
    _uA(90010005, "soap request failed"),
    _uA(90010006, "network unavailable"),
    _uA(90010007, "request timeout"),
    _uA(90010008, "platform not supported"),
    _uA(90010009, "permission denied"),
    _uA(90010010, "wifi not connected")
));

/**
 * Mirrors the last value given to setDlnaLogEnabled, even when the bridge call for it threw.
 */
var _logEnabled: Boolean = false;
/**
 * Becomes true only after HansDlnaBridge.initialize returns, and false after destroy succeeds.
 * Async callbacks also check it, so results that arrive after destroy are dropped.
 */
var inited = false;
/**
 * Passed to every status query and to the monitor start. The monitor option sets it, and a
 * successful setVolume or setMute forces it true so later statuses include volume and mute.
 */
var receiverIncludeVolume = false;
/**
 * True between a successful start and a stop of the receiver monitor. Monitor callbacks and
 * pending disconnect checks do nothing while it is false.
 */
var receiverMonitoring = false;
/**
 * Last merged receiver status. It is null until the first status is applied, and is cleared on
 * device selection and destroy. Callers only ever receive copies of it.
 */
var receiverStatus: DlnaReceiverStatus? = null;
var selectedDeviceId: String? = null;
/**
 * One-shot flag. The verification callback sets it just before applying its result, and the next
 * applyReceiverStatus clears it, so that verified status cannot schedule yet another verification.
 */
var suppressDisconnectVerificationOnce = false;
/**
 * Discovered devices, unique by id through upsertDevice. Each dlnaStartDiscovery empties it first.
 */
var devices: UTSArray<DlnaDevice> = _uA();
/**
 * One counter feeds all three listener registries, so ids are unique across kinds. It starts at 1
 * and increases by one per registration.
 */
var nextListenerId: Number = 1;
/**
 * Each registry is a pair of parallel arrays: the id at index i belongs to the callback at index i
 * of the matching callback array. Any change must touch both at the same index.
 */
var deviceFoundListenerIds: UTSArray<Number> = _uA();
var deviceFoundCallbacks: UTSArray<(device: DlnaDevice) -> Unit> = _uA();
var errorListenerIds: UTSArray<Number> = _uA();
var errorCallbacks: UTSArray<(err: DlnaFail) -> Unit> = _uA();
var receiverEventListenerIds: UTSArray<Number> = _uA();
var receiverEventCallbacks: UTSArray<(evt: DlnaReceiverEvent) -> Unit> = _uA();
/**
 * Either "poll" or "subscribe". New statuses take it as their default mode, and each applied
 * status updates it.
 */
var receiverMonitorMode: String = "poll";
/**
 * Counts consecutive monitor failures. Reaching 3 produces a DISCONNECTED event, and every applied
 * status resets it to 0.
 */
var receiverFailureCount: Number = 0;
/**
 * Time in ms of the last successful dlnaStop, or 0. For 5000 ms after it, a STOPPED report is not
 * treated as the media ending or as a possible disconnect.
 */
var userInitiatedStopAt: Number = 0;
/**
 * updatedAt of the last SEEKED event, with 0 meaning none yet. It limits SEEKED to one per 1800
 * ms.
 */
var lastSeekEventAt: Number = 0;
/**
 * Generation counter for disconnect verification. A pending check runs only while this still
 * equals the token it captured, so any increment cancels it.
 */
var disconnectVerifyToken: Number = 0;
/**
 * Time of the last DISCONNECTED event. An empty "connected" report within 2500 ms of it is
 * ignored.
 */
var lastDisconnectedAt: Number = 0;

/**
 * The local flag is set before the bridge call, so isDlnaLogEnabled reports the requested value
 * even if the bridge throws. Bridge errors are swallowed here.
 */
val setDlnaLogEnabled = fun(enabled: Boolean) {
    _logEnabled = enabled;
    try {
        HansDlnaBridge.setLogEnabled(enabled);
    } catch (e: Throwable) {
    }
};

val isDlnaLogEnabled = fun(): Boolean {
    return _logEnabled;
};

/**
 * Does not check inited, so a second call runs initialize again. On a throw, inited keeps its old
 * value and fail receives the network-unavailable code with the exception text. On success the
 * result is {ok: true}.
 */
val dlnaInit: (options: DlnaInitOptions) -> Unit = fun(options: DlnaInitOptions) {
    val success = options.success
    val fail = options.fail
    val complete = options.complete
    try {
        HansDlnaBridge.initialize();
        inited = true;
    } catch (error: Throwable) {
        failWith(fail, complete, 90010006, error.toString());
        return;
    }
    successWithJSONObject(success, complete, createBooleanResult("ok", true));
};

val dlnaDestroy: (options: DlnaDestroyOptions) -> Unit = fun(options: DlnaDestroyOptions) {
    val success = options.success
    val fail = options.fail
    val complete = options.complete
    // Destroying an uninitialised module succeeds without calling the bridge.
    if (!inited) {
        successWithJSONObject(success, complete, createBooleanResult("ok", true));
        return;
    }
    // State is reset only after HansDlnaBridge.destroy returns. If it throws, every field,
    // listeners included, stays as it was and inited stays true.
    try {
        HansDlnaBridge.destroy();
        inited = false;
        selectedDeviceId = null;
        devices = _uA();
        // Restarting at 1 means ids handed out before destroy can be handed out again afterwards.
        nextListenerId = 1;
        deviceFoundListenerIds = _uA();
        deviceFoundCallbacks = _uA();
        errorListenerIds = _uA();
        errorCallbacks = _uA();
        receiverEventListenerIds = _uA();
        receiverEventCallbacks = _uA();
        receiverStatus = null;
        receiverMonitoring = false;
        receiverIncludeVolume = false;
        receiverMonitorMode = "poll";
        receiverFailureCount = 0;
        userInitiatedStopAt = 0;
        lastSeekEventAt = 0;
        // Pending verification timers still stop early, because they check inited and
        // receiverMonitoring, and both are now false.
        disconnectVerifyToken = 0;
        lastDisconnectedAt = 0;
        successWithJSONObject(success, complete, createBooleanResult("ok", true));
    } catch (error: Throwable) {
        failWith(fail, complete, 90010006, error.toString());
    }
};

/**
 * Reports {discovering: true} as soon as the bridge call returns, before any device arrives. Found
 * devices and later errors therefore go to listeners, not to fail. The timeout defaults to 5000
 * ms.
 */
val dlnaStartDiscovery: (options: DlnaStartDiscoveryOptions) -> Unit = fun(options: DlnaStartDiscoveryOptions) {
    val success = options.success
    val fail = options.fail
    val complete = options.complete
    if (!ensureInited(fail, complete)) {
        return;
    }
    try {
        // Emptied before discovery so the list holds only devices from this run.
        devices = _uA();
        HansDlnaBridge.startDiscovery(if (options.timeoutMs != null) options.timeoutMs!! as Int else 5000, { deviceJson ->
            val device = parseDeviceJson(deviceJson);
            if (device != null) {
                upsertDevice(device);
                emitDeviceFound(device);
            } else {
                emitError(DlnaFailImpl(90010004, "invalid device payload"));
            }
        }, { errorMessage ->
            emitError(DlnaFailImpl(90010004, errorMessage));
        });
        successWithJSONObject(success, complete, createBooleanResult("discovering", true));
    } catch (error: Throwable) {
        failWith(fail, complete, 90010004, error.toString());
    }
};

/**
 * Leaves the devices list untouched, so dlnaGetDevices still returns what was found.
 */
val dlnaStopDiscovery: (options: DlnaStopDiscoveryOptions) -> Unit = fun(options: DlnaStopDiscoveryOptions) {
    val success = options.success
    val fail = options.fail
    val complete = options.complete
    if (!ensureInited(fail, complete)) {
        return;
    }
    try {
        HansDlnaBridge.stopDiscovery();
        successWithJSONObject(success, complete, createBooleanResult("discovering", false));
    } catch (error: Throwable) {
        failWith(fail, complete, 90010004, error.toString());
    }
};

val dlnaGetDevices: (options: DlnaGetDevicesOptions) -> Unit = fun(options: DlnaGetDevicesOptions) {
    val success = options.success
    val fail = options.fail
    val complete = options.complete
    if (!ensureInited(fail, complete)) {
        return;
    }
    // Wraps the current list built by upsertDevice. An empty list is still a success.
    successWithDevices(success, complete, DlnaGetDevicesResult(devices));
};

val dlnaSelectDevice: (options: DlnaSelectDeviceOptions) -> Unit = fun(options: DlnaSelectDeviceOptions) {
    val success = options.success
    val fail = options.fail
    val complete = options.complete
    if (!ensureInited(fail, complete)) {
        return;
    }
    // An empty id fails with the invalid-params code. The bridge is not called.
    if (options.deviceId.length == 0) {
        failWith(fail, complete, 90010001, "deviceId is required");
        return;
    }
    try {
        // The bridge returns the selected device as JSON. If that JSON does not parse, the call
        // fails with "device not found" under the invalid-params code.
        val deviceJson = HansDlnaBridge.selectDevice(options.deviceId);
        val device = parseDeviceJson(deviceJson);
        if (device == null) {
            failWith(fail, complete, 90010001, "device not found");
            return;
        }
        // Resets per-device state so the previous device's status, failure count, stop time and
        // seek throttle cannot shape events for the new one. cancelDisconnectVerification
        // invalidates any timer still pending.
        selectedDeviceId = device.id;
        receiverStatus = null;
        receiverFailureCount = 0;
        userInitiatedStopAt = 0;
        lastSeekEventAt = 0;
        cancelDisconnectVerification();
        resetReconnectConfirmation();
        lastDisconnectedAt = 0;
        // Adds the selected device to the list even if this discovery run did not find it.
        upsertDevice(device);
        successWithDevice(success, complete, device);
        // With the monitor running, fetches a status for the new device at once, after success has
        // been reported.
        if (receiverMonitoring) {
            requestReceiverStatusInternal(false);
        }
    } catch (error: Throwable) {
        val errorMessage = error.toString();
        // Matching is case-insensitive: a thrown "Device Not Found" maps to invalid params
        // (90010001). Any other error maps to the device-not-selected code.
        if (errorMessage.toLowerCase().indexOf("device not found") >= 0) {
            failWith(fail, complete, 90010001, errorMessage);
            return;
        }
        failWith(fail, complete, 90010003, errorMessage);
    }
};

val dlnaPlay: (options: DlnaPlayOptions) -> Unit = fun(options: DlnaPlayOptions) {
    val success = options.success
    val fail = options.fail
    val complete = options.complete
    if (!ensureInited(fail, complete)) {
        return;
    }
    if (selectedDeviceId == null) {
        failWith(fail, complete, 90010003);
        return;
    }
    if (options.media == null) {
        failWith(fail, complete, 90010001, "media is required");
        return;
    }
    // A missing title becomes an empty string. A missing or empty url fails before the bridge is
    // called.
    val mediaUrl = options.media?.url ?: ""
    val mediaTitle = options.media?.title ?: ""
    if (mediaUrl.length == 0) {
        failWith(fail, complete, 90010001, "media.url is required");
        return;
    }
    // Falls back to video/mp4 when the media has no mimeType.
    val mimeType = options.media?.mimeType ?: "video/mp4"
    // On success, clears userInitiatedStopAt so a later stop on the receiver counts as an end or
    // an unexpected stop. It also refreshes the status when monitoring or a cached status exists,
    // so the cache does not keep the old transport state.
    HansDlnaBridge.playAsync(mediaUrl, mediaTitle, mimeType, {
        userInitiatedStopAt = 0;
        successWithJSONObject(success, complete, createStateResult("PLAYING"));
        if (receiverMonitoring || receiverStatus != null) {
            requestReceiverStatusInternal(false);
        }
    }, { errorMessage ->
        failWith(fail, complete, resolveControlErrCode(errorMessage), errorMessage);
    });
};

/**
 * Same flow as dlnaPlay. Success reports PLAYING without waiting for the receiver to confirm it.
 */
val dlnaResume: (options: DlnaResumeOptions) -> Unit = fun(options: DlnaResumeOptions) {
    val success = options.success
    val fail = options.fail
    val complete = options.complete
    if (!ensureInited(fail, complete)) {
        return;
    }
    if (selectedDeviceId == null) {
        failWith(fail, complete, 90010003);
        return;
    }
    HansDlnaBridge.resumeAsync({
        userInitiatedStopAt = 0;
        successWithJSONObject(success, complete, createStateResult("PLAYING"));
        if (receiverMonitoring || receiverStatus != null) {
            requestReceiverStatusInternal(false);
        }
    }, { errorMessage ->
        failWith(fail, complete, resolveControlErrCode(errorMessage), errorMessage);
    });
};

/**
 * Reports PAUSED_PLAYBACK on success and clears the user-stop time, as dlnaPlay does.
 */
val dlnaPause: (options: DlnaPauseOptions) -> Unit = fun(options: DlnaPauseOptions) {
    val success = options.success
    val fail = options.fail
    val complete = options.complete
    if (!ensureInited(fail, complete)) {
        return;
    }
    if (selectedDeviceId == null) {
        failWith(fail, complete, 90010003);
        return;
    }
    HansDlnaBridge.pauseAsync({
        userInitiatedStopAt = 0;
        successWithJSONObject(success, complete, createStateResult("PAUSED_PLAYBACK"));
        if (receiverMonitoring || receiverStatus != null) {
            requestReceiverStatusInternal(false);
        }
    }, { errorMessage ->
        failWith(fail, complete, resolveControlErrCode(errorMessage), errorMessage);
    });
};

val dlnaStop: (options: DlnaStopOptions) -> Unit = fun(options: DlnaStopOptions) {
    val success = options.success
    val fail = options.fail
    val complete = options.complete
    if (!ensureInited(fail, complete)) {
        return;
    }
    if (selectedDeviceId == null) {
        failWith(fail, complete, 90010003);
        return;
    }
    HansDlnaBridge.stopAsync({
        // Recorded after the bridge confirms the stop. For the next 5000 ms, the STOPPED state the
        // receiver reports does not trigger ENDED or disconnect verification.
        userInitiatedStopAt = currentTimestamp();
        successWithJSONObject(success, complete, createStateResult("STOPPED"));
        if (receiverMonitoring || receiverStatus != null) {
            requestReceiverStatusInternal(false);
        }
    }, { errorMessage ->
        failWith(fail, complete, resolveControlErrCode(errorMessage), errorMessage);
    });
};

val dlnaSeek: (options: DlnaSeekOptions) -> Unit = fun(options: DlnaSeekOptions) {
    val success = options.success
    val fail = options.fail
    val complete = options.complete
    if (!ensureInited(fail, complete)) {
        return;
    }
    if (selectedDeviceId == null) {
        failWith(fail, complete, 90010003);
        return;
    }
    // A null position fails with invalid params. The check after the NaN test also rejects
    // negatives: -1 fails, while 0 is accepted.
    val positionSec = options.positionSec;
    if (positionSec == null) {
        failWith(fail, complete, 90010001, "positionSec is required");
        return;
    }
    // numberEquals(x, x) is false only for NaN
    if (!(positionSec >= 0 && numberEquals(positionSec, positionSec))) {
        failWith(fail, complete, 90010001, "positionSec must be a non-negative number");
        return;
    }
    // lastSeekEventAt is cleared on success, so the position jump this seek causes can raise
    // SEEKED at once, without the 1800 ms throttle. The result echoes the requested position, not
    // the device's.
    HansDlnaBridge.seekAsync(positionSec.toDouble(), {
        userInitiatedStopAt = 0;
        lastSeekEventAt = 0;
        successWithJSONObject(success, complete, createSeekResult(positionSec));
        if (receiverMonitoring || receiverStatus != null) {
            requestReceiverStatusInternal(false);
        }
    }, { errorMessage ->
        failWith(fail, complete, resolveControlErrCode(errorMessage), errorMessage);
    });
};

val dlnaSetVolume: (options: DlnaSetVolumeOptions) -> Unit = fun(options: DlnaSetVolumeOptions) {
    val success = options.success
    val fail = options.fail
    val complete = options.complete
    if (!ensureInited(fail, complete)) {
        return;
    }
    if (selectedDeviceId == null) {
        failWith(fail, complete, 90010003);
        return;
    }
    val volume = options.volume;
    if (volume == null) {
        failWith(fail, complete, 90010001, "volume is required");
        return;
    }
    // Range is inclusive: 0 and 100 pass, 100.5 fails, and so does NaN.
    if (!(volume >= 0 && volume <= 100 && numberEquals(volume, volume))) {
        failWith(fail, complete, 90010001, "volume must be between 0 and 100");
        return;
    }
    // Rounded before sending, for example 42.4 becomes 42. The rounded value is both sent and
    // reported.
    val roundedVolume = Math.round(volume);
    HansDlnaBridge.setVolumeAsync(roundedVolume as Int, {
        // Success is reported first. includeVolume is then forced on, and the cached status is
        // patched so dlnaGetReceiverStatus shows the new volume before the next query. A query
        // follows even when monitoring is off.
        successWithJSONObject(success, complete, createVolumeResult(roundedVolume));
        receiverIncludeVolume = true;
        val currentStatus = receiverStatus;
        if (currentStatus != null) {
            currentStatus.volume = roundedVolume;
        }
        requestReceiverStatusInternal(false);
    }, { errorMessage ->
        failWith(fail, complete, resolveControlErrCode(errorMessage), errorMessage);
    });
};

val dlnaSetMute: (options: DlnaSetMuteOptions) -> Unit = fun(options: DlnaSetMuteOptions) {
    val success = options.success
    val fail = options.fail
    val complete = options.complete
    if (!ensureInited(fail, complete)) {
        return;
    }
    if (selectedDeviceId == null) {
        failWith(fail, complete, 90010003);
        return;
    }
    // muted is passed through without validation. Success patches the cached status and queries,
    // as dlnaSetVolume does.
    val muted = options.muted;
    HansDlnaBridge.setMuteAsync(muted, {
        successWithJSONObject(success, complete, createMuteResult(muted));
        receiverIncludeVolume = true;
        val currentStatus = receiverStatus;
        if (currentStatus != null) {
            currentStatus.muted = muted;
        }
        requestReceiverStatusInternal(false);
    }, { errorMessage ->
        failWith(fail, complete, resolveControlErrCode(errorMessage), errorMessage);
    });
};

val dlnaStartReceiverMonitor: (options: DlnaStartReceiverMonitorOptions) -> Unit = fun(options: DlnaStartReceiverMonitorOptions) {
    val success = options.success
    val fail = options.fail
    val complete = options.complete
    if (!ensureInited(fail, complete)) {
        return;
    }
    if (selectedDeviceId == null) {
        failWith(fail, complete, 90010003, "device not selected");
        return;
    }
    // Resets failure counting, mode, seek throttle and pending verification so this monitor
    // session starts fresh.
    receiverIncludeVolume = options.includeVolume ?: false;
    receiverFailureCount = 0;
    receiverMonitoring = true;
    receiverMonitorMode = "poll";
    lastSeekEventAt = 0;
    cancelDisconnectVerification();
    resetReconnectConfirmation();
    lastDisconnectedAt = 0;
    // Defaults are 1000 ms for intervalMs and 3000 ms for idleIntervalMs. Both are passed
    // unchanged to the bridge.
    val intervalMs = if (options.intervalMs != null) options.intervalMs!! as Int else 1000;
    val idleIntervalMs = if (options.idleIntervalMs != null) options.idleIntervalMs!! as Int else 3000;
    // The mode actually in use is learned later, from the "mode" field of status payloads.
    val preferSubscribe = options.preferSubscribe ?: false;
    try {
        HansDlnaBridge.startReceiverMonitor(intervalMs, idleIntervalMs, receiverIncludeVolume, preferSubscribe, { statusJson ->
            if (!receiverMonitoring || !inited) {
                return@startReceiverMonitor;
            }
            val status = parseReceiverStatusJson(statusJson);
            if (status == null) {
                handleReceiverMonitorError("invalid receiver status payload", false);
                return@startReceiverMonitor;
            }
            applyReceiverStatus(status);
        }, { errorMessage ->
            if (!receiverMonitoring) {
                return@startReceiverMonitor;
            }
            handleReceiverMonitorError(errorMessage, false);
        });
        // Reports receiverMonitorMode as it is when the bridge call returns. That is "poll" unless
        // a status applied during the call changed it.
        successWithJSONObject(success, complete, createMonitorResult(true, receiverMonitorMode));
    } catch (error: Throwable) {
        // A throw from the bridge turns the flag back off, so later monitor callbacks are ignored.
        receiverMonitoring = false;
        failWith(fail, complete, 90010005, error.toString());
    }
};

val dlnaStopReceiverMonitor: (options: DlnaStopReceiverMonitorOptions) -> Unit = fun(options: DlnaStopReceiverMonitorOptions) {
    val success = options.success
    val fail = options.fail
    val complete = options.complete
    if (!ensureInited(fail, complete)) {
        return;
    }
    try {
        // Flags are cleared before the bridge call, so callbacks arriving later are dropped even
        // if stopReceiverMonitor throws. The cached receiverStatus is kept.
        receiverMonitoring = false;
        receiverFailureCount = 0;
        cancelDisconnectVerification();
        resetReconnectConfirmation();
        HansDlnaBridge.stopReceiverMonitor();
        successWithJSONObject(success, complete, createMonitorResult(false));
    } catch (error: Throwable) {
        failWith(fail, complete, 90010005, error.toString());
    }
};

val dlnaGetReceiverStatus: (options: DlnaGetReceiverStatusOptions) -> Unit = fun(options: DlnaGetReceiverStatusOptions) {
    val success = options.success
    val fail = options.fail
    val complete = options.complete
    if (!ensureInited(fail, complete)) {
        return;
    }
    if (selectedDeviceId == null) {
        failWith(fail, complete, 90010003, "device not selected");
        return;
    }
    val currentStatus = receiverStatus;
    // A cached status is returned as a copy without querying. With monitoring off, it changes only
    // after control commands, volume or mute changes, or selection.
    if (currentStatus != null) {
        successWithReceiverStatus(success, complete, copyReceiverStatus(currentStatus));
        return;
    }
    // With no cache, the query result goes through applyReceiverStatus, so events may fire before
    // success is reported.
    HansDlnaBridge.queryReceiverStatusAsync(receiverIncludeVolume, { statusJson ->
        val status = parseReceiverStatusJson(statusJson);
        if (status == null) {
            failWith(fail, complete, 90010005, "invalid receiver status payload");
            return@queryReceiverStatusAsync;
        }
        applyReceiverStatus(status);
        // receiverStatus cannot be null here. applyReceiverStatus either stores the merged status,
        // or returns early only when a previous status already existed.
        successWithReceiverStatus(success, complete, copyReceiverStatus(receiverStatus!!));
    }, { errorMessage ->
        failWith(fail, complete, resolveControlErrCode(errorMessage), errorMessage);
    });
};

val dlnaGetCurrentWifi: (options: DlnaGetCurrentWifiOptions) -> Unit = fun(options: DlnaGetCurrentWifiOptions) {
    val success = options.success
    val fail = options.fail
    val complete = options.complete
    if (!ensureInited(fail, complete)) {
        return;
    }
    HansDlnaBridge.getCurrentWifiAsync({ wifiJson ->
        val info = parseWifiInfoJson(wifiJson);
        // A payload without a boolean "connected" field fails as network unavailable. "connected":
        // false fails as wifi not connected.
        if (info == null) {
            failWith(fail, complete, 90010006, "invalid wifi info payload");
            return@getCurrentWifiAsync;
        }
        if (!info.connected) {
            failWith(fail, complete, 90010010, "wifi not connected");
            return@getCurrentWifiAsync;
        }
        successWithWifiInfo(success, complete, info);
    }, { errorMessage ->
        val lowerMessage = errorMessage.toLowerCase();
        if (lowerMessage.indexOf("permission") >= 0 || lowerMessage.indexOf("location") >= 0 || lowerMessage.indexOf("unauthorized") >= 0 || lowerMessage.indexOf("denied") >= 0) {
            failWith(fail, complete, 90010009, errorMessage);
            return@getCurrentWifiAsync;
        }
        if (lowerMessage.indexOf("not connected") >= 0 || lowerMessage.indexOf("wifi disabled") >= 0 || lowerMessage.indexOf("unknown ssid") >= 0) {
            failWith(fail, complete, 90010010, errorMessage);
            return@getCurrentWifiAsync;
        }
        failWith(fail, complete, 90010006, errorMessage);
    });
};

/**
 * Works without dlnaInit. Only ACCESS_FINE_LOCATION is checked or requested.
 */
val dlnaRequestWifiPermission: (options: DlnaRequestWifiPermissionOptions) -> Unit = fun(options: DlnaRequestWifiPermissionOptions) {
    val success = options.success
    val fail = options.fail
    val complete = options.complete
    val activity = UTSAndroid.getUniActivity();
    if (activity == null) {
        failWith(fail, complete, 90010009, "activity unavailable");
        return;
    }
    // When the permission is already granted, succeeds with {granted: true} without prompting.
    if (hasLocationPermission()) {
        successWithJSONObject(success, complete, createBooleanResult("granted", true));
        return;
    }
    val permissions = _uA(
        "android.permission.ACCESS_FINE_LOCATION"
    );
    // A grant callback with allRight false and the second callback both report the same
    // permission-denied failure.
    UTSAndroid.requestSystemPermission(activity, permissions, { allRight, _ ->
        if (allRight) {
            successWithJSONObject(success, complete, createBooleanResult("granted", true));
        } else {
            failWith(fail, complete, 90010009, "location permission denied");
        }
    }, { _, _ ->
        failWith(fail, complete, 90010009, "location permission denied");
    });
};

/**
 * An id that matches no registry is ignored.
 */
val offDlnaListener = fun(listenerId: Number) {
    removeListener(listenerId);
};

/**
 * Milliseconds since the epoch. All time windows in this file (5000, 2500, 1800, 800) use this
 * clock.
 */
fun currentTimestamp(): Number {
    return Date().getTime();
}

/**
 * Returns the current counter value, then advances it: ids come out as 1, 2, 3 and so on.
 */
fun allocateListenerId(): Number {
    val listenerId: Number = nextListenerId;
    nextListenerId += 1;
    return listenerId;
}

/**
 * Pushes the id and the callback together, keeping the two arrays aligned. Registering the same
 * callback twice gives two ids.
 */
fun addDeviceFoundListener(callback: (device: DlnaDevice) -> Unit): Number {
    val listenerId: Number = allocateListenerId();
    deviceFoundListenerIds.push(listenerId);
    deviceFoundCallbacks.push(callback);
    return listenerId;
}

fun addErrorListener(callback: (err: DlnaFail) -> Unit): Number {
    val listenerId: Number = allocateListenerId();
    errorListenerIds.push(listenerId);
    errorCallbacks.push(callback);
    return listenerId;
}

fun addReceiverEventListener(callback: (evt: DlnaReceiverEvent) -> Unit): Number {
    val listenerId: Number = allocateListenerId();
    receiverEventListenerIds.push(listenerId);
    receiverEventCallbacks.push(callback);
    return listenerId;
}

/**
 * Searches device-found, then error, then receiver-event listeners. It stops at the first match,
 * so at most one entry is removed. Splicing the same index from both arrays keeps ids and
 * callbacks aligned.
 */
fun removeListener(listenerId: Number) {
    var index: Number = 0;
    while (index < deviceFoundListenerIds.length) {
        if (numberEquals(deviceFoundListenerIds[index], listenerId)) {
            deviceFoundListenerIds.splice(index, 1);
            deviceFoundCallbacks.splice(index, 1);
            return;
        }
        index++;
    }
    index = 0;
    while (index < errorListenerIds.length) {
        if (numberEquals(errorListenerIds[index], listenerId)) {
            errorListenerIds.splice(index, 1);
            errorCallbacks.splice(index, 1);
            return;
        }
        index++;
    }
    index = 0;
    while (index < receiverEventListenerIds.length) {
        if (numberEquals(receiverEventListenerIds[index], listenerId)) {
            receiverEventListenerIds.splice(index, 1);
            receiverEventCallbacks.splice(index, 1);
            return;
        }
        index++;
    }
}

/**
 * Builds one DlnaFail, then passes that same object to fail and then to complete. Either callback
 * may be absent.
 */
fun failWith(
    failCb: ((err: DlnaFail) -> Unit)? = null,
    completeCb: ((res: Any) -> Unit)? = null,
    errCode: Number,
    errMsg: String? = null,
    data: Any? = null,
) {
    val err: DlnaFail = DlnaFailImpl(errCode, errMsg, data);
    if (failCb != null) {
        failCb(err);
    }
    if (completeCb != null) {
        completeCb(err);
    }
}

/**
 * With no result given, complete receives an empty UTSJSONObject.
 */
fun completeWith(
    completeCb: ((res: Any) -> Unit)? = null,
    res: Any = UTSJSONObject(),
) {
    if (completeCb != null) {
        completeCb(res);
    }
}

/**
 * success runs before complete, and both receive the same object.
 */
fun successWithJSONObject(
    successCb: ((res: UTSJSONObject) -> Unit)? = null,
    completeCb: ((res: Any) -> Unit)? = null,
    res: UTSJSONObject = UTSJSONObject(),
) {
    if (successCb != null) {
        successCb(res);
    }
    completeWith(completeCb, res);
}

fun successWithDevices(
    successCb: ((res: DlnaGetDevicesResult) -> Unit)? = null,
    completeCb: ((res: Any) -> Unit)? = null,
    res: DlnaGetDevicesResult,
) {
    if (successCb != null) {
        successCb(res);
    }
    completeWith(completeCb, res);
}

fun successWithDevice(
    successCb: ((res: DlnaDevice) -> Unit)? = null,
    completeCb: ((res: Any) -> Unit)? = null,
    res: DlnaDevice,
) {
    if (successCb != null) {
        successCb(res);
    }
    completeWith(completeCb, res);
}

fun successWithReceiverStatus(
    successCb: ((res: DlnaReceiverStatus) -> Unit)? = null,
    completeCb: ((res: Any) -> Unit)? = null,
    res: DlnaReceiverStatus,
) {
    if (successCb != null) {
        successCb(res);
    }
    completeWith(completeCb, res);
}

fun successWithWifiInfo(
    successCb: ((res: DlnaWifiInfo) -> Unit)? = null,
    completeCb: ((res: Any) -> Unit)? = null,
    res: DlnaWifiInfo,
) {
    if (successCb != null) {
        successCb(res);
    }
    completeWith(completeCb, res);
}

/**
 * Builds one-key results such as {ok: true} or {discovering: false}.
 */
fun createBooleanResult(key: String, value: Boolean): UTSJSONObject {
    val res = UTSJSONObject();
    res.set(key, value);
    return res;
}

fun createStateResult(state: String): UTSJSONObject {
    val res = UTSJSONObject();
    res.set("state", state);
    return res;
}

fun createSeekResult(positionSec: Number): UTSJSONObject {
    val res = UTSJSONObject();
    res.set("positionSec", positionSec);
    return res;
}

fun createVolumeResult(volume: Number): UTSJSONObject {
    val res = UTSJSONObject();
    res.set("volume", volume);
    return res;
}

fun createMuteResult(muted: Boolean): UTSJSONObject {
    val res = UTSJSONObject();
    res.set("muted", muted);
    return res;
}

/**
 * The mode key is left out when mode is null, so dlnaStopReceiverMonitor returns just {monitoring:
 * false}.
 */
fun createMonitorResult(monitoring: Boolean, mode: String? = null): UTSJSONObject {
    val res = UTSJSONObject();
    res.set("monitoring", monitoring);
    if (mode != null) {
        res.set("mode", mode);
    }
    return res;
}

/**
 * Returns false after reporting the not-initialised code with no message. Callers must return
 * right away when it is false.
 */
fun ensureInited(
    failCb: ((err: DlnaFail) -> Unit)? = null,
    completeCb: ((res: Any) -> Unit)? = null,
): Boolean {
    if (!inited) {
        failWith(failCb, completeCb, 90010002);
        return false;
    }
    return true;
}

/**
 * The emit functions walk a copy of their list, so a listener may remove itself while called.
 */
fun emitDeviceFound(device: DlnaDevice) {
    for (cb in deviceFoundCallbacks.slice()) {
        cb(device);
    }
}

/**
 * A listener that throws stops the loop, so listeners after it are not called for that error.
 */
fun emitError(err: DlnaFailImpl) {
    for (cb in errorCallbacks.slice()) {
        cb(err);
    }
}

fun emitReceiverEvent(evt: DlnaReceiverEvent) {
    for (cb in receiverEventCallbacks.slice()) {
        cb(evt);
    }
}

/**
 * Linear search by id. A match is replaced in place and keeps its position; otherwise the device
 * is appended. For example, a device rediscovered with a new location overwrites its old entry.
 */
fun upsertDevice(device: DlnaDevice) {
    var index: Number = -1;
    var i: Number = 0;
    while (i < devices.length) {
        if (devices[i].id == device.id) {
            index = i;
            break;
        }
        i++;
    }
    if (index >= 0) {
        devices[index] = device;
        return;
    }
    devices.push(device);
}

/**
 * Comparison is exact and case-sensitive. "playing", null or any other value becomes UNKNOWN.
 */
fun sanitizeTransportState(state: String?): String {
    if (state == "STOPPED") return "STOPPED";
    if (state == "PLAYING") return "PLAYING";
    if (state == "PAUSED_PLAYBACK") return "PAUSED_PLAYBACK";
    if (state == "TRANSITIONING") return "TRANSITIONING";
    if (state == "NO_MEDIA_PRESENT") return "NO_MEDIA_PRESENT";
    return "UNKNOWN";
}

/**
 * Optional fields are copied only when non-null. Mutating the copy never alters the cached status,
 * which is why results and events receive copies.
 */
fun copyReceiverStatus(status: DlnaReceiverStatus): DlnaReceiverStatus {
    val copy = DlnaReceiverStatus(
        deviceId = status.deviceId,
        connected = status.connected,
        mode = status.mode,
        transportState = status.transportState,
        updatedAt = status.updatedAt
    );
    if (status.positionSec != null) {
        copy.positionSec = status.positionSec;
    }
    if (status.durationSec != null) {
        copy.durationSec = status.durationSec;
    }
    if (status.volume != null) {
        copy.volume = status.volume;
    }
    if (status.muted != null) {
        copy.muted = status.muted;
    }
    if (status.ended != null) {
        copy.ended = status.ended;
    }
    return copy;
}

/**
 * Values from the next status win. Optional fields it lacks are filled from the previous status: a
 * previous volume of 30 and a next volume of null merge to 30. ended is not carried over.
 */
fun mergeReceiverStatus(prevStatus: DlnaReceiverStatus?, nextStatus: DlnaReceiverStatus): DlnaReceiverStatus {
    val merged = copyReceiverStatus(nextStatus);
    if (prevStatus !== null) {
        if (merged.positionSec == null && prevStatus.positionSec != null) {
            merged.positionSec = prevStatus.positionSec;
        }
        if (merged.durationSec == null && prevStatus.durationSec != null) {
            merged.durationSec = prevStatus.durationSec;
        }
        if (merged.volume == null && prevStatus.volume != null) {
            merged.volume = prevStatus.volume;
        }
        if (merged.muted == null && prevStatus.muted != null) {
            merged.muted = prevStatus.muted;
        }
    }
    return merged;
}

/**
 * Copies both statuses, so listeners cannot change the cache. An empty message is left out.
 */
fun buildReceiverEvent(type: String, status: DlnaReceiverStatus, prevStatus: DlnaReceiverStatus? = null, message: String? = null): DlnaReceiverEvent {
    val evt = DlnaReceiverEvent(type, copyReceiverStatus(status));
    if (prevStatus != null) {
        evt.prevStatus = copyReceiverStatus(prevStatus);
    }
    if (message != null && message.length > 0) {
        evt.message = message;
    }
    return evt;
}

/**
 * Bumping the token makes any pending verification see a mismatch and stop.
 */
fun cancelDisconnectVerification() {
    disconnectVerifyToken += 1;
}

/**
 * True only for a connected PLAYING to STOPPED or NO_MEDIA_PRESENT change that is not within 5 s
 * of a user stop, with the position within 2 s of the duration. Zero or missing values fall back
 * to the previous status. Example: previous position 118 and duration 120, next 0 and 0, gives 118
 * + 2 >= 120, so ENDED. A previous position of 100 gives 102 < 120, so no ENDED.
 */
fun shouldEmitEnded(prevStatus: DlnaReceiverStatus?, nextStatus: DlnaReceiverStatus): Boolean {
    if (prevStatus == null || !nextStatus.connected) return false;
    if (prevStatus.transportState != "PLAYING") return false;
    if (nextStatus.transportState != "STOPPED" && nextStatus.transportState != "NO_MEDIA_PRESENT") return false;
    // When userInitiatedStopAt is 0, the difference is the whole timestamp, so this check passes.
    if (currentTimestamp() - userInitiatedStopAt < 5000) return false;
    var effectiveDuration = nextStatus.durationSec;
    if ((effectiveDuration == null || effectiveDuration <= 0) && prevStatus.durationSec != null && prevStatus.durationSec!! > 0) {
        effectiveDuration = prevStatus.durationSec;
    }
    var effectivePosition = nextStatus.positionSec;
    if ((effectivePosition == null || effectivePosition <= 0) && prevStatus.positionSec != null && prevStatus.positionSec!! > 0) {
        effectivePosition = prevStatus.positionSec;
    }
    if (effectivePosition == null || effectiveDuration == null || effectiveDuration <= 0 || effectivePosition <= 0) return false;
    return effectivePosition + 2 >= effectiveDuration;
}

/**
 * Needs both positions, an active next state, and a previous state that is not stopped. It is
 * false if a duration is present but not positive. Jumps under 4 s never count, and backward jumps
 * of 4 s or more always do. A forward jump must exceed the expected advance.
 */
fun shouldEmitSeeked(prevStatus: DlnaReceiverStatus?, nextStatus: DlnaReceiverStatus): Boolean {
    if (prevStatus == null || !nextStatus.connected) return false;
    if (nextStatus.transportState != "PLAYING" && nextStatus.transportState != "PAUSED_PLAYBACK" && nextStatus.transportState != "TRANSITIONING") return false;
    if (prevStatus.positionSec == null || nextStatus.positionSec == null || prevStatus.transportState == "STOPPED" || prevStatus.transportState == "NO_MEDIA_PRESENT") return false;
    if (nextStatus.durationSec != null && nextStatus.durationSec!! <= 0) return false;
    val delta = if (nextStatus.positionSec!! >= prevStatus.positionSec!!) nextStatus.positionSec!! - prevStatus.positionSec!! else prevStatus.positionSec!! - nextStatus.positionSec!!
    if (delta < 4) return false;
    // While playing, allow the position to advance by the elapsed time plus a small margin
    var expectedDelta: Number = 1;
    if (prevStatus.transportState == "PLAYING") {
        val elapsedMs = nextStatus.updatedAt - prevStatus.updatedAt;
        // Example: previous PLAYING with 3500 ms elapsed gives floor(3.5) + 2 = 5. So 10 to 16
        // (delta 6) is a seek, while 10 to 14 is not. From a paused state, expectedDelta stays 1,
        // so any forward jump of 4 s or more counts.
        expectedDelta = if (elapsedMs > 0) Math.floor(elapsedMs / 1000) + 2 else 2;
    }
    if (nextStatus.positionSec!! <= prevStatus.positionSec!!) return true;
    return delta > expectedDelta;
}

/**
 * True when a connected receiver moves from any other state into STOPPED or NO_MEDIA_PRESENT,
 * ENDED is not about to fire, and no user stop happened in the last 5 s.
 */
fun shouldVerifyDisconnectSoon(prevStatus: DlnaReceiverStatus?, nextStatus: DlnaReceiverStatus, willEmitEnded: Boolean): Boolean {
    if (prevStatus == null || willEmitEnded) return false;
    if (!nextStatus.connected) return false;
    if (prevStatus.transportState == "STOPPED" || prevStatus.transportState == "NO_MEDIA_PRESENT") return false;
    if (nextStatus.transportState != "STOPPED" && nextStatus.transportState != "NO_MEDIA_PRESENT") return false;
    return currentTimestamp() - userInitiatedStopAt >= 5000;
}

/**
 * Compares against the status from before the stop. It is true if the new status has no duration
 * and no position while the old had either. It is also true if the position dropped by more than 5
 * s: 60 to 50 gives 55 < 60, true, while 60 to 56 gives 61, false.
 */
fun shouldTreatUnexpectedStopAsDisconnected(prevStatus: DlnaReceiverStatus, nextStatus: DlnaReceiverStatus): Boolean {
    if (!nextStatus.connected) return false;
    if (nextStatus.transportState != "STOPPED" && nextStatus.transportState != "NO_MEDIA_PRESENT") return false;
    if (currentTimestamp() - userInitiatedStopAt < 5000) return false;
    val nextDuration = nextStatus.durationSec ?: 0;
    val nextPosition = nextStatus.positionSec ?: 0;
    val prevDuration = prevStatus.durationSec ?: 0;
    val prevPosition = prevStatus.positionSec ?: 0;
    if (nextDuration <= 0 && nextPosition <= 0 && (prevDuration > 0 || prevPosition > 0)) return true;
    return prevPosition > 0 && nextPosition + 5 < prevPosition;
}

/**
 * True for a connected status in an idle state with no positive duration or position, for example
 * STOPPED with both null. Such a report carries no evidence of real playback.
 */
fun needsReconnectConfirmation(status: DlnaReceiverStatus): Boolean {
    if (!status.connected) return false;
    if (status.transportState == "PLAYING" || status.transportState == "PAUSED_PLAYBACK" || status.transportState == "TRANSITIONING") return false;
    return (status.durationSec ?: 0) <= 0 && (status.positionSec ?: 0) <= 0;
}

fun scheduleDisconnectVerification(prevStatus: DlnaReceiverStatus) {
    // Any later token change invalidates this pending check
    disconnectVerifyToken += 1;
    val token = disconnectVerifyToken;
    // Snapshot taken now, because receiverStatus will be replaced before the timer fires.
    val baselineStatus = copyReceiverStatus(prevStatus);
    // After 800 ms, the check goes ahead only if the token is unchanged and the cached status is
    // still a connected STOPPED or NO_MEDIA_PRESENT. Only then is the receiver queried again.
    setTimeout({
        if (!numberEquals(token, disconnectVerifyToken)) return@setTimeout;
        if (!receiverMonitoring || !inited || selectedDeviceId == null) return@setTimeout;
        val currentStatus = receiverStatus;
        if (currentStatus == null) return@setTimeout;
        if (!currentStatus.connected) return@setTimeout;
        if (currentStatus.transportState != "STOPPED" && currentStatus.transportState != "NO_MEDIA_PRESENT") return@setTimeout;
        HansDlnaBridge.queryReceiverStatusAsync(receiverIncludeVolume, { statusJson ->
            if (!numberEquals(token, disconnectVerifyToken)) return@queryReceiverStatusAsync;
            val status = parseReceiverStatusJson(statusJson);
            // A payload that does not parse ends verification and counts as one monitor failure.
            if (status == null) {
                cancelDisconnectVerification();
                handleReceiverMonitorError("invalid receiver status payload", false);
                return@queryReceiverStatusAsync;
            }
            // An unexpected stop is confirmed here. The cached stopped status becomes the event's
            // previous status. The disconnected status keeps the fresh query's transport state and
            // values.
            if (shouldTreatUnexpectedStopAsDisconnected(baselineStatus, status)) {
                val current = receiverStatus;
                val prev = if (current != null) copyReceiverStatus(current) else copyReceiverStatus(baselineStatus);
                val disconnectedStatus = buildDisconnectedStatus(status);
                receiverStatus = disconnectedStatus;
                // Puts the failure count at the threshold. Further errors then return early
                // because the cache is already disconnected, until a status is applied.
                receiverFailureCount = 3;
                resetReconnectConfirmation();
                lastDisconnectedAt = currentTimestamp();
                cancelDisconnectVerification();
                emitReceiverEvent(buildReceiverEvent("DISCONNECTED", disconnectedStatus, prev, "receiver unreachable after unexpected stop"));
                return@queryReceiverStatusAsync;
            }
            // Not a disconnect, so the fresh status is applied normally. The flag stops that apply
            // from scheduling another check of the same stop.
            suppressDisconnectVerificationOnce = true;
            cancelDisconnectVerification();
            applyReceiverStatus(status);
        }, { errorMessage ->
            if (!numberEquals(token, disconnectVerifyToken)) return@queryReceiverStatusAsync;
            cancelDisconnectVerification();
            handleReceiverMonitorError(errorMessage, false);
        });
    }, 800);
}

/**
 * id, usn, st, location and friendlyName must be present strings. A missing field returns null,
 * and a wrong type fails the cast and is caught, also returning null. Optional strings are kept
 * only when non-empty.
 */
fun parseDeviceJson(deviceJson: String): DlnaDevice? {
    try {
        val json = UTSJSONObject(JSON.parse(deviceJson));
        val id = json.getAny("id") as String?;
        val usn = json.getAny("usn") as String?;
        val st = json.getAny("st") as String?;
        val location = json.getAny("location") as String?;
        val friendlyName = json.getAny("friendlyName") as String?;
        if (id == null || usn == null || st == null || location == null || friendlyName == null) {
            return null;
        }
        val device = DlnaDevice(
            id = id,
            usn = usn,
            st = st,
            location = location,
            friendlyName = friendlyName
        );
        val manufacturer = json.getAny("manufacturer") as String?;
        if (manufacturer != null && manufacturer.length > 0) {
            device.manufacturer = manufacturer;
        }
        val modelName = json.getAny("modelName") as String?;
        if (modelName != null && modelName.length > 0) {
            device.modelName = modelName;
        }
        val avTransportControlURL = json.getAny("avTransportControlURL") as String?;
        if (avTransportControlURL != null && avTransportControlURL.length > 0) {
            device.avTransportControlURL = avTransportControlURL;
        }
        val renderingControlURL = json.getAny("renderingControlURL") as String?;
        if (renderingControlURL != null && renderingControlURL.length > 0) {
            device.renderingControlURL = renderingControlURL;
        }
        return device;
    } catch (e: Throwable) {
        return null;
    }
}

fun parseReceiverStatusJson(statusJson: String): DlnaReceiverStatus? {
    try {
        val json = UTSJSONObject(JSON.parse(statusJson));
        val deviceId = json.getAny("deviceId") as String?;
        // Falls back to the selected device when the payload has no deviceId. Returns null when
        // neither exists.
        val actualDeviceId = if (deviceId != null && deviceId.length > 0) deviceId else selectedDeviceId;
        if (actualDeviceId == null || actualDeviceId.length == 0) {
            return null;
        }
        // Defaults: connected true, the current monitor mode, ended false, and updatedAt set to
        // local parse time. shouldEmitSeeked measures elapsed time with this local time.
        // transportState is normalised.
        val status = DlnaReceiverStatus(
            deviceId = actualDeviceId,
            connected = true,
            mode = receiverMonitorMode,
            transportState = sanitizeTransportState(json.getAny("transportState") as String?),
            ended = false,
            updatedAt = currentTimestamp()
        );
        val connected = json.getAny("connected") as Boolean?;
        if (connected != null) {
            status.connected = connected;
        }
        // Only "subscribe" or "poll" replace the default mode. Other values are ignored.
        val mode = json.getAny("mode") as String?;
        if (mode == "subscribe" || mode == "poll") {
            status.mode = mode;
        }
        // A wrongly typed field, such as "positionSec": "12", fails its cast. The catch below then
        // discards the whole payload.
        val positionSec = json.getAny("positionSec") as Number?;
        if (positionSec != null) {
            status.positionSec = positionSec;
        }
        val durationSec = json.getAny("durationSec") as Number?;
        if (durationSec != null) {
            status.durationSec = durationSec;
        }
        val volume = json.getAny("volume") as Number?;
        if (volume != null) {
            status.volume = volume;
        }
        val muted = json.getAny("muted") as Boolean?;
        if (muted != null) {
            status.muted = muted;
        }
        return status;
    } catch (e: Throwable) {
        return null;
    }
}

/**
 * "connected" is required. Empty strings are dropped, and numeric fields are kept whenever
 * present.
 */
fun parseWifiInfoJson(wifiJson: String): DlnaWifiInfo? {
    try {
        val json = UTSJSONObject(JSON.parse(wifiJson));
        val connected = json.getAny("connected") as Boolean?;
        if (connected == null) {
            return null;
        }
        val info = DlnaWifiInfo(connected = connected);
        val ssid = json.getAny("ssid") as String?;
        if (ssid != null && ssid.length > 0) {
            info.ssid = ssid;
        }
        val bssid = json.getAny("bssid") as String?;
        if (bssid != null && bssid.length > 0) {
            info.bssid = bssid;
        }
        val ipAddress = json.getAny("ipAddress") as String?;
        if (ipAddress != null && ipAddress.length > 0) {
            info.ipAddress = ipAddress;
        }
        val gateway = json.getAny("gateway") as String?;
        if (gateway != null && gateway.length > 0) {
            info.gateway = gateway;
        }
        val rssi = json.getAny("rssi") as Number?;
        if (rssi != null) {
            info.rssi = rssi;
        }
        val signalStrength = json.getAny("signalStrength") as Number?;
        if (signalStrength != null) {
            info.signalStrength = signalStrength;
        }
        val frequencyMHz = json.getAny("frequencyMHz") as Number?;
        if (frequencyMHz != null) {
            info.frequencyMHz = frequencyMHz;
        }
        val linkSpeedMbps = json.getAny("linkSpeedMbps") as Number?;
        if (linkSpeedMbps != null) {
            info.linkSpeedMbps = linkSpeedMbps;
        }
        return info;
    } catch (e: Throwable) {
        return null;
    }
}

/**
 * Checked in order, case-insensitively: "Timeout" gives the request-timeout code, "device not
 * selected" gives 90010003, and anything else gives the SOAP-failure code.
 */
fun resolveControlErrCode(errMsg: String): Number {
    val lowerMessage = errMsg.toLowerCase();
    if (lowerMessage.indexOf("timeout") >= 0) {
        return 90010007;
    }
    if (lowerMessage.indexOf("device not selected") >= 0) {
        return 90010003;
    }
    return 90010005;
}

/**
 * Returns false when no activity is available.
 */
fun hasLocationPermission(): Boolean {
    val activity = UTSAndroid.getUniActivity();
    if (activity == null) {
        return false;
    }
    val permissions = _uA(
        "android.permission.ACCESS_FINE_LOCATION"
    );
    return UTSAndroid.checkSystemPermissionGranted(activity, permissions);
}

fun resetReconnectConfirmation() {
}

fun applyReceiverStatus(nextStatus: DlnaReceiverStatus) {
    val currentStatus = receiverStatus;
    // The previous status is a copy, so comparisons below are not affected when receiverStatus is
    // reassigned.
    val prevStatus = if (currentStatus != null) copyReceiverStatus(currentStatus) else null;
    val mergedStatus = mergeReceiverStatus(prevStatus, nextStatus);
    // Always starts as false. Only the ENDED branch at the end stores a status with ended set to
    // true.
    mergedStatus.ended = false;
    // Computed before any state changes, from the previous status and the merged one.
    val willEmitEnded = shouldEmitEnded(prevStatus, mergedStatus);
    // Read and cleared here, so the flag affects exactly one apply.
    val skipDisconnectVerification = suppressDisconnectVerificationOnce;
    suppressDisconnectVerificationOnce = false;
    if (prevStatus != null && !prevStatus.connected && mergedStatus.connected) {
        // Ignore an empty "connected" report shortly after a disconnect
        if (needsReconnectConfirmation(mergedStatus) && currentTimestamp() - lastDisconnectedAt < 2500) {
            // The report is dropped: the cache stays disconnected and no events fire, though the
            // failure count and mode are updated. Example: disconnected at t, then a connected
            // STOPPED 0/0 report at t+1000 is dropped. The same report at t+3000 is stored and
            // fires RECONNECTED.
            receiverFailureCount = 0;
            receiverMonitorMode = mergedStatus.mode;
            return;
        }
        resetReconnectConfirmation();
    } else if (!mergedStatus.connected) {
        resetReconnectConfirmation();
    } else {
        resetReconnectConfirmation();
    }
    // Any status stored here clears the failure streak.
    receiverStatus = mergedStatus;
    receiverFailureCount = 0;
    receiverMonitorMode = mergedStatus.mode;
    // An active state shows playback continued, so a pending disconnect check is cancelled.
    if (mergedStatus.transportState != "STOPPED" && mergedStatus.transportState != "NO_MEDIA_PRESENT") {
        cancelDisconnectVerification();
    }
    // Events fire in this order: RECONNECTED, STATUS_CHANGED, SEEKED, PROGRESS, and ENDED last.
    if (prevStatus != null && !prevStatus.connected && mergedStatus.connected) {
        emitReceiverEvent(buildReceiverEvent("RECONNECTED", mergedStatus, prevStatus));
    }
    // Fires on the first status, or when connected, transport state or mode changes. Position-only
    // changes do not count.
    if (prevStatus == null || prevStatus.connected != mergedStatus.connected || prevStatus.transportState != mergedStatus.transportState || prevStatus.mode != mergedStatus.mode) {
        emitReceiverEvent(buildReceiverEvent("STATUS_CHANGED", mergedStatus, prevStatus));
    }
    if (shouldEmitSeeked(prevStatus, mergedStatus)) {
        // Throttled: a SEEKED within 1800 ms of the previous one is skipped. When lastSeekEventAt
        // is 0, the event always fires.
        if (numberEquals(lastSeekEventAt, 0) || mergedStatus.updatedAt - lastSeekEventAt >= 1800) {
            lastSeekEventAt = mergedStatus.updatedAt;
            emitReceiverEvent(buildReceiverEvent("SEEKED", mergedStatus, prevStatus));
        }
    }
    // Fires on every PLAYING status whose position differs from the previous one, including the
    // status that also raised SEEKED.
    if (prevStatus != null && mergedStatus.connected && mergedStatus.transportState == "PLAYING" && mergedStatus.positionSec != null && (prevStatus.positionSec == null || !numberEquals(prevStatus.positionSec, mergedStatus.positionSec))) {
        emitReceiverEvent(buildReceiverEvent("PROGRESS", mergedStatus, prevStatus));
    }
    if (!skipDisconnectVerification && shouldVerifyDisconnectSoon(prevStatus, mergedStatus, willEmitEnded)) {
        // prevStatus is non-null here, because shouldVerifyDisconnectSoon returns false when it is
        // null.
        scheduleDisconnectVerification(prevStatus!!);
    }
    if (willEmitEnded) {
        // Stores a copy marked ended, so the cache reports ended until the next apply resets it to
        // false.
        val endedStatus = copyReceiverStatus(mergedStatus);
        endedStatus.ended = true;
        receiverStatus = endedStatus;
        resetReconnectConfirmation();
        cancelDisconnectVerification();
        emitReceiverEvent(buildReceiverEvent("ENDED", endedStatus, prevStatus));
    }
}

/**
 * deviceId comes from the selection, else from the previous status. Transport state and optional
 * values are kept from the previous status; with none, the state is UNKNOWN.
 */
fun buildDisconnectedStatus(prevStatus: DlnaReceiverStatus?): DlnaReceiverStatus {
    val disconnectedStatus = DlnaReceiverStatus(
        deviceId = selectedDeviceId ?: prevStatus?.deviceId ?: "",
        connected = false,
        mode = receiverMonitorMode,
        transportState = prevStatus?.transportState ?: "UNKNOWN",
        ended = false,
        updatedAt = currentTimestamp()
    );
    if (prevStatus != null) {
        if (prevStatus.positionSec != null) {
            disconnectedStatus.positionSec = prevStatus.positionSec;
        }
        if (prevStatus.durationSec != null) {
            disconnectedStatus.durationSec = prevStatus.durationSec;
        }
        if (prevStatus.volume != null) {
            disconnectedStatus.volume = prevStatus.volume;
        }
        if (prevStatus.muted != null) {
            disconnectedStatus.muted = prevStatus.muted;
        }
    }
    return disconnectedStatus;
}

/**
 * Ignored when the module is not initialised or no device is selected.
 */
fun handleReceiverMonitorError(errText: String, emitPluginErrorEvent: Boolean = false) {
    if (!inited || selectedDeviceId == null) {
        return;
    }
    if (emitPluginErrorEvent) {
        emitError(DlnaFailImpl(resolveControlErrCode(errText), errText));
    }
    // The third consecutive failure emits DISCONNECTED. Later failures return early because the
    // cache is already disconnected, so the event fires once per streak. With no cached status,
    // the event has no previous status and the state is UNKNOWN.
    receiverFailureCount += 1;
    if (receiverFailureCount >= 3) {
        val current = receiverStatus;
        val prevStatus = if (current != null) copyReceiverStatus(current) else null;
        if (prevStatus != null && !prevStatus.connected) {
            return;
        }
        val disconnectedStatus = buildDisconnectedStatus(prevStatus);
        receiverStatus = disconnectedStatus;
        resetReconnectConfirmation();
        lastDisconnectedAt = currentTimestamp();
        emitReceiverEvent(buildReceiverEvent("DISCONNECTED", disconnectedStatus, prevStatus, errText));
    }
}

/**
 * Every call in this file passes false, so its failures reach only the failure count, not error
 * listeners. It does not check receiverMonitoring, so results are applied, and may emit events,
 * even with monitoring off.
 */
fun requestReceiverStatusInternal(emitPluginErrorEvent: Boolean = false) {
    if (!inited || selectedDeviceId == null) {
        return;
    }
    HansDlnaBridge.queryReceiverStatusAsync(receiverIncludeVolume, { statusJson ->
        if (!inited) {
            return@queryReceiverStatusAsync;
        }
        val status = parseReceiverStatusJson(statusJson);
        if (status == null) {
            handleReceiverMonitorError("invalid receiver status payload", emitPluginErrorEvent);
            return@queryReceiverStatusAsync;
        }
        applyReceiverStatus(status);
    }, { errorMessage ->
        handleReceiverMonitorError(errorMessage, emitPluginErrorEvent);
    });
}

/**
 * Returns the id that offDlnaListener accepts.
 */
fun onDlnaDeviceFound(callback: (device: DlnaDevice) -> Unit): Number {
    return addDeviceFoundListener(callback);
}

fun onDlnaError(callback: (err: DlnaFail) -> Unit): Number {
    return addErrorListener(callback);
}

fun onDlnaReceiverEvent(callback: (evt: DlnaReceiverEvent) -> Unit): Number {
    return addReceiverEventListener(callback);
}

/*
 * Drives a user profile page: it shows the signed-in user's name, id and VIP state, a tabbed strip
 * of history, saved and purchased posters, a VIP plan sheet, a help sheet and a login sheet. The
 * companion's setup function builds the reactive refs and hands them to the helper functions below
 * as parameters, so all shared state lives in those refs. Any action that needs an account first
 * calls the login check. When the user is signed out, that check records a pending action and
 * opens the login sheet, and continueUserPendingJump replays the action once the sheet reports a
 * login or guest choice. onShow syncs the profile from storage, refreshes it from the server and
 * reloads the current tab. onMounted reads the window size and the agreement flag, then loads the
 * footer and the VIP plans.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.hideTabBar
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.HideTabBarOptions
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import kotlin.reflect.KFunction

/**
 * The header shows this name when no token is stored, and the render function treats a userName
 * equal to it as signed out, so the two uses must stay the same value.
 */
val USER_SIGNED_OUT_NAME = "تېخى كىرمەپسىز"
/**
 * The agreement toggle writes "1" or "0" under this key, and onMounted treats only "1" as agreed.
 */
val USER_AUTH_AGREE_STORAGE_KEY = "kaqmixt_auth_agree_v1"
/**
 * These are the storage keys the login check scans in order; any one holding a usable token counts
 * as logged in.
 */
val USER_AUTH_TOKEN_STORAGE_KEYS = _uA("kaqmixt_token", "token", "access_token", "user_token")
/**
 * The tab numbers equal the positions in USER_MEDIA_TAB_LABELS, because the render loop passes
 * each label's index straight to setMediaTab.
 */
val USER_MEDIA_TAB_HISTORY: Number = 0
val USER_MEDIA_TAB_SAVED: Number = 1
val USER_MEDIA_TAB_PURCHASED: Number = 2
/**
 * This is the order type sent with a plan id when buying VIP.
 */
val USER_VIP_BUY_TYPE = "vip"
/**
 * The layout sizes are in rpx, where 750 rpx spans the window width; the poster row width and the
 * scroll viewport are derived from these three values.
 */
val USER_PAGE_PADDING_RPX: Number = 24
val USER_POSTER_CARD_RPX: Number = 200
val USER_POSTER_GAP_RPX: Number = 20
/**
 * The order must match the USER_MEDIA_TAB_* numbers, since a label's index is used as its tab.
 */
val USER_MEDIA_TAB_LABELS = _uA("كۆرۈش خاتىرىسى", "ساقلانغانلار", "سېتىۋېلىنغانلار")
val USER_TEXT_LOADING = "يۈكلىنىۋاتىدۇ…"
val USER_TEXT_EMPTY = "ھازىرچە مەزمۇن يوق"
val USER_TEXT_LOAD_FAILED = "مەزمۇننى يۈكلىيەلمىدى"
val USER_TEXT_PICK_PLAN = "بوغچا تاللاڭ"
val USER_TEXT_PAY_DONE = "ئەزالىق ئېچىلدى"
val USER_TEXT_NO_DOWNLOAD = "چۈشۈرۈش ئۇلانمىسى يوق"
val USER_TEXT_NO_GIFT = "ھازىرچە سوۋغات يوق"
/**
 * Shown when neither the cache nor a fresh config request yields a help service image.
 */
val USER_TEXT_NO_SERVICE_IMAGE = "\u06be\u0627\u0632\u0649\u0631\u0686\u06d5 QR \u0631\u06d5\u0633\u0649\u0645 \u064a\u0648\u0642"

/**
 * Exposes the shared storage reader under the page's helper naming.
 */
fun gen_safeStorageStr_fn(key: String): String = safeStorageStr(key)

/**
 * Reads an integer field and turns anything unusable into 0. A missing key returns 0, a number is
 * floored (3.7 gives 3), and any other value is parsed from its string form, so "12" gives 12
 * while a non-numeric string gives NaN and then 0.
 */
fun gen_safeObjInt_fn(obj: UTSJSONObject, key: String): Number {
    val raw = obj.get(key) ?: return 0
    // Numbers are floored, so fractional day counts never reach a plan.
    val n = if (raw is Number) Math.floor(raw) else parseInt("" + raw.toString(10))
    return if (isNaN(n)) 0 else n
}

/**
 * Returns true at once when a token is stored. Otherwise it records the requested action, opens
 * the login sheet and returns false, so the caller skips its work and continueUserPendingJump
 * later performs it by that action string.
 */
fun gen_requireUserLogin_fn(hasUserLoggedIn: KFunction<Boolean>, pendingUserPlayerId: Ref<Number>, pendingUserAuthAction: Ref<String>, userAuthSheetVisible: Ref<Boolean>, action: String): Boolean {
    if ((hasUserLoggedIn as () -> Boolean)()) {
        return true
    }
    // Clears any player id left by an earlier poster tap, because only a "player" action should
    // carry one.
    pendingUserPlayerId.value = 0
    pendingUserAuthAction.value = action
    userAuthSheetVisible.value = true
    return false
}

/**
 * The tab is switched before the login check, so the highlight moves even for a signed-out user;
 * rows load, with a visible spinner, only when the check passes.
 */
fun gen_setMediaTab_fn(requireUserLogin: KFunction<Boolean>, mediaTab: Ref<Number>, loadUserMediaByTab: KFunction<Unit>, tab: Number) {
    mediaTab.value = tab
    if ((requireUserLogin as (String) -> Boolean)("media")) {
        (loadUserMediaByTab as (Number, Boolean) -> Unit)(tab, false)
    }
}

/**
 * An out-of-range index is ignored. For example, with 3 plans, index 5 leaves the current
 * selection unchanged.
 */
fun gen_selectVipPlan_fn(currentVipPlans: ComputedRef<UTSArray<VipPlanItem>>, vipPlanIndex: Ref<Number>, index: Number) {
    if (index >= 0 && index < currentVipPlans.value.length) {
        vipPlanIndex.value = index
    }
}

/**
 * An empty cached URL leaves the previous value, so a URL that was once found is not wiped by a
 * later empty cache.
 */
fun gen_syncHelpServiceImageFromCache_fn(helpServiceImageUrl: Ref<String>) {
    val url = getCachedServiceImageUrl()
    if (url.length > 0) {
        helpServiceImageUrl.value = url
    }
}

/**
 * Tries the cached image first and opens the sheet right away if one exists. Otherwise it fetches
 * the system config once, caches it, reads the cache again, and then either opens the sheet or
 * shows a toast.
 */
fun gen_openHelpServiceSheet_fn(syncHelpServiceImageFromCache: KFunction<Unit>, helpServiceImageUrl: Ref<String>, helpServiceSheetVisible: Ref<Boolean>, helpServiceConfigLoading: Ref<Boolean>) {
    val sync = syncHelpServiceImageFromCache as () -> Unit
    sync()
    if (helpServiceImageUrl.value.length > 0) {
        helpServiceSheetVisible.value = true
        return
    }
    // A request is already in flight, and its completion handler will open the sheet, so a second
    // tap must not start another.
    if (helpServiceConfigLoading.value) {
        return
    }
    helpServiceConfigLoading.value = true
    // On a failed request the sheet stays closed and a toast shows the server message, or the
    // generic load error when the message is empty.
    apiSystemsConfig().then(fun(res: HttpResult) {
        if (!res.bizOk) {
            showAppToast(AppToastOptions(if (res.errMsg.length > 0) res.errMsg else USER_TEXT_LOAD_FAILED, "none"))
            return
        }
        // The second sync reads from the cache, so the image can appear only after this call has
        // stored the response.
        cacheSystemConfig(res.apiData)
        sync()
        if (helpServiceImageUrl.value.length > 0) {
            helpServiceSheetVisible.value = true
        } else {
            showAppToast(AppToastOptions(USER_TEXT_NO_SERVICE_IMAGE, "none"))
        }
    }).`finally`(fun() {
        // Runs after success and after failure alike, so a failed request never leaves the loading
        // flag stuck and blocking later taps.
        helpServiceConfigLoading.value = false
    })
}

// Paints the cached footer first, then again once the config has loaded.
fun gen_refreshUserFooterFromConfig_fn(applyUserFooterFields: KFunction<Unit>) {
    val apply = applyUserFooterFields as (UTSJSONObject?) -> Unit
    apply(readWebFooterFields(getCachedSystemConfig()))
    // A null root keeps whatever the cached pass painted.
    ensureSystemConfigLoaded(false).then(fun(root: UTSJSONObject?) {
        if (root != null) {
            apply(readWebFooterFields(root))
        }
    })
}

// As the setting page's persistSettingUserProfile, plus the VIP fields when the object has them.
fun gen_persistUserProfileData_fn(firstNonEmpty: KFunction<String>, safeObjStr: KFunction<String>, data: Any?) {
    // Only JSON objects carry profile fields; null and any other shape leave storage untouched.
    if (data == null || data !is UTSJSONObject) {
        return
    }
    val first = firstNonEmpty as (UTSArray<String>) -> String
    val str = safeObjStr as (UTSJSONObject, String) -> String
    // Storage failures are swallowed, and a throw skips every write after it, so a partial update
    // is possible.
    try {
        // Takes the first non-empty of the three token fields and writes it under three keys that
        // currentAuthToken and the login check also read.
        val token = first(_uA(str(data, "token"), str(data, "access_token"), str(data, "user_token")))
        if (token.length > 0) {
            uni_setStorageSync("kaqmixt_token", token)
            uni_setStorageSync("token", token)
            uni_setStorageSync("access_token", token)
        }
        // Each of these three values picks the first non-empty of its alternative field names, and
        // an empty result leaves the stored value as it was.
        val uid = first(_uA(str(data, "id"), str(data, "uid")))
        val name = first(_uA(str(data, "nickname"), str(data, "name")))
        val avatar = first(_uA(str(data, "headimgurl"), str(data, "avatar"), str(data, "avatar_url")))
        if (uid.length > 0) {
            uni_setStorageSync(STORAGE_USER_ID_KEY, uid)
        }
        if (name.length > 0) {
            uni_setStorageSync(STORAGE_USER_NAME_KEY, name)
        }
        if (avatar.length > 0) {
            uni_setStorageSync(STORAGE_USER_AVATAR_KEY, avatar)
        }
        // The VIP flags are written whenever the key is present, even with an empty value, so a
        // response that clears VIP also clears the stored flag.
        if (data.get("is_vip_time") != null) {
            uni_setStorageSync(STORAGE_USER_VIP_TIME_KEY, str(data, "is_vip_time"))
        }
        if (data.get("is_vip_month") != null) {
            uni_setStorageSync(STORAGE_USER_VIP_MONTH_KEY, str(data, "is_vip_month"))
        }
        // The expiry date is taken from the first non-empty of four field names; when none is
        // filled, the old stored expiry remains.
        val expireAt = first(_uA(str(data, "vip_expire_at"), str(data, "vip_end_at"), str(data, "expire_at"), str(data, "expired_at")))
        if (expireAt.length > 0) {
            uni_setStorageSync(STORAGE_USER_VIP_EXPIRE_AT_KEY, expireAt)
        }
        // The whole object is stored last; syncUserProfileFromStorage falls back to it for any
        // field that has no key of its own.
        uni_setStorageSync(STORAGE_USER_INFO_KEY, JSON.stringify(data))
    } catch (e: Throwable) {}
}

/**
 * With no token it only syncs, which resets the header to signed-out values. With a token it asks
 * the server for a fresh profile, persists it, and syncs in every case.
 */
fun gen_refreshUserProfileIfLoggedIn_fn(currentAuthToken: KFunction<String>, userProfileRefreshing: Ref<Boolean>, persistUserProfileData: KFunction<Unit>, syncUserProfileFromStorage: KFunction<Unit>) {
    val sync = syncUserProfileFromStorage as () -> Unit
    val token = (currentAuthToken as () -> String)()
    if (token.length == 0) {
        sync()
        return
    }
    // Skips overlapping refreshes, since onShow, login continuation and payment can each trigger
    // one.
    if (userProfileRefreshing.value) {
        return
    }
    userProfileRefreshing.value = true
    apiUsersRefresh(token).then(fun(res: HttpResult) {
        if (res.bizOk && res.apiData != null) {
            (persistUserProfileData as (Any?) -> Unit)(res.apiData)
        }
    }).`finally`(fun() {
        // The flag is cleared and the header synced after success and after failure alike, so a
        // failed refresh still shows the last stored profile.
        userProfileRefreshing.value = false
        sync()
    })
}

/**
 * Finds the row array in a response. The data itself is used when it is a non-empty array;
 * otherwise the first non-empty array under list, items, rows or data is used. Null entries are
 * dropped, so an object whose items array is [a, null, b] yields [a, b].
 */
fun gen_resolveUserMediaArray_fn(tryAsArray: KFunction<UTSArray<Any>>, data: Any?): UTSArray<Any> {
    val asArray = tryAsArray as (Any?) -> UTSArray<Any?>
    var rows = asArray(data)
    // Only an object is searched by key; any other non-array input ends with an empty result.
    if (rows.length == 0 && data is UTSJSONObject) {
        for (key in _uA("list", "items", "rows", "data")) {
            rows = asArray(data.get(key))
            if (rows.length > 0) {
                break
            }
        }
    }
    val out = _uA<Any>()
    for (row in rows) {
        if (row != null) {
            out.push(row)
        }
    }
    return out
}

/**
 * Turns raw rows into HistoryItem entries. Non-objects are skipped, the id comes from id, film_id
 * or target_id (an unparsable id becomes 0), and a row is kept if it has a positive id or a cover.
 * For example, film_id "42" with poster "x.jpg" and views "1.2k" gives id 42, cover "x.jpg" and
 * hot "1.2k".
 */
fun gen_parseUserMediaRows_fn(resolveUserMediaArray: KFunction<UTSArray<Any>>, firstNonEmpty: KFunction<String>, safeObjStr: KFunction<String>, data: Any?): UTSArray<HistoryItem> {
    val first = firstNonEmpty as (UTSArray<String>) -> String
    val str = safeObjStr as (UTSJSONObject, String) -> String
    val out = _uA<HistoryItem>()
    for (row in (resolveUserMediaArray as (Any?) -> UTSArray<Any>)(data)) {
        if (row !is UTSJSONObject) {
            continue
        }
        val parsedId = parseInt(first(_uA(str(row, "id"), str(row, "film_id"), str(row, "target_id"))))
        val id: Number = if (isNaN(parsedId)) 0 else parsedId
        val cover = first(_uA(str(row, "cover"), str(row, "poster"), str(row, "img")))
        // A row with a cover but no id is still listed; tapping it passes id 0 to the film page.
        if (id <= 0 && cover.length == 0) {
            continue
        }
        out.push(HistoryItem(id = id, cover = cover, title = first(_uA(str(row, "name"), str(row, "title"))), hot = first(_uA(str(row, "hot"), str(row, "views"), str(row, "tag_name"))), filmType = parseFilmTypeFromJson(row)))
    }
    return out
}

/**
 * Reads VIP plans from an array, or from an object's list field, or from its data field when list
 * is absent. A list that exists but is not an array yields no plans, because the data field is
 * consulted only when list is missing.
 */
fun gen_parseVipPlans_fn(safeObjStr: KFunction<String>, safeObjInt: KFunction<Number>, data: Any?): UTSArray<VipPlanItem> {
    val str = safeObjStr as (UTSJSONObject, String) -> String
    val int = safeObjInt as (UTSJSONObject, String) -> Number
    var rows: Any? = data
    if (data is UTSJSONObject) {
        rows = data.get("list") ?: data.get("data")
    }
    val out = _uA<VipPlanItem>()
    if (rows !is UTSArray<*>) {
        return out
    }
    for (row in rows) {
        if (row !is UTSJSONObject) {
            continue
        }
        val id = str(row, "id")
        // Plans are keyed by id in the render loop and bought by id, so a row without one cannot
        // be used.
        if (id.length == 0) {
            continue
        }
        // days goes through the integer reader, so a missing or bad value shows as 0.
        out.push(VipPlanItem(id = id, name = firstNonEmpty(_uA(str(row, "name"), str(row, "title"))), days = int(row, "days"), price = str(row, "price"), originalPrice = firstNonEmpty(_uA(str(row, "original_price"), str(row, "old_price"))), desc = firstNonEmpty(_uA(str(row, "desc"), str(row, "description")))))
    }
    return out
}

/**
 * The page component; all of its behavior is set up in the companion's setup function and styles.
 */
open class GenPagesUserUser : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUserUser) -> Any? = fun(__props: GenPagesUserUser): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserUser
            val _cache = __ins.renderCache
            // This fallback is used until onMounted reads the real status bar height.
            val statusBarHeight = ref<Number>(44)
            val avatarSrc = ref("/static/logo.png")
            // The page starts in the signed-out state until the first onShow sync fills in the
            // stored profile.
            val userName = ref(USER_SIGNED_OUT_NAME)
            val userId = ref("0")
            val userVipMonth = ref(false)
            val userVipTime = ref(false)
            val userVipTimeRaw = ref("")
            val userVipExpireAt = ref("")
            val userProfileRefreshing = ref(false)
            val copyrightOwner = ref("")
            val mediaTab = ref<Number>(USER_MEDIA_TAB_HISTORY)
            val mediaTabLoading = ref(false)
            // Each tab keeps its own rows, so switching tabs shows the rows last loaded for that
            // tab while a new load runs.
            val historyItems = ref<UTSArray<HistoryItem>>(UTSArray())
            val savedItems = ref<UTSArray<HistoryItem>>(UTSArray())
            val purchasedItems = ref<UTSArray<HistoryItem>>(UTSArray())
            // This is a fallback width until onMounted measures the window; the poster row width
            // and viewport are computed from it.
            val userWindowWidthPx = ref<Number>(375)
            val userPosterScrollLeft = ref<Number>(0)
            // Chooses the rows of the active tab, and any unknown tab number falls back to
            // history.
            val currentMediaItems = computed(fun(): UTSArray<HistoryItem> {
                if (numberEquals(mediaTab.value, USER_MEDIA_TAB_SAVED)) {
                    return savedItems.value
                }
                if (numberEquals(mediaTab.value, USER_MEDIA_TAB_PURCHASED)) {
                    return purchasedItems.value
                }
                return historyItems.value
            })
            // Converts the row width from rpx to px. At 375 px wide one rpx is 0.5 px, so 4
            // posters give (4 × 220 + 48) × 0.5 = 464 px.
            val userPosterRowWidthPx = computed(fun(): Number {
                val rpx = userWindowWidthPx.value / 750
                return (currentMediaItems.value.length * (USER_POSTER_CARD_RPX + USER_POSTER_GAP_RPX) + USER_PAGE_PADDING_RPX * 2) * rpx
            })
            val vipPlans = ref<UTSArray<VipPlanItem>>(UTSArray())
            // Mirrors vipPlans directly; plan selection and purchase index into this list.
            val currentVipPlans = computed(fun(): UTSArray<VipPlanItem> {
                return vipPlans.value
            })
            val vipPlanIndex = ref<Number>(0)
            val vipPlansLoading = ref(false)
            val vipSheetVisible = ref(false)
            val vipPaying = ref(false)
            val helpServiceSheetVisible = ref(false)
            val helpServiceConfigLoading = ref(false)
            val helpServiceImageUrl = ref("")
            val userAuthSheetVisible = ref(false)
            val userAuthAgree = ref(false)
            // The three pending values describe what to do after login. They are set when the
            // login sheet opens and cleared either by continueUserPendingJump or when the sheet is
            // closed.
            val pendingUserPlayerId = ref<Number>(0)
            val pendingUserFilmType = ref("")
            val pendingUserAuthAction = ref("")

            // Function references are passed on as KFunction values, and each helper casts them
            // back to a concrete function type before calling.
            val safeStorageStr = SafeStorageStr::invoke
            val safeObjStr = SafeObjStr::invoke
            val safeObjInt = SafeObjInt::invoke
            val firstNonEmpty = GenPagesUserUserFirstNonEmptyFunction::invoke
            val asBool = AsBoolFunction::invoke
            val vipTimeActive = VipTimeActive::invoke
            val mediaTypeByTab = MediaTypeByTabFunction::invoke
            val tryAsArray = TryAsArray::invoke as KFunction<UTSArray<Any>>
            // Each helper is created after the helpers it receives, so a new helper must be placed
            // below everything it depends on.
            val currentAuthToken = CurrentAuthTokenFunction(firstNonEmpty, safeStorageStr)
            val hasUserLoggedIn = HasUserLoggedInFunction(USER_AUTH_TOKEN_STORAGE_KEYS)
            val requireUserLogin = RequireUserLogin(hasUserLoggedIn::invoke, pendingUserPlayerId, pendingUserAuthAction, userAuthSheetVisible)
            val syncUserProfileFromStorage = SyncUserProfileFromStorage(currentAuthToken::invoke, avatarSrc, userName, userId, userVipMonth, userVipTime, userVipTimeRaw, userVipExpireAt, safeStorageStr, firstNonEmpty, safeObjStr, asBool, vipTimeActive)
            val persistUserProfileData = PersistUserProfileData(firstNonEmpty, safeObjStr)
            val refreshUserProfileIfLoggedIn = RefreshUserProfileIfLoggedIn(currentAuthToken::invoke, userProfileRefreshing, persistUserProfileData::invoke, syncUserProfileFromStorage::invoke)
            val applyUserFooterFields = ApplyUserFooterFieldsFunction(copyrightOwner)
            val refreshUserFooterFromConfig = RefreshUserFooterFromConfig(applyUserFooterFields::invoke)
            val updateUserWindowWidth = UpdateUserWindowWidth(userWindowWidthPx)
            val userPosterScrollViewportPx = UserPosterScrollViewportPx(userWindowWidthPx)
            val updateUserPosterScrollRight = UpdateUserPosterScrollRight(userPosterScrollViewportPx::invoke, userPosterRowWidthPx, userPosterScrollLeft)
            val assignMediaRowsByTab = AssignMediaRowsByTabFunction(savedItems, updateUserPosterScrollRight::invoke, purchasedItems, historyItems)
            val resolveUserMediaArray = ResolveUserMediaArray(tryAsArray)
            val parseUserMediaRows = ParseUserMediaRows(resolveUserMediaArray::invoke, firstNonEmpty, safeObjStr)
            val loadUserMediaByTab = LoadUserMediaByTabFunction(assignMediaRowsByTab::invoke, mediaTabLoading, mediaTypeByTab, parseUserMediaRows::invoke)
            val setMediaTab = SetMediaTab(requireUserLogin::invoke, mediaTab, loadUserMediaByTab::invoke)
            val onClearHistory = OnClearHistoryFunction(requireUserLogin::invoke, historyItems)
            val onClearSaved = OnClearSavedFunction(requireUserLogin::invoke, savedItems)
            val onClearPurchased = OnClearPurchasedFunction(requireUserLogin::invoke, purchasedItems)
            val onPosterClick = GenPagesUserUserOnPosterClick(hasUserLoggedIn::invoke, pendingUserPlayerId, pendingUserFilmType, pendingUserAuthAction, userAuthSheetVisible)
            val parseVipPlans = ParseVipPlans(safeObjStr, safeObjInt)
            val loadVipPlans = LoadVipPlansFunction(vipPlansLoading, parseVipPlans::invoke, vipPlans, vipPlanIndex)
            val selectVipPlan = SelectVipPlan(currentVipPlans, vipPlanIndex)
            val closeVipSheet = CloseVipSheetFunction(vipSheetVisible)
            val onVip = OnVip(requireUserLogin::invoke, vipSheetVisible)
            val onVipOpenNow = OnVipOpenNow(vipPaying, requireUserLogin::invoke, currentVipPlans, vipPlanIndex, vipSheetVisible, refreshUserProfileIfLoggedIn::invoke)
            val onVipSheetVisibleChange = OnVipSheetVisibleChange(vipSheetVisible)
            val onAgent = OnAgentFunction(requireUserLogin::invoke)
            val syncHelpServiceImageFromCache = SyncHelpServiceImageFromCache(helpServiceImageUrl)
            val openHelpServiceSheet = OpenHelpServiceSheet(syncHelpServiceImageFromCache::invoke, helpServiceImageUrl, helpServiceSheetVisible, helpServiceConfigLoading)
            val onMenuHelp = OnMenuHelp(openHelpServiceSheet::invoke)
            val onHelpServiceSheetVisibleChange = OnHelpServiceSheetVisibleChange(helpServiceSheetVisible)
            val onMenuFeedback = OnMenuFeedback(requireUserLogin::invoke)
            val continueUserPendingJump = ContinueUserPendingJumpFunction(pendingUserPlayerId, pendingUserFilmType, pendingUserAuthAction, userAuthSheetVisible, syncUserProfileFromStorage::invoke, refreshUserProfileIfLoggedIn::invoke, loadUserMediaByTab::invoke, mediaTab, vipSheetVisible)
            val onUserAuthVisibleChange = OnUserAuthVisibleChange(userAuthSheetVisible, pendingUserPlayerId, pendingUserFilmType, pendingUserAuthAction)
            val onUserAuthAgreeChange = OnUserAuthAgreeChange(userAuthAgree, USER_AUTH_AGREE_STORAGE_KEY)
            val onUserWechatLogin = OnUserWechatLogin(continueUserPendingJump::invoke)
            val onUserGuestContinue = OnUserGuestContinue(continueUserPendingJump::invoke)
            // For a signed-in user this does nothing; for a signed-out user it opens the login
            // sheet with the "login" action.
            val onHeaderTap = fun() {
                requireUserLogin("login")
            }
            // Opening the sheet with no plans yet triggers a load; the loading guard stops it from
            // overlapping the load started in onMounted.
            watch(vipSheetVisible, fun(visible: Boolean) {
                if (visible && numberEquals(vipPlans.value.length, 0)) {
                    loadVipPlans()
                }
            })
            // Runs every time the page becomes visible, so changes made on other pages, such as
            // logging in or out, show up on return. The native tab bar is hidden because the page
            // draws its own tab-bar component.
            onShow(fun() {
                hideTabBar(HideTabBarOptions(false))
                syncUserProfileFromStorage()
                refreshUserProfileIfLoggedIn()
                if (hasUserLoggedIn()) {
                    // This reload is silent, so returning to the page shows neither a spinner nor
                    // an error toast.
                    loadUserMediaByTab(mediaTab.value, true)
                }
            })
            // Runs once after the first render, when the window info is available.
            onMounted(fun() {
                statusBarHeight.value = uni_getWindowInfo().statusBarHeight
                updateUserWindowWidth()
                try {
                    val agreeRaw = uni_getStorageSync(USER_AUTH_AGREE_STORAGE_KEY)
                    // Only the exact stored string "1" counts as agreed; a missing value or a read
                    // error means not agreed.
                    userAuthAgree.value = agreeRaw != null && ("" + agreeRaw.toString(10)) == "1"
                } catch (e: Throwable) {
                    userAuthAgree.value = false
                }
                refreshUserFooterFromConfig()
                // Plans are preloaded so that the VIP sheet usually opens with its list already
                // filled.
                loadVipPlans()
            })
            // Rebuilds the tree from the current ref values each time any of them changes.
            return fun(): Any? {
                val _component_b_icon = resolveEasyComponent("b-icon", GenComponentsBIconBIconClass)
                val _component_tip = resolveEasyComponent("tip", GenComponentsTipTipClass)
                val _component_bottom_sheet = resolveEasyComponent("bottom-sheet", GenComponentsBottomSheetBottomSheetClass)
                val _component_tab_bar = resolveEasyComponent("tab-bar", GenComponentsTabBarTabBarClass)
                val _component_wechat_login_sheet = resolveEasyComponent("wechat-login-sheet", GenComponentsWechatLoginSheetWechatLoginSheetClass)
                val _component_app_toast_host = resolveEasyComponent("app-toast-host", GenComponentsAppToastHostAppToastHostClass)
                // The signed-out state is inferred from the displayed name rather than from the
                // token.
                val signedOut = userName.value == USER_SIGNED_OUT_NAME
                // Either the monthly flag or the time-based flag grants the VIP look.
                val isVip = userVipMonth.value || userVipTime.value
                val technical = getTechnicalSupport()
                return _cE("view", _uM("class" to "user-page"), _uA(
                    _cE("view", _uM("class" to "safe-top", "style" to _nS(_uM("height" to (statusBarHeight.value + "px")))), null, 4),
                    _cE("scroll-view", _uM("class" to "user-scroll", "scroll-y" to "true", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "user-header fx-row-rev items-center"), _uA(
                            _cE("image", _uM("class" to "user-avatar", "src" to avatarSrc.value, "mode" to "aspectFill"), null, 8, _uA(
                                "src"
                            )),
                            _cE("view", _uM("class" to "user-meta", "onClick" to onHeaderTap), _uA(
                                _cE("text", _uM("class" to "uyfont user-name"), _tD(userName.value), 1),
                                if (signedOut) {
                                    // Shown in place of the id while signed out.
                                    _cE("text", _uM("key" to 0, "class" to "uyfont user-login-entry"), "ئالدى بىلەن كىرىڭ")
                                } else {
                                    // The id line shows the stored user id, or "0" when none is
                                    // stored.
                                    _cE("text", _uM("key" to 1, "class" to "user-id"), "ID: " + userId.value, 1)
                                },
                                if (isVip) {
                                    // The expiry text is shown as stored, so it may be empty or a
                                    // raw timestamp.
                                    _cE("text", _uM("key" to 2, "class" to "user-vip-badge"), _tD("VIP " + userVipExpireAt.value), 1)
                                } else {
                                    // Renders a comment placeholder, so the element slots keep
                                    // their positions when the badge is absent.
                                    _cC("v-if", true)
                                }
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "user-setting", "onClick" to OnSettings), _uA(
                                _cV(_component_b_icon, _uM("code" to "\ue6b1", "color" to "#ffffff", "size" to "40rpx"))
                            ))
                        )),
                        _cE("view", _uM("class" to "user-vip-card", "onClick" to onVip), _uA(
                            _cE("text", _uM("class" to "uyfont user-vip-title"), if (isVip) "VIP ئەزا" else "VIP ئەزا بولۇش")
                        )),
                        _cE("view", _uM("class" to "user-entry-row fx-row-rev"), _uA(
                            _cE("view", _uM("class" to "user-entry", "onClick" to OnVipGift), _uA(
                                _cE("text", _uM("class" to "uyfont user-entry-text"), "سوۋغات")
                            )),
                            _cE("view", _uM("class" to "user-entry", "onClick" to onAgent), _uA(
                                _cE("text", _uM("class" to "uyfont user-entry-text"), "ۋاكالەتچى")
                            ))
                        )),
                        _cE("view", _uM("class" to "user-media"), _uA(
                            _cE("view", _uM("class" to "user-media-tabs fx-row-rev items-center"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(USER_MEDIA_TAB_LABELS, fun(label, __key, __index, _cached): Any {
                                    // The label's index doubles as the tab number, which matches
                                    // the USER_MEDIA_TAB_* constants.
                                    return _cE("view", _uM("key" to __index, "class" to _nC(_uA("user-media-tab", _uM("user-media-tab-active" to numberEquals(mediaTab.value, __index)))), "onClick" to fun() {
                                        setMediaTab(__index)
                                    }), _uA(
                                        _cE("text", _uM("class" to "uyfont user-media-tab-text"), _tD(label), 1)
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                }), 128),
                                _cE("view", _uM("class" to "user-media-clear", "onClick" to if (numberEquals(mediaTab.value, USER_MEDIA_TAB_SAVED)) onClearSaved else if (numberEquals(mediaTab.value, USER_MEDIA_TAB_PURCHASED)) onClearPurchased else onClearHistory), _uA(
                                    _cV(_component_b_icon, _uM("code" to "\ue66b", "color" to "rgba(148, 163, 184, 0.95)", "size" to "30rpx"))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            )),
                            if (mediaTabLoading.value) {
                                // Loading takes priority, so during a visible load the spinner
                                // replaces any rows already shown.
                                _cE("view", _uM("key" to 0, "class" to "user-media-loading"), _uA(
                                    _cE("text", _uM("class" to "uyfont user-media-loading-text"), USER_TEXT_LOADING)
                                ))
                            } else if (numberEquals(currentMediaItems.value.length, 0)) {
                                // An empty list shows the tip only when no load is running.
                                _cV(_component_tip, _uM("key" to 1, "title" to USER_TEXT_EMPTY, "compact" to "true"))
                            } else {
                                // The row is laid out row-reverse, so the first poster sits at the
                                // right end; scroll-left is set to the rightmost offset after each
                                // assignment of rows, which brings the first posters into view.
                                _cE("scroll-view", _uM("key" to 2, "class" to "user-poster-scroll", "scroll-x" to "true", "show-scrollbar" to false, "scroll-left" to userPosterScrollLeft.value), _uA(
                                    _cE("view", _uM("class" to "user-poster-row", "style" to _nS(_uM("minWidth" to (userPosterRowWidthPx.value + "px")))), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(currentMediaItems.value, fun(item, __key, __index, _cached): Any {
                                            // The keys come from positions, so a reload with new
                                            // rows reuses the existing nodes.
                                            return _cE("view", _uM("key" to ("media-" + __index), "class" to "user-poster", "onClick" to fun() {
                                                onPosterClick(item)
                                            }), _uA(
                                                _cE("image", _uM("class" to "user-poster-cover", "src" to item.cover, "mode" to "aspectFill"), null, 8, _uA(
                                                    "src"
                                                )),
                                                _cE("text", _uM("class" to "uyfont user-poster-title"), _tD(item.title), 1),
                                                _cE("text", _uM("class" to "uyfont user-poster-hot"), _tD(item.hot), 1)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        }), 128)
                                    ), 4)
                                ), 8, _uA(
                                    "scroll-left"
                                ))
                            }
                        )),
                        _cE("view", _uM("class" to "user-menu"), _uA(
                            _cE("view", _uM("class" to "user-menu-item", "onClick" to OnMenuDownloads), _uA(
                                _cE("text", _uM("class" to "uyfont user-menu-text"), "ئەپ چۈشۈرۈش")
                            )),
                            _cE("view", _uM("class" to "user-menu-item", "onClick" to onMenuFeedback), _uA(
                                _cE("text", _uM("class" to "uyfont user-menu-text"), "تەكلىپ پىكىر")
                            )),
                            _cE("view", _uM("class" to "user-menu-item", "onClick" to onMenuHelp), _uA(
                                _cE("text", _uM("class" to "uyfont user-menu-text"), "ياردەم ۋە مۇلازىمەت")
                            ))
                        )),
                        _cE("view", _uM("class" to "user-footer"), _uA(
                            _cE("text", _uM("class" to "uyfont user-footer-text"), _tD(copyrightOwner.value), 1),
                            _cE("text", _uM("class" to "uyfont user-footer-text"), _tD(technical), 1)
                        ))
                    )),
                    _cV(_component_bottom_sheet, _uM("visible" to vipSheetVisible.value, "show-header" to false, "onUpdate:visible" to onVipSheetVisibleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The VIP sheet contents are rebuilt on each render of the slot.
                        return _uA(
                            _cE("view", _uM("class" to "user-vip-sheet"), _uA(
                                _cE("view", _uM("class" to "user-vip-sheet-head fx-row-rev items-center justify-between"), _uA(
                                    _cE("text", _uM("class" to "uyfont user-vip-sheet-title"), "VIP ئەزالىق"),
                                    _cE("view", _uM("class" to "user-vip-sheet-close", "onClick" to closeVipSheet), _uA(
                                        _cV(_component_b_icon, _uM("code" to "\ue62d", "color" to "#cbd5e1", "size" to "32rpx"))
                                    ))
                                )),
                                if (vipPlansLoading.value) {
                                    // While plans load, the old plan list still renders below this
                                    // text.
                                    _cE("text", _uM("key" to 0, "class" to "uyfont user-vip-loading"), USER_TEXT_LOADING)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE(Fragment, null, RenderHelpers.renderList(currentVipPlans.value, fun(plan, __key, __index, _cached): Any {
                                    // Each plan is keyed by its id, while selection is tracked by
                                    // position, so a reload that reorders plans can move the
                                    // highlight to a different plan.
                                    return _cE("view", _uM("key" to ("plan-" + plan.id), "class" to _nC(_uA("user-vip-plan", _uM("user-vip-plan-active" to numberEquals(vipPlanIndex.value, __index)))), "onClick" to fun() {
                                        selectVipPlan(__index)
                                    }), _uA(
                                        _cE("text", _uM("class" to "uyfont user-vip-plan-name"), _tD(plan.name), 1),
                                        _cE("text", _uM("class" to "user-vip-plan-price"), _tD(plan.price), 1),
                                        _cE("text", _uM("class" to "user-vip-plan-original"), _tD(plan.originalPrice), 1),
                                        _cE("text", _uM("class" to "uyfont user-vip-plan-days"), _tD(plan.days.toString(10) + " كۈن"), 1),
                                        _cE("text", _uM("class" to "uyfont user-vip-plan-desc"), _tD(plan.desc), 1)
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                }), 128),
                                _cE("view", _uM("class" to _nC(_uA("user-vip-buy", _uM("user-vip-buy-busy" to vipPaying.value))), "onClick" to onVipOpenNow), _uA(
                                    _cE("text", _uM("class" to "uyfont user-vip-buy-text"), if (vipPaying.value) "يوللىنىۋاتىدۇ..." else "دەرھال ئېچىش")
                                ), 2)
                            ))
                        )
                    }), "_" to 1), 8, _uA(
                        "visible"
                    )),
                    _cV(_component_bottom_sheet, _uM("visible" to helpServiceSheetVisible.value, "show-header" to false, "onUpdate:visible" to onHelpServiceSheetVisibleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "user-help-sheet fx fx-col items-center"), _uA(
                                if (helpServiceImageUrl.value.length > 0) {
                                    // The image shows as soon as the URL is known; the text below
                                    // covers both the loading state and the case of no image.
                                    _cE("image", _uM("key" to 0, "class" to "user-help-image", "src" to helpServiceImageUrl.value, "mode" to "aspectFit"), null, 8, _uA(
                                        "src"
                                    ))
                                } else {
                                    _cE("text", _uM("key" to 1, "class" to "uyfont user-help-empty"), if (helpServiceConfigLoading.value) USER_TEXT_LOADING else USER_TEXT_NO_SERVICE_IMAGE)
                                }
                            ))
                        )
                    }), "_" to 1), 8, _uA(
                        "visible"
                    )),
                    _cV(_component_tab_bar, _uM("selected" to 4, "rtl" to true)),
                    _cV(_component_wechat_login_sheet, _uM("visible" to userAuthSheetVisible.value, "agree" to userAuthAgree.value, "onUpdate:visible" to onUserAuthVisibleChange, "onUpdate:agree" to onUserAuthAgreeChange, "onWechatLogin" to onUserWechatLogin, "onGuestContinue" to onUserGuestContinue, "onUserAgreement" to OnUserTapUserAgreement, "onPrivacyPolicy" to OnUserTapPrivacyPolicy), null, 8, _uA(
                        "visible",
                        "agree"
                    )),
                    _cV(_component_app_toast_host)
                ))
            }
        }

        fun `setup$lambda$41$gen_applyUserFooterFields_fn`(copyrightOwner: Ref<String>, json: UTSJSONObject?) {
            val copyright = json?.getString("copyright")?.trim() ?: return
            if (copyright.length > 0) {
                copyrightOwner.value = copyright
            }
        }

        /**
         * Delegates to the shared flag reader, which also reads the monthly VIP value.
         */
        fun `setup$lambda$41$gen_asBool_fn`(value: Any?): Boolean {
            return isTruthyFlag(value)
        }

        /**
         * Stores the rows on the ref of the given tab and then recomputes the poster scroll. An
         * unknown tab changes nothing and skips the scroll update. The scroll width is taken from
         * the tab currently shown, which may differ from the tab that was loaded.
         */
        fun `setup$lambda$41$gen_assignMediaRowsByTab_fn`(savedItems: Ref<UTSArray<HistoryItem>>, updateUserPosterScrollRight: KFunction<Unit>, purchasedItems: Ref<UTSArray<HistoryItem>>, historyItems: Ref<UTSArray<HistoryItem>>, tab: Number, rows: UTSArray<HistoryItem>) {
            if (numberEquals(tab, USER_MEDIA_TAB_HISTORY)) {
                historyItems.value = rows
            } else if (numberEquals(tab, USER_MEDIA_TAB_SAVED)) {
                savedItems.value = rows
            } else if (numberEquals(tab, USER_MEDIA_TAB_PURCHASED)) {
                purchasedItems.value = rows
            } else {
                return
            }
            (updateUserPosterScrollRight as () -> Unit)()
        }

        /**
         * Hides the VIP sheet; the visible-change handler keeps the flag in step when the sheet
         * itself closes.
         */
        fun `setup$lambda$41$gen_closeVipSheet_fn`(vipSheetVisible: Ref<Boolean>) {
            vipSheetVisible.value = false
        }

        // The pending action is read before it is cleared; the action strings are the ones
        // requireUserLogin is called with.
        fun `setup$lambda$41$gen_continueUserPendingJump_fn`(pendingUserPlayerId: Ref<Number>, pendingUserFilmType: Ref<String>, pendingUserAuthAction: Ref<String>, userAuthSheetVisible: Ref<Boolean>, syncUserProfileFromStorage: KFunction<Unit>, refreshUserProfileIfLoggedIn: KFunction<Unit>, loadUserMediaByTab: KFunction<Unit>, mediaTab: Ref<Number>, vipSheetVisible: Ref<Boolean>) {
            // The profile is synced and refreshed before dispatching, so any page opened next sees
            // the stored login. The action runs whether or not a token now exists.
            val id = pendingUserPlayerId.value
            val type = pendingUserFilmType.value
            val action = pendingUserAuthAction.value
            pendingUserPlayerId.value = 0
            pendingUserFilmType.value = ""
            pendingUserAuthAction.value = ""
            userAuthSheetVisible.value = false
            (syncUserProfileFromStorage as () -> Unit)()
            (refreshUserProfileIfLoggedIn as () -> Unit)()
            if (action == "player") {
                // A non-positive pending id is sent as 0.
                navigateToFilmPage(if (id > 0) id else 0, type)
            } else if (action == "vip") {
                vipSheetVisible.value = true
            } else if (action == "login" || action == "media" || action == "history" || action == "saved" || action == "purchased") {
                (loadUserMediaByTab as (Number, Boolean) -> Unit)(mediaTab.value, false)
            } else if (action == "agent") {
                // The agent and feedback actions open the same routes their menu handlers use
                // after login passes.
                navigateToRoute("agent")
            } else if (action == "feedback") {
                navigateToRoute("suggest")
            }
        }

        /**
         * Reads the same four keys as USER_AUTH_TOKEN_STORAGE_KEYS, in the same order, and returns
         * the first non-empty value, or an empty string when none is set.
         */
        fun `setup$lambda$41$gen_currentAuthToken_fn`(firstNonEmpty: KFunction<String>, safeStorageStr: KFunction<String>): String {
            val read = safeStorageStr as (String) -> String
            return (firstNonEmpty as (UTSArray<String>) -> String)(_uA(read("kaqmixt_token"), read("token"), read("access_token"), read("user_token")))
        }

        fun `setup$lambda$41$gen_firstNonEmpty_fn`(values: UTSArray<String>): String {
            return firstNonEmpty(values)
        }

        /**
         * A key counts only when its trimmed string form is non-empty and is not the literal
         * "null" or "undefined". For example, a value of " undefined " is rejected. A read that
         * throws just moves on to the next key.
         */
        fun `setup$lambda$41$gen_hasUserLoggedIn_fn`(authTokenStorageKeys: UTSArray<String>): Boolean {
            for (key in authTokenStorageKeys) {
                try {
                    val raw = uni_getStorageSync(key) ?: continue
                    val token = ("" + raw.toString(10)).trim()
                    if (token.length > 0 && token != "null" && token != "undefined") {
                        return true
                    }
                } catch (e: Throwable) {}
            }
            return false
        }

        // A silent load shows no spinner and no error toast.
        fun `setup$lambda$41$gen_loadUserMediaByTab_fn`(assignMediaRowsByTab: KFunction<Unit>, mediaTabLoading: Ref<Boolean>, mediaTypeByTab: KFunction<String>, parseUserMediaRows: KFunction<UTSArray<HistoryItem>>, tab: Number, silent: Boolean) {
            // An unknown tab maps to an empty type and returns before any flag is touched.
            val type = (mediaTypeByTab as (Number) -> String)(tab)
            if (type.length == 0) {
                return
            }
            // A visible load turns on the spinner that replaces the poster strip.
            if (!silent) {
                mediaTabLoading.value = true
            }
            // On success the parsed rows replace the tab's rows, even when the list is empty.
            apiUsersWatch(type).then(fun(res: HttpResult) {
                if (res.bizOk) {
                    (assignMediaRowsByTab as (Number, UTSArray<HistoryItem>) -> Unit)(tab, (parseUserMediaRows as (Any?) -> UTSArray<HistoryItem>)(res.apiData))
                } else if (!silent) {
                    // A failed silent load keeps the old rows without a message.
                    showAppToast(AppToastOptions(if (res.errMsg.length > 0) res.errMsg else USER_TEXT_LOAD_FAILED, "none"))
                }
            }).`finally`(fun() {
                // The flag is cleared in both modes, after success or failure.
                mediaTabLoading.value = false
            })
        }

        /**
         * Loads the plan list once at a time. On success it replaces the plans and resets the
         * selection to the first plan when the old index no longer fits; for example, index 2 with
         * 2 new plans becomes 0. On failure the old plans stay.
         */
        fun `setup$lambda$41$gen_loadVipPlans_fn`(vipPlansLoading: Ref<Boolean>, parseVipPlans: KFunction<UTSArray<VipPlanItem>>, vipPlans: Ref<UTSArray<VipPlanItem>>, vipPlanIndex: Ref<Number>) {
            if (vipPlansLoading.value) {
                return
            }
            vipPlansLoading.value = true
            apiPaymentsList().then(fun(res: HttpResult) {
                if (!res.bizOk) {
                    showAppToast(AppToastOptions(if (res.errMsg.length > 0) res.errMsg else USER_TEXT_LOAD_FAILED, "none"))
                    return
                }
                val plans = (parseVipPlans as (Any?) -> UTSArray<VipPlanItem>)(res.apiData)
                vipPlans.value = plans
                if (vipPlanIndex.value >= plans.length) {
                    vipPlanIndex.value = 0
                }
            }).`finally`(fun() {
                vipPlansLoading.value = false
            })
        }

        // The type strings are the users/watch contract of the server.
        fun `setup$lambda$41$gen_mediaTypeByTab_fn`(tab: Number): String {
            // Any tab outside the three constants maps to an empty string, which the loader treats
            // as nothing to load.
            if (numberEquals(tab, USER_MEDIA_TAB_HISTORY)) {
                return "history"
            }
            if (numberEquals(tab, USER_MEDIA_TAB_SAVED)) {
                return "like"
            }
            if (numberEquals(tab, USER_MEDIA_TAB_PURCHASED)) {
                return "buy"
            }
            return ""
        }

        /**
         * Signed-out users are sent through login with the "agent" action, which
         * continueUserPendingJump routes the same way.
         */
        fun `setup$lambda$41$gen_onAgent_fn`(requireUserLogin: KFunction<Boolean>) {
            if ((requireUserLogin as (String) -> Boolean)("agent")) {
                navigateToRoute("agent")
            }
        }

        // Clearing is local only: the project has no clear API.
        fun `setup$lambda$41$gen_onClearHistory_fn`(requireUserLogin: KFunction<Boolean>, historyItems: Ref<UTSArray<HistoryItem>>) {
            // Only the in-memory list is emptied, so the next load from the server brings the rows
            // back.
            if ((requireUserLogin as (String) -> Boolean)("history")) {
                historyItems.value = UTSArray()
            }
        }

        /**
         * As with history, only the local purchased list is emptied.
         */
        fun `setup$lambda$41$gen_onClearPurchased_fn`(requireUserLogin: KFunction<Boolean>, purchasedItems: Ref<UTSArray<HistoryItem>>) {
            if ((requireUserLogin as (String) -> Boolean)("purchased")) {
                purchasedItems.value = UTSArray()
            }
        }

        /**
         * As with history, only the local saved list is emptied.
         */
        fun `setup$lambda$41$gen_onClearSaved_fn`(requireUserLogin: KFunction<Boolean>, savedItems: Ref<UTSArray<HistoryItem>>) {
            if ((requireUserLogin as (String) -> Boolean)("saved")) {
                savedItems.value = UTSArray()
            }
        }

        /**
         * Keeps the ref in step when the sheet closes itself.
         */
        fun `setup$lambda$41$gen_onHelpServiceSheetVisibleChange_fn`(helpServiceSheetVisible: Ref<Boolean>, visible: Boolean) {
            helpServiceSheetVisible.value = visible
        }

        /**
         * Opens the cached app download URL in the in-app webview. The URL is encoded so that its
         * own ? and & characters stay inside the url parameter instead of splitting the webview
         * page's query.
         */
        fun `setup$lambda$41$gen_onMenuDownloads_fn`() {
            val url = getCachedAppDownloadUrl()
            if (url.length == 0) {
                showAppToast(AppToastOptions(USER_TEXT_NO_DOWNLOAD, "none"))
                return
            }
            navigateToWithPresentAnim("/pages/webview/webview?url=" + encodeURIComponent(url))
        }

        /**
         * The pending "feedback" action leads to the same route after login.
         */
        fun `setup$lambda$41$gen_onMenuFeedback_fn`(requireUserLogin: KFunction<Boolean>) {
            if ((requireUserLogin as (String) -> Boolean)("feedback")) {
                navigateToRoute("suggest")
            }
        }

        /**
         * Called from the help menu item; it needs no login.
         */
        fun `setup$lambda$41$gen_onMenuHelp_fn`(openHelpServiceSheet: KFunction<Unit>) {
            (openHelpServiceSheet as () -> Unit)()
        }

        /**
         * A signed-in user goes straight to the film page. Otherwise the film id and type are kept
         * with the "player" action so the film opens after login.
         */
        fun `setup$lambda$41$gen_onPosterClick_fn`(hasUserLoggedIn: KFunction<Boolean>, pendingUserPlayerId: Ref<Number>, pendingUserFilmType: Ref<String>, pendingUserAuthAction: Ref<String>, userAuthSheetVisible: Ref<Boolean>, item: HistoryItem) {
            if ((hasUserLoggedIn as () -> Boolean)()) {
                navigateToFilmPage(item.id, item.filmType)
                return
            }
            pendingUserPlayerId.value = item.id
            pendingUserFilmType.value = item.filmType
            pendingUserAuthAction.value = "player"
            userAuthSheetVisible.value = true
        }

        /**
         * Settings open without a login check.
         */
        fun `setup$lambda$41$gen_onSettings_fn`() {
            navigateToRoute("setting")
        }

        /**
         * The ref is updated before the write, so the toggle changes even when storage fails; the
         * stored value is then missing only until the next toggle.
         */
        fun `setup$lambda$41$gen_onUserAuthAgreeChange_fn`(userAuthAgree: Ref<Boolean>, authAgreeStorageKey: String, agree: Boolean) {
            userAuthAgree.value = agree
            try {
                uni_setStorageSync(authAgreeStorageKey, if (agree) "1" else "0")
            } catch (e: Throwable) {}
        }

        /**
         * Closing the sheet without continuing drops the pending action, so a later login does not
         * replay an old request.
         */
        fun `setup$lambda$41$gen_onUserAuthVisibleChange_fn`(userAuthSheetVisible: Ref<Boolean>, pendingUserPlayerId: Ref<Number>, pendingUserFilmType: Ref<String>, pendingUserAuthAction: Ref<String>, visible: Boolean) {
            userAuthSheetVisible.value = visible
            if (!visible) {
                pendingUserPlayerId.value = 0
                pendingUserFilmType.value = ""
                pendingUserAuthAction.value = ""
            }
        }

        /**
         * The guest choice continues the same way as a login; actions that need a token then run
         * with whatever storage holds.
         */
        fun `setup$lambda$41$gen_onUserGuestContinue_fn`(continueUserPendingJump: KFunction<Unit>) {
            (continueUserPendingJump as () -> Unit)()
        }

        /**
         * Opens the agreement page with the "privacy" document.
         */
        fun `setup$lambda$41$gen_onUserTapPrivacyPolicy_fn`() {
            openAgreementPage("privacy")
        }

        /**
         * Opens the agreement page with the "service" document.
         */
        fun `setup$lambda$41$gen_onUserTapUserAgreement_fn`() {
            openAgreementPage("service")
        }

        /**
         * Runs after the login sheet reports a login; the profile sync inside the continuation
         * picks up the newly stored token.
         */
        fun `setup$lambda$41$gen_onUserWechatLogin_fn`(continueUserPendingJump: KFunction<Unit>) {
            (continueUserPendingJump as () -> Unit)()
        }

        /**
         * Opens the plan sheet only for a signed-in user; the sheet's watcher loads plans when the
         * list is empty.
         */
        fun `setup$lambda$41$gen_onVip_fn`(requireUserLogin: KFunction<Boolean>, vipSheetVisible: Ref<Boolean>) {
            if ((requireUserLogin as (String) -> Boolean)("vip")) {
                vipSheetVisible.value = true
            }
        }

        /**
         * There is no gift flow; the entry only shows a notice.
         */
        fun `setup$lambda$41$gen_onVipGift_fn`() {
            showAppToast(AppToastOptions(USER_TEXT_NO_GIFT, "none"))
        }

        // The payment result decides the toast; the profile is refreshed only after a paid order.
        fun `setup$lambda$41$gen_onVipOpenNow_fn`(vipPaying: Ref<Boolean>, requireUserLogin: KFunction<Boolean>, currentVipPlans: ComputedRef<UTSArray<VipPlanItem>>, vipPlanIndex: Ref<Number>, vipSheetVisible: Ref<Boolean>, refreshUserProfileIfLoggedIn: KFunction<Unit>) {
            // Blocks repeat taps while an order is being created or paid.
            if (vipPaying.value) {
                return
            }
            if (!(requireUserLogin as (String) -> Boolean)("vip")) {
                return
            }
            val plans = currentVipPlans.value
            // Covers an empty plan list as well; with 0 plans any index fails this check.
            if (vipPlanIndex.value < 0 || vipPlanIndex.value >= plans.length) {
                showAppToast(AppToastOptions(USER_TEXT_PICK_PLAN, "none"))
                return
            }
            val plan = plans[vipPlanIndex.value]
            vipPaying.value = true
            // The payment promise is returned from the handler, so the finally block waits for
            // payment to finish and the button stays busy during the payment step.
            apiPaymentsBuy(USER_VIP_BUY_TYPE, plan.id).then(fun(res: HttpResult): UTSPromise<Unit> {
                if (!res.bizOk) {
                    showAppToast(AppToastOptions(if (res.errMsg.length > 0) res.errMsg else USER_TEXT_LOAD_FAILED, "none"))
                    return UTSPromise.resolve(Unit)
                }
                return wechatPayByServerData(res.apiData).then(fun(pay: WechatPayResult) {
                    if (!pay.ok) {
                        showAppToast(AppToastOptions(pay.errMsg, "none"))
                        return
                    }
                    showAppToast(AppToastOptions(USER_TEXT_PAY_DONE, "none"))
                    // The sheet closes only after a successful payment; a failed payment leaves it
                    // open so the user can try again.
                    vipSheetVisible.value = false
                    (refreshUserProfileIfLoggedIn as () -> Unit)()
                })
            }).`finally`(fun() {
                vipPaying.value = false
            })
        }

        fun `setup$lambda$41$gen_onVipSheetVisibleChange_fn`(vipSheetVisible: Ref<Boolean>, visible: Boolean) {
            vipSheetVisible.value = visible
        }

        // Fills blanks in the stored name, avatar and id from the stored user object, as the
        // setting page does, and reads the VIP fields the same way.
        fun gen_syncUserProfileFromStorage_fn(currentAuthToken: KFunction<String>, avatarSrc: Ref<String>, userName: Ref<String>, userId: Ref<String>, userVipMonth: Ref<Boolean>, userVipTime: Ref<Boolean>, userVipTimeRaw: Ref<String>, userVipExpireAt: Ref<String>, safeStorageStr: KFunction<String>, firstNonEmpty: KFunction<String>, safeObjStr: KFunction<String>, asBool: KFunction<Boolean>, vipTimeActive: KFunction<Boolean>) {
            val read = safeStorageStr as (String) -> String
            val first = firstNonEmpty as (UTSArray<String>) -> String
            val str = safeObjStr as (UTSJSONObject, String) -> String
            // With no token every field falls back to the same defaults the refs start with.
            if ((currentAuthToken as () -> String)().length == 0) {
                avatarSrc.value = "/static/logo.png"
                userName.value = USER_SIGNED_OUT_NAME
                userId.value = "0"
                userVipMonth.value = false
                userVipTime.value = false
                userVipTimeRaw.value = ""
                userVipExpireAt.value = ""
                return
            }
            // An empty object keeps every lookup below returning empty strings when nothing is
            // stored or parsing fails.
            var info = UTSJSONObject()
            try {
                val raw = read(STORAGE_USER_INFO_KEY)
                if (raw.length > 0) {
                    // A stored value that does not parse to an object throws here and is ignored.
                    info = JSON.parse(raw) as UTSJSONObject
                }
            } catch (e: Throwable) {}
            // The dedicated storage key wins over the stored user object, and nickname wins over
            // name.
            val nickname = first(_uA(read(STORAGE_USER_NAME_KEY), str(info, "nickname"), str(info, "name")))
            val avatar = first(_uA(read(STORAGE_USER_AVATAR_KEY), str(info, "headimgurl"), str(info, "avatar"), str(info, "avatar_url")))
            val uid = first(_uA(read(STORAGE_USER_ID_KEY), str(info, "id"), str(info, "uid")))
            // A logged-in user without a name gets "K" instead of the signed-out name, so the
            // header does not show the login prompt.
            userName.value = if (nickname.length > 0) nickname else "K"
            avatarSrc.value = if (avatar.length > 0) avatar else "/static/logo.png"
            userId.value = if (uid.length > 0) uid else "0"
            // The raw value is kept for display, and the VIP time flag is derived from it.
            val vipRaw = first(_uA(read(STORAGE_USER_VIP_TIME_KEY), str(info, "is_vip_time")))
            userVipTimeRaw.value = vipRaw
            userVipTime.value = (vipTimeActive as (String) -> Boolean)(vipRaw)
            // The monthly flag comes from storage first, then from the stored user object.
            userVipMonth.value = (asBool as (Any?) -> Boolean)(first(_uA(read(STORAGE_USER_VIP_MONTH_KEY), str(info, "is_vip_month"))))
            userVipExpireAt.value = first(_uA(read(STORAGE_USER_VIP_EXPIRE_AT_KEY), str(info, "vip_expire_at"), str(info, "vip_end_at"), str(info, "expire_at"), str(info, "expired_at")))
        }

        /**
         * Non-arrays become a new empty array, so callers can check length without null checks.
         */
        fun gen_tryAsArray_fn(o: Any?): UTSArray<Any?> {
            return if (o is UTSArray<*>) o as UTSArray<Any?> else UTSArray()
        }

        /**
         * Scrolls to the far right of the row. For example, a 464 px row in a 351 px viewport
         * gives 113; a row narrower than the viewport gives 0.
         */
        fun gen_updateUserPosterScrollRight_fn(userPosterScrollViewportPx: KFunction<Number>, userPosterRowWidthPx: ComputedRef<Number>, userPosterScrollLeft: Ref<Number>) {
            val left = userPosterRowWidthPx.value - (userPosterScrollViewportPx as () -> Number)()
            userPosterScrollLeft.value = if (left > 0) left else 0
        }

        /**
         * A zero or negative width falls back to 375 px.
         */
        fun gen_updateUserWindowWidth_fn(userWindowWidthPx: Ref<Number>) {
            val w = uni_getWindowInfo().windowWidth
            userWindowWidthPx.value = if (w > 0) w else 375
        }

        /**
         * The viewport is the window width minus both side paddings converted to px; at 375 px
         * wide that is 375 − 24 = 351.
         */
        fun gen_userPosterScrollViewportPx_fn(userWindowWidthPx: Ref<Number>): Number {
            return userWindowWidthPx.value - USER_PAGE_PADDING_RPX * 2 * userWindowWidthPx.value / 750
        }

        // "1"/"true"/"yes" and other positive numbers count as VIP, as isUserProfileVip reads the
        // same field; a value from 1e9 up is an expiry time (seconds, or ms from 1e12).
        fun gen_vipTimeActive_fn(p0: String): Boolean {
            // The value is trimmed and lower-cased, so "TRUE" and " yes " both count. "5" is true,
            // while "0", "-3", "" and "abc" are false.
            val raw = p0.trim().toLowerCase()
            if (raw == "1" || raw == "true" || raw == "yes") {
                return true
            }
            val n = parseFloat(raw)
            if (isNaN(n) || n <= 0) {
                return false
            }
            // For example, "1700000000" is below 1e12, so it is read as seconds, multiplied by
            // 1000 and compared with the current time in milliseconds.
            if (n >= 1e9) {
                val ms = if (n < 1e12) n * 1000 else n
                return ms > Date().getTime()
            }
            return true
        }

        /**
         * The component declares no props, emits, injections or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once, on first use, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Builds a new map on every access, so it should be read through the lazy styles
                // value.
                return _uM("user-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "backgroundColor" to "#000000", "height" to "100%")), "safe-top" to _pS(_uM("width" to "100%")), "user-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "paddingLeft" to "24rpx", "paddingRight" to "24rpx")), "user-header" to _pS(_uM("paddingTop" to "24rpx", "paddingBottom" to "24rpx")), "user-avatar" to _pS(_uM("width" to "120rpx", "height" to "120rpx", "borderTopLeftRadius" to "60rpx", "borderTopRightRadius" to "60rpx", "borderBottomRightRadius" to "60rpx", "borderBottomLeftRadius" to "60rpx", "backgroundColor" to "#1c1c24")), "user-meta" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingLeft" to "20rpx", "paddingRight" to "20rpx")), "user-name" to _pS(_uM("fontSize" to "34rpx", "fontWeight" to 700, "color" to "#ffffff", "textAlign" to "right")), "user-id" to _pS(_uM("marginTop" to "8rpx", "fontSize" to "24rpx", "color" to "rgba(148,163,184,0.92)", "textAlign" to "right")), "user-login-entry" to _pS(_uM("marginTop" to "8rpx", "fontSize" to "24rpx", "color" to "#5eead4", "textAlign" to "right")), "user-vip-badge" to _pS(_uM("marginTop" to "8rpx", "fontSize" to "22rpx", "color" to "#f59e0b", "textAlign" to "right")), "user-setting" to _pS(_uM("width" to "68rpx", "height" to "68rpx", "alignItems" to "center", "justifyContent" to "center")), "user-vip-card" to _pS(_uM("height" to "120rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "justifyContent" to "center", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "backgroundImage" to "linear-gradient(to right, #f59e0b, #fb7185)")), "user-vip-title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 700, "color" to "#ffffff", "textAlign" to "right")), "user-entry-row" to _pS(_uM("marginTop" to "20rpx")), "user-entry" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "88rpx", "marginLeft" to "8rpx", "marginRight" to "8rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#14141c")), "user-entry-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff")), "user-media" to _pS(_uM("marginTop" to "24rpx")), "user-media-tabs" to _pS(_uM("height" to "76rpx")), "user-media-tab" to _pS(_uM("paddingLeft" to "22rpx", "paddingRight" to "22rpx", "paddingTop" to "10rpx", "paddingBottom" to "10rpx", "marginLeft" to "12rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#14141c")), "user-media-tab-active" to _pS(_uM("backgroundColor" to "rgba(94,234,212,0.16)")), "user-media-tab-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#e8eaef")), "user-media-clear" to _pS(_uM("marginRight" to "auto", "width" to "60rpx", "height" to "60rpx", "alignItems" to "center", "justifyContent" to "center")), "user-media-loading" to _pS(_uM("paddingTop" to "24rpx", "paddingBottom" to "24rpx", "alignItems" to "center")), "user-media-loading-text" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(255,255,255,0.5)")), "user-poster-scroll" to _pS(_uM("width" to "100%", "flexDirection" to "row")), "user-poster-row" to _pS(_uM("flexDirection" to "row-reverse", "paddingTop" to "16rpx")), "user-poster" to _pS(_uM("width" to "200rpx", "marginLeft" to "20rpx")), "user-poster-cover" to _pS(_uM("width" to "200rpx", "height" to "280rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#14141c")), "user-poster-title" to _pS(_uM("marginTop" to "8rpx", "fontSize" to "24rpx", "color" to "#ffffff", "lines" to 1, "textAlign" to "right")), "user-poster-hot" to _pS(_uM("fontSize" to "22rpx", "color" to "rgba(148,163,184,0.9)", "textAlign" to "right")), "user-menu" to _pS(_uM("marginTop" to "24rpx")), "user-menu-item" to _pS(_uM("height" to "96rpx", "justifyContent" to "center", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "marginBottom" to "10rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundColor" to "#14141c")), "user-menu-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff", "textAlign" to "right")), "user-footer" to _pS(_uM("paddingTop" to "28rpx", "paddingBottom" to "200rpx", "alignItems" to "center")), "user-footer-text" to _pS(_uM("fontSize" to "22rpx", "color" to "rgba(148,163,184,0.8)", "textAlign" to "center")), "user-vip-sheet" to _pS(_uM("width" to "100%", "paddingTop" to "12rpx", "paddingBottom" to "12rpx")), "user-vip-sheet-head" to _pS(_uM("marginBottom" to "18rpx")), "user-vip-sheet-title" to _pS(_uM("fontSize" to "34rpx", "fontWeight" to 700, "color" to "#f8fafc")), "user-vip-sheet-close" to _pS(_uM("width" to "58rpx", "height" to "58rpx", "alignItems" to "center", "justifyContent" to "center")), "user-vip-loading" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(255,255,255,0.5)", "textAlign" to "center")), "user-vip-plan" to _pS(_uM("paddingTop" to "18rpx", "paddingBottom" to "18rpx", "paddingLeft" to "20rpx", "paddingRight" to "20rpx", "marginBottom" to "12rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundColor" to "#14141c")), "user-vip-plan-active" to _pS(_uM("backgroundColor" to "rgba(245,158,11,0.22)")), "user-vip-plan-name" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to 700, "color" to "#ffffff", "textAlign" to "right")), "user-vip-plan-price" to _pS(_uM("fontSize" to "34rpx", "color" to "#f59e0b", "textAlign" to "right")), "user-vip-plan-original" to _pS(_uM("fontSize" to "22rpx", "color" to "rgba(148,163,184,0.8)", "textDecoration" to "line-through", "textAlign" to "right")), "user-vip-plan-days" to _pS(_uM("fontSize" to "22rpx", "color" to "#e2e8f0", "textAlign" to "right")), "user-vip-plan-desc" to _pS(_uM("fontSize" to "22rpx", "color" to "rgba(148,163,184,0.9)", "textAlign" to "right")), "user-vip-buy" to _pS(_uM("marginTop" to "12rpx", "height" to "82rpx", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundImage" to "linear-gradient(to right, #f59e0b, #fb7185)")), "user-vip-buy-busy" to _pS(_uM("opacity" to 0.6)), "user-vip-buy-text" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to 700, "color" to "#ffffff")), "user-help-sheet" to _pS(_uM("width" to "100%", "paddingTop" to "12rpx", "paddingBottom" to "12rpx")), "user-help-image" to _pS(_uM("width" to "360rpx", "height" to "360rpx")), "user-help-empty" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(148,163,184,0.92)")))
            }
    }
}

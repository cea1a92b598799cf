/*
 * Runs the long-film player page: setup creates reactive refs, binds helper function objects over
 * them, registers lifecycle hooks and returns the render function. The companion functions do the
 * work and take the refs they touch as parameters. On load, loadMovieById resets per-film state
 * and calls loadDetails, whose reply goes through applyDetails into loadEpisode, which sets
 * qualities, free flags and videoSrc. The strip and sheet render only a scroll-derived window of
 * chips. Actions that need a login park their target in pending refs until the login sheet
 * answers, and onUnload releases the DLNA listeners and timer.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.hansDlna.DlnaDevice
import uts.sdk.modules.hansDlna.DlnaFail
import uts.sdk.modules.hansDlna.DlnaInitOptions
import uts.sdk.modules.hansDlna.DlnaMedia
import uts.sdk.modules.hansDlna.DlnaPlayOptions
import uts.sdk.modules.hansDlna.DlnaSelectDeviceOptions
import uts.sdk.modules.hansDlna.DlnaStartDiscoveryOptions
import uts.sdk.modules.hansDlna.DlnaStopDiscoveryOptions
import uts.sdk.modules.hansDlna.dlnaInit
import uts.sdk.modules.hansDlna.dlnaPlay
import uts.sdk.modules.hansDlna.dlnaSelectDevice
import uts.sdk.modules.hansDlna.dlnaStartDiscovery
import uts.sdk.modules.hansDlna.dlnaStopDiscovery
import uts.sdk.modules.hansDlna.offDlnaListener
import uts.sdk.modules.hansDlna.onDlnaDeviceFound
import uts.sdk.modules.hansDlna.onDlnaError

/**
 * Passed as the target type to the comment list, comment submit and like requests, so all three
 * address the film whose id is held in pageId.
 */
val PLAYER_FILM_TARGET_TYPE = "film"
/**
 * Passed to apiPaymentsBuy together with the chosen plan's id when a membership is bought from the
 * VIP sheet.
 */
val PLAYER_BUY_VIP_TYPE = "vip"
/**
 * Passed to apiPaymentsBuy together with the active episode id, written out as a decimal string,
 * when a single locked episode is bought from the player.
 */
val PLAYER_BUY_EPISODE_TYPE = "episode"
/**
 * Read in this order by isCurrentUserVip: the first key whose stored value isTruthyFlag accepts
 * makes the user VIP. If none passes, the answer falls back to isUserProfileVip.
 */
val PLAYER_VIP_BOOL_STORAGE_KEYS = _uA("kaqmixt_user_is_vip", "is_vip", "vip", "user_is_vip", "kaqmixt_user_is_vip_time", "is_vip_time")
// Play types served from signed URLs that expire; a stall on them fetches a fresh URL.
val PLAYER_EXPIRING_PLAY_TYPES = _uA("mp4", "m3u8", "hls")
/**
 * Width of one strip chip including its gap: the chip style is 96rpx wide with a 16rpx left
 * margin, 112 in all. The row width, the spacer and both scroll formulas multiply by this value,
 * so the style and this number must change together or centring drifts.
 */
val PLAYER_EP_CHIP_RPX: Number = 112
/**
 * Row height of the all-episodes sheet in rpx. onMounted converts it to px with the window scale,
 * because the sheet spacers and the scroll math work in px.
 */
val PLAYER_SHEET_ROW_RPX: Number = 112
/**
 * Height of the sheet's scroll-view in rpx. It is converted to px on mount and, in
 * openEpisodeSheet, decides how far the list can scroll and where the active row is centred.
 */
val PLAYER_SHEET_SCROLL_RPX: Number = 640
/**
 * Chips per sheet row, so row r holds indices 5r to 5r+4. For example, index 42 sits in row 8.
 */
val PLAYER_SHEET_COLUMNS: Number = 5
/**
 * Extra rows rendered above and below the visible part of the sheet, so a fast scroll shows chips
 * before the next scroll event moves the window.
 */
val PLAYER_SHEET_BUFFER_ROWS: Number = 2
/**
 * Chips that fit across the strip. The strip renders this many plus two buffers on each side, 5 +
 * 2 × 2 = 9 chips at most.
 */
val PLAYER_STRIP_VISIBLE: Number = 5
val PLAYER_STRIP_BUFFER: Number = 2
/**
 * Discovery length in ms. It is given to the plugin as its timeout, and the page sets its own
 * timer of the same length to mark discovery finished and stop it.
 */
val PLAYER_DLNA_DISCOVERY_MS: Number = 15000
/**
 * Labels for the page. Each is used only as shown text or as toast text in the render function and
 * the handlers below.
 */
val PLAYER_TEXT_EPISODES = "قىسىملار"
val PLAYER_TEXT_ALL_EPISODES = "ھەممە قىسىملار"
val PLAYER_TEXT_DETAILS_TAB = "تەپسىلات"
val PLAYER_TEXT_COMMENTS_TAB = "ئىنكاس"
val PLAYER_TEXT_WRITE_COMMENT = "\u0626\u0649\u0646\u0643\u0627\u0633 \u064a\u06d0\u0632\u0649\u0634"
val PLAYER_TEXT_SEND = "يوللاش"
val PLAYER_TEXT_EMPTY_COMMENT = "ئىنكاس يېزىڭ"
/**
 * Toast text when a comment submit fails and the server sends no message of its own.
 */
val PLAYER_TEXT_SEND_FAILED = "يوللاش مەغلۇپ بولدى"
val PLAYER_TEXT_POSTED = "يوللاندى"
val PLAYER_TEXT_SENDING = "يوللىنىۋاتىدۇ..."
val PLAYER_TEXT_FAVORITE = "ساقلاش"
val PLAYER_TEXT_FAVORITE_ON = "ساقلاندى"
val PLAYER_TEXT_FAVORITE_OFF = "ساقلاش بىكار قىلىندى"
val PLAYER_TEXT_SHARE = "ھەمبەھىرلەش"
val PLAYER_TEXT_SHARE_FRIEND = "دوستلارغا"
val PLAYER_TEXT_SHARE_TIMELINE = "دوستلار چەمبىرىكى"
val PLAYER_TEXT_SHARED = "ھەمبەھىرلەندى"
val PLAYER_TEXT_SERVICE = "مۇلازىمەت"
/**
 * Shown by onVipOpenNow when no auth token is stored. That path does not open the login sheet,
 * unlike the single-episode purchase.
 */
val PLAYER_TEXT_LOGIN_FIRST = "ئالدى بىلەن كىرىڭ"
val PLAYER_TEXT_EPISODE_PAID = "قىسىم سېتىۋېلىندى"
/**
 * Toast text when casting is asked for while videoSrc is empty or only whitespace.
 */
val PLAYER_TEXT_NO_VIDEO = "قويۇش ئادرېسى يوق"
val PLAYER_TEXT_CAST_TITLE = "ئېكرانغا تاشلاش"
val PLAYER_TEXT_CAST_REFRESH = "قايتا ئىزدەش"
/**
 * Prefix that is joined directly with the device's friendly name, both in the cast toast and in
 * the status line of the DLNA sheet.
 */
val PLAYER_TEXT_CASTING = "ئېكرانغا تاشلىنىۋاتىدۇ: "
val PLAYER_TEXT_CAST_SEARCHING = "ئۈسكۈنە ئىزدەۋاتىدۇ…"
val PLAYER_TEXT_CAST_NONE = "ئۈسكۈنە تېپىلمىدى"
val PLAYER_TEXT_CAST_FAILED = "ئېكرانغا تاشلاش مەغلۇپ بولدى"

/**
 * Long-film player: b-video on top, then the film's details, the episode strip (a window of chips
 * over the whole list) with an all-episodes sheet, and the recommend / comments tabs; sheets for
 * VIP plans, sharing, customer service, DLNA casting and login.
 */
open class GenPagesPlayerPlayer : Page {
    /**
     * Hands the component instance and renderer straight to Page; all state lives in the closures
     * that setup creates, not in fields of this class.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Holds setup, the helper functions that receive the page's refs as explicit parameters, and
     * the static component options and styles.
     */
    companion object {
        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesPlayerPlayer) -> Any? = fun(__props: GenPagesPlayerPlayer): Any? {
            // getCurrentInstance only returns an instance while a component's setup is running, so
            // the non-null assertion throws if setup is called any other way.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPlayerPlayer
            val _cache = __ins.renderCache
            // A placeholder height in px until onMounted reads the real status bar height from the
            // window info.
            val statusBarHeight = ref<Number>(44)
            // Id of the film on screen; 0 means none yet. loadComments and onFavorite refuse to
            // run at 0 or below. loadComments also compares it with the id it captured, to drop
            // pages for a film that has since been replaced.
            val pageId = ref<Number>(0)
            // True while apiDetails is in flight. The finally step clears it whether the request
            // succeeds or fails.
            val playerLoading = ref(false)
            val filmTitle = ref("")
            val filmDesc = ref("")
            val filmTags = ref<UTSArray<String>>(_uA())
            val posterSrc = ref("")
            val playerLogoUrl = ref("")
            val appDownloadImageUrl = ref("")
            val appDownloadUrl = ref("")
            val favoriteActive = ref(false)
            val favoriteSubmitting = ref(false)
            val commentsCount = ref<Number>(0)
            // 0 shows the recommend grid and 1 shows the comments. Only onSelectCommentsTab sets
            // it to 1, and that call also reloads the comments.
            val infoTab = ref<Number>(0)
            val recommendList = ref<UTSArray<PosterGridThreeItem>>(_uA())
            // Recommend ids in first-seen order without duplicates, as parseRecommend collects
            // them.
            val recommendIds = ref<UTSArray<String>>(_uA())
            val recommendTitle = ref("")
            val episodeItems = ref<UTSArray<EpisodeItem>>(_uA())
            // Numeric form of the active episode's string id, from parseEpisodeIdToInt. 0 means no
            // episode is loaded, and loadEpisode checks it to discard stale replies.
            val activeEpisodeId = ref<Number>(0)
            // One-based episode number as the server numbers it. It is passed to b-video as the
            // current episode, and minus one it gives the slot used for VIP lock checks.
            val activeEpisodeNum = ref<Number>(0)
            val activeEpisodeQualities = ref<UTSArray<EpisodeQualityItem>>(_uA())
            val activeQualityCode = ref("")
            val videoSrc = ref("")
            // Starts as null. Every new command takes the previous seq plus one, so b-video gets a
            // distinct object even when the action and position repeat.
            val videoCommand = ref<PlayerVideoCommand?>(null)
            // Second at which b-video starts the current source. It is set from the server's
            // seek_time on resume, or from the progress at the time of a URL refresh.
            val playbackStartSec = ref<Number>(0)
            // Last whole second reported by b-video. It is sent to the server on hide and unload,
            // and used as the seek target when a stalled URL is refreshed without a position.
            val playbackProgressSec = ref<Number>(0)
            val playerFullscreenActive = ref(false)
            val episodeUrlRefreshing = ref(false)
            // Number of free episodes counted from the start: zero-based indices below it are
            // free, and indices at or above it are locked unless the user is VIP or bought that
            // slot.
            val freeEpisodeLimit = ref<Number>(0)
            val currentEpisodeFreeTimeMin = ref<Number>(0)
            // The three flags are reset to false before each episode request. Known and Ready turn
            // true when the apiEpisodes reply is applied, and b-video receives all three to decide
            // when to enforce the lock.
            val currentEpisodeIsFree = ref(false)
            val currentEpisodeIsFreeKnown = ref(false)
            val currentEpisodeVipLockReady = ref(false)
            // A snapshot of isCurrentUserVip. It is refreshed on load, on show, after the profile
            // refresh and after payments, so lock checks made during rendering do not read storage
            // for every chip.
            val currentUserVipCached = ref(false)
            // Zero-based episode slots bought on this page visit. Each purchase replaces the array
            // with a new one so that the ref change is seen.
            val vipPaidEpisodeSlots = ref<UTSArray<Number>>(_uA())
            val vipActionLoading = ref(false)
            val vipPaying = ref(false)
            val vipPlans = ref<UTSArray<VipPlanItem__1>>(_uA())
            val vipPlanIndex = ref<Number>(0)
            val vipPlansLoading = ref(false)
            val vipSheetVisible = ref(false)
            // Bound to the strip's scroll-left and written only by updateEpScrollLeft, so the
            // strip jumps only when the page itself moves it.
            val epScrollLeft = ref<Number>(0)
            // Index of the first chip rendered in the strip. The spacer before it takes
            // epStripStart × 112rpx, so the chips keep their positions.
            val epStripStart = ref<Number>(0)
            val episodeSheetVisible = ref(false)
            // Bound to the sheet's scroll-top and set once per opening by openEpisodeSheet.
            val episodeSheetScrollTop = ref<Number>(0)
            val episodeSheetHeight = ref<Number>(PLAYER_SHEET_SCROLL_RPX / 2)
            val sheetRowHeight = ref<Number>(PLAYER_SHEET_ROW_RPX / 2)
            // First sheet row rendered. The rows above it are replaced by a spacer of the same
            // total height.
            val sheetStartRow = ref<Number>(0)
            val commentList = ref<UTSArray<PlayerComment>>(_uA())
            val commentListLoading = ref(false)
            val commentModalVisible = ref(false)
            val commentDraft = ref("")
            val commentSubmitting = ref(false)
            val shareSheetVisible = ref(false)
            val shareSubmitting = ref(false)
            val serviceSheetVisible = ref(false)
            val serviceImageUrl = ref("")
            val serviceConfigLoaded = ref(false)
            val serviceConfigLoading = ref(false)
            // State of the login sheet. Force keeps it from being dismissed, and the pending refs
            // record what to resume once the user logs in or continues as a guest.
            val movieAuthSheetVisible = ref(false)
            val movieAuthAgree = ref(false)
            val movieAuthForceRequired = ref(false)
            val pendingMovieId = ref<Number>(0)
            val pendingRecommendFilmType = ref("")
            val pendingCommentAfterAuth = ref(false)
            // State of the cast sheet and cast session. dlnaCastDeviceId marks the active device
            // row, and dlnaCastingActive makes loadEpisode send each newly loaded episode to the
            // receiver.
            val dlnaSheetVisible = ref(false)
            val dlnaDiscovering = ref(false)
            val dlnaDevices = ref<UTSArray<PlayerDlnaDeviceItem>>(_uA())
            val dlnaCastingActive = ref(false)
            val dlnaCastDeviceId = ref("")
            val dlnaCastDeviceName = ref("")
            // Plain holders rather than refs, so writing to them never re-renders. They are
            // captured by the scroll and DLNA helpers that are built below.
            val actualEpScrollLeft = ObjectRef<Number>()
            actualEpScrollLeft.element = 0
            // Pixels per rpx. It starts at 0.5, the value for a 375px-wide window, until onMounted
            // stores windowWidth / 750.
            val epStripScale = ObjectRef<Number>()
            epStripScale.element = 0.5
            // Ids returned when the DLNA listeners are registered. 0 means none is registered, and
            // onVideoCast and onUnload both test for that value.
            val dlnaDeviceFoundListenerId = ObjectRef<Number>()
            dlnaDeviceFoundListenerId.element = 0
            val dlnaErrorListenerId = ObjectRef<Number>()
            dlnaErrorListenerId.element = 0
            // Id of the timer that ends discovery; 0 means none is pending.
            // clearDlnaDiscoveryStopTimer clears the timer and writes 0 back.
            val dlnaDiscoveryStopTimer = ObjectRef<Number?>()
            dlnaDiscoveryStopTimer.element = 0
            // Starts false and is set true only after dlnaInit succeeds. Until then discovery
            // start and stop skip the plugin calls that need an initialized plugin.
            val dlnaInitialized = BooleanRef()
            val sheetColumns = PLAYER_SHEET_COLUMNS
            val sheetBufferRows = PLAYER_SHEET_BUFFER_ROWS
            val stripVisible = PLAYER_STRIP_VISIBLE
            val stripBuffer = PLAYER_STRIP_BUFFER
            // Resolves the active episode's position in episodeItems. It first matches by parsed
            // id, then falls back to activeEpisodeNum - 1, then to 0.
            val currentEpisodeIndex = computed(fun(): Number {
                val items = episodeItems.value
                val found = items.findIndex(fun(item: EpisodeItem): Boolean {
                    return numberEquals(`setup$lambda$104$gen_parseEpisodeIdToInt_fn`(item.id), activeEpisodeId.value)
                })
                if (found >= 0) {
                    return found
                }
                // Used when no item's id matches, for example before the list arrives or when ids
                // differ. activeEpisodeNum 7 on a 10-item list gives 6, and on a 5-item list it
                // falls back to 0.
                val byNum = activeEpisodeNum.value - 1
                return if (byNum >= 0 && byNum < items.length) byNum else 0
            })
            val currentVipPlans = computed(fun(): UTSArray<VipPlanItem__1> {
                return vipPlans.value
            })
            // Width of the full strip row in rpx: 20 episodes × 112 = 2240rpx, which is 1120px at
            // a scale of 0.5.
            val epRowWidthRpx = computed(fun(): Number {
                return episodeItems.value.length * PLAYER_EP_CHIP_RPX
            })
            // Rows the sheet needs for all episodes. 23 episodes give ceil(23 / 5) = 5 rows, and
            // an empty list gives 0.
            val sheetTotalRows = computed(fun(): Number {
                return Math.ceil(episodeItems.value.length / sheetColumns)
            })
            val sheetWindowRows = computed(fun(): Number {
                // Visible rows plus buffers. A 320px sheet with 56px rows gives ceil(320 / 56) =
                // 6, so 6 + 2 × 2 = 10 rows are rendered. A zero row height falls back to 1
                // visible row.
                val visibleRows = if (sheetRowHeight.value > 0) Math.ceil(episodeSheetHeight.value / sheetRowHeight.value) else 1
                return visibleRows + sheetBufferRows * 2
            })

            // Each helper below is a function value built in setup and captured by the later
            // helpers, the hooks and the render closure. Those built from a constructor take the
            // refs they need as constructor arguments.
            val safeStr = GenPagesPlayerPlayerCompanionSetupSafeStr::invoke
            val safeInt = GenPagesPlayerPlayerCompanionSetupSafeInt::invoke
            val safeObjStr = GenPagesPlayerPlayerCompanionSetupSafeObjStr::invoke
            val safeObjInt = GenPagesPlayerPlayerCompanionSetupSafeObjInt::invoke
            val safeServiceObjStr = GenPagesPlayerPlayerCompanionSetupSafeServiceObjStr::invoke
            val safeServiceStorageStr = GenPagesPlayerPlayerCompanionSetupSafeServiceStorageStr::invoke
            val safeStorageStr = GenPagesPlayerPlayerCompanionSetupSafeStorageStr::invoke
            val toBool = GenPagesPlayerPlayerToBool::invoke
            val resolveAnyArray = GenPagesPlayerPlayerCompanionSetupResolveAnyArray::invoke
            val pickFirstString = GenPagesPlayerPlayerSetupPickFirstString::invoke
            val parseEpisodeIdToInt = GenPagesPlayerPlayerSetupParseEpisodeIdToInt::invoke
            val previewPosterImage = GenPagesPlayerPlayerSetupPreviewPosterImage::invoke
            val refreshH5WeappLaunchPath = GenPagesPlayerPlayerCompanionSetupRefreshH5WeappLaunchPath::invoke
            val syncH5WeappLaunchFromDetails = GenPagesPlayerPlayerSyncH5WeappLaunchFromDetails::invoke
            val normalizeH5VideoUrl = NormalizeH5VideoUrlFn::invoke
            val buildQualityLabel = BuildQualityLabelFunction::invoke
            val cleanDlnaDeviceName = CleanDlnaDeviceNameFunction::invoke
            val getEpisodeWaveBarHeight = GetEpisodeWaveBarHeight
            val ensureH5PlayerLoginRequired = EnsureH5PlayerLoginRequired
            // The order of these declarations matters: a helper can only capture values declared
            // above it. For example, hasUserLoggedIn is built from currentAuthToken, and
            // currentAgentId from currentUserId.
            val firstNonEmpty = GenPagesPlayerPlayerFirstNonEmpty(safeStr)::invoke
            val currentAuthToken = GenPagesPlayerPlayerCurrentAuthToken(AUTH_TOKEN_STORAGE_KEYS)::invoke
            val hasUserLoggedIn = GenPagesPlayerPlayerHasUserLoggedIn(currentAuthToken)::invoke
            val currentUserId = CurrentUserId(safeStorageStr, safeStr)::invoke
            val currentAgentId = CurrentAgentId(currentUserId)::invoke
            val buildShareHref = BuildShareHrefFunction(pageId, currentAgentId)::invoke
            val buildH5WechatShareData = BuildH5WechatShareDataFunction(filmTitle, filmDesc, buildShareHref, posterSrc)
            val applyH5PlayerNavbarTitle = ApplyH5PlayerNavbarTitleCallback(filmTitle)::invoke
            val isCurrentUserVip = IsCurrentUserVip(PLAYER_VIP_BOOL_STORAGE_KEYS)::invoke
            val refreshCurrentUserVipCached = GenPagesPlayerPlayerSetupRefreshCurrentUserVipCached(currentUserVipCached, isCurrentUserVip)::invoke
            val isVipLockedEpisode = IsVipLockedEpisode(currentUserVipCached, freeEpisodeLimit, vipPaidEpisodeSlots)::invoke
            val parseEpisodeItems = GenPagesPlayerPlayerSetupParseEpisodeItems(safeStr)::invoke
            val parseEpisodeQualityRows = GenPagesPlayerPlayerSetupParseEpisodeQualityRows(resolveAnyArray, normalizeH5VideoUrl, safeStr, safeInt, buildQualityLabel)::invoke
            val parseRecommend = GenPagesPlayerPlayerSetupParseRecommend(resolveAnyArray, firstNonEmpty, safeStr)::invoke
            val parseVipPlans = GenPagesPlayerPlayerSetupParseVipPlans(resolveAnyArray, safeObjStr, safeObjInt)::invoke
            val parseComments = ParseCommentsFunction(safeStr)::invoke
            val buildFilmTags = BuildFilmTagsFunction(safeStr, firstNonEmpty)::invoke
            val currentEpisodePlayType = CurrentEpisodePlayType(activeQualityCode, activeEpisodeQualities)::invoke
            // The strip window is derived from a scroll offset. updateEpScrollLeft computes that
            // offset from the active index and the scroll handler passes the live one, and both
            // end in setStripWindow.
            val setStripWindow = GenPagesPlayerPlayerSetStripWindow(epRowWidthRpx, epStripScale, stripBuffer, epStripStart, episodeItems, stripVisible)::invoke
            val updateEpScrollLeft = GenPagesPlayerPlayerUpdateEpScrollLeft(currentEpisodeIndex, epStripScale, epRowWidthRpx, epScrollLeft, actualEpScrollLeft, setStripWindow)::invoke
            // The sheet window likewise depends only on the scroll-top in px, the row height and
            // the computed total and window row counts.
            val setSheetWindow = GenPagesPlayerPlayerCompanionSetupSetSheetWindow(sheetRowHeight, sheetBufferRows, sheetStartRow, sheetTotalRows, sheetWindowRows)::invoke
            val onEpisodeStripScroll = GenPagesPlayerPlayerCompanionSetupOnEpisodeStripScroll(actualEpScrollLeft, setStripWindow)
            val onEpisodeSheetScroll = GenPagesPlayerPlayerCompanionSetupOnEpisodeSheetScroll(episodeSheetVisible, setSheetWindow)
            val closeEpisodeSheet = CloseEpisodeSheet(episodeSheetVisible)
            val openEpisodeSheet = OpenEpisodeSheetFunction(sheetTotalRows, sheetRowHeight, episodeSheetHeight, currentEpisodeIndex, sheetColumns, setSheetWindow, episodeSheetScrollTop, episodeSheetVisible)
            // loadEpisode receives every ref it writes. It is shared by applyDetails, episode
            // selection and the purchase flow, so each of those paths ends in the same apiEpisodes
            // handling.
            val loadEpisode = LoadEpisodeFn(currentEpisodeVipLockReady, dlnaCastingActive, dlnaCastDeviceName, activeEpisodeId, currentEpisodeFreeTimeMin, safeInt, currentEpisodeIsFreeKnown, currentEpisodeIsFree, toBool, parseEpisodeQualityRows, activeEpisodeQualities, activeQualityCode, videoSrc, normalizeH5VideoUrl, safeStr, isVipLockedEpisode, activeEpisodeNum)::invoke
            val onEpisodeSelect = GenPagesPlayerPlayerCompanionSetupOnEpisodeSelect(episodeItems, currentEpisodeIsFree, currentEpisodeIsFreeKnown, currentEpisodeVipLockReady, activeEpisodeNum, playbackStartSec, parseEpisodeIdToInt, activeEpisodeId, refreshH5WeappLaunchPath, activeEpisodeQualities, activeQualityCode, loadEpisode, updateEpScrollLeft)
            val onSheetEpisodeSelect = GenPagesPlayerPlayerOnSheetEpisodeSelect(closeEpisodeSheet::invoke, currentEpisodeIndex, onEpisodeSelect::invoke)
            val onVideoSelectEpisode = OnVideoSelectEpisodeFunction(episodeItems, onEpisodeSelect::invoke)
            val applyRecommendFromDetails = ApplyRecommendFromDetailsCallback(recommendList, recommendIds, safeStr, recommendTitle, parseRecommend)::invoke
            // applyDetails is the single place where a details reply becomes page state. It is
            // reused both by the first load and by the reload after a VIP purchase.
            val applyDetails = ApplyDetailsCallback(filmTitle, firstNonEmpty, filmDesc, applyH5PlayerNavbarTitle, filmTags, buildFilmTags, freeEpisodeLimit, safeInt, currentEpisodeFreeTimeMin, currentEpisodeIsFree, currentEpisodeIsFreeKnown, currentEpisodeVipLockReady, safeStr, posterSrc, commentsCount, favoriteActive, toBool, parseEpisodeItems, episodeItems, activeEpisodeNum, activeEpisodeId, parseEpisodeIdToInt, playbackStartSec, loadEpisode, applyRecommendFromDetails, syncH5WeappLaunchFromDetails)::invoke
            val loadDetails = LoadDetailsFn(playerLoading, applyDetails, updateEpScrollLeft)::invoke
            val loadMovieById = LoadMovieByIdFn(pageId, infoTab, commentList, playbackStartSec, loadDetails, updateEpScrollLeft)::invoke
            val openRecommendTarget = OpenRecommendTargetFunction(loadMovieById)::invoke
            val onRecommendClick = GenPagesPlayerPlayerOnRecommendClick(parseEpisodeIdToInt, hasUserLoggedIn, pendingMovieId, pendingRecommendFilmType, movieAuthSheetVisible, openRecommendTarget)
            val continuePendingMovieIfNeeded = ContinuePendingMovieIfNeeded(pendingMovieId, pendingRecommendFilmType, movieAuthForceRequired, movieAuthSheetVisible, openRecommendTarget, loadMovieById)::invoke
            val openCommentModalAfterAuthIfNeeded = OpenCommentModalAfterAuthIfNeededFunction(pendingCommentAfterAuth, hasUserLoggedIn, commentModalVisible)::invoke
            val onMovieAuthVisibleChange = GenPagesPlayerPlayerCompanionSetupOnMovieAuthVisibleChange(movieAuthForceRequired, movieAuthSheetVisible, pendingMovieId, pendingRecommendFilmType, pendingCommentAfterAuth)
            val onMovieAuthAgreeChange = GenPagesPlayerPlayerCompanionSetupOnMovieAuthAgreeChange(movieAuthAgree, STORAGE_LOGIN_AGREE_KEY)
            val onMovieWechatLogin = GenPagesPlayerPlayerCompanionSetupOnMovieWechatLogin(continuePendingMovieIfNeeded, openCommentModalAfterAuthIfNeeded)
            val onMovieGuestContinue = GenPagesPlayerPlayerCompanionSetupOnMovieGuestContinue(continuePendingMovieIfNeeded, pendingCommentAfterAuth)
            val refreshCurrentEpisodeUrl = GenPagesPlayerPlayerSetupRefreshCurrentEpisodeUrl(episodeUrlRefreshing, activeEpisodeId, playbackProgressSec, currentEpisodeFreeTimeMin, safeInt, currentEpisodeIsFreeKnown, currentEpisodeIsFree, toBool, currentEpisodeVipLockReady, parseEpisodeQualityRows, activeEpisodeQualities, activeQualityCode, playbackStartSec, videoSrc, normalizeH5VideoUrl, safeStr, videoCommand)
            val onVideoPlaybackStalled = GenPagesPlayerPlayerOnVideoPlaybackStalled(currentEpisodePlayType, refreshCurrentEpisodeUrl::invoke)
            val onVideoQualityChange = GenPagesPlayerPlayerOnVideoQualityChange(activeQualityCode)
            val onPlaybackProgress = GenPagesPlayerPlayerCompanionSetupOnPlaybackProgress(playbackProgressSec)
            val onPlayerFullscreenChange = GenPagesPlayerPlayerCompanionSetupOnPlayerFullscreenChange(playerFullscreenActive)
            val reportEpisodeSeekTimeOnUnload = GenPagesPlayerPlayerCompanionSetupReportEpisodeSeekTimeOnUnload(activeEpisodeId, playbackProgressSec)::invoke
            val refreshCurrentEpisodeFreeState = GenPagesPlayerPlayerSetupRefreshCurrentEpisodeFreeState(activeEpisodeId, currentEpisodeIsFree, currentEpisodeIsFreeKnown, toBool, currentEpisodeFreeTimeMin, safeInt)::invoke
            val loadVipPlans = LoadVipPlansFn(vipPlansLoading, parseVipPlans, vipPlans, vipPlanIndex)::invoke
            val openVipSheet = OpenVipSheetFunction(vipSheetVisible, vipPlans, loadVipPlans)::invoke
            val closeVipSheet = CloseVipSheet(vipSheetVisible)
            val onVipSheetVisibleChange = OnVipSheetVisibleChangeFunction(vipSheetVisible)
            val selectVipPlan = GenPagesPlayerPlayerCompanionSetupSelectVipPlan(currentVipPlans, vipPlanIndex)::invoke
            val onVipOpenNow = OnVipOpenNowFunction(vipPaying, vipActionLoading, currentVipPlans, vipPlanIndex, AUTH_TOKEN_STORAGE_KEYS, vipSheetVisible, refreshCurrentUserVipCached, loadDetails, pageId)
            val onVideoVipBuyEpisode = OnVideoVipBuyEpisodeFunction(vipPaying, vipActionLoading, movieAuthSheetVisible, activeEpisodeId, refreshCurrentEpisodeFreeState, AUTH_TOKEN_STORAGE_KEYS, activeEpisodeNum, vipPaidEpisodeSlots, refreshCurrentUserVipCached, loadEpisode)
            val onVideoVipLockHit = OnVideoVipLockHitFunction(refreshCurrentEpisodeFreeState, vipActionLoading)
            val onVideoVipOpenMember = OnVideoVipOpenMemberFunction(vipActionLoading, refreshCurrentEpisodeFreeState, openVipSheet, vipPlans, vipPlansLoading)
            val loadComments = LoadCommentsFn(pageId, commentListLoading, commentList, parseComments)::invoke
            val onSelectCommentsTab = GenPagesPlayerPlayerOnSelectCommentsTab(infoTab, loadComments)
            val onWriteComment = OnWriteCommentFunction(hasUserLoggedIn, pendingCommentAfterAuth, movieAuthSheetVisible, commentModalVisible)
            val closeCommentModal = CloseCommentModalCallback(commentModalVisible)
            val onSendComment = GenPagesPlayerPlayerOnSendComment(commentDraft, commentSubmitting, hasUserLoggedIn, pendingCommentAfterAuth, movieAuthSheetVisible, pageId, commentModalVisible, commentsCount, loadComments)
            val onFavorite = GenPagesPlayerPlayerCompanionSetupOnFavorite(favoriteSubmitting, pageId, favoriteActive)
            val onShare = GenPagesPlayerPlayerOnShare(shareSheetVisible)
            val onShareSheetVisibleChange = GenPagesPlayerPlayerOnShareSheetVisibleChange(shareSheetVisible)
            val doWechatShare = DoWechatShare(shareSubmitting, filmTitle, buildShareHref, shareSheetVisible)::invoke
            val onShareToFriend = GenPagesPlayerPlayerOnShareToFriend(doWechatShare)
            val onShareToTimeline = GenPagesPlayerPlayerOnShareToTimeline(doWechatShare)
            val readServiceImageFromStorage = GenPagesPlayerPlayerSetupReadServiceImageFromStorage(safeServiceStorageStr, pickFirstString, safeServiceObjStr)::invoke
            val readPlayerLogoFromStorage = GenPagesPlayerPlayerSetupReadPlayerLogoFromStorage(safeServiceStorageStr, pickFirstString, safeServiceObjStr)::invoke
            val cacheServiceImageFromConfig = CacheServiceImageFromConfigCallback(pickFirstString, safeServiceObjStr, readPlayerLogoFromStorage, playerLogoUrl, appDownloadImageUrl, appDownloadUrl)::invoke
            val loadServiceImageFromConfig = LoadServiceImageFromConfigFn(serviceConfigLoaded, serviceConfigLoading, readServiceImageFromStorage, serviceImageUrl, cacheServiceImageFromConfig, readPlayerLogoFromStorage, playerLogoUrl)::invoke
            val onServeice = GenPagesPlayerPlayerOnServeice(serviceSheetVisible, serviceImageUrl, loadServiceImageFromConfig)
            val onServiceSheetVisibleChange = GenPagesPlayerPlayerOnServiceSheetVisibleChange(serviceSheetVisible)
            val onAppDownloadClick = OnAppDownloadClickFn(appDownloadUrl)
            val clearDlnaDiscoveryStopTimer = ClearDlnaDiscoveryStopTimerCallback(dlnaDiscoveryStopTimer)::invoke
            val startDlnaDiscoveryApp = GenPagesPlayerPlayerStartDlnaDiscoveryApp(dlnaInitialized, clearDlnaDiscoveryStopTimer, dlnaDevices, dlnaDiscovering, dlnaDiscoveryStopTimer)::invoke
            val stopDlnaDiscovery = GenPagesPlayerPlayerStopDlnaDiscovery(dlnaDiscovering, clearDlnaDiscoveryStopTimer, dlnaInitialized)::invoke
            val startDlnaDiscovery = GenPagesPlayerPlayerStartDlnaDiscovery(startDlnaDiscoveryApp)
            val toPlayerDlnaDeviceItem = GenPagesPlayerPlayerToPlayerDlnaDeviceItem(cleanDlnaDeviceName)::invoke
            val upsertDlnaDevice = GenPagesPlayerPlayerUpsertDlnaDevice(toPlayerDlnaDeviceItem, dlnaDevices)::invoke
            val onVideoCast = GenPagesPlayerPlayerOnVideoCast(isCurrentUserVip, vipSheetVisible, videoSrc, dlnaSheetVisible, dlnaDiscovering, dlnaDeviceFoundListenerId, dlnaErrorListenerId, dlnaInitialized, startDlnaDiscoveryApp, upsertDlnaDevice)
            val selectDlnaDevice = GenPagesPlayerPlayerCompanionSetupSelectDlnaDevice(videoSrc, filmTitle, dlnaCastingActive, dlnaCastDeviceId, dlnaCastDeviceName, dlnaSheetVisible, stopDlnaDiscovery, videoCommand)
            val closeDlnaSheet = CloseDlnaSheet(dlnaSheetVisible, stopDlnaDiscovery)
            val onDlnaSheetVisibleChange = OnDlnaSheetVisibleChangeFn(dlnaSheetVisible, stopDlnaDiscovery)
            // Plans are needed whichever way the sheet opens (a paywall button or a non-VIP cast).
            watch(vipSheetVisible, fun(visible: Boolean) {
                // openVipSheet may already have started loading plans. loadVipPlans returns at
                // once while vipPlansLoading is true, so opening the sheet through that path does
                // not send a second request.
                if (visible && numberEquals(vipPlans.value.length, 0)) {
                    loadVipPlans()
                }
            })
            // Runs once when the page opens. A missing or invalid id parses to 0, and
            // loadMovieById then returns without a request, so the page stays empty.
            onLoad(fun(options: OnLoadOptions) {
                val raw = options["id"]
                // The raw option is turned into a string before parsing. For example, "42" gives
                // 42, while "", "0" and "abc" all give 0.
                val id = parseEpisodeIdToInt(if (raw == null) "" else ("" + raw.toString(10)))
                ensureH5PlayerLoginRequired()
                // The first refresh uses whatever is stored now, so locks render at once. The
                // second one, after the server profile is stored, picks up a VIP flag that changed
                // elsewhere.
                refreshCurrentUserVipCached()
                // The chips follow the VIP flag as the refreshed profile stores it.
                refreshStoredUserProfile(currentAuthToken()).then(fun(_r: Unit) {
                    refreshCurrentUserVipCached()
                })
                // Shows any stored service image and logo at once, and starts a single config
                // fetch for this page visit.
                loadServiceImageFromConfig()
                loadMovieById(id)
            })
            onShow(fun() {
                // Each time the page comes back into view, the VIP flag is read again from storage
                // and the profile, so the lock chips follow any change made while the page was
                // hidden.
                refreshCurrentUserVipCached()
            })
            onHide(fun() {
                // Saves the watch position on hide as well as on unload, so a page left in the
                // background still has its progress reported.
                reportEpisodeSeekTimeOnUnload()
            })
            onMounted(fun() {
                // Window metrics exist only after mount, so the scale and the px sizes are
                // corrected here from their 0.5-scale defaults.
                val info = uni_getWindowInfo()
                statusBarHeight.value = info.statusBarHeight
                // 750 rpx span the window width, so a 390px window gives 0.52 px per rpx. Then the
                // row height is 112 × 0.52 = 58.24px and the sheet height is 640 × 0.52 = 332.8px.
                val scale = info.windowWidth / 750
                epStripScale.element = scale
                sheetRowHeight.value = PLAYER_SHEET_ROW_RPX * scale
                episodeSheetHeight.value = PLAYER_SHEET_SCROLL_RPX * scale
                try {
                    // Only a stored "1" counts as agreement. A missing key, "0" or a storage error
                    // leaves the box unticked.
                    val agreeRaw = uni_getStorageSync(STORAGE_LOGIN_AGREE_KEY)
                    movieAuthAgree.value = agreeRaw != null && ("" + agreeRaw.toString(10)) == "1"
                } catch (e: Throwable) {}
                // Runs again after the scale changes, because the centring offset computed before
                // mount used the 0.5 default.
                updateEpScrollLeft()
            })
            onUnload(fun() {
                // Progress is reported first, then discovery is stopped, then each registered DLNA
                // listener is removed by its id, and finally any pending stop timer is cleared. A
                // closure left registered would keep calling into this page's refs.
                reportEpisodeSeekTimeOnUnload()
                stopDlnaDiscovery()
                if (!numberEquals(dlnaDeviceFoundListenerId.element, 0)) {
                    offDlnaListener(dlnaDeviceFoundListenerId.element)
                }
                if (!numberEquals(dlnaErrorListenerId.element, 0)) {
                    offDlnaListener(dlnaErrorListenerId.element)
                }
                clearDlnaDiscoveryStopTimer()
            })
            // Re-runs whenever a ref it reads changes. The windowing bounds are computed at the
            // top so that the strip, the sheet and the chip helper share one snapshot.
            return fun(): Any? {
                val _component_b_video = resolveEasyComponent("b-video", GenComponentsBVideoBVideoClass)
                val _component_b_icon = resolveEasyComponent("b-icon", GenComponentsBIconBIconClass)
                val _component_poster_grid_three = resolveEasyComponent("poster-grid-three", GenComponentsPosterGridThreePosterGridThreeClass)
                val _component_player_comment_list = resolveEasyComponent("player-comment-list", GenComponentsPlayerCommentListPlayerCommentListClass)
                val _component_bottom_sheet = resolveEasyComponent("bottom-sheet", GenComponentsBottomSheetBottomSheetClass)
                val _component_wechat_login_sheet = resolveEasyComponent("wechat-login-sheet", GenComponentsWechatLoginSheetWechatLoginSheetClass)
                val _component_app_toast_host = resolveEasyComponent("app-toast-host", GenComponentsAppToastHostAppToastHostClass)
                // items and activeIndex are read once per render and shared by both chip lists, so
                // the strip and the sheet mark the same chip as active.
                val items = episodeItems.value
                val activeIndex = currentEpisodeIndex.value
                // The strip window end is clamped to the list. For example, start 11 on 20
                // episodes gives min(20, 11 + 9) = 20.
                val stripEnd = Math.min(items.length, epStripStart.value + stripVisible + stripBuffer * 2)
                // The exclusive end row of the sheet window, clamped to the total: start 3 with 10
                // window rows on 20 rows gives 13.
                val sheetEndRow = Math.min(sheetTotalRows.value, sheetStartRow.value + sheetWindowRows.value)
                // Built on every render from the current title, description, href and poster, so
                // the share sheet always reflects the loaded film.
                val shareData = buildH5WechatShareData()
                // Builds one episode chip for either list. cls picks the strip or sheet style and
                // also prefixes the key, so chips with the same episode id in both lists never
                // share a key.
                val chip = fun(index: Number, cls: String, onTap: () -> Unit): Any {
                    val item = items[index]
                    // The active test compares positions, not ids, so it agrees with
                    // currentEpisodeIndex, including its fallback rules.
                    val active = numberEquals(index, activeIndex)
                    return _cE("view", _uM("key" to (cls + "-" + item.id), "class" to _nC(_uA(cls, _uM("player-ep-chip-active" to active))), "onClick" to onTap), _uA(
                        _cE("text", _uM("class" to "player-ep-num"), _tD(item.episode), 1),
                        if (active) {
                            // The active chip shows three wave bars instead of a lock badge. An
                            // active locked episode shows no VIP mark, because this branch is
                            // tested first.
                            _cE("view", _uM("key" to 0, "class" to "player-ep-wave"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(3, fun(_n, bar, _i, _c): Any {
                                    return _cE("view", _uM("key" to bar, "class" to "player-ep-wave-bar", "style" to _nS(_uM("height" to (getEpisodeWaveBarHeight(bar).toString(10) + "rpx")))), null, 4)
                                }), 128)
                            ))
                        } else if (isVipLockedEpisode(index)) {
                            // Shown on an inactive chip whose zero-based index is locked. With
                            // freeEpisodeLimit 3 and no VIP or purchase, episodes 4 and later
                            // carry the badge.
                            _cE("text", _uM("key" to 1, "class" to "player-ep-lock"), "VIP")
                        } else {
                            _cC("v-if", true)
                        }
                    ), 10, _uA("onClick"))
                }
                // The page column runs top to bottom: status-bar spacer, top bar, player,
                // scrolling body, then the sheets, the comment modal, the login sheet and the
                // toast host.
                return _cE("view", _uM("class" to "player-page"), _uA(
                    _cE("view", _uM("class" to "safe-top", "style" to _nS(_uM("height" to (statusBarHeight.value + "px")))), null, 4),
                    if (!playerFullscreenActive.value) {
                        // The top bar and the body are left out entirely while b-video reports
                        // fullscreen, so only the player remains in the column.
                        _cE("view", _uM("key" to 0, "class" to "player-top fx-row-rev items-center"), _uA(
                            _cE("view", _uM("class" to "player-back", "onClick" to OnBackFn), _uA(
                                _cV(_component_b_icon, _uM("code" to "\ue62d", "color" to "#ffffff", "size" to "40rpx"))
                            )),
                            if (playerLogoUrl.value.length > 0) {
                                // The logo appears only once a URL has been found in storage or in
                                // the fetched config.
                                _cE("image", _uM("key" to 0, "class" to "player-logo", "src" to playerLogoUrl.value, "mode" to "aspectFit"), null, 8, _uA("src"))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(_component_b_video, _uM("src" to videoSrc.value, "poster" to posterSrc.value, "title" to filmTitle.value, "startTime" to playbackStartSec.value, "episodes" to items, "currentEpisode" to activeEpisodeNum.value, "qualities" to activeEpisodeQualities.value, "quality" to activeQualityCode.value, "isVip" to currentUserVipCached.value, "freeEpisodeLimit" to freeEpisodeLimit.value, "paidEpisodeSlots" to vipPaidEpisodeSlots.value, "episodeIsFree" to currentEpisodeIsFree.value, "episodeIsFreeKnown" to currentEpisodeIsFreeKnown.value, "vipLockReady" to currentEpisodeVipLockReady.value, "freeTimeMin" to currentEpisodeFreeTimeMin.value, "vipLoading" to vipActionLoading.value, "command" to videoCommand.value, "casting" to dlnaCastingActive.value, "castDeviceName" to dlnaCastDeviceName.value, "onCast" to onVideoCast, "onStalled" to onVideoPlaybackStalled, "onQualityChange" to onVideoQualityChange, "onProgress" to onPlaybackProgress, "onFullscreenChange" to onPlayerFullscreenChange, "onSelectEpisode" to onVideoSelectEpisode, "onVipBuyEpisode" to onVideoVipBuyEpisode, "onVipLockHit" to onVideoVipLockHit, "onVipOpenMember" to onVideoVipOpenMember, "onBack" to OnBackFn), null, 8, _uA("src", "poster", "title", "startTime", "episodes", "currentEpisode", "qualities", "quality", "isVip", "freeEpisodeLimit", "paidEpisodeSlots", "episodeIsFree", "episodeIsFreeKnown", "vipLockReady", "freeTimeMin", "vipLoading", "command", "casting", "castDeviceName")),
                    if (!playerFullscreenActive.value) {
                        // The scrolling body holds everything below the player: details, actions,
                        // the strip, the tabs and the tab content.
                        _cE("scroll-view", _uM("key" to 1, "class" to "player-body", "scroll-y" to "true", "show-scrollbar" to false), _uA(
                            if (playerLoading.value) {
                                _cE("text", _uM("key" to 0, "class" to "uyfont player-loading"), USER_TEXT_LOADING)
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "player-info fx-row-rev"), _uA(
                                _cE("image", _uM("class" to "player-poster", "src" to posterSrc.value, "mode" to "aspectFill", "onClick" to fun() {
                                    // previewPosterImage ignores a blank URL, so tapping before
                                    // the poster loads does nothing.
                                    previewPosterImage(posterSrc.value)
                                }), null, 8, _uA("src", "onClick")),
                                _cE("view", _uM("class" to "player-meta"), _uA(
                                    _cE("text", _uM("class" to "uyfont player-title"), _tD(filmTitle.value), 1),
                                    _cE("view", _uM("class" to "player-tags fx-row-rev"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(filmTags.value, fun(tag, __key, __index, _cached): Any {
                                            return _cE("text", _uM("key" to ("tag-" + __index), "class" to "uyfont player-tag"), _tD(tag), 1)
                                        }), 128)
                                    )),
                                    _cE("text", _uM("class" to "uyfont player-desc"), _tD(filmDesc.value), 1)
                                ))
                            )),
                            _cE("view", _uM("class" to "player-actions fx-row-rev"), _uA(
                                _cE("view", _uM("class" to _nC(_uA("player-action", _uM("player-action-on" to favoriteActive.value))), "onClick" to onFavorite), _uA(
                                    _cE("text", _uM("class" to "uyfont player-action-text"), if (favoriteActive.value) PLAYER_TEXT_FAVORITE_ON else PLAYER_TEXT_FAVORITE)
                                ), 2),
                                _cE("view", _uM("class" to "player-action", "onClick" to onShare), _uA(
                                    _cE("text", _uM("class" to "uyfont player-action-text"), PLAYER_TEXT_SHARE)
                                )),
                                _cE("view", _uM("class" to "player-action", "onClick" to onServeice), _uA(
                                    _cE("text", _uM("class" to "uyfont player-action-text"), PLAYER_TEXT_SERVICE)
                                ))
                            )),
                            if (appDownloadImageUrl.value.length > 0) {
                                // The download banner appears only when the config supplies an
                                // image URL. The tap opens the configured download URL in the
                                // webview page.
                                _cE("image", _uM("key" to 1, "class" to "player-download", "src" to appDownloadImageUrl.value, "mode" to "widthFix", "onClick" to onAppDownloadClick), null, 8, _uA("src"))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "player-ep-head fx-row-rev items-center justify-between"), _uA(
                                _cE("text", _uM("class" to "uyfont player-ep-title"), PLAYER_TEXT_EPISODES),
                                _cE("text", _uM("class" to "uyfont player-ep-all", "onClick" to openEpisodeSheet), PLAYER_TEXT_ALL_EPISODES)
                            )),
                            _cE("scroll-view", _uM("class" to "player-ep-strip", "scroll-x" to "true", "show-scrollbar" to false, "scroll-left" to epScrollLeft.value, "onScroll" to onEpisodeStripScroll), _uA(
                                _cE("view", _uM("class" to "player-ep-row", "style" to _nS(_uM("minWidth" to (epRowWidthRpx.value.toString(10) + "rpx")))), _uA(
                                    _cE("view", _uM("class" to "player-ep-spacer", "style" to _nS(_uM("width" to ((epStripStart.value * PLAYER_EP_CHIP_RPX).toString(10) + "rpx")))), null, 4),
                                    _cE(Fragment, null, RenderHelpers.renderList(items.slice(epStripStart.value, stripEnd), fun(_item, __key, __index, _cached): Any {
                                        // __index counts within the slice, so the start is added
                                        // back to get the position in the full list that
                                        // onEpisodeSelect expects.
                                        val index = epStripStart.value + __index
                                        return chip(index, "player-ep-chip", fun() {
                                            onEpisodeSelect(index)
                                        })
                                    }), 128)
                                ), 4)
                            ), 8, _uA("scroll-left")),
                            _cE("view", _uM("class" to "player-tabs fx-row-rev"), _uA(
                                _cE("view", _uM("class" to _nC(_uA("player-tab", _uM("player-tab-active" to numberEquals(infoTab.value, 0)))), "onClick" to fun() {
                                    // The details tab only switches the view. Recommendations come
                                    // with the details reply, so no request is needed.
                                    infoTab.value = 0
                                }), _uA(
                                    _cE("text", _uM("class" to "uyfont player-tab-text"), PLAYER_TEXT_DETAILS_TAB)
                                ), 10, _uA("onClick")),
                                _cE("view", _uM("class" to _nC(_uA("player-tab", _uM("player-tab-active" to numberEquals(infoTab.value, 1)))), "onClick" to onSelectCommentsTab), _uA(
                                    _cE("text", _uM("class" to "uyfont player-tab-text"), PLAYER_TEXT_COMMENTS_TAB),
                                    _cE("text", _uM("class" to "player-tab-badge"), _tD(commentsCount.value), 1)
                                ), 2)
                            )),
                            if (numberEquals(infoTab.value, 0)) {
                                // The title comes from recommend_title and keeps its previous
                                // value when a reply has none. Tapping a cell goes through the
                                // login check in onRecommendClick.
                                _cE("view", _uM("key" to 2, "class" to "player-recommend"), _uA(
                                    _cE("text", _uM("class" to "uyfont player-section-title"), _tD(recommendTitle.value), 1),
                                    _cV(_component_poster_grid_three, _uM("items" to recommendList.value, "onCellClick" to onRecommendClick), null, 8, _uA("items"))
                                ))
                            } else {
                                _cE("view", _uM("key" to 3, "class" to "player-comments"), _uA(
                                    _cE("view", _uM("class" to "player-comment-write", "onClick" to onWriteComment), _uA(
                                        _cE("text", _uM("class" to "uyfont player-comment-write-text"), PLAYER_TEXT_WRITE_COMMENT)
                                    )),
                                    _cV(_component_player_comment_list, _uM("comments" to commentList.value.map(fun(c: PlayerComment): UTSJSONObject {
                                        return JSON.parse(JSON.stringify(c)) as UTSJSONObject
                                    }), "onWrite" to onWriteComment), null, 8, _uA("comments")),
                                    if (commentListLoading.value) {
                                        _cE("text", _uM("key" to 0, "class" to "uyfont player-loading"), USER_TEXT_LOADING)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(_component_bottom_sheet, _uM("visible" to episodeSheetVisible.value, "title" to PLAYER_TEXT_ALL_EPISODES, "onUpdate:visible" to closeEpisodeSheet), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("scroll-view", _uM("class" to "player-sheet-scroll", "scroll-y" to "true", "scroll-top" to episodeSheetScrollTop.value, "style" to _nS(_uM("height" to (episodeSheetHeight.value.toString(10) + "px"))), "onScroll" to onEpisodeSheetScroll), _uA(
                                _cE("view", _uM("class" to "player-sheet-spacer", "style" to _nS(_uM("height" to ((sheetStartRow.value * sheetRowHeight.value).toString(10) + "px")))), null, 4),
                                _cE(Fragment, null, RenderHelpers.renderList(Math.max(sheetEndRow - sheetStartRow.value, 0), fun(_n, offset, _i, _c): Any {
                                    // offset counts from the window start. Row 3 of a 5-column
                                    // sheet starts at index 15 and slices indices 15 to 19,
                                    // clamped by slice at the end of the list.
                                    val row = sheetStartRow.value + offset
                                    val first = row * sheetColumns
                                    return _cE("view", _uM("key" to ("row-" + row), "class" to "player-sheet-row fx-row-rev", "style" to _nS(_uM("height" to (sheetRowHeight.value.toString(10) + "px")))), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(items.slice(first, first + sheetColumns), fun(_item, __key, __index, _cached): Any {
                                            val index = first + __index
                                            // Sheet taps go through onSheetEpisodeSelect, which
                                            // closes the sheet first, so the sheet also closes
                                            // when the active chip is tapped.
                                            return chip(index, "player-sheet-chip", fun() {
                                                onSheetEpisodeSelect(index)
                                            })
                                        }), 128)
                                    ), 4)
                                }), 128),
                                _cE("view", _uM("class" to "player-sheet-spacer", "style" to _nS(_uM("height" to ((Math.max(sheetTotalRows.value - sheetEndRow, 0) * sheetRowHeight.value).toString(10) + "px")))), null, 4)
                            ), 40, _uA("scroll-top"))
                        )
                    }), "_" to 1), 8, _uA("visible")),
                    if (commentModalVisible.value) {
                        // Tapping the dark mask closes the modal. The panel stops click
                        // propagation, so taps inside the panel never reach the mask.
                        _cE("view", _uM("key" to 2, "class" to "player-comment-mask", "onClick" to closeCommentModal), _uA(
                            _cE("view", _uM("class" to "player-comment-panel", "onClick" to withModifiers(OnCommentSheetShellClickFn, _uA("stop"))), _uA(
                                _cE("textarea", _uM("class" to "uyfont player-comment-input", "value" to commentDraft.value, "placeholder" to PLAYER_TEXT_WRITE_COMMENT, "onInput" to fun(e: UniInputEvent) {
                                    // The draft is updated on every input event and kept after
                                    // closing, so reopening the modal shows the unsent text. It is
                                    // cleared only after a successful send.
                                    commentDraft.value = e.detail.value
                                }), null, 40, _uA("value", "onInput")),
                                _cE("view", _uM("class" to _nC(_uA("player-comment-send", _uM("player-busy" to commentSubmitting.value))), "onClick" to onSendComment), _uA(
                                    _cE("text", _uM("class" to "uyfont player-comment-send-text"), if (commentSubmitting.value) PLAYER_TEXT_SENDING else PLAYER_TEXT_SEND)
                                ), 2)
                            ), 8, _uA("onClick"))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(_component_bottom_sheet, _uM("visible" to shareSheetVisible.value, "title" to PLAYER_TEXT_SHARE, "onUpdate:visible" to onShareSheetVisibleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "player-share-card fx-row-rev"), _uA(
                                _cE("image", _uM("class" to "player-share-poster", "src" to shareData.imgUrl, "mode" to "aspectFill", "onClick" to fun() {
                                    // The share image can be a default when no poster is set, but
                                    // the preview opens posterSrc, which previewPosterImage
                                    // ignores when it is blank.
                                    previewPosterImage(posterSrc.value)
                                }), null, 8, _uA("src", "onClick")),
                                _cE("text", _uM("class" to "uyfont player-share-title"), _tD(shareData.title), 1)
                            )),
                            _cE("view", _uM("class" to _nC(_uA("player-share-row fx-row-rev", _uM("player-busy" to shareSubmitting.value)))), _uA(
                                _cE("view", _uM("class" to "player-share-btn", "onClick" to onShareToFriend), _uA(
                                    _cE("text", _uM("class" to "uyfont player-action-text"), PLAYER_TEXT_SHARE_FRIEND)
                                )),
                                _cE("view", _uM("class" to "player-share-btn", "onClick" to onShareToTimeline), _uA(
                                    _cE("text", _uM("class" to "uyfont player-action-text"), PLAYER_TEXT_SHARE_TIMELINE)
                                ))
                            ), 2)
                        )
                    }), "_" to 1), 8, _uA("visible")),
                    _cV(_component_bottom_sheet, _uM("visible" to serviceSheetVisible.value, "title" to PLAYER_TEXT_SERVICE, "onUpdate:visible" to onServiceSheetVisibleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "player-service fx fx-col items-center"), _uA(
                                if (serviceImageUrl.value.length > 0) {
                                    // With no image, the text reads loading while the config fetch
                                    // runs and otherwise shows the no-image message.
                                    _cE("image", _uM("key" to 0, "class" to "player-service-image", "src" to serviceImageUrl.value, "mode" to "aspectFit"), null, 8, _uA("src"))
                                } else {
                                    _cE("text", _uM("key" to 1, "class" to "uyfont player-loading"), if (serviceConfigLoading.value) USER_TEXT_LOADING else USER_TEXT_NO_SERVICE_IMAGE)
                                }
                            ))
                        )
                    }), "_" to 1), 8, _uA("visible")),
                    _cV(_component_bottom_sheet, _uM("visible" to vipSheetVisible.value, "show-header" to false, "onUpdate:visible" to onVipSheetVisibleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "player-vip-sheet"), _uA(
                                _cE("view", _uM("class" to "player-sheet-head fx-row-rev items-center justify-between"), _uA(
                                    _cE("text", _uM("class" to "uyfont player-sheet-title"), "VIP ئەزالىق"),
                                    _cE("view", _uM("class" to "player-sheet-close", "onClick" to closeVipSheet), _uA(
                                        _cV(_component_b_icon, _uM("code" to "\ue62d", "color" to "#cbd5e1", "size" to "32rpx"))
                                    ))
                                )),
                                if (vipPlansLoading.value) {
                                    _cE("text", _uM("key" to 0, "class" to "uyfont player-loading"), USER_TEXT_LOADING)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE(Fragment, null, RenderHelpers.renderList(currentVipPlans.value, fun(plan, __key, __index, _cached): Any {
                                    return _cE("view", _uM("key" to ("plan-" + plan.id), "class" to _nC(_uA("player-vip-plan", _uM("player-vip-plan-active" to numberEquals(vipPlanIndex.value, __index)))), "onClick" to fun() {
                                        // Plan taps are bounded by selectVipPlan, so an index
                                        // outside the current plans leaves the selection
                                        // unchanged.
                                        selectVipPlan(__index)
                                    }), _uA(
                                        _cE("text", _uM("class" to "uyfont player-vip-plan-name"), _tD(plan.name), 1),
                                        _cE("text", _uM("class" to "player-vip-plan-price"), _tD(plan.price), 1),
                                        _cE("text", _uM("class" to "uyfont player-vip-plan-desc"), _tD(plan.desc), 1)
                                    ), 10, _uA("onClick"))
                                }), 128),
                                _cE("view", _uM("class" to _nC(_uA("player-vip-buy", _uM("player-busy" to vipPaying.value))), "onClick" to onVipOpenNow), _uA(
                                    _cE("text", _uM("class" to "uyfont player-vip-buy-text"), if (vipPaying.value) PLAYER_TEXT_SENDING else "دەرھال ئېچىش")
                                ), 2)
                            ))
                        )
                    }), "_" to 1), 8, _uA("visible")),
                    _cV(_component_bottom_sheet, _uM("visible" to dlnaSheetVisible.value, "show-header" to false, "onUpdate:visible" to onDlnaSheetVisibleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "player-dlna-sheet"), _uA(
                                _cE("view", _uM("class" to "player-sheet-head fx-row-rev items-center justify-between"), _uA(
                                    _cE("text", _uM("class" to "uyfont player-sheet-title"), PLAYER_TEXT_CAST_TITLE),
                                    _cE("text", _uM("class" to "uyfont player-dlna-refresh", "onClick" to startDlnaDiscovery::invoke), PLAYER_TEXT_CAST_REFRESH),
                                    _cE("view", _uM("class" to "player-sheet-close", "onClick" to closeDlnaSheet), _uA(
                                        _cV(_component_b_icon, _uM("code" to "\ue62d", "color" to "#cbd5e1", "size" to "32rpx"))
                                    ))
                                )),
                                if (dlnaCastingActive.value) {
                                    // The device name is taken from the tapped row and shown while
                                    // casting is active.
                                    _cE("text", _uM("key" to 0, "class" to "uyfont player-dlna-status"), _tD(PLAYER_TEXT_CASTING + dlnaCastDeviceName.value), 1)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE(Fragment, null, RenderHelpers.renderList(dlnaDevices.value, fun(device, __key, __index, _cached): Any {
                                    // The active row is matched by device id, so a device found
                                    // again after a refresh stays highlighted.
                                    return _cE("view", _uM("key" to ("dlna-" + device.id), "class" to _nC(_uA("player-dlna-device", _uM("player-dlna-device-active" to (device.id == dlnaCastDeviceId.value)))), "onClick" to fun() {
                                        selectDlnaDevice(device)
                                    }), _uA(
                                        _cE("text", _uM("class" to "uyfont player-dlna-name"), _tD(device.friendlyName), 1),
                                        _cE("text", _uM("class" to "player-dlna-model"), _tD(device.modelName), 1)
                                    ), 10, _uA("onClick"))
                                }), 128),
                                if (dlnaDiscovering.value) {
                                    // While searching, the searching text shows. After discovery
                                    // ends with no devices, the empty text shows instead.
                                    _cE("text", _uM("key" to 1, "class" to "uyfont player-loading"), PLAYER_TEXT_CAST_SEARCHING)
                                } else if (numberEquals(dlnaDevices.value.length, 0)) {
                                    _cE("text", _uM("key" to 2, "class" to "uyfont player-loading"), PLAYER_TEXT_CAST_NONE)
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        )
                    }), "_" to 1), 8, _uA("visible")),
                    _cV(_component_wechat_login_sheet, _uM("visible" to movieAuthSheetVisible.value, "agree" to movieAuthAgree.value, "maskClosable" to !movieAuthForceRequired.value, "showGuestButton" to !movieAuthForceRequired.value, "onUpdate:visible" to onMovieAuthVisibleChange, "onUpdate:agree" to onMovieAuthAgreeChange, "onWechatLogin" to onMovieWechatLogin, "onGuestContinue" to onMovieGuestContinue, "onUserAgreement" to GenPagesPlayerPlayerCompanionSetupOnMovieTapUserAgreement, "onPrivacyPolicy" to GenPagesPlayerPlayerCompanionSetupOnMovieTapPrivacyPolicy), null, 8, _uA("visible", "agree", "maskClosable", "showGuestButton")),
                    _cV(_component_app_toast_host)
                ))
            }
        }

        /**
         * Copies a details reply into the page refs, then picks the episode to play and loads it.
         * Film fields are filled first, each free flag is reset before the episode list is
         * replaced, and only then are the episode, the recommendations and the launch data
         * applied.
         */
        fun `setup$lambda$104$gen_applyDetails_fn`(filmTitle: Ref<String>, firstNonEmpty: KFunction<String>, filmDesc: Ref<String>, applyH5PlayerNavbarTitle: KFunction<Unit>, filmTags: Ref<UTSArray<String>>, buildFilmTags: KFunction<UTSArray<String>>, freeEpisodeLimit: Ref<Number>, safeInt: KFunction<Number>, currentEpisodeFreeTimeMin: Ref<Number>, currentEpisodeIsFree: Ref<Boolean>, currentEpisodeIsFreeKnown: Ref<Boolean>, currentEpisodeVipLockReady: Ref<Boolean>, safeStr: KFunction<String>, posterSrc: Ref<String>, commentsCount: Ref<Number>, favoriteActive: Ref<Boolean>, toBool: KFunction<Boolean>, parseEpisodeItems: KFunction<UTSArray<EpisodeItem>>, episodeItems: Ref<UTSArray<EpisodeItem>>, activeEpisodeNum: Ref<Number>, activeEpisodeId: Ref<Number>, parseEpisodeIdToInt: KFunction<Number>, playbackStartSec: Ref<Number>, loadEpisode: KFunction<Unit>, applyRecommendFromDetails: KFunction<Unit>, syncH5WeappLaunchFromDetails: KFunction<Unit>, details: UTSJSONObject): Unit {
            val first = firstNonEmpty as (UTSJSONObject, UTSArray<String>) -> String
            val int = safeInt as (UTSJSONObject, String) -> Number
            val toId = parseEpisodeIdToInt as (String) -> Number
            // Each field falls back through its keys: name, then title. A missing or blank value
            // gives "".
            filmTitle.value = first(details, _uA("name", "title"))
            filmDesc.value = first(details, _uA("description", "desc"))
            (applyH5PlayerNavbarTitle as () -> Unit)()
            filmTags.value = (buildFilmTags as (UTSJSONObject) -> UTSArray<String>)(details)
            freeEpisodeLimit.value = int(details, "free_episodes")
            currentEpisodeFreeTimeMin.value = int(details, "free_time")
            commentsCount.value = int(details, "comment_count")
            // The poster comes from posterUrlFromApiData, which accepts the whole object or a
            // plain string. An empty result falls back to the raw img field.
            posterSrc.value = GenPagesPlayerPlayerSetupPosterUrlFromApiData(details)
            if (posterSrc.value.length == 0) {
                posterSrc.value = (safeStr as (UTSJSONObject, String) -> String)(details, "img")
            }
            favoriteActive.value = (toBool as (Any?) -> Boolean)(details["is_like"])
            // These flags are cleared before loadEpisode runs, so b-video does not apply a lock
            // decision from the previous episode while the new one loads.
            currentEpisodeIsFree.value = false
            currentEpisodeIsFreeKnown.value = false
            currentEpisodeVipLockReady.value = false
            val items = (parseEpisodeItems as (Any?) -> UTSArray<EpisodeItem>)(details["episodes"])
            episodeItems.value = items
            // A reload of the same film keeps the episode on screen; otherwise the server's last-watched
            // episode resumes at its saved second, or the first plays.
            val lastId = int(details, "last_episode_id")
            // Finds the episode whose parsed id equals id. Ids of 0 or below match nothing, so a
            // first load with activeEpisodeId 0 moves on to the server's last episode.
            val byId = fun(id: Number): EpisodeItem? {
                return if (id > 0) items.find(fun(item: EpisodeItem): Boolean {
                    return numberEquals(toId(item.id), id)
                }) else null
            }
            // A reload keeps the episode on screen; otherwise the last-watched one is used. The
            // start second is kept only when the chosen episode is the last-watched one. For
            // example, a reload on episode 5 with last_episode_id 3 starts at 0, and a fresh open
            // with last_episode_id 3 starts at seek_time.
            var active = byId(activeEpisodeId.value) ?: byId(lastId)
            playbackStartSec.value = if (active != null && numberEquals(toId(active.id), lastId)) int(details, "seek_time") else 0
            // When neither lookup matches, the first episode plays, starting at 0. With an empty
            // list the episode id becomes 0, and loadEpisode returns without a request.
            if (active == null && items.length > 0) {
                active = items[0]
            }
            activeEpisodeNum.value = active?.episode ?: 0
            activeEpisodeId.value = if (active != null) toId(active.id) else 0
            (loadEpisode as (Number) -> Unit)(activeEpisodeId.value)
            (applyRecommendFromDetails as (UTSJSONObject) -> Unit)(details)
            (syncH5WeappLaunchFromDetails as (UTSJSONObject) -> Unit)(details)
        }

        fun `setup$lambda$104$gen_applyH5PlayerNavbarTitle_fn`(filmTitle: Ref<String>): Unit {
            syncH5DocumentTitle()
        }

        /**
         * Replaces the recommend grid with the parsed rows on every details reply. The title only
         * changes when the reply carries a non-blank recommend_title, so a previous title is kept
         * otherwise.
         */
        fun `setup$lambda$104$gen_applyRecommendFromDetails_fn`(recommendList: Ref<UTSArray<PosterGridThreeItem>>, recommendIds: Ref<UTSArray<String>>, safeStr: KFunction<String>, recommendTitle: Ref<String>, parseRecommend: KFunction<RecommendParsed>, details: UTSJSONObject): Unit {
            val parsed = (parseRecommend as (Any?) -> RecommendParsed)(details["recommend"])
            recommendList.value = parsed.items
            recommendIds.value = parsed.ids
            val title = (safeStr as (UTSJSONObject, String) -> String)(details, "recommend_title").trim()
            if (title.length > 0) {
                recommendTitle.value = title
            }
        }

        /**
         * Collects up to the explicit tags, then the year, region, category and tag name. Each
         * value is trimmed, and empty or repeated ones are dropped. For example, tags ["Drama",
         * "2020"] with year "2020" give ["Drama", "2020"], since the year is already present.
         */
        fun `setup$lambda$104$gen_buildFilmTags_fn`(safeStr: KFunction<String>, firstNonEmpty: KFunction<String>, details: UTSJSONObject): UTSArray<String> {
            val str = safeStr as (UTSJSONObject, String) -> String
            val first = firstNonEmpty as (UTSJSONObject, UTSArray<String>) -> String
            val out = _uA<String>()
            val add = fun(text: String) {
                val trimmed = text.trim()
                if (trimmed.length > 0 && !out.includes(trimmed)) {
                    out.push(trimmed)
                }
            }
            val tags = details["tags"]
            // Only string entries of an array are taken, so numbers or objects inside tags are
            // ignored.
            if (tags is UTSArray<*>) {
                for (tag in tags) {
                    if (tag is String) {
                        add(tag)
                    }
                }
            }
            add(str(details, "year"))
            add(first(details, _uA("region_name", "region")))
            add(first(details, _uA("category_name", "type_name")))
            add(first(details, _uA("tag_name", "tag")))
            return out
        }

        /**
         * The share image falls back to the default when no poster is loaded.
         * normalizeH5WechatImage is also given that default.
         */
        fun `setup$lambda$104$gen_buildH5WechatShareData_fn`(filmTitle: Ref<String>, filmDesc: Ref<String>, buildShareHref: KFunction<String>, posterSrc: Ref<String>): H5WechatShareData {
            val img = if (posterSrc.value.length > 0) posterSrc.value else WECHAT_SHARE_DEFAULT_IMAGE_URL
            return H5WechatShareData(title = filmTitle.value, desc = filmDesc.value, link = (buildShareHref as () -> String)(), imgUrl = normalizeH5WechatImage(img, WECHAT_SHARE_DEFAULT_IMAGE_URL))
        }

        /**
         * Chooses the first non-blank of the label and the name, trimmed. When both are blank, it
         * builds a name from the position: index 1 gives "2P".
         */
        fun `setup$lambda$104$gen_buildQualityLabel_fn`(label: String, fallback: String, index: Number): String {
            if (label.trim().length > 0) {
                return label.trim()
            }
            if (fallback.trim().length > 0) {
                return fallback.trim()
            }
            return (index + 1).toString(10) + "P"
        }

        /**
         * Builds the share link from the film id and, when known, the agent id, which is
         * URL-encoded. For example, id 42 and agent 7 give SHARE_PLAYER_WEB_URL +
         * "?id=42&agent=7". Without an agent, only the id is appended.
         */
        fun `setup$lambda$104$gen_buildShareHref_fn`(pageId: Ref<Number>, currentAgentId: KFunction<String>): String {
            var href = SHARE_PLAYER_WEB_URL + "?id=" + pageId.value.toString(10)
            val agent = (currentAgentId as () -> String)()
            if (agent.length > 0) {
                href += "&agent=" + EncodeQueryValue(agent)
            }
            return href
        }

        /**
         * Takes the fetched config, which may nest its values under a web object, stores the
         * service image found, sets the download banner fields and reloads the logo from storage.
         * Values other than an object are ignored.
         */
        fun `setup$lambda$104$gen_cacheServiceImageFromConfig_fn`(pickFirstString: KFunction<String>, safeServiceObjStr: KFunction<String>, readPlayerLogoFromStorage: KFunction<String>, playerLogoUrl: Ref<String>, appDownloadImageUrl: Ref<String>, appDownloadUrl: Ref<String>, config: Any?): Unit {
            if (config !is UTSJSONObject) {
                return
            }
            val pick = pickFirstString as (UTSArray<String>) -> String
            val str = safeServiceObjStr as (UTSJSONObject, String) -> String
            // When there is no nested web object, the config itself is searched under both key
            // spellings, so flat and nested layouts work alike.
            val web = config["web"] as? UTSJSONObject ?: config
            val image = pick(_uA(str(web, "service_image"), str(web, "serviceImage"), str(config, "service_image")))
            // Only a non-empty image is written to storage, so a config without one keeps an image
            // stored earlier.
            if (image.length > 0) {
                uni_setStorageSync(SYSTEM_CONFIG_SERVICE_IMAGE_STORAGE_KEY, image)
            }
            appDownloadImageUrl.value = pick(_uA(str(config, "app_download_image"), str(config, "appDownloadImage"), str(web, "app_download_image"), str(web, "appDownloadImage")))
            appDownloadUrl.value = pick(_uA(str(config, "app_download_url"), str(config, "appDownloadUrl"), str(web, "app_download_url"), str(web, "appDownloadUrl")))
            val logo = (readPlayerLogoFromStorage as () -> String)()
            if (logo.length > 0) {
                playerLogoUrl.value = logo
            }
        }

        /**
         * Gives a readable name for a DLNA device. The friendly name is used with its runs of
         * whitespace collapsed to single spaces. When it is blank, the host of the location URL is
         * used, without its scheme, path or port.
         */
        fun `setup$lambda$104$gen_cleanDlnaDeviceName_fn`(friendly: String, location: String): String {
            val name = friendly.trim().split(Regex("\\s+")).filter { it.length > 0 }.joinToString(" ")
            if (name.length > 0) {
                return name
            }
            var host = location.trim()
            // Each cut is optional: a location without a scheme, path or port passes through
            // unchanged, and an empty location gives "".
            val scheme = host.indexOf("://")
            if (scheme >= 0) {
                host = host.substring(scheme + 3)
            }
            val slash = host.indexOf("/")
            if (slash >= 0) {
                host = host.substring(0, slash)
            }
            val colon = host.indexOf(":")
            return if (colon >= 0) host.substring(0, colon) else host
        }

        /**
         * Cancels a pending discovery stop timer, if any, and marks none pending. A null or 0 id
         * skips clearTimeout.
         */
        fun `setup$lambda$104$gen_clearDlnaDiscoveryStopTimer_fn`(dlnaDiscoveryStopTimer: ObjectRef<Number?>): Unit {
            val timer = dlnaDiscoveryStopTimer.element
            if (timer != null && timer > 0) {
                clearTimeout(timer)
            }
            dlnaDiscoveryStopTimer.element = 0
        }

        fun `setup$lambda$104$gen_closeCommentModal_fn`(commentModalVisible: Ref<Boolean>): Unit {
            commentModalVisible.value = false
        }

        fun `setup$lambda$104$gen_closeDlnaSheet_fn`(dlnaSheetVisible: Ref<Boolean>, stopDlnaDiscovery: KFunction<Unit>): Unit {
            dlnaSheetVisible.value = false
            (stopDlnaDiscovery as () -> Unit)()
        }

        fun `setup$lambda$104$gen_closeEpisodeSheet_fn`(episodeSheetVisible: Ref<Boolean>): Unit {
            episodeSheetVisible.value = false
        }

        fun `setup$lambda$104$gen_closeVipSheet_fn`(vipSheetVisible: Ref<Boolean>): Unit {
            vipSheetVisible.value = false
        }

        /**
         * Called when the login sheet is left through login or guest. It closes the sheet and
         * lifts the force flag, then resumes the recommend tap that was parked. The pending values
         * are read and cleared before the navigation, so a second call finds nothing to resume.
         */
        fun `setup$lambda$104$gen_continuePendingMovieIfNeeded_fn`(pendingMovieId: Ref<Number>, pendingRecommendFilmType: Ref<String>, movieAuthForceRequired: Ref<Boolean>, movieAuthSheetVisible: Ref<Boolean>, openRecommendTarget: KFunction<Unit>, loadMovieById: KFunction<Unit>): Unit {
            movieAuthForceRequired.value = false
            movieAuthSheetVisible.value = false
            val id = pendingMovieId.value
            val type = pendingRecommendFilmType.value
            pendingMovieId.value = 0
            pendingRecommendFilmType.value = ""
            if (id <= 0) {
                return
            }
            // A parked item with a film type goes through openRecommendTarget, which can send
            // short films to their own page. Without a type, the film loads in place.
            if (type.trim().length > 0) {
                (openRecommendTarget as (Number, String) -> Unit)(id, type)
            } else {
                (loadMovieById as (Number) -> Unit)(id)
            }
        }

        /**
         * A stored user id of "0", or a blank one, counts as no agent, so share links then carry
         * no agent parameter.
         */
        fun `setup$lambda$104$gen_currentAgentId_fn`(currentUserId: KFunction<String>): String {
            val id = (currentUserId as () -> String)().trim()
            return if (id.length == 0 || id == "0") "" else id
        }

        /**
         * Returns the first stored token among the keys, in order. The strings "null" and
         * "undefined" count as missing, the same as an empty value. If no key holds a token, the
         * result is "", which callers treat as logged out.
         */
        fun `setup$lambda$104$gen_currentAuthToken_fn`(authTokenStorageKeys: UTSArray<String>): String {
            for (key in authTokenStorageKeys) {
                val token = safeStorageStr(key)
                if (token.length > 0 && token != "null" && token != "undefined") {
                    return token
                }
            }
            return ""
        }

        /**
         * Play type of the selected quality. When the code matches no row, the first row's type is
         * used, and with no rows the result is "", which never counts as an expiring type.
         */
        fun `setup$lambda$104$gen_currentEpisodePlayType_fn`(activeQualityCode: Ref<String>, activeEpisodeQualities: Ref<UTSArray<EpisodeQualityItem>>): String {
            val rows = activeEpisodeQualities.value
            val match = rows.find(fun(row: EpisodeQualityItem): Boolean {
                return row.code == activeQualityCode.value
            })
            if (match != null) {
                return match.playType
            }
            return if (rows.length > 0) rows[0].playType else ""
        }

        /**
         * Prefers the stored user id. Otherwise it parses the stored user info JSON and takes its
         * id or uid. A parse failure or non-object JSON gives "".
         */
        fun `setup$lambda$104$gen_currentUserId_fn`(safeStorageStr: KFunction<String>, safeStr: KFunction<String>): String {
            val read = safeStorageStr as (String) -> String
            val id = read(STORAGE_USER_ID_KEY)
            if (id.length > 0) {
                return id
            }
            try {
                val info = JSON.parse(read(STORAGE_USER_INFO_KEY))
                if (info is UTSJSONObject) {
                    val str = safeStr as (UTSJSONObject, String) -> String
                    return firstNonEmpty(_uA(str(info, "id"), str(info, "uid")))
                }
            } catch (e: Throwable) {}
            return ""
        }

        /**
         * Sends the share for one scene; callers pass 0 for friends and 1 for the timeline.
         * shareSubmitting blocks repeat taps until the promise settles. The sheet closes only on
         * success; on failure the error text is shown and the sheet stays open.
         */
        fun `setup$lambda$104$gen_doWechatShare_fn`(shareSubmitting: Ref<Boolean>, filmTitle: Ref<String>, buildShareHref: KFunction<String>, shareSheetVisible: Ref<Boolean>, scene: Number): Unit {
            if (shareSubmitting.value) {
                return
            }
            shareSubmitting.value = true
            wechatShareWebPage(scene, filmTitle.value, getCachedWebName(), (buildShareHref as () -> String)()).then(fun(res: WechatShareResult) {
                if (res.ok) {
                    shareSheetVisible.value = false
                    showAppToast(AppToastOptions(PLAYER_TEXT_SHARED, "none"))
                } else {
                    showAppToast(AppToastOptions(res.errMsg, "none"))
                }
            }).`finally`(fun() {
                shareSubmitting.value = false
            })
        }

        fun `setup$lambda$104$gen_encodeQueryValue_fn`(value: String): String {
            // Falls back to the raw value when encoding gives null.
            return encodeURIComponent(value) ?: value
        }

        fun `setup$lambda$104$gen_ensureH5PlayerLoginRequired_fn`(): Unit {}

        /**
         * Returns the first value among keys that is non-blank once trimmed. For example, { name:
         * " ", title: "X" } with ["name", "title"] gives "X", and no match gives "".
         */
        fun `setup$lambda$104$gen_firstNonEmpty_fn`(safeStr: KFunction<String>, json: UTSJSONObject, keys: UTSArray<String>): String {
            val str = safeStr as (UTSJSONObject, String) -> String
            for (key in keys) {
                val value = str(json, key).trim()
                if (value.length > 0) {
                    return value
                }
            }
            return ""
        }

        /**
         * Heights in rpx that cycle by bar index modulo 4: index 5 gives 5 % 4 = 1, so 22.
         */
        fun `setup$lambda$104$gen_getEpisodeWaveBarHeight_fn`(index: Number): Number {
            val heights: UTSArray<Number> = _uA(14, 22, 10, 18)
            return heights[index.toInt() % heights.length]
        }

        fun `setup$lambda$104$gen_hasUserLoggedIn_fn`(currentAuthToken: KFunction<String>): Boolean {
            return (currentAuthToken as () -> String)().length > 0
        }

        /**
         * A stored flag wins over the profile: any truthy key returns true, and the profile is
         * checked only when every key fails.
         */
        fun `setup$lambda$104$gen_isCurrentUserVip_fn`(vipBoolStorageKeys: UTSArray<String>): Boolean {
            for (key in vipBoolStorageKeys) {
                if (isTruthyFlag(safeStorageStr(key))) {
                    return true
                }
            }
            return isUserProfileVip()
        }

        /**
         * Takes a zero-based slot. VIP users and purchased slots are never locked; any other slot
         * is locked from freeEpisodeLimit onward. For example, with limit 2, slots 0 and 1 play
         * and slot 2 is locked, and with limit 0 every slot is locked.
         */
        fun `setup$lambda$104$gen_isVipLockedEpisode_fn`(currentUserVipCached: Ref<Boolean>, freeEpisodeLimit: Ref<Number>, vipPaidEpisodeSlots: Ref<UTSArray<Number>>, episodeIndex: Number): Boolean {
            if (currentUserVipCached.value || vipPaidEpisodeSlots.value.includes(episodeIndex)) {
                return false
            }
            return episodeIndex >= freeEpisodeLimit.value
        }

        // Fetches page after page (each shown as it arrives) until the server sends an empty one.
        fun `setup$lambda$104$gen_loadComments_fn`(pageId: Ref<Number>, commentListLoading: Ref<Boolean>, commentList: Ref<UTSArray<PlayerComment>>, parseComments: KFunction<UTSArray<PlayerComment>>): Unit {
            // commentListLoading stays true across all pages of one load, so a call made mid-load,
            // such as the one after a send, returns here.
            if (commentListLoading.value || pageId.value <= 0) {
                return
            }
            commentListLoading.value = true
            val filmId = pageId.value
            // Rows gather across pages, and each page publishes a copy of them, so the list ref
            // changes on every page and renders as it grows.
            val rows = _uA<PlayerComment>()
            fun loadPage(page: Number) {
                apiCommentsList(filmId, PLAYER_FILM_TARGET_TYPE, page).then(fun(res: HttpResult) {
                    // The film changed while this page was in flight. The load ends without
                    // writing, so comments of the old film never reach the new one.
                    if (!numberEquals(pageId.value, filmId)) {
                        commentListLoading.value = false
                        return
                    }
                    if (!res.bizOk) {
                        showAppToast(AppToastOptions(if (res.errMsg.length > 0) res.errMsg else USER_TEXT_LOAD_FAILED, "none"))
                        commentListLoading.value = false
                        return
                    }
                    val list = (parseComments as (Any?) -> UTSArray<PlayerComment>)(res.apiData)
                    list.forEach(fun(c: PlayerComment) {
                        rows.push(c)
                    })
                    commentList.value = rows.slice()
                    // An empty page ends the load. A failed page ends it too, keeping the rows
                    // shown so far.
                    if (numberEquals(list.length, 0)) {
                        commentListLoading.value = false
                        return
                    }
                    loadPage(page + 1)
                })
            }
            loadPage(1)
        }

        /**
         * Fetches the details and applies them, then recentres the strip for the episode list just
         * set. A failed reply only shows a toast, and playerLoading is cleared either way.
         */
        fun `setup$lambda$104$gen_loadDetails_fn`(playerLoading: Ref<Boolean>, applyDetails: KFunction<Unit>, updateEpScrollLeft: KFunction<Unit>, id: Number): Unit {
            playerLoading.value = true
            apiDetails(id).then(fun(res: HttpResult) {
                val data = res.apiData
                if (res.bizOk && data is UTSJSONObject) {
                    (applyDetails as (UTSJSONObject) -> Unit)(data)
                    (updateEpScrollLeft as () -> Unit)()
                } else {
                    showAppToast(AppToastOptions(if (res.errMsg.length > 0) res.errMsg else USER_TEXT_LOAD_FAILED, "none"))
                }
            }).`finally`(fun() {
                playerLoading.value = false
            })
        }

        /**
         * Loads one episode's playable data. The id is stored as active before the request, so a
         * reply that arrives after another episode was chosen fails the id check. The lock-ready
         * flag is cleared until this reply, or an error, is applied.
         */
        fun `setup$lambda$104$gen_loadEpisode_fn`(currentEpisodeVipLockReady: Ref<Boolean>, dlnaCastingActive: Ref<Boolean>, dlnaCastDeviceName: Ref<String>, activeEpisodeId: Ref<Number>, currentEpisodeFreeTimeMin: Ref<Number>, safeInt: KFunction<Number>, currentEpisodeIsFreeKnown: Ref<Boolean>, currentEpisodeIsFree: Ref<Boolean>, toBool: KFunction<Boolean>, parseEpisodeQualityRows: KFunction<UTSArray<EpisodeQualityItem>>, activeEpisodeQualities: Ref<UTSArray<EpisodeQualityItem>>, activeQualityCode: Ref<String>, videoSrc: Ref<String>, normalizeH5VideoUrl: KFunction<String>, safeStr: KFunction<String>, isVipLockedEpisode: KFunction<Boolean>, activeEpisodeNum: Ref<Number>, id: Number): Unit {
            // Ids of 0 or below mean no episode, and nothing is requested.
            if (id <= 0) {
                return
            }
            currentEpisodeVipLockReady.value = false
            activeEpisodeId.value = id
            apiEpisodes(id).then(fun(res: HttpResult) {
                // An answer for an episode that is no longer selected is dropped.
                if (!numberEquals(id, activeEpisodeId.value)) {
                    return
                }
                val data = res.apiData
                if (!res.bizOk || data !is UTSJSONObject) {
                    showAppToast(AppToastOptions(if (res.errMsg.length > 0) res.errMsg else USER_TEXT_LOAD_FAILED, "none"))
                    // On failure the lock is marked ready anyway, so b-video is not left waiting
                    // for a decision that will not come.
                    currentEpisodeVipLockReady.value = true
                    return
                }
                val int = safeInt as (UTSJSONObject, String) -> Number
                val str = safeStr as (UTSJSONObject, String) -> String
                currentEpisodeFreeTimeMin.value = int(data, "free_time")
                currentEpisodeIsFree.value = (toBool as (Any?) -> Boolean)(data["is_free"])
                currentEpisodeIsFreeKnown.value = true
                val rows = (parseEpisodeQualityRows as (Any?) -> UTSArray<EpisodeQualityItem>)(data["qualities"])
                activeEpisodeQualities.value = rows
                // The current quality code is kept when the new episode offers it. Otherwise the
                // first row is used, and with no rows the code becomes "" and the URL falls back
                // to the reply's url field.
                var active = rows.find(fun(row: EpisodeQualityItem): Boolean {
                    return row.code == activeQualityCode.value
                })
                if (active == null && rows.length > 0) {
                    active = rows[0]
                }
                activeQualityCode.value = active?.code ?: ""
                videoSrc.value = (normalizeH5VideoUrl as (String) -> String)(active?.url ?: str(data, "url"))
                // The server's episode number replaces the local one only when it is positive, so
                // a reply without one keeps the number taken from the list.
                val num = int(data, "episode")
                if (num > 0) {
                    activeEpisodeNum.value = num
                }
                currentEpisodeVipLockReady.value = true
                // A receiver already casting follows the episode change, unless the episode is locked.
                val locked = (isVipLockedEpisode as (Number) -> Boolean)(activeEpisodeNum.value - 1) && !currentEpisodeIsFree.value
                if (dlnaCastingActive.value && !locked && videoSrc.value.length > 0) {
                    dlnaPlay(DlnaPlayOptions(media = DlnaMedia(url = videoSrc.value, title = str(data, "name")), success = fun(_r: UTSJSONObject) {
                        showAppToast(AppToastOptions(PLAYER_TEXT_CASTING + dlnaCastDeviceName.value, "none"))
                    }, fail = fun(err: DlnaFail) {
                        showAppToast(AppToastOptions(if (err.errMsg.length > 0) err.errMsg else PLAYER_TEXT_CAST_FAILED, "none"))
                    }))
                }
            })
        }

        /**
         * Switches the page to another film. It resets the tab, the comments and the start second
         * before loadDetails, so nothing from the previous film remains while the new reply is
         * awaited. Ids of 0 or below are ignored.
         */
        fun `setup$lambda$104$gen_loadMovieById_fn`(pageId: Ref<Number>, infoTab: Ref<Number>, commentList: Ref<UTSArray<PlayerComment>>, playbackStartSec: Ref<Number>, loadDetails: KFunction<Unit>, updateEpScrollLeft: KFunction<Unit>, id: Number): Unit {
            if (id <= 0) {
                return
            }
            pageId.value = id
            infoTab.value = 0
            commentList.value = _uA()
            playbackStartSec.value = 0
            (loadDetails as (Number) -> Unit)(id)
            (updateEpScrollLeft as () -> Unit)()
        }

        /**
         * Shows stored values at once, then fetches the config at most once per page. A failed
         * fetch is swallowed and leaves serviceConfigLoaded false, so the next tap on the service
         * action tries again.
         */
        fun `setup$lambda$104$gen_loadServiceImageFromConfig_fn`(serviceConfigLoaded: Ref<Boolean>, serviceConfigLoading: Ref<Boolean>, readServiceImageFromStorage: KFunction<String>, serviceImageUrl: Ref<String>, cacheServiceImageFromConfig: KFunction<Unit>, readPlayerLogoFromStorage: KFunction<String>, playerLogoUrl: Ref<String>): Unit {
            val readImage = readServiceImageFromStorage as () -> String
            if (serviceImageUrl.value.length == 0) {
                serviceImageUrl.value = readImage()
            }
            if (playerLogoUrl.value.length == 0) {
                playerLogoUrl.value = (readPlayerLogoFromStorage as () -> String)()
            }
            if (serviceConfigLoaded.value || serviceConfigLoading.value) {
                return
            }
            serviceConfigLoading.value = true
            fetchSystemConfig(false).then(fun(config: UTSJSONObject) {
                (cacheServiceImageFromConfig as (Any?) -> Unit)(config)
                // The image is read back from storage after caching, so the stored image and the
                // one shown agree, including one saved earlier.
                serviceImageUrl.value = readImage()
                serviceConfigLoaded.value = true
            }).`catch`(fun(_e: Any?) {}).`finally`(fun() {
                serviceConfigLoading.value = false
            })
        }

        /**
         * Replaces the plan list from apiPaymentsList. The selected index is reset to 0 only when
         * it falls outside the new list, so a valid selection survives a reload. A failed reply
         * keeps the old plans and still clears the loading flag in finally.
         */
        fun `setup$lambda$104$gen_loadVipPlans_fn`(vipPlansLoading: Ref<Boolean>, parseVipPlans: KFunction<UTSArray<VipPlanItem__1>>, vipPlans: Ref<UTSArray<VipPlanItem__1>>, vipPlanIndex: Ref<Number>): Unit {
            if (vipPlansLoading.value) {
                return
            }
            vipPlansLoading.value = true
            apiPaymentsList().then(fun(res: HttpResult) {
                if (!res.bizOk) {
                    showAppToast(AppToastOptions(if (res.errMsg.length > 0) res.errMsg else USER_TEXT_LOAD_FAILED, "none"))
                    return
                }
                vipPlans.value = (parseVipPlans as (Any?) -> UTSArray<VipPlanItem__1>)(res.apiData)
                if (vipPlanIndex.value < 0 || vipPlanIndex.value >= vipPlans.value.length) {
                    vipPlanIndex.value = 0
                }
            }).`finally`(fun() {
                vipPlansLoading.value = false
            })
        }

        fun `setup$lambda$104$gen_normalizeH5VideoUrl_fn`(url: String): String {
            val trimmed = url.trim()
            return if (trimmed.startsWith("//")) "https:" + trimmed else trimmed
        }

        fun `setup$lambda$104$gen_onAppDownloadClick_fn`(appDownloadUrl: Ref<String>): Unit {
            val url = appDownloadUrl.value.trim()
            if (url.length == 0) {
                return
            }
            // Opens the download URL inside the webview page, passing it URL-encoded as the url
            // query value.
            navigateToWithPresentAnim("/pages/webview/webview?url=" + (encodeURIComponent(url) ?: url))
        }

        fun `setup$lambda$104$gen_onBack_fn`(): Unit {
            navigateBackOrSwitchTab("index")
        }

        fun `setup$lambda$104$gen_onCommentSheetShellClick_fn`(): Unit {}

        /**
         * Mirrors the sheet's visibility. Every close, by mask or gesture, also stops discovery
         * and its timer.
         */
        fun `setup$lambda$104$gen_onDlnaSheetVisibleChange_fn`(dlnaSheetVisible: Ref<Boolean>, stopDlnaDiscovery: KFunction<Unit>, visible: Boolean): Unit {
            dlnaSheetVisible.value = visible
            if (!visible) {
                (stopDlnaDiscovery as () -> Unit)()
            }
        }

        /**
         * Maps an episode number from b-video to a list position. It first matches the episode
         * field, then falls back to number minus one when that is in range. For example, episode 4
         * with no match on a 10-item list gives index 3, and an unknown number outside the list
         * does nothing.
         */
        fun `setup$lambda$104$gen_onVideoSelectEpisode_fn`(episodeItems: Ref<UTSArray<EpisodeItem>>, onEpisodeSelect: KFunction<Unit>, episode: Number): Unit {
            val items = episodeItems.value
            var index = items.findIndex(fun(item: EpisodeItem): Boolean {
                return numberEquals(item.episode, episode)
            })
            if (index < 0 && episode - 1 >= 0 && episode - 1 < items.length) {
                index = episode - 1
            }
            if (index >= 0) {
                (onEpisodeSelect as (Number) -> Unit)(index)
            }
        }

        /**
         * Buys the active episode. Without a token it opens the login sheet and stops. Otherwise
         * it creates the order, then runs the WeChat payment. The inner promise is returned, so
         * finally clears the busy flags only after payment ends.
         */
        fun `setup$lambda$104$gen_onVideoVipBuyEpisode_fn`(vipPaying: Ref<Boolean>, vipActionLoading: Ref<Boolean>, movieAuthSheetVisible: Ref<Boolean>, activeEpisodeId: Ref<Number>, refreshCurrentEpisodeFreeState: KFunction<Unit>, authTokenStorageKeys: UTSArray<String>, activeEpisodeNum: Ref<Number>, vipPaidEpisodeSlots: Ref<UTSArray<Number>>, refreshCurrentUserVipCached: KFunction<Unit>, loadEpisode: KFunction<Unit>): Unit {
            if (vipPaying.value) {
                return
            }
            if (`setup$lambda$104$gen_currentAuthToken_fn`(authTokenStorageKeys).length == 0) {
                movieAuthSheetVisible.value = true
                return
            }
            vipPaying.value = true
            vipActionLoading.value = true
            apiPaymentsBuy(PLAYER_BUY_EPISODE_TYPE, activeEpisodeId.value.toString(10)).then(fun(res: HttpResult): UTSPromise<Unit> {
                if (!res.bizOk) {
                    showAppToast(AppToastOptions(if (res.errMsg.length > 0) res.errMsg else USER_TEXT_LOAD_FAILED, "none"))
                    return UTSPromise.resolve(Unit)
                }
                return wechatPayByServerData(res.apiData).then(fun(pay: WechatPayResult) {
                    if (!pay.ok) {
                        showAppToast(AppToastOptions(pay.errMsg, "none"))
                        return
                    }
                    // Marks the episode's zero-based slot as paid at once, so its chip and the
                    // lock unlock before the server is asked again.
                    val slot = activeEpisodeNum.value - 1
                    if (!vipPaidEpisodeSlots.value.includes(slot)) {
                        vipPaidEpisodeSlots.value = vipPaidEpisodeSlots.value.concat(_uA(slot))
                    }
                    (refreshCurrentUserVipCached as () -> Unit)()
                    (refreshCurrentEpisodeFreeState as ((Boolean) -> Unit) -> Unit)(fun(_free: Boolean) {
                        (loadEpisode as (Number) -> Unit)(activeEpisodeId.value)
                    })
                    showAppToast(AppToastOptions(PLAYER_TEXT_EPISODE_PAID, "none"))
                })
            }).`finally`(fun() {
                vipPaying.value = false
                vipActionLoading.value = false
            })
        }

        /**
         * Re-checks the episode's free state when b-video hits the lock, and shows loading until
         * the check returns.
         */
        fun `setup$lambda$104$gen_onVideoVipLockHit_fn`(refreshCurrentEpisodeFreeState: KFunction<Unit>, vipActionLoading: Ref<Boolean>): Unit {
            vipActionLoading.value = true
            (refreshCurrentEpisodeFreeState as ((Boolean) -> Unit) -> Unit)(fun(_free: Boolean) {
                vipActionLoading.value = false
            })
        }

        /**
         * Re-checks whether the episode is free before selling membership. A free result only
         * clears loading, and the VIP sheet opens only if the episode is still paid.
         */
        fun `setup$lambda$104$gen_onVideoVipOpenMember_fn`(vipActionLoading: Ref<Boolean>, refreshCurrentEpisodeFreeState: KFunction<Unit>, openVipSheet: KFunction<Unit>, vipPlans: Ref<UTSArray<VipPlanItem__1>>, vipPlansLoading: Ref<Boolean>): Unit {
            if (vipActionLoading.value) {
                return
            }
            vipActionLoading.value = true
            (refreshCurrentEpisodeFreeState as ((Boolean) -> Unit) -> Unit)(fun(free: Boolean) {
                vipActionLoading.value = false
                if (!free) {
                    (openVipSheet as () -> Unit)()
                }
            })
        }

        /**
         * Buys the selected plan. It checks the selection, then the token, then orders and pays.
         * The inner payment promise is returned, so the busy flags stay set through payment. After
         * success the sheet closes and the profile refresh runs before the details reload.
         */
        fun `setup$lambda$104$gen_onVipOpenNow_fn`(vipPaying: Ref<Boolean>, vipActionLoading: Ref<Boolean>, currentVipPlans: ComputedRef<UTSArray<VipPlanItem__1>>, vipPlanIndex: Ref<Number>, authTokenStorageKeys: UTSArray<String>, vipSheetVisible: Ref<Boolean>, refreshCurrentUserVipCached: KFunction<Unit>, loadDetails: KFunction<Unit>, pageId: Ref<Number>): Unit {
            if (vipPaying.value) {
                return
            }
            val plans = currentVipPlans.value
            // An empty plan list or an out-of-range index asks the user to pick a plan instead of
            // sending an order.
            if (vipPlanIndex.value < 0 || vipPlanIndex.value >= plans.length) {
                showAppToast(AppToastOptions(USER_TEXT_PICK_PLAN, "none"))
                return
            }
            val token = `setup$lambda$104$gen_currentAuthToken_fn`(authTokenStorageKeys)
            if (token.length == 0) {
                showAppToast(AppToastOptions(PLAYER_TEXT_LOGIN_FIRST, "none"))
                return
            }
            val plan = plans[vipPlanIndex.value]
            vipPaying.value = true
            vipActionLoading.value = true
            apiPaymentsBuy(PLAYER_BUY_VIP_TYPE, plan.id).then(fun(res: HttpResult): UTSPromise<Unit> {
                if (!res.bizOk) {
                    showAppToast(AppToastOptions(if (res.errMsg.length > 0) res.errMsg else USER_TEXT_LOAD_FAILED, "none"))
                    return UTSPromise.resolve(Unit)
                }
                return wechatPayByServerData(res.apiData).then(fun(pay: WechatPayResult) {
                    if (!pay.ok) {
                        showAppToast(AppToastOptions(pay.errMsg, "none"))
                        return
                    }
                    vipSheetVisible.value = false
                    showAppToast(AppToastOptions(USER_TEXT_PAY_DONE, "none"))
                    // The VIP flag comes from the server's profile first; the reload then keeps the episode on screen.
                    refreshStoredUserProfile(token).then(fun(_r: Unit) {
                        (refreshCurrentUserVipCached as () -> Unit)()
                        (loadDetails as (Number) -> Unit)(pageId.value)
                    })
                })
            }).`finally`(fun() {
                vipPaying.value = false
                vipActionLoading.value = false
            })
        }

        fun `setup$lambda$104$gen_onVipSheetVisibleChange_fn`(vipSheetVisible: Ref<Boolean>, visible: Boolean): Unit {
            vipSheetVisible.value = visible
        }

        /**
         * Logged-in users get the comment modal directly. Others get the login sheet, with the
         * comment marked pending so that a WeChat login opens the modal afterwards.
         */
        fun `setup$lambda$104$gen_onWriteComment_fn`(hasUserLoggedIn: KFunction<Boolean>, pendingCommentAfterAuth: Ref<Boolean>, movieAuthSheetVisible: Ref<Boolean>, commentModalVisible: Ref<Boolean>): Unit {
            if ((hasUserLoggedIn as () -> Boolean)()) {
                commentModalVisible.value = true
                return
            }
            pendingCommentAfterAuth.value = true
            movieAuthSheetVisible.value = true
        }

        /**
         * Opens the modal only if a comment is pending and a token now exists. A pending flag
         * without a token stays set.
         */
        fun `setup$lambda$104$gen_openCommentModalAfterAuthIfNeeded_fn`(pendingCommentAfterAuth: Ref<Boolean>, hasUserLoggedIn: KFunction<Boolean>, commentModalVisible: Ref<Boolean>): Unit {
            if (pendingCommentAfterAuth.value && (hasUserLoggedIn as () -> Boolean)()) {
                pendingCommentAfterAuth.value = false
                commentModalVisible.value = true
            }
        }

        /**
         * Opens the sheet scrolled so that the active row sits near the middle, clamped to the
         * scroll range. For example, with index 42, 56px rows, a 320px sheet and 20 rows: row 8,
         * maxTop = 20 × 56 − 320 = 800, top = min(max(448 − 160, 0), 800) = 288.
         */
        fun `setup$lambda$104$gen_openEpisodeSheet_fn`(sheetTotalRows: ComputedRef<Number>, sheetRowHeight: Ref<Number>, episodeSheetHeight: Ref<Number>, currentEpisodeIndex: ComputedRef<Number>, sheetColumns: Number, setSheetWindow: KFunction<Unit>, episodeSheetScrollTop: Ref<Number>, episodeSheetVisible: Ref<Boolean>): Unit {
            val row = Math.floor(currentEpisodeIndex.value / sheetColumns)
            val maxTop = Math.max(0, sheetTotalRows.value * sheetRowHeight.value - episodeSheetHeight.value)
            val top = Math.min(Math.max(row * sheetRowHeight.value - episodeSheetHeight.value / 2, 0), maxTop)
            episodeSheetScrollTop.value = top
            (setSheetWindow as (Number) -> Unit)(top)
            episodeSheetVisible.value = true
        }

        /**
         * Short-film types leave this page for the view page. Every other type loads into this
         * same page.
         */
        fun `setup$lambda$104$gen_openRecommendTarget_fn`(loadMovieById: KFunction<Unit>, id: Number, type: String): Unit {
            if (isShortFilmType(type)) {
                navigateToViewPage(id)
                return
            }
            (loadMovieById as (Number) -> Unit)(id)
        }

        /**
         * Shows the sheet, and loads plans only when none are held yet.
         */
        fun `setup$lambda$104$gen_openVipSheet_fn`(vipSheetVisible: Ref<Boolean>, vipPlans: Ref<UTSArray<VipPlanItem__1>>, loadVipPlans: KFunction<Unit>): Unit {
            vipSheetVisible.value = true
            if (numberEquals(vipPlans.value.length, 0)) {
                (loadVipPlans as () -> Unit)()
            }
        }

        /**
         * Builds comments from the payload rows. Rows that are not objects, and rows where both
         * the id and the trimmed content are blank, are dropped. Other fields default to "".
         */
        fun `setup$lambda$104$gen_parseComments_fn`(safeStr: KFunction<String>, value: Any?): UTSArray<PlayerComment> {
            val str = safeStr as (UTSJSONObject, String) -> String
            val out = _uA<PlayerComment>()
            for (row in `setup$lambda$104$gen_resolveAnyArray_fn`(value)) {
                if (row !is UTSJSONObject) {
                    continue
                }
                val id = str(row, "id").trim()
                val body = str(row, "content").trim()
                if (id.length == 0 && body.length == 0) {
                    continue
                }
                out.push(PlayerComment(id, str(row, "headimgurl"), str(row, "nickname"), str(row, "created_at"), body, str(row, "admin_reply")))
            }
            return out
        }

        /**
         * Parses a positive base-10 id. For example, " 42 " gives 42, while "", "0", "-3" and
         * non-numeric text give 0, which callers treat as no id.
         */
        fun `setup$lambda$104$gen_parseEpisodeIdToInt_fn`(value: String): Number {
            val s = value.trim()
            if (s.length == 0) {
                return 0
            }
            val n = parseInt(s, 10)
            return if (isNaN(n) || n <= 0) 0 else n
        }

        /**
         * Builds the episode list from the payload rows. Rows without an id are skipped. A missing
         * or non-positive episode number becomes the row's position plus one, so row 2 without a
         * number gets episode 3.
         */
        fun `setup$lambda$104$gen_parseEpisodeItems_fn`(safeStr: KFunction<String>, value: Any?): UTSArray<EpisodeItem> {
            val str = safeStr as (UTSJSONObject, String) -> String
            val out = _uA<EpisodeItem>()
            val rows = `setup$lambda$104$gen_resolveAnyArray_fn`(value)
            for (i in 0 until rows.length) {
                val row = rows[i]
                if (row !is UTSJSONObject) {
                    continue
                }
                val id = str(row, "id").trim()
                if (id.length == 0) {
                    continue
                }
                val num = parseInt(str(row, "episode"), 10)
                out.push(EpisodeItem(id = id, episode = if (isNaN(num) || num <= 0) i + 1 else num))
            }
            return out
        }

        /**
         * Builds the quality rows for one episode. Rows without a URL are dropped. The play type
         * comes from play_type or playType, and the label from buildQualityLabel using the row's
         * position among all rows.
         */
        fun `setup$lambda$104$gen_parseEpisodeQualityRows_fn`(resolveAnyArray: KFunction<UTSArray<Any?>>, normalizeH5VideoUrl: KFunction<String>, safeStr: KFunction<String>, safeInt: KFunction<Number>, buildQualityLabel: KFunction<String>, value: Any?): UTSArray<EpisodeQualityItem> {
            val str = safeStr as (UTSJSONObject, String) -> String
            val int = safeInt as (UTSJSONObject, String) -> Number
            val normalize = normalizeH5VideoUrl as (String) -> String
            val label = buildQualityLabel as (String, String, Number) -> String
            val out = _uA<EpisodeQualityItem>()
            val rows = (resolveAnyArray as (Any?) -> UTSArray<Any?>)(value)
            for (i in 0 until rows.length) {
                val row = rows[i]
                if (row !is UTSJSONObject) {
                    continue
                }
                val url = normalize(str(row, "url"))
                if (url.length == 0) {
                    continue
                }
                val name = str(row, "name")
                out.push(EpisodeQualityItem(code = str(row, "code"), name = name, resolution = int(row, "resolution"), url = url, playType = firstNonEmpty(_uA(str(row, "play_type"), str(row, "playType"))), label = label(str(row, "label"), name, i)))
            }
            return out
        }

        /**
         * Keeps rows with both an id and a cover. A missing or non-numeric hot value becomes 0,
         * and the ids are collected once each in order of first appearance.
         */
        fun `setup$lambda$104$gen_parseRecommend_fn`(resolveAnyArray: KFunction<UTSArray<Any?>>, firstNonEmpty: KFunction<String>, safeStr: KFunction<String>, value: Any?): RecommendParsed {
            val first = firstNonEmpty as (UTSJSONObject, UTSArray<String>) -> String
            val str = safeStr as (UTSJSONObject, String) -> String
            val items = _uA<PosterGridThreeItem>()
            val ids = _uA<String>()
            for (row in (resolveAnyArray as (Any?) -> UTSArray<Any?>)(value)) {
                if (row !is UTSJSONObject) {
                    continue
                }
                val id = str(row, "id").trim()
                val cover = first(row, _uA("cover", "imgUrl", "poster"))
                if (id.length == 0 || cover.length == 0) {
                    continue
                }
                val hot = parseFloat(str(row, "hot"))
                items.push(PosterGridThreeItem(id = id, cover = cover, title = first(row, _uA("name", "title")), hot = if (isNaN(hot)) 0 else hot, tag = first(row, _uA("tag_name", "tag")), filmType = parseFilmTypeFromJson(row)))
                if (!ids.includes(id)) {
                    ids.push(id)
                }
            }
            return RecommendParsed(items, ids)
        }

        /**
         * Keeps rows that have an id. The name falls back to the title, and the description to the
         * description field.
         */
        fun `setup$lambda$104$gen_parseVipPlans_fn`(resolveAnyArray: KFunction<UTSArray<Any?>>, safeObjStr: KFunction<String>, safeObjInt: KFunction<Number>, p1: Any?): UTSArray<VipPlanItem__1> {
            val str = safeObjStr as (UTSJSONObject, String) -> String
            val int = safeObjInt as (UTSJSONObject, String) -> Number
            val out = _uA<VipPlanItem__1>()
            for (row in (resolveAnyArray as (Any?) -> UTSArray<Any?>)(p1)) {
                if (row !is UTSJSONObject) {
                    continue
                }
                val id = str(row, "id")
                if (id.length == 0) {
                    continue
                }
                out.push(VipPlanItem__1(id = id, name = firstNonEmpty(_uA(str(row, "name"), str(row, "title"))), days = int(row, "days"), price = str(row, "price"), originalPrice = str(row, "original_price"), desc = firstNonEmpty(_uA(str(row, "desc"), str(row, "description")))))
            }
            return out
        }

        fun `setup$lambda$104$gen_pickFirstString_fn`(candidates: UTSArray<String>): String {
            return firstNonEmpty(candidates)
        }

        /**
         * Accepts the poster as a plain string or as an object with poster, cover or imgUrl,
         * taking the first non-empty. Any other value gives "".
         */
        fun `setup$lambda$104$gen_posterUrlFromApiData_fn`(data: Any?): String {
            if (data is String) {
                return data.trim()
            }
            if (data is UTSJSONObject) {
                return firstNonEmpty(_uA(safeObjStr(data, "poster"), safeObjStr(data, "cover"), safeObjStr(data, "imgUrl")))
            }
            return ""
        }

        /**
         * Opens the system image preview on a single URL; blank URLs are ignored.
         */
        fun `setup$lambda$104$gen_previewPosterImage_fn`(url: String): Unit {
            if (url.trim().length == 0) {
                return
            }
            uni_previewImage(PreviewImageOptions(urls = _uA(url), current = url))
        }

        /**
         * Reads the logo from the stored web config first, then from the system config, taking
         * logo, top_logo and web_logo in that order. The first non-empty candidate wins, and
         * unparsable entries are skipped.
         */
        fun `setup$lambda$104$gen_readPlayerLogoFromStorage_fn`(safeServiceStorageStr: KFunction<String>, pickFirstString: KFunction<String>, safeServiceObjStr: KFunction<String>): String {
            val read = safeServiceStorageStr as (String) -> String
            val str = safeServiceObjStr as (UTSJSONObject, String) -> String
            val logos = _uA<String>()
            for (key in _uA(SYSTEM_CONFIG_WEB_STORAGE_KEY, SYSTEM_CONFIG_STORAGE_KEY)) {
                try {
                    val config = JSON.parse(read(key))
                    if (config is UTSJSONObject) {
                        logos.push(str(config, "logo"))
                        logos.push(str(config, "top_logo"))
                        logos.push(str(config, "web_logo"))
                    }
                } catch (e: Throwable) {}
            }
            return (pickFirstString as (UTSArray<String>) -> String)(logos)
        }

        /**
         * The directly stored service image comes first, then the image fields of the stored web
         * config. The first non-empty candidate is returned.
         */
        fun `setup$lambda$104$gen_readServiceImageFromStorage_fn`(safeServiceStorageStr: KFunction<String>, pickFirstString: KFunction<String>, safeServiceObjStr: KFunction<String>): String {
            val read = safeServiceStorageStr as (String) -> String
            val str = safeServiceObjStr as (UTSJSONObject, String) -> String
            val candidates = _uA(read(SYSTEM_CONFIG_SERVICE_IMAGE_STORAGE_KEY))
            try {
                val web = JSON.parse(read(SYSTEM_CONFIG_WEB_STORAGE_KEY))
                if (web is UTSJSONObject) {
                    candidates.push(str(web, "service_image"))
                    candidates.push(str(web, "serviceImage"))
                }
            } catch (e: Throwable) {}
            return (pickFirstString as (UTSArray<String>) -> String)(candidates)
        }

        /**
         * Re-fetches the active episode's free flag and free time, then calls p1 exactly once with
         * the current free value. When no episode is active, or the request fails, p1 gets the
         * value already held.
         */
        fun `setup$lambda$104$gen_refreshCurrentEpisodeFreeState_fn`(activeEpisodeId: Ref<Number>, currentEpisodeIsFree: Ref<Boolean>, currentEpisodeIsFreeKnown: Ref<Boolean>, toBool: KFunction<Boolean>, currentEpisodeFreeTimeMin: Ref<Number>, safeInt: KFunction<Number>, p1: Function1<Boolean, Unit>): Unit {
            if (activeEpisodeId.value <= 0) {
                p1(currentEpisodeIsFree.value)
                return
            }
            apiEpisodes(activeEpisodeId.value).then(fun(res: HttpResult) {
                val data = res.apiData
                if (res.bizOk && data is UTSJSONObject) {
                    currentEpisodeIsFree.value = (toBool as (Any?) -> Boolean)(data["is_free"])
                    currentEpisodeIsFreeKnown.value = true
                    currentEpisodeFreeTimeMin.value = (safeInt as (UTSJSONObject, String) -> Number)(data, "free_time")
                }
                p1(currentEpisodeIsFree.value)
            })
        }

        /**
         * Fetches a fresh URL for the active episode and resumes at the given second, or at the
         * last progress when position is 0 or below. Only one refresh runs at a time, and the
         * guard is released in finally.
         */
        fun `setup$lambda$104$gen_refreshCurrentEpisodeUrl_fn`(episodeUrlRefreshing: Ref<Boolean>, activeEpisodeId: Ref<Number>, playbackProgressSec: Ref<Number>, currentEpisodeFreeTimeMin: Ref<Number>, safeInt: KFunction<Number>, currentEpisodeIsFreeKnown: Ref<Boolean>, currentEpisodeIsFree: Ref<Boolean>, toBool: KFunction<Boolean>, currentEpisodeVipLockReady: Ref<Boolean>, parseEpisodeQualityRows: KFunction<UTSArray<EpisodeQualityItem>>, activeEpisodeQualities: Ref<UTSArray<EpisodeQualityItem>>, activeQualityCode: Ref<String>, playbackStartSec: Ref<Number>, videoSrc: Ref<String>, normalizeH5VideoUrl: KFunction<String>, safeStr: KFunction<String>, videoCommand: Ref<PlayerVideoCommand?>, position: Number): Unit {
            if (episodeUrlRefreshing.value || activeEpisodeId.value <= 0) {
                return
            }
            episodeUrlRefreshing.value = true
            apiEpisodes(activeEpisodeId.value).then(fun(res: HttpResult) {
                val data = res.apiData
                if (!res.bizOk || data !is UTSJSONObject) {
                    showAppToast(AppToastOptions(if (res.errMsg.length > 0) res.errMsg else USER_TEXT_LOAD_FAILED, "none"))
                    return
                }
                currentEpisodeFreeTimeMin.value = (safeInt as (UTSJSONObject, String) -> Number)(data, "free_time")
                currentEpisodeIsFree.value = (toBool as (Any?) -> Boolean)(data["is_free"])
                currentEpisodeIsFreeKnown.value = true
                val rows = (parseEpisodeQualityRows as (Any?) -> UTSArray<EpisodeQualityItem>)(data["qualities"])
                activeEpisodeQualities.value = rows
                var active = rows.find(fun(row: EpisodeQualityItem): Boolean {
                    return row.code == activeQualityCode.value
                })
                if (active == null && rows.length > 0) {
                    active = rows[0]
                }
                activeQualityCode.value = active?.code ?: ""
                val at = if (position > 0) position else playbackProgressSec.value
                playbackStartSec.value = at
                videoSrc.value = (normalizeH5VideoUrl as (String) -> String)(active?.url ?: (safeStr as (UTSJSONObject, String) -> String)(data, "url"))
                // A seek command with the next seq number makes b-video jump to the resume point
                // once the new source is set.
                videoCommand.value = PlayerVideoCommand((videoCommand.value?.seq ?: 0) + 1, "seek", at)
                currentEpisodeVipLockReady.value = true
            }).`finally`(fun() {
                episodeUrlRefreshing.value = false
            })
        }

        /**
         * Takes a fresh reading of storage and profile into the cached flag that lock checks read.
         */
        fun `setup$lambda$104$gen_refreshCurrentUserVipCached_fn`(currentUserVipCached: Ref<Boolean>, isCurrentUserVip: KFunction<Boolean>): Unit {
            currentUserVipCached.value = (isCurrentUserVip as () -> Boolean)()
        }

        fun `setup$lambda$104$gen_refreshH5WeappLaunchPath_fn`(): Unit {}

        fun `setup$lambda$104$gen_refreshUserProfileIfLoggedIn_fn`(currentAuthToken: KFunction<String>, safeStr: KFunction<String>): Unit {
            refreshStoredUserProfile((currentAuthToken as () -> String)())
        }

        // Stores the profile, and with it the VIP flag, as the server has it now; resolves at once without a token.
        fun refreshStoredUserProfile(token: String): UTSPromise<Unit> {
            if (token.length == 0) {
                return UTSPromise.resolve(Unit)
            }
            return apiUsersRefresh(token).then(fun(res: HttpResult) {
                if (res.bizOk && res.apiData != null) {
                    persistLoginData(res.apiData)
                }
            })
        }

        /**
         * Reports only when there is an episode and positive progress, so a page left before
         * playback began sends nothing.
         */
        fun `setup$lambda$104$gen_reportEpisodeSeekTimeOnUnload_fn`(activeEpisodeId: Ref<Number>, playbackProgressSec: Ref<Number>): Unit {
            if (activeEpisodeId.value > 0 && playbackProgressSec.value > 0) {
                apiDetailsSeekTime(activeEpisodeId.value, playbackProgressSec.value)
            }
        }

        fun `setup$lambda$104$gen_resolveAnyArray_fn`(value: Any?): UTSArray<Any?> {
            return readPayloadRows(value)
        }

        /**
         * Reads a number leniently and floors it. For example, 12.7 gives 12, " 8 " gives 8, and
         * "abc", null or a missing key give 0.
         */
        fun `setup$lambda$104$gen_safeInt_fn`(json: UTSJSONObject, key: String): Number {
            val v = json[key] ?: return 0
            val n = if (v is Number) v else parseFloat(("" + v.toString(10)).trim())
            return if (isNaN(n)) 0 else Math.floor(n)
        }

        fun `setup$lambda$104$gen_safeObjInt_fn`(json: UTSJSONObject, key: String): Number {
            return `setup$lambda$104$gen_safeInt_fn`(json, key)
        }

        fun `setup$lambda$104$gen_safeObjStr_fn`(json: UTSJSONObject, key: String): String {
            return safeObjStr(json, key)
        }

        fun `setup$lambda$104$gen_safeServiceObjStr_fn`(json: UTSJSONObject, key: String): String {
            return safeObjStr(json, key)
        }

        fun `setup$lambda$104$gen_safeServiceStorageStr_fn`(key: String): String {
            return safeStorageStr(key)
        }

        fun `setup$lambda$104$gen_safeStorageStr_fn`(key: String): String {
            return safeStorageStr(key)
        }

        /**
         * A missing or null key gives "". Any other value is turned into its string form.
         */
        fun `setup$lambda$104$gen_safeStr_fn`(json: UTSJSONObject, key: String): String {
            val v = json[key] ?: return ""
            return "" + v.toString(10)
        }

        /**
         * Stops discovery, selects the device, then plays the current source on it. Only after
         * play succeeds are casting, the device and the sheet updated and the local player paused
         * with a new command. Either failure shows one toast and leaves the casting state
         * unchanged.
         */
        fun `setup$lambda$104$gen_selectDlnaDevice_fn`(videoSrc: Ref<String>, filmTitle: Ref<String>, dlnaCastingActive: Ref<Boolean>, dlnaCastDeviceId: Ref<String>, dlnaCastDeviceName: Ref<String>, dlnaSheetVisible: Ref<Boolean>, stopDlnaDiscovery: KFunction<Unit>, videoCommand: Ref<PlayerVideoCommand?>, device: PlayerDlnaDeviceItem): Unit {
            (stopDlnaDiscovery as () -> Unit)()
            val fail = fun(err: DlnaFail) {
                showAppToast(AppToastOptions(if (err.errMsg.length > 0) err.errMsg else PLAYER_TEXT_CAST_FAILED, "none"))
            }
            dlnaSelectDevice(DlnaSelectDeviceOptions(deviceId = device.id, success = fun(_d: DlnaDevice) {
                dlnaPlay(DlnaPlayOptions(media = DlnaMedia(url = videoSrc.value, title = filmTitle.value), success = fun(_r: UTSJSONObject) {
                    dlnaCastingActive.value = true
                    dlnaCastDeviceId.value = device.id
                    dlnaCastDeviceName.value = device.friendlyName
                    dlnaSheetVisible.value = false
                    videoCommand.value = PlayerVideoCommand((videoCommand.value?.seq ?: 0) + 1, "pause", 0)
                    showAppToast(AppToastOptions(PLAYER_TEXT_CASTING + device.friendlyName, "none"))
                }, fail = fail))
            }, fail = fail))
        }

        /**
         * Ignores indices outside the current plans, so the selection always points at an existing
         * plan or stays as it was.
         */
        fun `setup$lambda$104$gen_selectVipPlan_fn`(currentVipPlans: ComputedRef<UTSArray<VipPlanItem__1>>, vipPlanIndex: Ref<Number>, index: Number): Unit {
            if (index >= 0 && index < currentVipPlans.value.length) {
                vipPlanIndex.value = index
            }
        }

        /**
         * Moves the sheet window to the row at the scroll-top minus the buffer, clamped to the
         * start range. For example, with scrollTop 288, 56px rows, 20 rows and a 10-row window:
         * row 5, start = min(max(5 − 2, 0), 10) = 3.
         */
        fun `setup$lambda$104$gen_setSheetWindow_fn`(sheetRowHeight: Ref<Number>, sheetBufferRows: Number, sheetStartRow: Ref<Number>, sheetTotalRows: ComputedRef<Number>, sheetWindowRows: ComputedRef<Number>, scrollTop: Number): Unit {
            val row = if (sheetRowHeight.value > 0) Math.floor(scrollTop / sheetRowHeight.value) else 0
            val maxStart = Math.max(0, sheetTotalRows.value - sheetWindowRows.value)
            sheetStartRow.value = Math.min(Math.max(row - sheetBufferRows, 0), maxStart)
        }

        // The strip runs right to left (episode 1 at the right), so a scroll offset counts from the
        // row's left end, where the last episodes are.
        fun `setup$lambda$104$gen_setStripWindow_fn`(epRowWidthRpx: ComputedRef<Number>, epStripScale: ObjectRef<Number>, stripBuffer: Number, epStripStart: Ref<Number>, episodeItems: Ref<UTSArray<EpisodeItem>>, stripVisible: Number, scrollLeft: Number): Unit {
            // Worked case at a scale of 0.5 with 20 episodes: chipPx 56, rowPx 1120, viewportPx
            // 375. scrollLeft 0 gives first = floor(745 / 56) = 13, maxStart = 20 − 9 = 11, so
            // start = min(13 − 2, 11) = 11.
            val count = episodeItems.value.length
            val chipPx = PLAYER_EP_CHIP_RPX * epStripScale.element
            val rowPx = epRowWidthRpx.value * epStripScale.element
            val viewportPx = 750 * epStripScale.element
            // first is the index of the chip at the viewport's right edge. A zero chip width falls
            // back to 0 to avoid dividing by zero.
            val first = if (chipPx > 0) Math.floor((rowPx - viewportPx - scrollLeft) / chipPx) else 0
            val maxStart = Math.max(0, count - stripVisible - stripBuffer * 2)
            epStripStart.value = Math.min(Math.max(first - stripBuffer, 0), maxStart)
        }

        /**
         * Restarts discovery through the shared start routine, which clears the device list and
         * resets the stop timer.
         */
        fun `setup$lambda$104$gen_startDlnaDiscovery_fn`(startDlnaDiscoveryApp: KFunction<Unit>): Unit {
            (startDlnaDiscoveryApp as () -> Unit)()
        }

        /**
         * Starts device discovery, calling dlnaInit first when needed. Each start empties the
         * device list, marks discovery running and sets one stop timer. Any failure, in init or in
         * discovery, clears the running flag and shows a toast.
         */
        fun `setup$lambda$104$gen_startDlnaDiscoveryApp_fn`(dlnaInitialized: BooleanRef, clearDlnaDiscoveryStopTimer: KFunction<Unit>, dlnaDevices: Ref<UTSArray<PlayerDlnaDeviceItem>>, dlnaDiscovering: Ref<Boolean>, dlnaDiscoveryStopTimer: ObjectRef<Number?>): Unit {
            val fail = fun(err: DlnaFail) {
                dlnaDiscovering.value = false
                showAppToast(AppToastOptions(if (err.errMsg.length > 0) err.errMsg else PLAYER_TEXT_CAST_FAILED, "none"))
            }
            val start = fun() {
                dlnaDevices.value = _uA()
                dlnaDiscovering.value = true
                dlnaStartDiscovery(DlnaStartDiscoveryOptions(timeoutMs = PLAYER_DLNA_DISCOVERY_MS, fail = fail))
                (clearDlnaDiscoveryStopTimer as () -> Unit)()
                dlnaDiscoveryStopTimer.element = setTimeout(fun() {
                    dlnaDiscoveryStopTimer.element = 0
                    dlnaDiscovering.value = false
                    dlnaStopDiscovery(DlnaStopDiscoveryOptions())
                }, PLAYER_DLNA_DISCOVERY_MS)
            }
            if (dlnaInitialized.element) {
                start()
                return
            }
            // A failed init leaves the flag false, so the next start tries dlnaInit again.
            dlnaInit(DlnaInitOptions(success = fun(_r: UTSJSONObject) {
                dlnaInitialized.element = true
                start()
            }, fail = fail))
        }

        /**
         * Clears the timer and the running flag. The plugin stop call is made only after a
         * successful init, so closing the sheet before any search makes no plugin call.
         */
        fun `setup$lambda$104$gen_stopDlnaDiscovery_fn`(dlnaDiscovering: Ref<Boolean>, clearDlnaDiscoveryStopTimer: KFunction<Unit>, dlnaInitialized: BooleanRef): Unit {
            (clearDlnaDiscoveryStopTimer as () -> Unit)()
            if (dlnaInitialized.element) {
                dlnaStopDiscovery(DlnaStopDiscoveryOptions())
            }
            dlnaDiscovering.value = false
        }

        fun `setup$lambda$104$gen_syncH5WeappLaunchFromDetails_fn`(data: UTSJSONObject): Unit {}

        /**
         * Reads a flag leniently. Booleans pass through, only the number 1 is true, and strings
         * are true when they trim and lowercase to "true" or "1". Null and values such as 2 or
         * "yes" are false.
         */
        fun `setup$lambda$104$gen_toBool_fn`(value: Any?): Boolean {
            if (value == null) {
                return false
            }
            if (value is Boolean) {
                return value
            }
            if (value is Number) {
                return numberEquals(value, 1)
            }
            val s = ("" + value.toString(10)).trim().toLowerCase()
            return s == "true" || s == "1"
        }

        /**
         * Converts a plugin device into a sheet row, with a cleaned display name and an empty
         * model when none is reported.
         */
        fun `setup$lambda$104$gen_toPlayerDlnaDeviceItem_fn`(cleanDlnaDeviceName: KFunction<String>, device: DlnaDevice): PlayerDlnaDeviceItem {
            return PlayerDlnaDeviceItem(device.id, (cleanDlnaDeviceName as (String, String) -> String)(device.friendlyName, device.location), device.modelName ?: "")
        }

        // Centres the active chip in the right-to-left strip.
        fun `setup$lambda$104$gen_updateEpScrollLeft_fn`(currentEpisodeIndex: ComputedRef<Number>, epStripScale: ObjectRef<Number>, epRowWidthRpx: ComputedRef<Number>, epScrollLeft: Ref<Number>, actualEpScrollLeft: ObjectRef<Number>, setStripWindow: KFunction<Unit>): Unit {
            val chipPx = PLAYER_EP_CHIP_RPX * epStripScale.element
            val rowPx = epRowWidthRpx.value * epStripScale.element
            val viewportPx = 750 * epStripScale.element
            // Worked case at a scale of 0.5 with 20 episodes: index 10 gives 1120 − 10.5 × 56 −
            // 187.5 = 344.5. Index 0 gives 904.5, which is clamped to 1120 − 375 = 745, the row's
            // right end.
            val centred = rowPx - (currentEpisodeIndex.value + 0.5) * chipPx - viewportPx / 2
            val left = Math.min(Math.max(centred, 0), Math.max(0, rowPx - viewportPx))
            epScrollLeft.value = left
            actualEpScrollLeft.element = left
            (setStripWindow as (Number) -> Unit)(left)
        }

        /**
         * Adds a found device, or replaces the entry with the same id, on a copy of the list, so
         * repeated announcements keep one row each and the ref sees a new array.
         */
        fun `setup$lambda$104$gen_upsertDlnaDevice_fn`(toPlayerDlnaDeviceItem: KFunction<PlayerDlnaDeviceItem>, dlnaDevices: Ref<UTSArray<PlayerDlnaDeviceItem>>, device: DlnaDevice): Unit {
            val item = (toPlayerDlnaDeviceItem as (DlnaDevice) -> PlayerDlnaDeviceItem)(device)
            val list = dlnaDevices.value.slice()
            val index = list.findIndex(fun(d: PlayerDlnaDeviceItem): Boolean {
                return d.id == item.id
            })
            if (index >= 0) {
                list[index] = item
            } else {
                list.push(item)
            }
            dlnaDevices.value = list
        }

        /**
         * Switches to the episode at the given list position. It returns when the position is out
         * of range or the episode is already active. The free and quality state is cleared and the
         * start second set to 0 before loadEpisode, so the new episode starts fresh at the first
         * quality unless the old code exists.
         */
        fun setupLambda104GenOnEpisodeSelectFn(episodeItems: Ref<UTSArray<EpisodeItem>>, currentEpisodeIsFree: Ref<Boolean>, currentEpisodeIsFreeKnown: Ref<Boolean>, currentEpisodeVipLockReady: Ref<Boolean>, activeEpisodeNum: Ref<Number>, playbackStartSec: Ref<Number>, parseEpisodeIdToInt: KFunction<Number>, activeEpisodeId: Ref<Number>, refreshH5WeappLaunchPath: KFunction<Unit>, activeEpisodeQualities: Ref<UTSArray<EpisodeQualityItem>>, activeQualityCode: Ref<String>, loadEpisode: KFunction<Unit>, updateEpScrollLeft: KFunction<Unit>, index: Number): Unit {
            val items = episodeItems.value
            if (index < 0 || index >= items.length) {
                return
            }
            val item = items[index]
            val id = (parseEpisodeIdToInt as (String) -> Number)(item.id)
            if (numberEquals(id, activeEpisodeId.value)) {
                return
            }
            activeEpisodeNum.value = item.episode
            activeEpisodeId.value = id
            currentEpisodeIsFree.value = false
            currentEpisodeIsFreeKnown.value = false
            currentEpisodeVipLockReady.value = false
            playbackStartSec.value = 0
            activeEpisodeQualities.value = _uA()
            activeQualityCode.value = ""
            (refreshH5WeappLaunchPath as () -> Unit)()
            (loadEpisode as (Number) -> Unit)(id)
            (updateEpScrollLeft as () -> Unit)()
        }

        /**
         * Scroll events are ignored while the sheet is hidden, so a closing animation cannot move
         * the window.
         */
        fun setupLambda104GenOnEpisodeSheetScrollFn(episodeSheetVisible: Ref<Boolean>, setSheetWindow: KFunction<Unit>, event: UniScrollEvent): Unit {
            if (episodeSheetVisible.value) {
                (setSheetWindow as (Number) -> Unit)(event.detail.scrollTop)
            }
        }

        /**
         * Keeps the live offset and moves the window with each scroll. epScrollLeft is not written
         * here, so the bound scroll-left is not fed back into the scroll-view.
         */
        fun setupLambda104GenOnEpisodeStripScrollFn(actualEpScrollLeft: ObjectRef<Number>, setStripWindow: KFunction<Unit>, event: UniScrollEvent): Unit {
            actualEpScrollLeft.element = event.detail.scrollLeft
            (setStripWindow as (Number) -> Unit)(event.detail.scrollLeft)
        }

        /**
         * Toggles the like on the server. The local state flips only after success, and the flag
         * blocks repeat taps while a request is in flight.
         */
        fun setupLambda104GenOnFavoriteFn(favoriteSubmitting: Ref<Boolean>, pageId: Ref<Number>, favoriteActive: Ref<Boolean>): Unit {
            if (favoriteSubmitting.value || pageId.value <= 0) {
                return
            }
            favoriteSubmitting.value = true
            apiDetailsLikes(pageId.value, PLAYER_FILM_TARGET_TYPE).then(fun(res: HttpResult) {
                if (!res.bizOk) {
                    showAppToast(AppToastOptions(if (res.errMsg.length > 0) res.errMsg else USER_TEXT_LOAD_FAILED, "none"))
                    return
                }
                favoriteActive.value = !favoriteActive.value
                showAppToast(AppToastOptions(if (favoriteActive.value) PLAYER_TEXT_FAVORITE_ON else PLAYER_TEXT_FAVORITE_OFF, "none"))
            }).`finally`(fun() {
                favoriteSubmitting.value = false
            })
        }

        fun setupLambda104GenOnH5SharePosterFn(): Unit {}

        /**
         * Stores the agreement choice as "1" or "0" for onMounted to read back. Storage errors are
         * ignored, so the in-memory value still changes.
         */
        fun setupLambda104GenOnMovieAuthAgreeChangeFn(movieAuthAgree: Ref<Boolean>, agreementStorageKey: String, agree: Boolean): Unit {
            movieAuthAgree.value = agree
            try {
                uni_setStorageSync(agreementStorageKey, if (agree) "1" else "0")
            } catch (e: Throwable) {}
        }

        // The login sheet announces wechat-login / guest-continue before it closes, so whatever is
        // still pending when it closes was abandoned.
        fun setupLambda104GenOnMovieAuthVisibleChangeFn(movieAuthForceRequired: Ref<Boolean>, movieAuthSheetVisible: Ref<Boolean>, pendingMovieId: Ref<Number>, pendingRecommendFilmType: Ref<String>, pendingCommentAfterAuth: Ref<Boolean>, visible: Boolean): Unit {
            // A forced sheet reopens on any attempt to close it. The pending values stay set, so
            // they can still resume after login.
            if (movieAuthForceRequired.value && !visible) {
                movieAuthSheetVisible.value = true
                return
            }
            movieAuthSheetVisible.value = visible
            if (!visible) {
                pendingMovieId.value = 0
                pendingRecommendFilmType.value = ""
                pendingCommentAfterAuth.value = false
            }
        }

        /**
         * Guest mode drops a pending comment, because writing one needs a token, but still resumes
         * a parked film.
         */
        fun setupLambda104GenOnMovieGuestContinueFn(continuePendingMovieIfNeeded: KFunction<Unit>, pendingCommentAfterAuth: Ref<Boolean>): Unit {
            pendingCommentAfterAuth.value = false
            (continuePendingMovieIfNeeded as () -> Unit)()
        }

        fun setupLambda104GenOnMovieTapPrivacyPolicyFn(): Unit {
            openAgreementPage("privacy")
        }

        fun setupLambda104GenOnMovieTapUserAgreementFn(): Unit {
            openAgreementPage("service")
        }

        /**
         * Both follow-ups run after a login: a parked film opens, and a pending comment opens the
         * modal once a token exists.
         */
        fun setupLambda104GenOnMovieWechatLoginFn(continuePendingMovieIfNeeded: KFunction<Unit>, openCommentModalAfterAuthIfNeeded: KFunction<Unit>): Unit {
            (continuePendingMovieIfNeeded as () -> Unit)()
            (openCommentModalAfterAuthIfNeeded as () -> Unit)()
        }

        fun setupLambda104GenOnPlaybackProgressFn(playbackProgressSec: Ref<Number>, sec: Number): Unit {
            // Negative reports become 0 and fractions are floored, so 12.9 is stored as 12.
            playbackProgressSec.value = Math.floor(Math.max(sec, 0))
        }

        fun setupLambda104GenOnPlayerFullscreenChangeFn(playerFullscreenActive: Ref<Boolean>, fullscreen: Boolean): Unit {
            playerFullscreenActive.value = fullscreen
        }

        /**
         * Ignores cells whose id does not parse to a positive number. Logged-in users open the
         * target at once; others have the id and type parked while the login sheet opens.
         */
        fun setupLambda104GenOnRecommendClickFn(parseEpisodeIdToInt: KFunction<Number>, hasUserLoggedIn: KFunction<Boolean>, pendingMovieId: Ref<Number>, pendingRecommendFilmType: Ref<String>, movieAuthSheetVisible: Ref<Boolean>, openRecommendTarget: KFunction<Unit>, item: PosterGridThreeItem): Unit {
            val id = (parseEpisodeIdToInt as (String) -> Number)(item.id ?: "")
            if (id <= 0) {
                return
            }
            val type = item.filmType ?: ""
            if ((hasUserLoggedIn as () -> Boolean)()) {
                (openRecommendTarget as (Number, String) -> Unit)(id, type)
                return
            }
            pendingMovieId.value = id
            pendingRecommendFilmType.value = type
            movieAuthSheetVisible.value = true
        }

        fun setupLambda104GenOnSelectCommentsTabFn(infoTab: Ref<Number>, loadComments: KFunction<Unit>): Unit {
            infoTab.value = 1
            (loadComments as () -> Unit)()
        }

        /**
         * Checks in order: empty text, then login, then busy. An empty draft warns even when
         * logged out. After success the draft is cleared, the modal closed, the count raised by
         * one and the list reloaded.
         */
        fun setupLambda104GenOnSendCommentFn(commentDraft: Ref<String>, commentSubmitting: Ref<Boolean>, hasUserLoggedIn: KFunction<Boolean>, pendingCommentAfterAuth: Ref<Boolean>, movieAuthSheetVisible: Ref<Boolean>, pageId: Ref<Number>, commentModalVisible: Ref<Boolean>, commentsCount: Ref<Number>, loadComments: KFunction<Unit>): Unit {
            val text = commentDraft.value.trim()
            if (text.length == 0) {
                showAppToast(AppToastOptions(PLAYER_TEXT_EMPTY_COMMENT, "none"))
                return
            }
            if (!(hasUserLoggedIn as () -> Boolean)()) {
                pendingCommentAfterAuth.value = true
                movieAuthSheetVisible.value = true
                return
            }
            if (commentSubmitting.value) {
                return
            }
            commentSubmitting.value = true
            apiCommentsSubmit(text, pageId.value, PLAYER_FILM_TARGET_TYPE).then(fun(res: HttpResult) {
                if (!res.bizOk) {
                    showAppToast(AppToastOptions(if (res.errMsg.length > 0) res.errMsg else PLAYER_TEXT_SEND_FAILED, "none"))
                    return
                }
                commentDraft.value = ""
                commentModalVisible.value = false
                commentsCount.value = commentsCount.value + 1
                (loadComments as () -> Unit)()
                showAppToast(AppToastOptions(PLAYER_TEXT_POSTED, "none"))
            }).`finally`(fun() {
                commentSubmitting.value = false
            })
        }

        /**
         * Opens the sheet, and fetches the config only when no image is known yet.
         */
        fun setupLambda104GenOnServeiceFn(serviceSheetVisible: Ref<Boolean>, serviceImageUrl: Ref<String>, loadServiceImageFromConfig: KFunction<Unit>): Unit {
            serviceSheetVisible.value = true
            if (serviceImageUrl.value.length == 0) {
                (loadServiceImageFromConfig as () -> Unit)()
            }
        }

        fun setupLambda104GenOnServiceSheetVisibleChangeFn(serviceSheetVisible: Ref<Boolean>, visible: Boolean): Unit {
            serviceSheetVisible.value = visible
        }

        fun setupLambda104GenOnShareFn(shareSheetVisible: Ref<Boolean>): Unit {
            shareSheetVisible.value = true
        }

        fun setupLambda104GenOnShareSheetVisibleChangeFn(shareSheetVisible: Ref<Boolean>, visible: Boolean): Unit {
            shareSheetVisible.value = visible
        }

        fun setupLambda104GenOnShareToFriendFn(doWechatShare: KFunction<Unit>): Unit {
            (doWechatShare as (Number) -> Unit)(0)
        }

        fun setupLambda104GenOnShareToTimelineFn(doWechatShare: KFunction<Unit>): Unit {
            (doWechatShare as (Number) -> Unit)(1)
        }

        fun setupLambda104GenOnSheetEpisodeSelectFn(closeEpisodeSheet: KFunction<Unit>, currentEpisodeIndex: ComputedRef<Number>, onEpisodeSelect: KFunction<Unit>, index: Number): Unit {
            (closeEpisodeSheet as () -> Unit)()
            // The sheet is closed first in every case. Tapping the chip already active then
            // changes nothing else.
            if (numberEquals(index, currentEpisodeIndex.value)) {
                return
            }
            (onEpisodeSelect as (Number) -> Unit)(index)
        }

        /**
         * Non-VIP users get the VIP sheet instead of casting. VIP users need a non-blank source.
         * Listeners are registered once per page, and a tap while discovery is already running
         * only shows the sheet again.
         */
        fun setupLambda104GenOnVideoCastFn(isCurrentUserVip: KFunction<Boolean>, vipSheetVisible: Ref<Boolean>, videoSrc: Ref<String>, dlnaSheetVisible: Ref<Boolean>, dlnaDiscovering: Ref<Boolean>, dlnaDeviceFoundListenerId: ObjectRef<Number>, dlnaErrorListenerId: ObjectRef<Number>, dlnaInitialized: BooleanRef, startDlnaDiscoveryApp: KFunction<Unit>, upsertDlnaDevice: KFunction<Unit>): Unit {
            if (!(isCurrentUserVip as () -> Boolean)()) {
                vipSheetVisible.value = true
                return
            }
            if (videoSrc.value.trim().length == 0) {
                showAppToast(AppToastOptions(PLAYER_TEXT_NO_VIDEO, "none"))
                return
            }
            if (numberEquals(dlnaDeviceFoundListenerId.element, 0)) {
                dlnaDeviceFoundListenerId.element = onDlnaDeviceFound(fun(device: DlnaDevice) {
                    (upsertDlnaDevice as (DlnaDevice) -> Unit)(device)
                })
            }
            if (numberEquals(dlnaErrorListenerId.element, 0)) {
                // A plugin error stops the searching state and shows the error text or the
                // cast-failed text.
                dlnaErrorListenerId.element = onDlnaError(fun(err: DlnaFail) {
                    dlnaDiscovering.value = false
                    showAppToast(AppToastOptions(if (err.errMsg.length > 0) err.errMsg else PLAYER_TEXT_CAST_FAILED, "none"))
                })
            }
            dlnaSheetVisible.value = true
            if (dlnaDiscovering.value && dlnaInitialized.element) {
                return
            }
            (startDlnaDiscoveryApp as () -> Unit)()
        }

        fun setupLambda104GenOnVideoPlaybackStalledFn(currentEpisodePlayType: KFunction<String>, refreshCurrentEpisodeUrl: KFunction<Unit>, position: Number): Unit {
            // Only play types in PLAYER_EXPIRING_PLAY_TYPES refresh, compared in lowercase, so
            // "HLS" matches "hls". Other types, and an empty type, let the stall pass.
            if (PLAYER_EXPIRING_PLAY_TYPES.includes((currentEpisodePlayType as () -> String)().toLowerCase())) {
                (refreshCurrentEpisodeUrl as (Number) -> Unit)(position)
            }
        }

        fun setupLambda104GenOnVideoQualityChangeFn(activeQualityCode: Ref<String>, code: String): Unit {
            // A blank code keeps the current quality. Any other code is stored as given, whether
            // or not a row has that code.
            if (code.trim().length == 0) {
                return
            }
            activeQualityCode.value = code
        }

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The normalized style table is built on first use from styles0, whose getter builds a new
         * map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The strip chip's 96rpx width plus its 16rpx margin must stay equal to
                // PLAYER_EP_CHIP_RPX. The sheet chips and rows take their height from the inline
                // sheetRowHeight style rather than from this table.
                return _uM("player-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "backgroundColor" to "#000000", "height" to "100%")), "safe-top" to _pS(_uM("width" to "100%")), "player-top" to _pS(_uM("height" to "88rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "justifyContent" to "space-between")), "player-back" to _pS(_uM("width" to "68rpx", "height" to "68rpx", "alignItems" to "center", "justifyContent" to "center")), "player-logo" to _pS(_uM("width" to "160rpx", "height" to "56rpx")), "player-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)), "player-loading" to _pS(_uM("paddingTop" to "20rpx", "paddingBottom" to "20rpx", "fontSize" to "24rpx", "color" to "rgba(255,255,255,0.5)", "textAlign" to "center")), "player-info" to _pS(_uM("paddingTop" to "24rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx")), "player-poster" to _pS(_uM("width" to "180rpx", "height" to "250rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#14141c")), "player-meta" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingRight" to "20rpx")), "player-title" to _pS(_uM("fontSize" to "34rpx", "fontWeight" to 700, "color" to "#ffffff", "textAlign" to "right")), "player-tags" to _pS(_uM("flexWrap" to "wrap", "marginTop" to "10rpx")), "player-tag" to _pS(_uM("fontSize" to "22rpx", "color" to "#5eead4", "marginLeft" to "12rpx")), "player-desc" to _pS(_uM("marginTop" to "10rpx", "fontSize" to "24rpx", "color" to "rgba(148,163,184,0.92)", "textAlign" to "right")), "player-actions" to _pS(_uM("paddingTop" to "20rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx")), "player-action" to _pS(_uM("paddingLeft" to "22rpx", "paddingRight" to "22rpx", "paddingTop" to "10rpx", "paddingBottom" to "10rpx", "marginLeft" to "12rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#14141c")), "player-action-on" to _pS(_uM("backgroundColor" to "rgba(94,234,212,0.16)")), "player-action-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#e8eaef")), "player-download" to _pS(_uM("marginTop" to "20rpx", "width" to "702rpx", "marginLeft" to "24rpx")), "player-ep-head" to _pS(_uM("paddingTop" to "24rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx")), "player-ep-title" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to 700, "color" to "#ffffff")), "player-ep-all" to _pS(_uM("fontSize" to "24rpx", "color" to "#5eead4")), "player-ep-strip" to _pS(_uM("width" to "100%", "flexDirection" to "row", "marginTop" to "16rpx")), "player-ep-row" to _pS(_uM("flexDirection" to "row-reverse")), "player-ep-spacer" to _pS(_uM("height" to "1rpx")), "player-ep-chip" to _pS(_uM("width" to "96rpx", "height" to "96rpx", "marginLeft" to "16rpx", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#14141c")), "player-sheet-chip" to _pS(_uM("width" to "112rpx", "height" to "96rpx", "marginLeft" to "16rpx", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#1f2937")), "player-ep-chip-active" to _pS(_uM("backgroundColor" to "rgba(94,234,212,0.22)")), "player-ep-num" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff")), "player-ep-lock" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "fontSize" to "18rpx", "color" to "#f59e0b")), "player-ep-wave" to _pS(_uM("position" to "absolute", "bottom" to "8rpx", "flexDirection" to "row", "alignItems" to "flex-end")), "player-ep-wave-bar" to _pS(_uM("width" to "4rpx", "marginLeft" to "2rpx", "marginRight" to "2rpx", "backgroundColor" to "#5eead4")), "player-tabs" to _pS(_uM("marginTop" to "24rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx")), "player-tab" to _pS(_uM("flexDirection" to "row-reverse", "alignItems" to "center", "paddingTop" to "12rpx", "paddingBottom" to "12rpx", "marginLeft" to "28rpx")), "player-tab-active" to _pS(_uM("borderBottomWidth" to "4rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#5eead4")), "player-tab-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff")), "player-tab-badge" to _pS(_uM("fontSize" to "22rpx", "color" to "rgba(148,163,184,0.92)", "marginRight" to "8rpx")), "player-recommend" to _pS(_uM("paddingTop" to "16rpx", "paddingBottom" to "60rpx")), "player-section-title" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff", "textAlign" to "right", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "12rpx")), "player-comments" to _pS(_uM("paddingTop" to "16rpx", "paddingBottom" to "60rpx")), "player-comment-write" to _pS(_uM("marginLeft" to "24rpx", "marginRight" to "24rpx", "height" to "72rpx", "justifyContent" to "center", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#14141c")), "player-comment-write-text" to _pS(_uM("fontSize" to "26rpx", "color" to "rgba(148,163,184,0.92)", "textAlign" to "right")), "player-comment-mask" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "zIndex" to 800, "justifyContent" to "flex-end", "backgroundColor" to "rgba(0,0,0,0.55)")), "player-comment-panel" to _pS(_uM("paddingTop" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "backgroundColor" to "#111827")), "player-comment-input" to _pS(_uM("width" to "100%", "height" to "200rpx", "fontSize" to "28rpx", "color" to "#ffffff", "backgroundColor" to "#1f2937", "textAlign" to "right")), "player-comment-send" to _pS(_uM("marginTop" to "16rpx", "height" to "76rpx", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundColor" to "#5eead4")), "player-comment-send-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#000000")), "player-busy" to _pS(_uM("opacity" to 0.6)), "player-sheet-scroll" to _pS(_uM("width" to "100%")), "player-sheet-spacer" to _pS(_uM("width" to "100%")), "player-sheet-row" to _pS(_uM("alignItems" to "center")), "player-share-card" to _pS(_uM("alignItems" to "center", "paddingBottom" to "20rpx")), "player-share-poster" to _pS(_uM("width" to "120rpx", "height" to "168rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "player-share-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingRight" to "20rpx", "fontSize" to "28rpx", "color" to "#ffffff", "textAlign" to "right")), "player-share-row" to _pS(_uM("justifyContent" to "space-around", "paddingBottom" to "20rpx")), "player-share-btn" to _pS(_uM("paddingLeft" to "28rpx", "paddingRight" to "28rpx", "paddingTop" to "16rpx", "paddingBottom" to "16rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundColor" to "#1f2937")), "player-service" to _pS(_uM("width" to "100%", "paddingTop" to "12rpx", "paddingBottom" to "12rpx")), "player-service-image" to _pS(_uM("width" to "360rpx", "height" to "360rpx")), "player-vip-sheet" to _pS(_uM("width" to "100%", "paddingTop" to "12rpx", "paddingBottom" to "12rpx")), "player-dlna-sheet" to _pS(_uM("width" to "100%", "paddingTop" to "12rpx", "paddingBottom" to "12rpx")), "player-sheet-head" to _pS(_uM("marginBottom" to "18rpx")), "player-sheet-title" to _pS(_uM("fontSize" to "34rpx", "fontWeight" to 700, "color" to "#f8fafc")), "player-sheet-close" to _pS(_uM("width" to "58rpx", "height" to "58rpx", "alignItems" to "center", "justifyContent" to "center")), "player-vip-plan" to _pS(_uM("paddingTop" to "18rpx", "paddingBottom" to "18rpx", "paddingLeft" to "20rpx", "paddingRight" to "20rpx", "marginBottom" to "12rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundColor" to "#14141c")), "player-vip-plan-active" to _pS(_uM("backgroundColor" to "rgba(245,158,11,0.22)")), "player-vip-plan-name" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to 700, "color" to "#ffffff", "textAlign" to "right")), "player-vip-plan-price" to _pS(_uM("fontSize" to "34rpx", "color" to "#f59e0b", "textAlign" to "right")), "player-vip-plan-desc" to _pS(_uM("fontSize" to "22rpx", "color" to "rgba(148,163,184,0.9)", "textAlign" to "right")), "player-vip-buy" to _pS(_uM("marginTop" to "12rpx", "height" to "82rpx", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundImage" to "linear-gradient(to right, #f59e0b, #fb7185)")), "player-vip-buy-text" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to 700, "color" to "#ffffff")), "player-dlna-refresh" to _pS(_uM("fontSize" to "24rpx", "color" to "#5eead4")), "player-dlna-status" to _pS(_uM("fontSize" to "24rpx", "color" to "#5eead4", "textAlign" to "right", "paddingBottom" to "12rpx")), "player-dlna-device" to _pS(_uM("paddingTop" to "18rpx", "paddingBottom" to "18rpx", "paddingLeft" to "20rpx", "paddingRight" to "20rpx", "marginBottom" to "12rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundColor" to "#14141c")), "player-dlna-device-active" to _pS(_uM("backgroundColor" to "rgba(94,234,212,0.16)")), "player-dlna-name" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff", "textAlign" to "right")), "player-dlna-model" to _pS(_uM("fontSize" to "22rpx", "color" to "rgba(148,163,184,0.9)", "textAlign" to "right")))
            }
    }
}

/*
 * Runs a vertical short-drama player page. One swiper slide per episode; only the active slide
 * gets a video element, and every other slide shows the poster. The setup function creates the
 * shared reactive state, binds the helper objects over it, registers lifecycle hooks and returns
 * the render function. Data flows from apiDetails through applyDetails into the episode list. A
 * per-index URL cache, episodeVideoList, is filled by fetchActiveEpisode or preloadNeighborEpisode
 * only once the episode is judged playable. Paying for one episode or for VIP goes through
 * payServerOrder, then re-fetches the active episode so the lock can lift.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.createVideoContext as uni_createVideoContext
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniVideo.UniVideoTimeUpdateEvent
import uts.sdk.modules.DCloudUniVideo.VideoContext

/**
 * Fixed element id that currentVideoId returns and the render function gives the video tag, so
 * createVideoContext always targets the one video element on the page.
 */
val VIEW_VIDEO_ID = "view-video"
/**
 * Type sent with apiDetailsLikes when the favourite is toggled.
 */
val VIEW_LIKE_TYPE = "film"
/**
 * Order type passed to payServerOrder when a single episode is bought.
 */
val VIEW_BUY_EPISODE_TYPE = "episode"
/**
 * Order type passed to payServerOrder when a VIP plan is bought.
 */
val VIEW_BUY_VIP_TYPE = "vip"
/**
 * Route handed to navigateBackOrSwitchTab by the back button.
 */
val VIEW_BACK_FALLBACK_ROUTE = "short"
/**
 * Width of one episode chip in the panel: the chip style is 48px wide with 4px margins on each
 * side, so 48 + 4 + 4 = 56. episodeRowWidthPx and the scroll maths depend on this matching the
 * style.
 */
val VIEW_EPISODE_CHIP_PX: Number = 56
/**
 * Minimum gap between two accepted taps on the video layer; a tap arriving sooner than this after
 * the last accepted one is dropped.
 */
val VIEW_TAP_DEBOUNCE_MS: Number = 300
/**
 * Delay after which the centre play/pause button hides itself following a tap.
 */
val VIEW_CENTER_CONTROL_MS: Number = 2500
/**
 * How long the reload watcher waits after a new source before showing the manual play button if
 * playback has not begun.
 */
val VIEW_AUTOPLAY_WAIT_MS: Number = 3000
/**
 * Storage keys read by readCurrentUserVipFromStorage; a truthy value under any one of them is
 * enough to treat the user as VIP.
 */
val VIEW_VIP_BOOL_STORAGE_KEYS = _uA("kaqmixt_user_is_vip", "is_vip", "vip", "user_is_vip", "kaqmixt_user_is_vip_time", "is_vip_time")
/**
 * Title text of the lock overlay shown over a locked episode.
 */
val VIEW_TEXT_LOCKED = "بۇ قىسىم VIP ئەزالارغا خاس"
/**
 * Label under the share action button.
 */
val VIEW_TEXT_SHARE = "ھەمبەھىرلەش"
/**
 * Label of the first share target, which calls doWechatShare with component 0.
 */
val VIEW_TEXT_SHARE_FRIEND = "دوستلارغا"
/**
 * Label of the second share target, which calls doWechatShare with component 1.
 */
val VIEW_TEXT_SHARE_TIMELINE = "دوستلار چەمبىرىكى"
/**
 * Description passed to wechatShareWebPage with every share.
 */
val VIEW_TEXT_SHARE_DESC = "قىسقا تىياتىرنى بىللە كۆرەيلى"
/**
 * Toast shown when a share reports success.
 */
val VIEW_TEXT_SHARED = "ھەمبەھىرلەندى"
/**
 * Favourite label while the film is not favourited.
 */
val VIEW_TEXT_FAVORITE = "ساقلاش"
/**
 * Favourite label while active, and the toast after turning it on.
 */
val VIEW_TEXT_FAVORITE_ON = "ساقلاندى"
/**
 * Toast after the favourite is turned off.
 */
val VIEW_TEXT_FAVORITE_OFF = "ساقلاش بىكار قىلىندى"
/**
 * Toast after a single-episode purchase succeeds.
 */
val VIEW_TEXT_BOUGHT = "سېتىۋېلىندى"
/**
 * Appended to the episode number in the title line, which renders as the film title, " · ", the
 * number, then this suffix.
 */
val VIEW_TEXT_EPISODE_SUFFIX = "-قىسىم"

/**
 * Short-drama vertical player: one swiper slide per episode, the active one plays, the neighbour's
 * source is fetched ahead; episodes past the free ones are locked for users who are not VIP and have
 * not bought them.
 */
open class GenPagesViewView : Page {
    /**
     * Page constructor; all behaviour lives in the companion's setup function.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Holds setup, the helpers it binds, the styles and the component options, shared by every
     * instance of the page.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenPagesViewView) -> Any? = fun(__props: GenPagesViewView): Any? {
            val __ins = getCurrentInstance()!!
            // Film id from the route. It stays 0 when the id is missing or not a positive integer,
            // and sharing and favouriting refuse to run while it is 0.
            val pageId = ref<Number>(0)
            // True only while apiDetails is in flight. It drives the loading spinner together with
            // videoLoading.
            val viewLoading = ref(false)
            // True from the moment a source is requested until the video plays, can play, loads
            // data, errors or the request fails. It is suppressed from the spinner while the
            // episode is locked.
            val videoLoading = ref(false)
            val filmTitle = ref("")
            val filmDesc = ref("")
            val filmTags = ref<UTSArray<String>>(UTSArray())
            val posterSrc = ref("")
            // Count of free episodes from the details payload. isVipLockedEpisode treats every
            // index at or above it as locked for users who are neither VIP nor buyers.
            val freeEpisodeLimit = ref<Number>(0)
            val favoriteActive = ref(false)
            val favoriteSubmitting = ref(false)
            // Episodes in display order. Indices into this array are the positions used by the
            // swiper, the chip row, the URL cache and the bought-slot list.
            val episodeItems = ref<UTSArray<EpisodeItem__1>>(UTSArray())
            // Playable URL per episode index, same length as episodeItems. An empty string means
            // not fetched yet or withheld because the episode is locked.
            val episodeVideoList = ref<UTSArray<String>>(UTSArray())
            // Index of the episode the swiper shows. Async replies compare against it to discard
            // answers for episodes the user already left.
            val activeEpisodeIndex = ref<Number>(0)
            // Episode number shown in the title. It comes from the item's episode field, not from
            // the index.
            val activeEpisodeNum = ref<Number>(1)
            // Numeric episode id sent to apiEpisodes and used as the order id for a single-episode
            // purchase.
            val activeEpisodeId = ref<Number>(0)
            // Whether the server said the active episode is free. It is only meaningful while
            // currentEpisodeIsFreeKnown is true.
            val currentEpisodeIsFree = ref(false)
            // Set true once an is_free answer has been read for the active episode. It is reset to
            // false on every episode switch so the chip badge falls back to freeEpisodeLimit.
            val currentEpisodeIsFreeKnown = ref(false)
            // VIP flag, filled from storage on load and show, from the profile refresh, and set
            // true right after a paid VIP plan.
            val currentUserVip = ref(false)
            val episodePanelVisible = ref(false)
            // Bound to the chip scroll-view's scroll-left.
            val episodeScrollLeft = ref<Number>(0)
            // Shows the centre play/pause button. Hidden again by the timer, by playback starting,
            // or by locking.
            val centerControlVisible = ref(false)
            // True while the slider thumb is held, so time updates stop overwriting
            // videoCurrentTime under the user's finger.
            val sliderDragging = ref(false)
            val videoCurrentTime = ref<Number>(0)
            val videoDuration = ref<Number>(0)
            val videoObjectFit = ref("contain")
            val videoPlaying = ref(false)
            // Part of the video element's key; incrementing it makes the render build a fresh
            // video element and fires the autoplay watcher.
            val videoReloadKey = ref<Number>(0)
            // True while the active episode is locked for this user. It disables play, seek, tap
            // and slider handlers and shows the lock overlay instead of the video.
            val viewVipLocked = ref(false)
            // Busy flag for both lock-overlay buttons while a purchase is running.
            val vipActionLoading = ref(false)
            // Episode indices bought on this page instance; it is not persisted and is lost when
            // the page is left.
            val vipPaidEpisodeSlots = ref<UTSArray<Number>>(UTSArray())
            // Guards against a second payment starting while one is open.
            val vipPaying = ref(false)
            // Selected plan position in vipPlans; it is reset to 0 when a reload shrinks the list
            // below it.
            val vipPlanIndex = ref<Number>(0)
            val vipPlans = ref<UTSArray<VipPlanItem__2>>(UTSArray())
            val vipPlansLoading = ref(false)
            val vipSheetVisible = ref(false)
            val shareSheetVisible = ref(false)
            val shareSubmitting = ref(false)
            val movieAuthAgree = ref(false)
            val movieAuthSheetVisible = ref(false)
            // Set when the buy-episode button needed a login first, so a successful login resumes
            // the purchase.
            val pendingBuyEpisodeAfterAuth = ref(false)
            // Direct view of vipPlans, used by the render and by plan selection.
            val currentVipPlans = computed(fun(): UTSArray<VipPlanItem__2> {
                return vipPlans.value
            })
            // Width of the chip row, for example 20 episodes × 56 = 1120 px. It is used as the
            // row's inline width and as the basis of scrollEpisodeListToIndex.
            val episodeRowWidthPx = computed(fun(): Number {
                return episodeItems.value.length * VIEW_EPISODE_CHIP_PX
            })
            // Handle of the pending hide timer, boxed so every closure shares and updates the same
            // slot. 0 means no timer is pending.
            val centerControlTimer = ObjectRef<Number>()
            centerControlTimer.element = 0
            // Time of the last accepted tap on the video layer, boxed for the same sharing reason.
            // Starting at 0 lets the first tap through.
            val lastTapAt = ObjectRef<Number>()
            lastTapAt.element = 0

            // Each helper below is bound once over the refs it needs, and its invoke is passed on
            // as a function reference. A helper can only take helpers declared above it, so
            // reordering these lines breaks compilation.
            val safeStr = GenPagesViewViewSetupReturnSafeStr::invoke
            val safeInt = SafeInt::invoke
            val safeStorageStr = GenPagesViewViewSetupReturnSafeStorageStr::invoke
            val toBool = SetupToBoolFn::invoke
            val readAnyArray = GenPagesViewViewSetupReturnReadAnyArray::invoke
            val parseEpisodeId = GenPagesViewViewSetupReturnParseEpisodeId::invoke
            val normalizeVideoUrl = NormalizeVideoUrl::invoke
            val normalizeTimeValue = NormalizeTimeValue::invoke
            // formatTime keeps normalizeTimeValue, so NaN or negative times render as 00:00.
            val formatTime = FormatTime(normalizeTimeValue)
            val firstNonEmpty = GenPagesViewViewSetupReturnFirstNonEmpty(safeStr)::invoke
            val buildTags = BuildTags(firstNonEmpty, safeStr)::invoke
            val parseEpisodeItems = GenPagesViewViewSetupReturnParseEpisodeItems(readAnyArray, safeInt, safeStr)::invoke
            val parseQualityRows = GenPagesViewViewSetupReturnParseQualityRows(readAnyArray, normalizeVideoUrl, safeStr, safeInt)::invoke
            val parseVipPlans = GenPagesViewViewSetupReturnParseVipPlans(readAnyArray, safeStr, safeInt)::invoke
            // Token lookup walks AUTH_TOKEN_STORAGE_KEYS in order; hasUserLoggedIn is simply a
            // non-empty token.
            val currentAuthToken = GenPagesViewViewSetupReturnCurrentAuthToken(AUTH_TOKEN_STORAGE_KEYS)::invoke
            val hasUserLoggedIn = GenPagesViewViewSetupReturnHasUserLoggedIn(currentAuthToken)::invoke
            val currentAgentId = GenPagesViewViewSetupReturnCurrentAgentId(safeStorageStr, safeStr)::invoke
            val buildShareHref = BuildShareHref(pageId, currentAgentId)::invoke
            val buildH5WechatShareData = BuildH5WechatShareData(filmTitle, filmDesc, buildShareHref, posterSrc)
            val getH5VideoElement = GetH5VideoElement
            // VIP from storage uses the page's own key list, VIEW_VIP_BOOL_STORAGE_KEYS.
            val readCurrentUserVipFromStorage = GenPagesViewViewSetupReturnReadCurrentUserVipFromStorage(VIEW_VIP_BOOL_STORAGE_KEYS)::invoke
            val refreshCurrentUserVipState = GenPagesViewViewSetupReturnRefreshCurrentUserVipState(currentUserVip, readCurrentUserVipFromStorage)
            val refreshUserProfileIfLoggedIn = GenPagesViewViewSetupReturnRefreshUserProfileIfLoggedIn(currentAuthToken, safeStr, currentUserVip)::invoke
            val isCurrentUserVip = GenPagesViewViewSetupReturnIsCurrentUserVip(currentUserVip)::invoke
            val isPaidEpisode = IsPaidEpisode(vipPaidEpisodeSlots)::invoke
            // Decides the VIP badge per chip, mixing the bought slots, the VIP flag, the free
            // limit and the active episode's known free state.
            val isVipLockedEpisode = GenPagesViewViewSetupReturnIsVipLockedEpisode(isPaidEpisode, currentUserVip, freeEpisodeLimit, currentEpisodeIsFreeKnown, activeEpisodeNum, currentEpisodeIsFree)
            val currentVideoId = CurrentVideoId::invoke
            // The context getter is cast so pause, play and seek can share one typed reference.
            // The getter itself yields null when createVideoContext throws.
            val currentVideoContext = CurrentVideoContext(currentVideoId)::invoke as KFunction<Any>
            val pauseCurrentVideo = GenPagesViewViewSetupReturnPauseCurrentVideo(currentVideoContext, videoPlaying)::invoke
            val playCurrentVideo = GenPagesViewViewSetupReturnPlayCurrentVideo(viewVipLocked, videoPlaying, currentVideoContext)::invoke
            val seekCurrentVideo = SeekCurrentVideo(viewVipLocked, videoDuration, currentVideoContext, videoCurrentTime)::invoke
            val clearCenterControlTimer = ClearCenterControlTimer(centerControlTimer)::invoke
            val hideCenterControlLater = HideCenterControlLater(clearCenterControlTimer, centerControlTimer, centerControlVisible)::invoke
            val showCenterControl = ShowCenterControl(centerControlVisible, hideCenterControlLater)::invoke
            val showManualPlayControl = ShowManualPlayControl(clearCenterControlTimer, centerControlVisible, videoPlaying)
            val togglePlayPause = SetupTogglePlayPauseFn(viewVipLocked, videoPlaying, pauseCurrentVideo, playCurrentVideo, showCenterControl)
            // Returns a source only for the active index, so at most one slide ever renders a
            // video element.
            val episodeVideoSrc = EpisodeVideoSrc(activeEpisodeIndex, episodeVideoList)
            val activeEpisodeVideoSrc = ActiveEpisodeVideoSrc(episodeVideoSrc::invoke, activeEpisodeIndex)::invoke
            // Raw cache lookup for any index, used to decide whether a fetch is needed.
            val cachedEpisodeVideoSrc = CachedEpisodeVideoSrc(episodeVideoList)::invoke
            val setEpisodeVideoAt = SetEpisodeVideoAt(episodeVideoList, episodeItems)::invoke
            val resetEpisodeScrollRight = ResetEpisodeScrollRight(episodeScrollLeft)::invoke
            val scrollEpisodeListToIndex = ScrollEpisodeListToIndex(episodeItems, episodeRowWidthPx, episodeScrollLeft)::invoke
            // Locking pauses, clears the spinner and the centre button, and blanks the active
            // cache entry, so the slide falls back to the poster.
            val lockActiveEpisode = LockActiveEpisode(viewVipLocked, videoLoading, centerControlVisible, setEpisodeVideoAt, activeEpisodeIndex, pauseCurrentVideo)::invoke
            val unlockActiveEpisode = SetupUnlockActiveEpisodeFn(viewVipLocked)::invoke
            // Starts playback 50 ms later if the given source is still the active cached one and
            // nothing is playing.
            val primeActiveVideo = GenPagesViewViewSetupReturnPrimeActiveVideo(viewVipLocked, activeEpisodeIndex, episodeVideoList, playCurrentVideo, videoPlaying)::invoke
            // Fetches the next episode's source ahead of time, storing it only when the user may
            // play it.
            val preloadNeighborEpisode = GenPagesViewViewSetupReturnPreloadNeighborEpisode(episodeItems, cachedEpisodeVideoSrc, parseEpisodeId, toBool, isCurrentUserVip, isPaidEpisode, parseQualityRows, setEpisodeVideoAt, normalizeVideoUrl, safeStr)::invoke
            // Central episode switch, used by the swiper, the chips and the ended handler.
            val selectEpisode = SelectEpisode(episodeItems, activeEpisodeIndex, activeEpisodeNum, activeEpisodeId, parseEpisodeId, videoCurrentTime, videoDuration, videoPlaying, videoLoading, viewVipLocked, currentEpisodeIsFree, currentEpisodeIsFreeKnown, cachedEpisodeVideoSrc, videoReloadKey, scrollEpisodeListToIndex, toBool, isCurrentUserVip, isPaidEpisode, setEpisodeVideoAt, lockActiveEpisode, unlockActiveEpisode, parseQualityRows, preloadNeighborEpisode, normalizeVideoUrl, safeStr, primeActiveVideo)::invoke
            // Fills film metadata and episodes from the details payload and starts the active
            // episode.
            val applyDetails = ApplyDetails(filmTitle, firstNonEmpty, filmDesc, filmTags, buildTags, posterSrc, safeStr, freeEpisodeLimit, safeInt, favoriteActive, toBool, parseEpisodeItems, episodeItems, episodeVideoList, activeEpisodeIndex, activeEpisodeNum, activeEpisodeId, parseEpisodeId, videoLoading, resetEpisodeScrollRight, scrollEpisodeListToIndex, currentEpisodeIsFreeKnown, currentEpisodeIsFree, isCurrentUserVip, isPaidEpisode, setEpisodeVideoAt, lockActiveEpisode, unlockActiveEpisode, parseQualityRows, videoReloadKey, preloadNeighborEpisode, normalizeVideoUrl, primeActiveVideo)::invoke
            val loadDetails = LoadDetails(viewLoading, videoLoading, applyDetails)
            val onEpisodeSwiperChange = GenPagesViewViewCompanionSetupOnEpisodeSwiperChange(selectEpisode, cachedEpisodeVideoSrc, activeEpisodeIndex, primeActiveVideo)
            val toggleEpisodePanel = SetupToggleEpisodePanelFn(episodePanelVisible, scrollEpisodeListToIndex, activeEpisodeIndex)
            val onVideoLayerTap = GenPagesViewViewCompanionSetupOnVideoLayerTap(viewVipLocked, lastTapAt, togglePlayPause::invoke)
            val onVideoPlay = VideoPlayHandler(viewVipLocked, pauseCurrentVideo, clearCenterControlTimer, centerControlVisible, videoLoading, videoPlaying)
            val onVideoPause = VideoPauseHandler(videoPlaying)
            val onVideoWaiting = VideoWaitingHandler(viewVipLocked, videoLoading)
            val onVideoTimeUpdate = VideoTimeUpdateHandler(viewVipLocked, normalizeTimeValue, videoLoading, sliderDragging, videoCurrentTime, videoDuration)
            val onVideoLoadedMetadata = VideoLoadedMetadataHandler(viewVipLocked, activeEpisodeVideoSrc, primeActiveVideo)
            val onVideoCanPlay = GenPagesViewViewCompanionSetupOnVideoCanPlay(viewVipLocked, videoLoading, episodeVideoSrc::invoke, activeEpisodeIndex, playCurrentVideo)
            val onVideoLoadedData = GenPagesViewViewCompanionSetupOnVideoLoadedData(viewVipLocked, videoLoading)
            val onVideoEnded = GenPagesViewViewCompanionSetupOnVideoEnded(activeEpisodeIndex, episodeItems, selectEpisode)
            val onVideoError = GenPagesViewViewCompanionSetupOnVideoError(videoLoading)
            val onSliderUpdate = GenPagesViewViewCompanionSetupOnSliderUpdate(viewVipLocked, sliderDragging, videoCurrentTime)
            val onSliderChange = GenPagesViewViewCompanionSetupOnSliderChange(viewVipLocked, sliderDragging, seekCurrentVideo, playCurrentVideo)
            val changeVideoObjectFit = ChangeVideoObjectFit(videoObjectFit)
            val loadVipPlans = LoadVipPlans(vipPlansLoading, parseVipPlans, vipPlans, vipPlanIndex)::invoke
            val openVipSheet = GenPagesViewViewSetupReturnOpenVipSheet(vipSheetVisible, vipPlans, loadVipPlans)::invoke
            val closeVipSheet = GenPagesViewViewSetupReturnCloseVipSheet(vipSheetVisible)
            val selectVipPlan = GenPagesViewViewSetupReturnSelectVipPlan(currentVipPlans, vipPlanIndex)
            val onVipSheetVisibleChange = GenPagesViewViewSetupReturnOnVipSheetVisibleChange(vipSheetVisible)
            // Single-episode purchase, which needs most of the playback helpers because it
            // re-fetches the episode once paid.
            val onViewVipBuyEpisode = ViewVipBuyEpisodeHandler(vipPaying, hasUserLoggedIn, pendingBuyEpisodeAfterAuth, movieAuthSheetVisible, activeEpisodeId, vipActionLoading, activeEpisodeNum, isPaidEpisode, vipPaidEpisodeSlots, activeEpisodeIndex, videoLoading, episodeItems, toBool, currentEpisodeIsFreeKnown, currentEpisodeIsFree, isCurrentUserVip, setEpisodeVideoAt, lockActiveEpisode, unlockActiveEpisode, parseQualityRows, videoReloadKey, preloadNeighborEpisode, normalizeVideoUrl, safeStr, primeActiveVideo)
            val onViewVipOpenMember = ViewVipOpenMemberHandler(vipActionLoading, openVipSheet)
            // VIP plan purchase, wired similarly to re-fetch the active episode after payment.
            val onVipOpenNow = VipOpenNowHandler(vipPaying, hasUserLoggedIn, movieAuthSheetVisible, currentVipPlans, vipPlanIndex, vipActionLoading, vipSheetVisible, currentUserVip, refreshUserProfileIfLoggedIn, activeEpisodeId, activeEpisodeIndex, videoLoading, episodeItems, activeEpisodeNum, toBool, currentEpisodeIsFreeKnown, currentEpisodeIsFree, isCurrentUserVip, isPaidEpisode, setEpisodeVideoAt, lockActiveEpisode, unlockActiveEpisode, parseQualityRows, videoReloadKey, preloadNeighborEpisode, normalizeVideoUrl, safeStr, primeActiveVideo)
            val onMovieAuthVisibleChange = GenPagesViewViewCompanionSetupOnMovieAuthVisibleChange(movieAuthSheetVisible)
            val onMovieAuthAgreeChange = GenPagesViewViewCompanionSetupOnMovieAuthAgreeChange(movieAuthAgree, STORAGE_LOGIN_AGREE_KEY)
            // After login it refreshes the profile and resumes a purchase left pending by the buy
            // button.
            val onMovieWechatLogin = GenPagesViewViewCompanionSetupOnMovieWechatLogin(movieAuthSheetVisible, refreshUserProfileIfLoggedIn, pendingBuyEpisodeAfterAuth, onViewVipBuyEpisode::invoke)
            val onMovieGuestContinue = GenPagesViewViewCompanionSetupOnMovieGuestContinue(movieAuthSheetVisible, pendingBuyEpisodeAfterAuth)
            val doWechatShare = GenPagesViewViewSetupReturnDoWechatShare(shareSubmitting, pageId, filmTitle, buildShareHref, shareSheetVisible)::invoke
            val openShareSheet = GenPagesViewViewSetupReturnOpenShareSheet(shareSheetVisible)
            val onShareSheetVisibleChange = GenPagesViewViewCompanionSetupOnShareSheetVisibleChange(shareSheetVisible)
            val shareToFriend = ShareToFriend(doWechatShare)
            val shareToTimeline = ShareToTimeline(doWechatShare)
            // Favourite toggle, which flips the local flag only after the server accepts.
            val toggleFavorite = SetupToggleFavoriteFn(favoriteSubmitting, pageId, favoriteActive)
            // A source that does not start within the wait leaves the centre play button up.
            watch(videoReloadKey, fun() {
                // Each reload schedules its own timer and none is cancelled. Two reloads within
                // the wait each check the state again when their own timer fires.
                setTimeout(fun() {
                    // The button appears only if nothing plays, the episode is unlocked and the
                    // active slide has a source; a locked or missing source leaves it hidden.
                    if (!videoPlaying.value && !viewVipLocked.value && activeEpisodeVideoSrc().length > 0) {
                        showManualPlayControl()
                    }
                }, VIEW_AUTOPLAY_WAIT_MS)
            })
            // Reads the VIP flag from storage before loading details, so lock decisions in
            // applyDetails start from the stored state. The profile refresh may update it later.
            // An id such as "abc" becomes 0, and details are still requested with 0.
            onLoad(fun(options: OnLoadOptions) {
                val id = parseEpisodeId(safeStr(options, "id"))
                pageId.value = id
                refreshCurrentUserVipState()
                refreshUserProfileIfLoggedIn()
                loadDetails(id)
            })
            // Re-reads the stored VIP flag each time the page becomes visible again, for example
            // after the stored flags changed elsewhere.
            onShow(fun() {
                refreshCurrentUserVipState()
            })
            // Stops playback when another page covers this one.
            onHide(fun() {
                pauseCurrentVideo()
            })
            // Cancels the pending hide timer so it cannot fire after the page is gone, then
            // pauses.
            onUnload(fun() {
                clearCenterControlTimer()
                pauseCurrentVideo()
            })
            onMounted(fun() {
                // Restores the login-agreement checkbox from storage. "1" means agreed, and any
                // other value means not agreed.
                movieAuthAgree.value = safeStorageStr(STORAGE_LOGIN_AGREE_KEY) == "1"
            })
            // Render closure; every ref read inside it makes the page re-render when that ref
            // changes.
            return fun(): Any? {
                val _component_b_icon = resolveEasyComponent("b-icon", GenComponentsBIconBIconClass)
                val _component_app_loading = resolveEasyComponent("app-loading", GenComponentsAppLoadingAppLoadingClass)
                val _component_f_slider = resolveEasyComponent("f-slider", GenComponentsFSliderFSliderClass)
                val _component_bottom_sheet = resolveEasyComponent("bottom-sheet", GenComponentsBottomSheetBottomSheetClass)
                val _component_wechat_login_sheet = resolveEasyComponent("wechat-login-sheet", GenComponentsWechatLoginSheetWechatLoginSheetClass)
                val _component_app_toast_host = resolveEasyComponent("app-toast-host", GenComponentsAppToastHostAppToastHostClass)
                // Layer order: swiper, back button, centre control, spinner, lock overlay, side
                // actions, info block, episode panel, then the sheets and the toast host.
                return _cE("view", _uM("class" to "view-page"), _uA(
                    _cE("swiper", _uM("class" to "view-swiper", "vertical" to true, "current" to activeEpisodeIndex.value, "onChange" to onEpisodeSwiperChange), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(episodeItems.value, fun(item, __key, __index, _cached): Any {
                            // Only the slide at activeEpisodeIndex is interactive or playable.
                            val active = numberEquals(__index, activeEpisodeIndex.value)
                            // Empty for every inactive slide by design of episodeVideoSrc, and
                            // also empty for the active one until a source is cached.
                            val src = episodeVideoSrc(__index)
                            // Keyed by episode id, so slides keep their identity if the list is
                            // rebuilt in the same order.
                            return _cE("swiper-item", _uM("key" to ("ep-" + item.id), "class" to "view-slide"), _uA(
                                if (active && src.length > 0) {
                                    // The key embeds videoReloadKey, so every increment replaces
                                    // the element and restarts loading. Native controls and the
                                    // native centre button are off because the page draws its own.
                                    _cE("video", _uM("key" to ("video-" + videoReloadKey.value), "id" to currentVideoId(), "class" to "view-video", "src" to src, "poster" to posterSrc.value, "object-fit" to videoObjectFit.value, "controls" to false, "show-center-play-btn" to false, "onPlay" to onVideoPlay, "onPause" to onVideoPause, "onWaiting" to onVideoWaiting, "onTimeupdate" to onVideoTimeUpdate, "onLoadedmetadata" to onVideoLoadedMetadata, "onEnded" to onVideoEnded, "onError" to onVideoError, "onCanplay" to onVideoCanPlay, "onLoadeddata" to onVideoLoadedData), null, 8, _uA("src", "poster", "object-fit"))
                                } else {
                                    // Poster used for neighbours, for the active slide before its
                                    // source arrives, and for a locked episode whose cache entry
                                    // was blanked.
                                    _cE("image", _uM("key" to "poster", "class" to "view-poster", "src" to posterSrc.value, "mode" to "aspectFill"), null, 8, _uA("src"))
                                },
                                if (active) {
                                    // Full-slide tap target that toggles play/pause, placed only
                                    // on the active slide.
                                    _cE("view", _uM("key" to "tap", "class" to "view-tap-layer", "onClick" to onVideoLayerTap))
                                } else {
                                    // Comment placeholder keeping child positions stable when a
                                    // branch is absent.
                                    _cC("v-if", true)
                                }
                            ))
                        }), 128)
                    ), 8, _uA("current")),
                    _cE("view", _uM("class" to "view-back", "onClick" to GoBack), _uA(
                        _cV(_component_b_icon, _uM("code" to "\ue62e", "color" to "#ffffff", "size" to "40rpx"))
                    )),
                    if (centerControlVisible.value && !viewVipLocked.value) {
                        // Tapping the shown button toggles playback and restarts the auto-hide
                        // timer.
                        _cE("view", _uM("key" to 0, "class" to "view-center-control", "onClick" to togglePlayPause), _uA(
                            _cV(_component_b_icon, _uM("code" to if (videoPlaying.value) "\ue6a5" else "\ue6a4", "color" to "#ffffff", "size" to "64rpx"))
                        ))
                    } else {
                        // Placeholder when the centre control is hidden or the episode is locked.
                        _cC("v-if", true)
                    },
                    if (viewLoading.value || (videoLoading.value && !viewVipLocked.value)) {
                        // Shown while details load, or while video loads on an unlocked episode.
                        _cV(_component_app_loading, _uM("key" to 1, "class" to "view-loading"))
                    } else {
                        // Placeholder when nothing is loading.
                        _cC("v-if", true)
                    },
                    if (viewVipLocked.value) {
                        // Lock overlay with the buy-episode and open-VIP buttons. Each gets the
                        // busy style while its flags are set.
                        _cE("view", _uM("key" to 2, "class" to "view-lock"), _uA(
                            _cE("text", _uM("class" to "uyfont view-lock-title"), VIEW_TEXT_LOCKED),
                            _cE("view", _uM("class" to _nC(_uA("view-lock-btn view-lock-buy", _uM("view-busy" to (vipPaying.value || vipActionLoading.value)))), "onClick" to onViewVipBuyEpisode), _uA(
                                _cE("text", _uM("class" to "uyfont view-lock-btn-text"), BVIDEO_BUY_EPISODE_TEXT)
                            ), 2),
                            _cE("view", _uM("class" to _nC(_uA("view-lock-btn view-lock-member", _uM("view-busy" to vipActionLoading.value))), "onClick" to onViewVipOpenMember), _uA(
                                _cE("text", _uM("class" to "uyfont view-lock-btn-text"), BVIDEO_OPEN_MEMBER_TEXT)
                            ), 2)
                        ))
                    } else {
                        // Placeholder when the episode is unlocked.
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "view-actions"), _uA(
                        _cE("view", _uM("class" to _nC(_uA("view-action view-action-fav", _uM("view-action-on" to favoriteActive.value))), "onClick" to toggleFavorite), _uA(
                            _cV(_component_b_icon, _uM("code" to "\ue6c3", "color" to if (favoriteActive.value) "#f43f5e" else "#ffffff", "size" to "52rpx")),
                            _cE("text", _uM("class" to "uyfont view-action-text"), if (favoriteActive.value) VIEW_TEXT_FAVORITE_ON else VIEW_TEXT_FAVORITE, 1)
                        ), 2),
                        _cE("view", _uM("class" to "view-action view-action-episodes", "onClick" to toggleEpisodePanel), _uA(
                            _cV(_component_b_icon, _uM("code" to "\ue6b6", "color" to "#ffffff", "size" to "52rpx")),
                            _cE("text", _uM("class" to "uyfont view-action-text"), BVIDEO_EPISODES_TEXT)
                        )),
                        _cE("view", _uM("class" to "view-action view-action-share", "onClick" to openShareSheet), _uA(
                            _cV(_component_b_icon, _uM("code" to "\ue6ad", "color" to "#ffffff", "size" to "52rpx")),
                            _cE("text", _uM("class" to "uyfont view-action-text"), VIEW_TEXT_SHARE)
                        )),
                        _cE("view", _uM("class" to "view-action view-action-fit", "onClick" to changeVideoObjectFit), _uA(
                            _cV(_component_b_icon, _uM("code" to if (videoObjectFit.value == "cover") "\ue6b3" else "\ue6b2", "color" to "#ffffff", "size" to "52rpx"))
                        ))
                    )),
                    _cE("view", _uM("class" to "view-info"), _uA(
                        _cE("text", _uM("class" to "uyfont view-title"), _tD(filmTitle.value + " · " + activeEpisodeNum.value.toString(10) + VIEW_TEXT_EPISODE_SUFFIX), 1),
                        _cE("view", _uM("class" to "view-tags fx-row-rev"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(filmTags.value, fun(tag, __key, __index, _cached): Any {
                                // Tags are keyed by position, since buildTags already removed
                                // duplicates.
                                return _cE("text", _uM("key" to __index, "class" to "uyfont view-tag"), _tD(tag), 1)
                            }), 128)
                        )),
                        _cE("text", _uM("class" to "uyfont view-desc"), _tD(filmDesc.value), 1),
                        _cE("view", _uM("class" to "view-progress fx-row items-center"), _uA(
                            _cE("text", _uM("class" to "view-time view-time-current"), _tD(formatTime(videoCurrentTime.value)), 1),
                            _cV(_component_f_slider, _uM("class" to "view-slider", "value" to videoCurrentTime.value, "min" to 0, "max" to videoDuration.value, "disabled" to viewVipLocked.value, "onChanging" to onSliderUpdate, "onChange" to onSliderChange), null, 8, _uA("value", "max", "disabled")),
                            _cE("text", _uM("class" to "view-time view-time-duration"), _tD(formatTime(videoDuration.value)), 1)
                        ))
                    )),
                    if (episodePanelVisible.value) {
                        // Horizontal chip strip laid out right to left. Its inner row width is
                        // fixed to episodeRowWidthPx so the scroll offsets computed for it hold.
                        _cE("view", _uM("key" to 3, "class" to "view-episode-panel"), _uA(
                            _cE("scroll-view", _uM("class" to "view-episode-scroll", "scroll-x" to "true", "show-scrollbar" to false, "scroll-left" to episodeScrollLeft.value), _uA(
                                _cE("view", _uM("class" to "view-episode-row fx-row-rev", "style" to _nS(_uM("width" to (episodeRowWidthPx.value + "px")))), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(episodeItems.value, fun(item, __key, __index, _cached): Any {
                                        // Tapping a chip switches to that index, or re-primes it
                                        // if it is already active with a cached source.
                                        return _cE("view", _uM("key" to ("chip-" + item.id), "class" to _nC(_uA("view-episode-chip", _uM("view-episode-chip-active" to numberEquals(__index, activeEpisodeIndex.value)))), "onClick" to fun() {
                                            selectEpisode(__index)
                                        }), _uA(
                                            _cE("text", _uM("class" to "view-episode-num"), _tD(item.episode), 1),
                                            if (isVipLockedEpisode(__index)) {
                                                // Badge text.
                                                _cE("text", _uM("key" to 0, "class" to "view-episode-lock"), "VIP")
                                            } else {
                                                // Placeholder for unlocked chips.
                                                _cC("v-if", true)
                                            }
                                        ), 10, _uA("onClick"))
                                    }), 128)
                                ), 4)
                            ), 8, _uA("scroll-left"))
                        ))
                    } else {
                        // Placeholder while the panel is hidden.
                        _cC("v-if", true)
                    },
                    _cV(_component_bottom_sheet, _uM("visible" to vipSheetVisible.value, "show-header" to false, "onUpdate:visible" to onVipSheetVisibleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Sheet body: header with close button, loading text, plan rows and the
                        // pay button.
                        return _uA(
                            _cE("view", _uM("class" to "view-vip-sheet"), _uA(
                                _cE("view", _uM("class" to "view-vip-head fx-row-rev items-center justify-between"), _uA(
                                    _cE("text", _uM("class" to "uyfont view-vip-title"), "VIP ئەزالىق"),
                                    _cE("view", _uM("class" to "view-vip-close", "onClick" to closeVipSheet), _uA(
                                        _cV(_component_b_icon, _uM("code" to "\ue62d", "color" to "#cbd5e1", "size" to "32rpx"))
                                    ))
                                )),
                                if (vipPlansLoading.value) {
                                    // Shown while apiPaymentsList is in flight; already loaded
                                    // plans stay listed below it.
                                    _cE("text", _uM("key" to 0, "class" to "uyfont view-vip-loading"), USER_TEXT_LOADING)
                                } else {
                                    // Placeholder when plans are not loading.
                                    _cC("v-if", true)
                                },
                                _cE(Fragment, null, RenderHelpers.renderList(currentVipPlans.value, fun(plan, __key, __index, _cached): Any {
                                    // Tapping a row only changes vipPlanIndex; payment starts from
                                    // the buy button.
                                    return _cE("view", _uM("key" to ("plan-" + plan.id), "class" to _nC(_uA("view-vip-plan", _uM("view-vip-plan-active" to numberEquals(vipPlanIndex.value, __index)))), "onClick" to fun() {
                                        selectVipPlan(__index)
                                    }), _uA(
                                        _cE("text", _uM("class" to "uyfont view-vip-plan-name"), _tD(plan.name), 1),
                                        _cE("text", _uM("class" to "view-vip-plan-price"), _tD(plan.price), 1),
                                        _cE("text", _uM("class" to "view-vip-plan-original"), _tD(plan.originalPrice), 1)
                                    ), 10, _uA("onClick"))
                                }), 128),
                                _cE("view", _uM("class" to _nC(_uA("view-vip-buy", _uM("view-busy" to vipPaying.value))), "onClick" to onVipOpenNow), _uA(
                                    _cE("text", _uM("class" to "uyfont view-vip-buy-text"), if (vipPaying.value) "يوللىنىۋاتىدۇ..." else "دەرھال ئېچىش")
                                ), 2)
                            ))
                        )
                    }), "_" to 1), 8, _uA("visible")),
                    _cV(_component_bottom_sheet, _uM("visible" to shareSheetVisible.value, "show-header" to false, "onUpdate:visible" to onShareSheetVisibleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Each target calls doWechatShare with its own component number.
                        return _uA(
                            _cE("view", _uM("class" to "view-share-sheet fx-row-rev justify-around"), _uA(
                                _cE("view", _uM("class" to "view-share-friend", "onClick" to shareToFriend), _uA(
                                    _cE("text", _uM("class" to "uyfont view-share-text"), VIEW_TEXT_SHARE_FRIEND)
                                )),
                                _cE("view", _uM("class" to "view-share-timeline", "onClick" to shareToTimeline), _uA(
                                    _cE("text", _uM("class" to "uyfont view-share-text"), VIEW_TEXT_SHARE_TIMELINE)
                                ))
                            ))
                        )
                    }), "_" to 1), 8, _uA("visible")),
                    _cV(_component_wechat_login_sheet, _uM("visible" to movieAuthSheetVisible.value, "agree" to movieAuthAgree.value, "onUpdate:visible" to onMovieAuthVisibleChange, "onUpdate:agree" to onMovieAuthAgreeChange, "onWechatLogin" to onMovieWechatLogin, "onGuestContinue" to onMovieGuestContinue, "onUserAgreement" to GenPagesViewViewCompanionSetupOnMovieTapUserAgreement, "onPrivacyPolicy" to GenPagesViewViewCompanionSetupOnMovieTapPrivacyPolicy), null, 8, _uA("visible", "agree")),
                    _cV(_component_app_toast_host)
                ))
            }
        }

        // Plays the episode's source once apiEpisodes says this user may watch it; the active
        // episode is read again when the answer comes, so a late answer for another one is dropped.
        private fun fetchActiveEpisode(index: Number, episodeId: Number, activeEpisodeIndex: Ref<Number>, videoLoading: Ref<Boolean>, toBool: KFunction<Boolean>, currentEpisodeIsFreeKnown: Ref<Boolean>, currentEpisodeIsFree: Ref<Boolean>, isCurrentUserVip: KFunction<Boolean>, isPaidEpisode: KFunction<Boolean>, setEpisodeVideoAt: KFunction<Unit>, lockActiveEpisode: KFunction<Unit>, unlockActiveEpisode: KFunction<Unit>, parseQualityRows: KFunction<UTSArray<EpisodeQualityItem__1>>, videoReloadKey: Ref<Number>, preloadNeighborEpisode: KFunction<Unit>, normalizeVideoUrl: KFunction<String>, safeStr: KFunction<String>, primeActiveVideo: KFunction<Unit>) {
            // A fresh fetch for the given episode id; its outcome drives lock or playback.
            apiEpisodes(episodeId).then(fun(res: HttpResult) {
                // Only the index is compared. Leaving and returning to the same index before the
                // reply arrives still accepts it.
                if (!numberEquals(activeEpisodeIndex.value, index)) {
                    return
                }
                // The payload must be a JSON object; anything else counts as failure.
                val data = res.apiData
                // On failure the spinner stops and a toast shows the server message or the generic
                // failure text. The lock state is left as it was.
                if (!res.bizOk || data !is UTSJSONObject) {
                    videoLoading.value = false
                    showAppToast(AppToastOptions(if (res.errMsg.length > 0) res.errMsg else USER_TEXT_LOAD_FAILED, "none"))
                    return
                }
                // The is_free answer from the episode payload replaces whatever the details
                // payload said.
                val free = (toBool as (Any?) -> Boolean)(data["is_free"])
                currentEpisodeIsFreeKnown.value = true
                currentEpisodeIsFree.value = free
                // The episode payload both decides the lock and supplies the URL.
                playEpisodeData(index, data, free, videoLoading, isCurrentUserVip, isPaidEpisode, setEpisodeVideoAt, lockActiveEpisode, unlockActiveEpisode, parseQualityRows, videoReloadKey, preloadNeighborEpisode, normalizeVideoUrl, safeStr, primeActiveVideo)
            })
        }

        /**
         * Gate for the active episode. It plays when the user is VIP, or bought this index, or the
         * episode is free; otherwise it locks. For example, a non-VIP user who has not bought
         * index 7, with is_free false, is locked.
         */
        private fun playEpisodeData(index: Number, data: UTSJSONObject, free: Boolean, videoLoading: Ref<Boolean>, isCurrentUserVip: KFunction<Boolean>, isPaidEpisode: KFunction<Boolean>, setEpisodeVideoAt: KFunction<Unit>, lockActiveEpisode: KFunction<Unit>, unlockActiveEpisode: KFunction<Unit>, parseQualityRows: KFunction<UTSArray<EpisodeQualityItem__1>>, videoReloadKey: Ref<Number>, preloadNeighborEpisode: KFunction<Unit>, normalizeVideoUrl: KFunction<String>, safeStr: KFunction<String>, primeActiveVideo: KFunction<Unit>) {
            // The bought check is by index, so a purchase recorded at index 7 unlocks whatever
            // episode sits at index 7.
            if (!(isCurrentUserVip as () -> Boolean)() && !(isPaidEpisode as (Number) -> Boolean)(index) && !free) {
                (lockActiveEpisode as () -> Unit)()
                // Locking already blanked the cache entry and stopped the spinner, so nothing else
                // needs undoing.
                return
            }
            (unlockActiveEpisode as () -> Unit)()
            val url = pickEpisodeUrl(data, parseQualityRows, normalizeVideoUrl, safeStr)
            // An allowed episode with no usable URL keeps the poster and just stops the spinner.
            if (url.length == 0) {
                videoLoading.value = false
                return
            }
            (setEpisodeVideoAt as (Number, String) -> Unit)(index, url)
            // Forces a fresh video element for the new source and starts the autoplay wait.
            videoReloadKey.value = videoReloadKey.value + 1
            (primeActiveVideo as (String) -> Unit)(url)
            (preloadNeighborEpisode as (Number) -> Unit)(index + 1)
        }

        // The best resolution among the quality rows, else the url field.
        private fun pickEpisodeUrl(data: UTSJSONObject, parseQualityRows: KFunction<UTSArray<EpisodeQualityItem__1>>, normalizeVideoUrl: KFunction<String>, safeStr: KFunction<String>): String {
            // Among quality rows whose URL survived normalisation, the one with the largest
            // resolution wins.
            var best: EpisodeQualityItem__1? = null
            for (row in (parseQualityRows as (Any?) -> UTSArray<EpisodeQualityItem__1>)(data["qualities"])) {
                // Strictly greater, so ties keep the earlier row. Rows at 720, 1080 and 1080 pick
                // the first 1080 row.
                if (best == null || row.resolution > best.resolution) {
                    best = row
                }
            }
            if (best != null) {
                // Any quality row, even one with resolution 0, beats the plain url field.
                return best.url
            }
            // Fallback when there are no usable quality rows; the result may be empty, which
            // callers treat as no source.
            return (normalizeVideoUrl as (String) -> String)((safeStr as (UTSJSONObject, String) -> String)(data, "url"))
        }

        // Asks the billing service to pay the server's order; resolves true once paid.
        private fun payServerOrder(type: String, id: String): UTSPromise<Boolean> {
            // The promise resolves false when creating the order fails and otherwise resolves with
            // the payment result. No path in the code shown rejects it.
            return UTSPromise<Boolean> { resolve, _ ->
                apiPaymentsBuy(type, id).then(fun(res: HttpResult) {
                    // A failed order creation is reported here, so callers only need to check the
                    // boolean.
                    if (!res.bizOk) {
                        showAppToast(AppToastOptions(if (res.errMsg.length > 0) res.errMsg else USER_TEXT_LOAD_FAILED, "none"))
                        resolve(false)
                        return
                    }
                    // The server's order payload is passed as-is to wechatPayByServerData.
                    wechatPayByServerData(res.apiData).then(fun(pay: WechatPayResult) {
                        if (!pay.ok) {
                            // A failed or cancelled payment shows the payment error text.
                            showAppToast(AppToastOptions(pay.errMsg, "none"))
                        }
                        resolve(pay.ok)
                    })
                })
            }
        }

        /**
         * Fills metadata from the details payload, rebuilds the episode list, picks the starting
         * episode and then decides, from the payload, whether to play from it directly or fetch
         * the episode.
         */
        fun gen_applyDetails_fn(filmTitle: Ref<String>, firstNonEmpty: KFunction<String>, filmDesc: Ref<String>, filmTags: Ref<UTSArray<String>>, buildTags: KFunction<UTSArray<String>>, posterSrc: Ref<String>, safeStr: KFunction<String>, freeEpisodeLimit: Ref<Number>, safeInt: KFunction<Number>, favoriteActive: Ref<Boolean>, toBool: KFunction<Boolean>, parseEpisodeItems: KFunction<UTSArray<EpisodeItem__1>>, episodeItems: Ref<UTSArray<EpisodeItem__1>>, episodeVideoList: Ref<UTSArray<String>>, activeEpisodeIndex: Ref<Number>, activeEpisodeNum: Ref<Number>, activeEpisodeId: Ref<Number>, parseEpisodeId: KFunction<Number>, videoLoading: Ref<Boolean>, resetEpisodeScrollRight: KFunction<Unit>, scrollEpisodeListToIndex: KFunction<Unit>, currentEpisodeIsFreeKnown: Ref<Boolean>, currentEpisodeIsFree: Ref<Boolean>, isCurrentUserVip: KFunction<Boolean>, isPaidEpisode: KFunction<Boolean>, setEpisodeVideoAt: KFunction<Unit>, lockActiveEpisode: KFunction<Unit>, unlockActiveEpisode: KFunction<Unit>, parseQualityRows: KFunction<UTSArray<EpisodeQualityItem__1>>, videoReloadKey: Ref<Number>, preloadNeighborEpisode: KFunction<Unit>, normalizeVideoUrl: KFunction<String>, primeActiveVideo: KFunction<Unit>, raw: UTSJSONObject) {
            val first = firstNonEmpty as (UTSJSONObject, UTSArray<String>) -> String
            val str = safeStr as (UTSJSONObject, String) -> String
            val int = safeInt as (UTSJSONObject, String) -> Number
            val bool = toBool as (Any?) -> Boolean
            val toId = parseEpisodeId as (String) -> Number
            // The title takes the first non-blank of name, then title.
            filmTitle.value = first(raw, _uA("name", "title"))
            // The description takes description, then desc.
            filmDesc.value = first(raw, _uA("description", "desc"))
            filmTags.value = (buildTags as (UTSJSONObject) -> UTSArray<String>)(raw)
            // The poster takes the first non-blank of poster, cover, then imgUrl.
            posterSrc.value = first(raw, _uA("poster", "cover", "imgUrl"))
            // A missing or non-numeric free_episodes gives 0, which marks every chip as VIP for
            // users who are neither VIP nor buyers.
            freeEpisodeLimit.value = int(raw, "free_episodes")
            // Favourite state accepts true, 1, "1" or "true" per toBool.
            favoriteActive.value = bool(raw["is_like"])
            val items = (parseEpisodeItems as (Any?) -> UTSArray<EpisodeItem__1>)(raw["episodes"])
            episodeItems.value = items
            // Every cached URL is replaced by an empty slot, one per new item, so sources from a
            // previous load are never reused.
            episodeVideoList.value = items.map(fun(e: EpisodeItem__1): String { return "" })
            // With no episodes there is nothing to play; the spinner stops and the page stays on
            // its empty swiper.
            if (items.length == 0) {
                videoLoading.value = false
                return
            }
            val lastId = str(raw, "last_episode_id")
            // Resumes the last watched episode by matching its id as a string. For example,
            // last_episode_id "1205" picks the item whose id is "1205". An unknown or empty id
            // falls back to the first episode.
            var index: Number = if (lastId.length > 0) items.findIndex(fun(it: EpisodeItem__1): Boolean { return it.id == lastId }) else -1
            if (index < 0) {
                index = 0
            }
            val item = items[index]
            activeEpisodeIndex.value = index
            activeEpisodeNum.value = item.episode
            activeEpisodeId.value = toId(item.id)
            (resetEpisodeScrollRight as () -> Unit)()
            (scrollEpisodeListToIndex as (Number) -> Unit)(index)
            // The details payload carries no free flag, so the episode endpoint must decide the
            // lock.
            if (raw["is_free"] == null) {
                currentEpisodeIsFreeKnown.value = false
                // Fetches the episode, which reports is_free and supplies the URL.
                fetchActiveEpisode(index, activeEpisodeId.value, activeEpisodeIndex, videoLoading, toBool, currentEpisodeIsFreeKnown, currentEpisodeIsFree, isCurrentUserVip, isPaidEpisode, setEpisodeVideoAt, lockActiveEpisode, unlockActiveEpisode, parseQualityRows, videoReloadKey, preloadNeighborEpisode, normalizeVideoUrl, safeStr, primeActiveVideo)
                return
            }
            // From here the details payload's own is_free governs the starting episode.
            val free = bool(raw["is_free"])
            currentEpisodeIsFreeKnown.value = true
            currentEpisodeIsFree.value = free
            // A known free flag but no source in the payload still needs the episode fetch to get
            // a URL.
            if (raw["url"] == null && raw["qualities"] == null) {
                // The fetch will overwrite the free flag with the episode's own answer.
                fetchActiveEpisode(index, activeEpisodeId.value, activeEpisodeIndex, videoLoading, toBool, currentEpisodeIsFreeKnown, currentEpisodeIsFree, isCurrentUserVip, isPaidEpisode, setEpisodeVideoAt, lockActiveEpisode, unlockActiveEpisode, parseQualityRows, videoReloadKey, preloadNeighborEpisode, normalizeVideoUrl, safeStr, primeActiveVideo)
                return
            }
            // The details payload doubles as the episode payload, so url or qualities are read
            // straight from it.
            playEpisodeData(index, raw, free, videoLoading, isCurrentUserVip, isPaidEpisode, setEpisodeVideoAt, lockActiveEpisode, unlockActiveEpisode, parseQualityRows, videoReloadKey, preloadNeighborEpisode, normalizeVideoUrl, safeStr, primeActiveVideo)
        }

        /**
         * Builds display tags. It takes the tags array, then category or type name, region, year
         * and tag_name. Blank and "0" entries are dropped and the first copy of each value is
         * kept. For example, tags ["Drama", null], category "Drama" and year "0" give ["Drama"].
         */
        fun gen_buildTags_fn(firstNonEmpty: KFunction<String>, safeStr: KFunction<String>, row: UTSJSONObject): UTSArray<String> {
            val first = firstNonEmpty as (UTSJSONObject, UTSArray<String>) -> String
            val str = safeStr as (UTSJSONObject, String) -> String
            val out = _uA<String>()
            val candidates = _uA<String>()
            val tags = row["tags"]
            if (tags is UTSArray<*>) {
                for (t in tags) {
                    // Null array entries become empty strings and are then filtered out.
                    candidates.push(if (t == null) "" else t.toString(10))
                }
            }
            // The extra fields go after the array's tags, so array order decides which copy of a
            // duplicate is kept.
            candidates.push(first(row, _uA("category_name", "type_name")), str(row, "region_name"), str(row, "year"), str(row, "tag_name"))
            for (c in candidates) {
                val t = c.trim()
                // "0" is skipped because numeric fields such as year stringify to it when unset.
                if (t.length > 0 && t != "0" && !out.includes(t)) {
                    out.push(t)
                }
            }
            return out
        }

        /**
         * Sets both loading flags before the request. viewLoading always clears at the end, but
         * videoLoading is left to the playback path on success.
         */
        fun `setup$lambda$56$gen_loadDetails_fn`(viewLoading: Ref<Boolean>, videoLoading: Ref<Boolean>, applyDetails: KFunction<Unit>, id: Number) {
            viewLoading.value = true
            videoLoading.value = true
            apiDetails(id).then(fun(res: HttpResult) {
                val data = res.apiData
                // Only a business-OK reply with an object payload is applied; anything else leaves
                // previous metadata on screen.
                if (res.bizOk && data is UTSJSONObject) {
                    (applyDetails as (UTSJSONObject) -> Unit)(data)
                } else {
                    // On failure no episode will load, so the video spinner is stopped here.
                    videoLoading.value = false
                    showAppToast(AppToastOptions(if (res.errMsg.length > 0) res.errMsg else USER_TEXT_LOAD_FAILED, "none"))
                }
            }).`finally`(fun() {
                // Runs on success and failure alike.
                viewLoading.value = false
            })
        }

        /**
         * Turns raw episode rows into items. Rows that are not objects or have a blank id are
         * skipped. A missing or non-positive episode number falls back to position + 1, counted
         * over raw rows including skipped ones.
         */
        fun `setup$lambda$56$gen_parseEpisodeItems_fn`(readAnyArray: KFunction<UTSArray<Any?>>, safeInt: KFunction<Number>, safeStr: KFunction<String>, raw: Any?): UTSArray<EpisodeItem__1> {
            val int = safeInt as (UTSJSONObject, String) -> Number
            val str = safeStr as (UTSJSONObject, String) -> String
            val out = _uA<EpisodeItem__1>()
            val rows = (readAnyArray as (Any?) -> UTSArray<Any?>)(raw)
            for (i in 0 until rows.length) {
                val row = rows[i]
                if (row !is UTSJSONObject) {
                    continue
                }
                val id = str(row, "id").trim()
                if (id.length == 0) {
                    continue
                }
                val episode = int(row, "episode")
                // For example, a row at raw position 2 with no episode field becomes episode 3
                // even if an earlier row was skipped.
                out.push(EpisodeItem__1(id = id, episode = if (episode > 0) episode else i + 1))
            }
            return out
        }

        /**
         * Turns raw quality rows into items. Rows that are not objects or whose normalised URL is
         * empty are dropped, so every item returned has a non-empty URL.
         */
        fun `setup$lambda$56$gen_parseQualityRows_fn`(readAnyArray: KFunction<UTSArray<Any?>>, normalizeVideoUrl: KFunction<String>, safeStr: KFunction<String>, safeInt: KFunction<Number>, raw: Any?): UTSArray<EpisodeQualityItem__1> {
            val str = safeStr as (UTSJSONObject, String) -> String
            val out = _uA<EpisodeQualityItem__1>()
            for (row in (readAnyArray as (Any?) -> UTSArray<Any?>)(raw)) {
                if (row !is UTSJSONObject) {
                    continue
                }
                // Protocol-relative URLs get an https scheme here before the emptiness check.
                val url = (normalizeVideoUrl as (String) -> String)(str(row, "url"))
                if (url.length == 0) {
                    continue
                }
                out.push(EpisodeQualityItem__1(code = str(row, "code"), name = str(row, "name"), resolution = (safeInt as (UTSJSONObject, String) -> Number)(row, "resolution"), url = url))
            }
            return out
        }

        /**
         * Source for the active slide, used by the loaded-metadata handler and the reload watcher.
         */
        fun gen_activeEpisodeVideoSrc_fn(episodeVideoSrc: KFunction<String>, activeEpisodeIndex: Ref<Number>): String {
            return (episodeVideoSrc as (Number) -> String)(activeEpisodeIndex.value)
        }

        /**
         * Bounds-checked cache read: any index outside the list, including negatives, yields an
         * empty string.
         */
        fun gen_cachedEpisodeVideoSrc_fn(episodeVideoList: Ref<UTSArray<String>>, episodeIndex: Number): String {
            val list = episodeVideoList.value
            return if (episodeIndex >= 0 && episodeIndex < list.length) list[episodeIndex] else ""
        }

        /**
         * Non-active indices always get an empty source, which is what keeps the render to a
         * single video element.
         */
        fun `setup$lambda$56$gen_episodeVideoSrc_fn`(activeEpisodeIndex: Ref<Number>, episodeVideoList: Ref<UTSArray<String>>, index: Number): String {
            if (!numberEquals(index, activeEpisodeIndex.value)) {
                return ""
            }
            return gen_cachedEpisodeVideoSrc_fn(episodeVideoList, index)
        }

        /**
         * Swiper change. Landing on the index already active re-primes its cached source, for
         * example after a bounce back, while a new index goes through the full episode switch.
         */
        fun gen_onEpisodeSwiperChange_fn(selectEpisode: KFunction<Unit>, cachedEpisodeVideoSrc: KFunction<String>, activeEpisodeIndex: Ref<Number>, primeActiveVideo: KFunction<Unit>, event: UniSwiperChangeEvent) {
            // Swiper position equals the episode index because slides are rendered from
            // episodeItems in order.
            val i = event.detail.current
            if (numberEquals(i, activeEpisodeIndex.value)) {
                val src = (cachedEpisodeVideoSrc as (Number) -> String)(i)
                if (src.length > 0) {
                    (primeActiveVideo as (String) -> Unit)(src)
                }
                return
            }
            (selectEpisode as (Number) -> Unit)(i)
        }

        /**
         * Auto-advances to the next episode when one ends; the last episode just stops.
         */
        fun gen_onVideoEnded_fn(activeEpisodeIndex: Ref<Number>, episodeItems: Ref<UTSArray<EpisodeItem__1>>, selectEpisode: KFunction<Unit>) {
            val next = activeEpisodeIndex.value + 1
            if (next < episodeItems.value.length) {
                (selectEpisode as (Number) -> Unit)(next)
            }
        }

        // Warms the source cache only for an episode this user may play.
        fun `setup$lambda$56$gen_preloadNeighborEpisode_fn`(episodeItems: Ref<UTSArray<EpisodeItem__1>>, cachedEpisodeVideoSrc: KFunction<String>, parseEpisodeId: KFunction<Number>, toBool: KFunction<Boolean>, isCurrentUserVip: KFunction<Boolean>, isPaidEpisode: KFunction<Boolean>, parseQualityRows: KFunction<UTSArray<EpisodeQualityItem__1>>, setEpisodeVideoAt: KFunction<Unit>, normalizeVideoUrl: KFunction<String>, safeStr: KFunction<String>, index: Number) {
            // Skips out-of-range indices and episodes whose source is already cached, so repeated
            // calls fire at most one request per uncached index.
            if (index < 0 || index >= episodeItems.value.length || (cachedEpisodeVideoSrc as (Number) -> String)(index).length > 0) {
                return
            }
            // An id that does not parse to a positive number cannot be fetched.
            val id = (parseEpisodeId as (String) -> Number)(episodeItems.value[index].id)
            if (id <= 0) {
                return
            }
            // The reply never touches the spinner, the lock or the active index; it only fills the
            // cache.
            apiEpisodes(id).then(fun(res: HttpResult) {
                val data = res.apiData
                if (!res.bizOk || data !is UTSJSONObject) {
                    return
                }
                // Uses the same three-way rule as playEpisodeData. A locked neighbour is never
                // cached, so selectEpisode can treat a cached source as permission to play.
                val allowed = (isCurrentUserVip as () -> Boolean)() || (isPaidEpisode as (Number) -> Boolean)(index) || (toBool as (Any?) -> Boolean)(data["is_free"])
                val url = pickEpisodeUrl(data, parseQualityRows, normalizeVideoUrl, safeStr)
                if (allowed && url.length > 0) {
                    (setEpisodeVideoAt as (Number, String) -> Unit)(index, url)
                }
            })
        }

        /**
         * Delayed autoplay for one source. It plays only if the episode is unlocked, the source is
         * non-empty and it equals the active index's cached URL, checked both now and when the
         * timer fires.
         */
        fun `setup$lambda$56$gen_primeActiveVideo_fn`(viewVipLocked: Ref<Boolean>, activeEpisodeIndex: Ref<Number>, episodeVideoList: Ref<UTSArray<String>>, playCurrentVideo: KFunction<Unit>, videoPlaying: Ref<Boolean>, src: String) {
            val current = fun(): Boolean {
                // Comparing with the cache makes stale calls, for example for an episode swiped
                // away within the delay, do nothing.
                return !viewVipLocked.value && src.length > 0 && src == gen_cachedEpisodeVideoSrc_fn(episodeVideoList, activeEpisodeIndex.value)
            }
            if (!current()) {
                return
            }
            // The 50 ms delay lets the render attach the new video element before the context is
            // asked to play.
            setTimeout(fun() {
                if (current() && !videoPlaying.value) {
                    (playCurrentVideo as () -> Unit)()
                }
            }, 50)
        }

        /**
         * Alternates between two large offsets so each call writes a value different from the one
         * held. A large offset targets the far end of the right-to-left chip row.
         */
        fun `setup$lambda$56$gen_resetEpisodeScrollRight_fn`(episodeScrollLeft: Ref<Number>) {
            episodeScrollLeft.value = if (numberEquals(episodeScrollLeft.value, 100000)) 100001 else 100000
        }

        // Chips run right to left, so chip i sits (i + 0.5) chip widths from the row's right end.
        fun `setup$lambda$56$gen_scrollEpisodeListToIndex_fn`(episodeItems: Ref<UTSArray<EpisodeItem__1>>, episodeRowWidthPx: ComputedRef<Number>, episodeScrollLeft: Ref<Number>, index: Number) {
            // With no episodes there is no row to scroll.
            val count = episodeItems.value.length
            if (count == 0) {
                return
            }
            val rowWidth = episodeRowWidthPx.value
            // Viewport is the window width in px, the unit used by the chip widths.
            val viewport = uni_getWindowInfo().windowWidth
            val chipWidth = rowWidth / count
            // Largest usable offset. For a 1120 px row in a 375 px window it is 745, and a row
            // narrower than the window gives 0.
            val maxLeft = Math.max(0, rowWidth - viewport)
            // Offset that centres chip index. With 20 chips of 56 px and a 375 px window, index 10
            // gives 1120 − 588 − 187.5 = 344.5, and index 0 gives 904.5, which is clamped to 745.
            val left = rowWidth - (index + 0.5) * chipWidth - viewport / 2
            episodeScrollLeft.value = Math.min(maxLeft, Math.max(0, left))
        }

        /**
         * Switches the active episode. It resets playback state, then either plays from the cache
         * or fetches the episode to decide lock and source.
         */
        fun `setup$lambda$56$gen_selectEpisode_fn`(episodeItems: Ref<UTSArray<EpisodeItem__1>>, activeEpisodeIndex: Ref<Number>, activeEpisodeNum: Ref<Number>, activeEpisodeId: Ref<Number>, parseEpisodeId: KFunction<Number>, videoCurrentTime: Ref<Number>, videoDuration: Ref<Number>, videoPlaying: Ref<Boolean>, videoLoading: Ref<Boolean>, viewVipLocked: Ref<Boolean>, currentEpisodeIsFree: Ref<Boolean>, currentEpisodeIsFreeKnown: Ref<Boolean>, cachedEpisodeVideoSrc: KFunction<String>, videoReloadKey: Ref<Number>, scrollEpisodeListToIndex: KFunction<Unit>, toBool: KFunction<Boolean>, isCurrentUserVip: KFunction<Boolean>, isPaidEpisode: KFunction<Boolean>, setEpisodeVideoAt: KFunction<Unit>, lockActiveEpisode: KFunction<Unit>, unlockActiveEpisode: KFunction<Unit>, parseQualityRows: KFunction<UTSArray<EpisodeQualityItem__1>>, preloadNeighborEpisode: KFunction<Unit>, normalizeVideoUrl: KFunction<String>, safeStr: KFunction<String>, primeActiveVideo: KFunction<Unit>, index: Number) {
            // Ignores indices outside the list.
            if (index < 0 || index >= episodeItems.value.length) {
                return
            }
            val cached = (cachedEpisodeVideoSrc as (Number) -> String)(index)
            // Re-selecting the active episode with a cached source only retries autoplay and keeps
            // its position and state.
            if (numberEquals(index, activeEpisodeIndex.value) && cached.length > 0) {
                (primeActiveVideo as (String) -> Unit)(cached)
                return
            }
            val item = episodeItems.value[index]
            activeEpisodeIndex.value = index
            activeEpisodeNum.value = item.episode
            activeEpisodeId.value = (parseEpisodeId as (String) -> Number)(item.id)
            // Progress, duration and playing flags are cleared so the slider and title never show
            // the previous episode's numbers.
            videoCurrentTime.value = 0
            videoDuration.value = 0
            videoPlaying.value = false
            videoLoading.value = true
            // The free flag becomes unknown, so the chip badge falls back to the free limit until
            // the fetch answers.
            currentEpisodeIsFree.value = false
            currentEpisodeIsFreeKnown.value = false
            (scrollEpisodeListToIndex as (Number) -> Unit)(index)
            // A cached source was stored only for an allowed episode, so it unlocks and plays
            // without asking the server again.
            if (cached.length > 0) {
                (unlockActiveEpisode as () -> Unit)()
                // Forces a new video element for the cached source and starts the autoplay wait.
                videoReloadKey.value = videoReloadKey.value + 1
                (primeActiveVideo as (String) -> Unit)(cached)
                (preloadNeighborEpisode as (Number) -> Unit)(index + 1)
                return
            }
            // No cached source: the fetch decides lock or playback. The spinner stays on until it
            // answers.
            fetchActiveEpisode(index, activeEpisodeId.value, activeEpisodeIndex, videoLoading, toBool, currentEpisodeIsFreeKnown, currentEpisodeIsFree, isCurrentUserVip, isPaidEpisode, setEpisodeVideoAt, lockActiveEpisode, unlockActiveEpisode, parseQualityRows, videoReloadKey, preloadNeighborEpisode, normalizeVideoUrl, safeStr, primeActiveVideo)
        }

        /**
         * Writes one URL into the cache. It pads the list with empty slots up to the episode
         * count, ignores out-of-range indices and assigns a new array so dependants of the ref
         * update.
         */
        fun `setup$lambda$56$gen_setEpisodeVideoAt_fn`(episodeVideoList: Ref<UTSArray<String>>, episodeItems: Ref<UTSArray<EpisodeItem__1>>, index: Number, url: String) {
            val list = UTSArray<String>(episodeVideoList.value)
            while (list.length < episodeItems.value.length) {
                list.push("")
            }
            if (index >= 0 && index < list.length) {
                list[index] = url
            }
            episodeVideoList.value = list
        }

        /**
         * Opening the panel also centres the active chip; closing leaves the scroll offset as it
         * was.
         */
        fun `setup$lambda$56$gen_toggleEpisodePanel_fn`(episodePanelVisible: Ref<Boolean>, scrollEpisodeListToIndex: KFunction<Unit>, activeEpisodeIndex: Ref<Number>) {
            episodePanelVisible.value = !episodePanelVisible.value
            if (episodePanelVisible.value) {
                (scrollEpisodeListToIndex as (Number) -> Unit)(activeEpisodeIndex.value)
            }
        }

        /**
         * Flips between cover and contain. Any other value, which the code never sets, would
         * become cover.
         */
        fun gen_changeVideoObjectFit_fn(videoObjectFit: Ref<String>) {
            videoObjectFit.value = if (videoObjectFit.value == "cover") "contain" else "cover"
        }

        /**
         * Cancels the pending hide timer if one exists and marks the slot empty. Safe to call
         * repeatedly.
         */
        fun gen_clearCenterControlTimer_fn(centerControlTimer: ObjectRef<Number>) {
            if (centerControlTimer.element > 0) {
                clearTimeout(centerControlTimer.element)
            }
            centerControlTimer.element = 0
        }

        /**
         * Yields null if createVideoContext throws; callers use safe calls so a missing context is
         * a no-op.
         */
        fun gen_currentVideoContext_fn(currentVideoId: KFunction<String>): Any? {
            try {
                return uni_createVideoContext((currentVideoId as () -> String)())
            } catch (e: Throwable) {
                return null
            }
        }

        /**
         * One constant id, since only the active slide renders a video.
         */
        fun gen_currentVideoId_fn(): String {
            return VIEW_VIDEO_ID
        }

        /**
         * Replaces any earlier hide timer with a new one, so repeated taps push the hide back to
         * the full delay from the last tap.
         */
        fun `setup$lambda$56$gen_hideCenterControlLater_fn`(clearCenterControlTimer: KFunction<Unit>, centerControlTimer: ObjectRef<Number>, centerControlVisible: Ref<Boolean>) {
            (clearCenterControlTimer as () -> Unit)()
            // The callback clears the slot itself so a later clear does not cancel an already
            // fired handle.
            centerControlTimer.element = setTimeout(fun() {
                centerControlTimer.element = 0
                centerControlVisible.value = false
            }, VIEW_CENTER_CONTROL_MS)
        }

        /**
         * Dragging ends even when locked, so time updates are never left blocked. When unlocked it
         * seeks to the released value and resumes playback.
         */
        fun gen_onSliderChange_fn(viewVipLocked: Ref<Boolean>, sliderDragging: Ref<Boolean>, seekCurrentVideo: KFunction<Unit>, playCurrentVideo: KFunction<Unit>, value: Number) {
            sliderDragging.value = false
            if (viewVipLocked.value) {
                return
            }
            (seekCurrentVideo as (Number) -> Unit)(value)
            (playCurrentVideo as () -> Unit)()
        }

        /**
         * While dragging, the displayed time follows the thumb instead of the video.
         */
        fun gen_onSliderUpdate_fn(viewVipLocked: Ref<Boolean>, sliderDragging: Ref<Boolean>, videoCurrentTime: Ref<Number>, value: Number) {
            if (viewVipLocked.value) {
                return
            }
            sliderDragging.value = true
            videoCurrentTime.value = value
        }

        /**
         * Stops the spinner in every case. It plays only when unlocked and the active slide has a
         * source.
         */
        fun gen_onVideoCanPlay_fn(viewVipLocked: Ref<Boolean>, videoLoading: Ref<Boolean>, episodeVideoSrc: KFunction<String>, activeEpisodeIndex: Ref<Number>, playCurrentVideo: KFunction<Unit>) {
            videoLoading.value = false
            if (!viewVipLocked.value && (episodeVideoSrc as (Number) -> String)(activeEpisodeIndex.value).length > 0) {
                (playCurrentVideo as () -> Unit)()
            }
        }

        /**
         * A load error only stops the spinner; the source and the lock stay as they are.
         */
        fun gen_onVideoError_fn(videoLoading: Ref<Boolean>) {
            videoLoading.value = false
        }

        /**
         * Taps inside the debounce window are dropped. With accepted taps measured from the last
         * accepted one, taps at 1000, 1200 and 1350 ms toggle at 1000 and 1350 only.
         */
        fun gen_onVideoLayerTap_fn(viewVipLocked: Ref<Boolean>, lastTapAt: ObjectRef<Number>, togglePlayPause: KFunction<Unit>) {
            if (viewVipLocked.value) {
                return
            }
            val now = Date.now()
            if (now - lastTapAt.element < VIEW_TAP_DEBOUNCE_MS) {
                return
            }
            lastTapAt.element = now
            (togglePlayPause as () -> Unit)()
        }

        /**
         * Clears the spinner once data arrives, unless the episode is locked.
         */
        fun gen_onVideoLoadedData_fn(viewVipLocked: Ref<Boolean>, videoLoading: Ref<Boolean>) {
            if (!viewVipLocked.value) {
                videoLoading.value = false
            }
        }

        /**
         * Retries autoplay with the active source once metadata is known.
         */
        fun `setup$lambda$56$gen_onVideoLoadedMetadata_fn`(viewVipLocked: Ref<Boolean>, activeEpisodeVideoSrc: KFunction<String>, primeActiveVideo: KFunction<Unit>) {
            if (!viewVipLocked.value) {
                (primeActiveVideo as (String) -> Unit)((activeEpisodeVideoSrc as () -> String)())
            }
        }

        /**
         * Playback state only; the centre control is not shown on pause.
         */
        fun `setup$lambda$56$gen_onVideoPause_fn`(videoPlaying: Ref<Boolean>) {
            videoPlaying.value = false
        }

        /**
         * A play event while locked is immediately countered with a pause, so a locked episode
         * cannot keep playing.
         */
        fun `setup$lambda$56$gen_onVideoPlay_fn`(viewVipLocked: Ref<Boolean>, pauseCurrentVideo: KFunction<Unit>, clearCenterControlTimer: KFunction<Unit>, centerControlVisible: Ref<Boolean>, videoLoading: Ref<Boolean>, videoPlaying: Ref<Boolean>) {
            if (viewVipLocked.value) {
                (pauseCurrentVideo as () -> Unit)()
                return
            }
            // Playing is recorded from the video's event, not from the play call, so the flag
            // reflects actual playback.
            videoPlaying.value = true
            videoLoading.value = false
            (clearCenterControlTimer as () -> Unit)()
            centerControlVisible.value = false
        }

        /**
         * Ignored while locked. Otherwise it marks loading done, keeps the last positive duration
         * and updates the current time unless the slider is being dragged.
         */
        fun `setup$lambda$56$gen_onVideoTimeUpdate_fn`(viewVipLocked: Ref<Boolean>, normalizeTimeValue: KFunction<Number>, videoLoading: Ref<Boolean>, sliderDragging: Ref<Boolean>, videoCurrentTime: Ref<Number>, videoDuration: Ref<Number>, e: UniVideoTimeUpdateEvent) {
            if (viewVipLocked.value) {
                return
            }
            val norm = normalizeTimeValue as (Number) -> Number
            videoLoading.value = false
            val duration = norm(e.detail.duration)
            // A zero or invalid duration, normalised to 0, does not overwrite a known duration.
            if (duration > 0) {
                videoDuration.value = duration
            }
            if (!sliderDragging.value) {
                videoCurrentTime.value = norm(e.detail.currentTime)
            }
        }

        /**
         * Buffering re-shows the spinner for unlocked episodes.
         */
        fun `setup$lambda$56$gen_onVideoWaiting_fn`(viewVipLocked: Ref<Boolean>, videoLoading: Ref<Boolean>) {
            if (!viewVipLocked.value) {
                videoLoading.value = true
            }
        }

        /**
         * Errors from the context are swallowed, and the playing flag is cleared even when no
         * context exists.
         */
        fun `setup$lambda$56$gen_pauseCurrentVideo_fn`(currentVideoContext: KFunction<Any>, videoPlaying: Ref<Boolean>) {
            try {
                ((currentVideoContext as () -> Any?)() as VideoContext?)?.pause()
            } catch (e: Throwable) {}
            videoPlaying.value = false
        }

        /**
         * Only requests playback; videoPlaying turns true when the video's play event arrives.
         */
        fun `setup$lambda$56$gen_playCurrentVideo_fn`(viewVipLocked: Ref<Boolean>, videoPlaying: Ref<Boolean>, currentVideoContext: KFunction<Any>) {
            if (viewVipLocked.value) {
                return
            }
            try {
                ((currentVideoContext as () -> Any?)() as VideoContext?)?.play()
            } catch (e: Throwable) {}
        }

        /**
         * Clamps the target to the known range and seeks. With duration 120, a target of 150
         * becomes 120 and −5 becomes 0. While the duration is still 0, only the lower bound
         * applies.
         */
        fun `setup$lambda$56$gen_seekCurrentVideo_fn`(viewVipLocked: Ref<Boolean>, videoDuration: Ref<Number>, currentVideoContext: KFunction<Any>, videoCurrentTime: Ref<Number>, targetSeconds: Number) {
            if (viewVipLocked.value) {
                return
            }
            var t = Math.max(0, targetSeconds)
            if (videoDuration.value > 0 && t > videoDuration.value) {
                t = videoDuration.value
            }
            try {
                ((currentVideoContext as () -> Any?)() as VideoContext?)?.seek(t)
            } catch (e: Throwable) {}
            // The displayed time jumps to the target right away, without waiting for the next time
            // update.
            videoCurrentTime.value = t
        }

        /**
         * Shows the centre button and starts its auto-hide countdown.
         */
        fun `setup$lambda$56$gen_showCenterControl_fn`(centerControlVisible: Ref<Boolean>, hideCenterControlLater: KFunction<Unit>) {
            centerControlVisible.value = true
            (hideCenterControlLater as () -> Unit)()
        }

        /**
         * Shows the centre button without a hide timer, so it stays until playback starts, and
         * marks playback as stopped.
         */
        fun `setup$lambda$56$gen_showManualPlayControl_fn`(clearCenterControlTimer: KFunction<Unit>, centerControlVisible: Ref<Boolean>, videoPlaying: Ref<Boolean>) {
            (clearCenterControlTimer as () -> Unit)()
            centerControlVisible.value = true
            videoPlaying.value = false
        }

        /**
         * Toggles playback based on the page's own playing flag, then shows the centre button
         * briefly.
         */
        fun `setup$lambda$56$gen_togglePlayPause_fn`(viewVipLocked: Ref<Boolean>, videoPlaying: Ref<Boolean>, pauseCurrentVideo: KFunction<Unit>, playCurrentVideo: KFunction<Unit>, showCenterControl: KFunction<Unit>) {
            if (viewVipLocked.value) {
                return
            }
            if (videoPlaying.value) {
                (pauseCurrentVideo as () -> Unit)()
            } else {
                (playCurrentVideo as () -> Unit)()
            }
            (showCenterControl as () -> Unit)()
        }

        /**
         * Closing the sheet keeps loaded plans and the selected plan.
         */
        fun gen_closeVipSheet_fn(vipSheetVisible: Ref<Boolean>) {
            vipSheetVisible.value = false
        }

        /**
         * Reads the live flag at call time, so checks made inside async replies see the newest
         * value.
         */
        fun `setup$lambda$56$gen_isCurrentUserVip_fn`(currentUserVip: Ref<Boolean>): Boolean {
            return currentUserVip.value
        }

        /**
         * Bought state is per index within this page instance.
         */
        fun `setup$lambda$56$gen_isPaidEpisode_fn`(vipPaidEpisodeSlots: Ref<UTSArray<Number>>, index: Number): Boolean {
            return vipPaidEpisodeSlots.value.includes(index)
        }

        /**
         * Badge rule for a chip. VIP or bought means unlocked. For the active episode, once the
         * server has answered, the is_free answer decides. Otherwise index ≥ freeEpisodeLimit
         * means locked. For example, with limit 5, index 5 shows the badge unless it is the active
         * episode and is known to be free.
         */
        fun `setup$lambda$56$gen_isVipLockedEpisode_fn`(isPaidEpisode: KFunction<Boolean>, currentUserVip: Ref<Boolean>, freeEpisodeLimit: Ref<Number>, currentEpisodeIsFreeKnown: Ref<Boolean>, activeEpisodeNum: Ref<Number>, currentEpisodeIsFree: Ref<Boolean>, index: Number): Boolean {
            if (currentUserVip.value || (isPaidEpisode as (Number) -> Boolean)(index)) {
                return false
            }
            // The active chip is matched through its episode number minus one, so this branch
            // applies when numbers run 1, 2, 3 in step with the indices.
            if (numberEquals(index, activeEpisodeNum.value - 1) && currentEpisodeIsFreeKnown.value) {
                return !currentEpisodeIsFree.value
            }
            return index >= freeEpisodeLimit.value
        }

        /**
         * Skips if a load is already running. On failure it toasts and keeps the previous plans.
         */
        internal fun `setup$lambda$56$gen_loadVipPlans_fn`(vipPlansLoading: Ref<Boolean>, parseVipPlans: KFunction<UTSArray<VipPlanItem__2>>, vipPlans: Ref<UTSArray<VipPlanItem__2>>, vipPlanIndex: Ref<Number>) {
            if (vipPlansLoading.value) {
                return
            }
            vipPlansLoading.value = true
            apiPaymentsList().then(fun(res: HttpResult) {
                if (!res.bizOk) {
                    showAppToast(AppToastOptions(if (res.errMsg.length > 0) res.errMsg else USER_TEXT_LOAD_FAILED, "none"))
                    return
                }
                // A successful reply replaces the whole list, even when the parsed list is empty.
                vipPlans.value = (parseVipPlans as (Any?) -> UTSArray<VipPlanItem__2>)(res.apiData)
                // Keeps the selection in range after the list changes, for example index 3 with
                // only 2 plans becomes 0.
                if (vipPlanIndex.value >= vipPlans.value.length) {
                    vipPlanIndex.value = 0
                }
            }).`finally`(fun() {
                vipPlansLoading.value = false
            })
        }

        /**
         * Locks the active episode. Pausing and blanking its cache entry make the render show the
         * poster under the overlay. Hiding the spinner and centre button keeps them off the
         * overlay.
         */
        fun `setup$lambda$56$gen_lockActiveEpisode_fn`(viewVipLocked: Ref<Boolean>, videoLoading: Ref<Boolean>, centerControlVisible: Ref<Boolean>, setEpisodeVideoAt: KFunction<Unit>, activeEpisodeIndex: Ref<Number>, pauseCurrentVideo: KFunction<Unit>) {
            viewVipLocked.value = true
            (pauseCurrentVideo as () -> Unit)()
            videoLoading.value = false
            centerControlVisible.value = false
            (setEpisodeVideoAt as (Number, String) -> Unit)(activeEpisodeIndex.value, "")
        }

        /**
         * Buys the active episode. It first requires a login, and if the user is logged out it
         * remembers the request and opens the login sheet. After payment it marks the index bought
         * and re-fetches the episode so the gate can unlock it.
         */
        fun `setup$lambda$56$gen_onViewVipBuyEpisode_fn`(vipPaying: Ref<Boolean>, hasUserLoggedIn: KFunction<Boolean>, pendingBuyEpisodeAfterAuth: Ref<Boolean>, movieAuthSheetVisible: Ref<Boolean>, activeEpisodeId: Ref<Number>, vipActionLoading: Ref<Boolean>, activeEpisodeNum: Ref<Number>, isPaidEpisode: KFunction<Boolean>, vipPaidEpisodeSlots: Ref<UTSArray<Number>>, activeEpisodeIndex: Ref<Number>, videoLoading: Ref<Boolean>, episodeItems: Ref<UTSArray<EpisodeItem__1>>, toBool: KFunction<Boolean>, currentEpisodeIsFreeKnown: Ref<Boolean>, currentEpisodeIsFree: Ref<Boolean>, isCurrentUserVip: KFunction<Boolean>, setEpisodeVideoAt: KFunction<Unit>, lockActiveEpisode: KFunction<Unit>, unlockActiveEpisode: KFunction<Unit>, parseQualityRows: KFunction<UTSArray<EpisodeQualityItem__1>>, videoReloadKey: Ref<Number>, preloadNeighborEpisode: KFunction<Unit>, normalizeVideoUrl: KFunction<String>, safeStr: KFunction<String>, primeActiveVideo: KFunction<Unit>) {
            // Ignores taps while any payment is open.
            if (vipPaying.value) {
                return
            }
            if (!(hasUserLoggedIn as () -> Boolean)()) {
                pendingBuyEpisodeAfterAuth.value = true
                movieAuthSheetVisible.value = true
                return
            }
            // Index and id are captured before the async payment, so the purchase is recorded for
            // the episode that was shown when tapped.
            val index = activeEpisodeIndex.value
            val episodeId = activeEpisodeId.value
            // Both busy flags stay set until the payment promise settles.
            vipPaying.value = true
            vipActionLoading.value = true
            payServerOrder(VIEW_BUY_EPISODE_TYPE, episodeId.toString(10)).then(fun(paid: Boolean) {
                // An unpaid result has already been reported by payServerOrder.
                if (!paid) {
                    return
                }
                // Records the index once. A new array is assigned so dependants of the ref update.
                if (!(isPaidEpisode as (Number) -> Boolean)(index)) {
                    val slots = UTSArray<Number>(vipPaidEpisodeSlots.value)
                    slots.push(index)
                    vipPaidEpisodeSlots.value = slots
                }
                showAppToast(AppToastOptions(VIEW_TEXT_BOUGHT, "none"))
                // The episode is re-fetched only if the user is still on it; otherwise the bought
                // slot will unlock it when selected later.
                if (numberEquals(index, activeEpisodeIndex.value)) {
                    videoLoading.value = true
                    fetchActiveEpisode(index, episodeId, activeEpisodeIndex, videoLoading, toBool, currentEpisodeIsFreeKnown, currentEpisodeIsFree, isCurrentUserVip, isPaidEpisode, setEpisodeVideoAt, lockActiveEpisode, unlockActiveEpisode, parseQualityRows, videoReloadKey, preloadNeighborEpisode, normalizeVideoUrl, safeStr, primeActiveVideo)
                }
            }).`finally`(fun() {
                vipPaying.value = false
                vipActionLoading.value = false
            })
        }

        /**
         * Opens the plan sheet unless a purchase is in progress.
         */
        fun `setup$lambda$56$gen_onViewVipOpenMember_fn`(vipActionLoading: Ref<Boolean>, openVipSheet: KFunction<Unit>) {
            if (vipActionLoading.value) {
                return
            }
            (openVipSheet as () -> Unit)()
        }

        /**
         * Buys the selected VIP plan. It requires a login and a valid selection, then on payment
         * marks the user VIP at once, refreshes the profile and re-fetches the active episode.
         */
        internal fun `setup$lambda$56$gen_onVipOpenNow_fn`(vipPaying: Ref<Boolean>, hasUserLoggedIn: KFunction<Boolean>, movieAuthSheetVisible: Ref<Boolean>, currentVipPlans: ComputedRef<UTSArray<VipPlanItem__2>>, vipPlanIndex: Ref<Number>, vipActionLoading: Ref<Boolean>, vipSheetVisible: Ref<Boolean>, currentUserVip: Ref<Boolean>, refreshUserProfileIfLoggedIn: KFunction<Unit>, activeEpisodeId: Ref<Number>, activeEpisodeIndex: Ref<Number>, videoLoading: Ref<Boolean>, episodeItems: Ref<UTSArray<EpisodeItem__1>>, activeEpisodeNum: Ref<Number>, toBool: KFunction<Boolean>, currentEpisodeIsFreeKnown: Ref<Boolean>, currentEpisodeIsFree: Ref<Boolean>, isCurrentUserVip: KFunction<Boolean>, isPaidEpisode: KFunction<Boolean>, setEpisodeVideoAt: KFunction<Unit>, lockActiveEpisode: KFunction<Unit>, unlockActiveEpisode: KFunction<Unit>, parseQualityRows: KFunction<UTSArray<EpisodeQualityItem__1>>, videoReloadKey: Ref<Number>, preloadNeighborEpisode: KFunction<Unit>, normalizeVideoUrl: KFunction<String>, safeStr: KFunction<String>, primeActiveVideo: KFunction<Unit>) {
            if (vipPaying.value) {
                return
            }
            if (!(hasUserLoggedIn as () -> Boolean)()) {
                // Opens the login sheet without setting the pending-purchase flag.
                movieAuthSheetVisible.value = true
                return
            }
            val plans = currentVipPlans.value
            // An out-of-range selection, including an empty plan list, asks the user to pick a
            // plan.
            if (vipPlanIndex.value < 0 || vipPlanIndex.value >= plans.length) {
                showAppToast(AppToastOptions(USER_TEXT_PICK_PLAN, "none"))
                return
            }
            val plan = plans[vipPlanIndex.value]
            vipPaying.value = true
            vipActionLoading.value = true
            payServerOrder(VIEW_BUY_VIP_TYPE, plan.id).then(fun(paid: Boolean) {
                if (!paid) {
                    return
                }
                vipSheetVisible.value = false
                // Set before the profile refresh answers, so the re-fetch below already passes the
                // VIP check.
                currentUserVip.value = true
                (refreshUserProfileIfLoggedIn as () -> Unit)()
                showAppToast(AppToastOptions(USER_TEXT_PAY_DONE, "none"))
                val index = activeEpisodeIndex.value
                // With no episodes, index 0 is not below the length and nothing is fetched.
                if (index < episodeItems.value.length) {
                    videoLoading.value = true
                    fetchActiveEpisode(index, activeEpisodeId.value, activeEpisodeIndex, videoLoading, toBool, currentEpisodeIsFreeKnown, currentEpisodeIsFree, isCurrentUserVip, isPaidEpisode, setEpisodeVideoAt, lockActiveEpisode, unlockActiveEpisode, parseQualityRows, videoReloadKey, preloadNeighborEpisode, normalizeVideoUrl, safeStr, primeActiveVideo)
                }
            }).`finally`(fun() {
                vipPaying.value = false
                vipActionLoading.value = false
            })
        }

        /**
         * Two-way binding target for the sheet's visible prop.
         */
        fun `setup$lambda$56$gen_onVipSheetVisibleChange_fn`(vipSheetVisible: Ref<Boolean>, visible: Boolean) {
            vipSheetVisible.value = visible
        }

        /**
         * Opens the sheet immediately and loads plans only the first time, while the list is
         * empty.
         */
        internal fun `setup$lambda$56$gen_openVipSheet_fn`(vipSheetVisible: Ref<Boolean>, vipPlans: Ref<UTSArray<VipPlanItem__2>>, loadVipPlans: KFunction<Unit>) {
            vipSheetVisible.value = true
            if (vipPlans.value.length == 0) {
                (loadVipPlans as () -> Unit)()
            }
        }

        /**
         * Turns raw plan rows into items, skipping rows that are not objects or have a blank id.
         * Numeric days go through safeInt, and prices are kept as text.
         */
        internal fun `setup$lambda$56$gen_parseVipPlans_fn`(readAnyArray: KFunction<UTSArray<Any?>>, safeStr: KFunction<String>, safeInt: KFunction<Number>, raw: Any?): UTSArray<VipPlanItem__2> {
            val str = safeStr as (UTSJSONObject, String) -> String
            val out = _uA<VipPlanItem__2>()
            for (row in (readAnyArray as (Any?) -> UTSArray<Any?>)(raw)) {
                if (row !is UTSJSONObject) {
                    continue
                }
                val id = str(row, "id").trim()
                if (id.length == 0) {
                    continue
                }
                out.push(VipPlanItem__2(id = id, name = str(row, "name"), days = (safeInt as (UTSJSONObject, String) -> Number)(row, "days"), price = str(row, "price"), originalPrice = str(row, "original_price"), desc = str(row, "desc")))
            }
            return out
        }

        /**
         * VIP from storage. Any truthy flag under the listed keys wins. Otherwise it parses the
         * stored user info and checks its is_vip_time. A missing or malformed user info means not
         * VIP.
         */
        fun `setup$lambda$56$gen_readCurrentUserVipFromStorage_fn`(vipBoolStorageKeys: UTSArray<String>): Boolean {
            for (key in vipBoolStorageKeys) {
                if (isTruthyFlag(safeStorageStr(key))) {
                    return true
                }
            }
            try {
                val info = safeStorageStr(STORAGE_USER_INFO_KEY)
                if (info.length > 0) {
                    val user = JSON.parse(info)
                    if (user is UTSJSONObject) {
                        // Only is_vip_time is read from the stored user object.
                        return isTruthyFlag(`setup$lambda$56$gen_safeStr_fn`(user, "is_vip_time"))
                    }
                }
            } catch (e: Throwable) {}
            return false
        }

        /**
         * Overwrites the flag in both directions, so storage without any VIP marker clears an
         * earlier true.
         */
        fun `setup$lambda$56$gen_refreshCurrentUserVipState_fn`(currentUserVip: Ref<Boolean>, readCurrentUserVipFromStorage: KFunction<Boolean>) {
            currentUserVip.value = (readCurrentUserVipFromStorage as () -> Boolean)()
        }

        /**
         * Does nothing without a token. On a valid reply it stores the login data and sets VIP
         * from is_vip_time or is_vip_month.
         */
        fun `setup$lambda$56$gen_refreshUserProfileIfLoggedIn_fn`(currentAuthToken: KFunction<String>, safeStr: KFunction<String>, currentUserVip: Ref<Boolean>) {
            val token = (currentAuthToken as () -> String)()
            if (token.length == 0) {
                return
            }
            apiUsersRefresh(token).then(fun(res: HttpResult) {
                val data = res.apiData
                if (!res.bizOk || data !is UTSJSONObject) {
                    // A failed refresh leaves the current VIP flag untouched.
                    return
                }
                persistLoginData(data)
                val str = safeStr as (UTSJSONObject, String) -> String
                currentUserVip.value = isTruthyFlag(str(data, "is_vip_time")) || isTruthyFlag(str(data, "is_vip_month"))
            })
        }

        internal fun `setup$lambda$56$gen_selectVipPlan_fn`(currentVipPlans: ComputedRef<UTSArray<VipPlanItem__2>>, vipPlanIndex: Ref<Number>, index: Number) {
            if (index >= 0 && index < currentVipPlans.value.length) {
                vipPlanIndex.value = index
            }
        }

        fun `setup$lambda$56$gen_unlockActiveEpisode_fn`(viewVipLocked: Ref<Boolean>) {
            viewVipLocked.value = false
        }

        /**
         * Returns the first stored token that is non-empty and not the literal text "null" or
         * "undefined", or an empty string when there is none.
         */
        fun gen_currentAuthToken_fn(authTokenStorageKeys: UTSArray<String>): String {
            for (key in authTokenStorageKeys) {
                val token = safeStorageStr(key)
                if (token.length > 0 && token != "null" && token != "undefined") {
                    return token
                }
            }
            return ""
        }

        /**
         * Logged in means only that some stored token exists.
         */
        fun `setup$lambda$56$gen_hasUserLoggedIn_fn`(currentAuthToken: KFunction<String>): Boolean {
            return (currentAuthToken as () -> String)().length > 0
        }

        /**
         * The checkbox state is kept in memory and in storage as "1" or "0". A storage failure is
         * ignored, so the in-memory value still holds for this page.
         */
        fun gen_onMovieAuthAgreeChange_fn(movieAuthAgree: Ref<Boolean>, agreementStorageKey: String, agreed: Boolean) {
            movieAuthAgree.value = agreed
            try {
                uni_setStorageSync(agreementStorageKey, if (agreed) "1" else "0")
            } catch (e: Throwable) {}
        }

        /**
         * Two-way binding target for the login sheet.
         */
        fun gen_onMovieAuthVisibleChange_fn(movieAuthSheetVisible: Ref<Boolean>, visible: Boolean) {
            movieAuthSheetVisible.value = visible
        }

        /**
         * Declining login also drops any pending purchase.
         */
        fun gen_onMovieGuestContinue_fn(movieAuthSheetVisible: Ref<Boolean>, pendingBuyEpisodeAfterAuth: Ref<Boolean>) {
            movieAuthSheetVisible.value = false
            pendingBuyEpisodeAfterAuth.value = false
        }

        fun gen_onMovieTapPrivacyPolicy_fn() {
            openAgreementPage("privacy")
        }

        fun gen_onMovieTapUserAgreement_fn() {
            openAgreementPage("service")
        }

        /**
         * After login it hides the sheet, refreshes the profile and, if a buy was pending,
         * restarts it once. The buy handler checks the stored token again itself.
         */
        fun gen_onMovieWechatLogin_fn(movieAuthSheetVisible: Ref<Boolean>, refreshUserProfileIfLoggedIn: KFunction<Unit>, pendingBuyEpisodeAfterAuth: Ref<Boolean>, onViewVipBuyEpisode: KFunction<Unit>) {
            movieAuthSheetVisible.value = false
            (refreshUserProfileIfLoggedIn as () -> Unit)()
            if (pendingBuyEpisodeAfterAuth.value) {
                pendingBuyEpisodeAfterAuth.value = false
                (onViewVipBuyEpisode as () -> Unit)()
            }
        }

        /**
         * Share link from the film id and, when known, the agent id. For id 42 and agent "7" it
         * appends "?id=42&agent=7" to SHARE_VIEW_WEB_URL. The raw agent is used when encoding
         * yields null.
         */
        fun gen_buildShareHref_fn(pageId: Ref<Number>, currentAgentId: KFunction<String>): String {
            var href = SHARE_VIEW_WEB_URL + "?id=" + pageId.value.toString(10)
            val agent = (currentAgentId as () -> String)()
            if (agent.length > 0) {
                href += "&agent=" + (encodeURIComponent(agent) ?: agent)
            }
            return href
        }

        /**
         * Agent id from the stored user id key, else the stored user info's id, else its uid. A
         * parse failure leaves it empty, and "0" counts as no agent.
         */
        fun gen_currentAgentId_fn(safeStorageStr: KFunction<String>, safeStr: KFunction<String>): String {
            var id = (safeStorageStr as (String) -> String)(STORAGE_USER_ID_KEY)
            if (id.length == 0) {
                try {
                    val user = JSON.parse((safeStorageStr as (String) -> String)(STORAGE_USER_INFO_KEY))
                    if (user is UTSJSONObject) {
                        val str = safeStr as (UTSJSONObject, String) -> String
                        id = str(user, "id").trim()
                        if (id.length == 0) {
                            id = str(user, "uid").trim()
                        }
                    }
                } catch (e: Throwable) {}
            }
            return if (id == "0") "" else id
        }

        /**
         * Shares the page link once at a time. It needs a positive page id. On success it closes
         * the sheet and toasts. On failure it shows the share error, and the busy flag always
         * clears.
         */
        fun `setup$lambda$56$gen_doWechatShare_fn`(shareSubmitting: Ref<Boolean>, pageId: Ref<Number>, filmTitle: Ref<String>, buildShareHref: KFunction<String>, shareSheetVisible: Ref<Boolean>, component: Number) {
            if (shareSubmitting.value || pageId.value <= 0) {
                return
            }
            shareSubmitting.value = true
            wechatShareWebPage(component, filmTitle.value, VIEW_TEXT_SHARE_DESC, (buildShareHref as () -> String)()).then(fun(res: WechatShareResult) {
                if (res.ok) {
                    shareSheetVisible.value = false
                    showAppToast(AppToastOptions(VIEW_TEXT_SHARED, "none"))
                } else {
                    showAppToast(AppToastOptions(res.errMsg, "none"))
                }
            }).`finally`(fun() {
                shareSubmitting.value = false
            })
        }

        /**
         * Two-way binding target for the share sheet.
         */
        fun gen_onShareSheetVisibleChange_fn(shareSheetVisible: Ref<Boolean>, visible: Boolean) {
            shareSheetVisible.value = visible
        }

        fun `setup$lambda$56$gen_openShareSheet_fn`(shareSheetVisible: Ref<Boolean>) {
            shareSheetVisible.value = true
        }

        /**
         * Friend target uses component 0.
         */
        fun `setup$lambda$56$gen_shareToFriend_fn`(doWechatShare: KFunction<Unit>) {
            (doWechatShare as (Number) -> Unit)(0)
        }

        /**
         * Timeline target uses component 1.
         */
        fun `setup$lambda$56$gen_shareToTimeline_fn`(doWechatShare: KFunction<Unit>) {
            (doWechatShare as (Number) -> Unit)(1)
        }

        /**
         * Goes back, or switches to the fallback tab route when back is not possible.
         */
        fun `setup$lambda$56$gen_goBack_fn`() {
            navigateBackOrSwitchTab(VIEW_BACK_FALLBACK_ROUTE)
        }

        /**
         * Sends one like request and flips the local flag only after the server reports success.
         * It needs a positive page id and is blocked while a request is pending.
         */
        fun `setup$lambda$56$gen_toggleFavorite_fn`(favoriteSubmitting: Ref<Boolean>, pageId: Ref<Number>, favoriteActive: Ref<Boolean>) {
            if (favoriteSubmitting.value || pageId.value <= 0) {
                return
            }
            favoriteSubmitting.value = true
            apiDetailsLikes(pageId.value, VIEW_LIKE_TYPE).then(fun(res: HttpResult) {
                if (!res.bizOk) {
                    showAppToast(AppToastOptions(if (res.errMsg.length > 0) res.errMsg else USER_TEXT_LOAD_FAILED, "none"))
                    return
                }
                favoriteActive.value = !favoriteActive.value
                showAppToast(AppToastOptions(if (favoriteActive.value) VIEW_TEXT_FAVORITE_ON else VIEW_TEXT_FAVORITE_OFF, "none"))
            }).`finally`(fun() {
                favoriteSubmitting.value = false
            })
        }

        fun gen_buildH5WechatShareData_fn(filmTitle: Ref<String>, filmDesc: Ref<String>, buildShareHref: KFunction<String>, posterSrc: Ref<String>): H5WechatShareData {
            return H5WechatShareData(title = filmTitle.value, desc = filmDesc.value, link = (buildShareHref as () -> String)(), imgUrl = normalizeH5WechatImage(if (posterSrc.value.trim().length > 0) posterSrc.value else WECHAT_SHARE_DEFAULT_IMAGE_URL, WECHAT_SHARE_DEFAULT_IMAGE_URL))
        }

        fun `setup$lambda$56$gen_getH5VideoElement_fn`(): Any? {
            return null
        }

        /**
         * Returns the first value among keys that is non-blank after trimming, trimmed, or an
         * empty string when none qualifies.
         */
        fun `setup$lambda$56$gen_firstNonEmpty_fn`(safeStr: KFunction<String>, source: UTSJSONObject, keys: UTSArray<String>): String {
            val str = safeStr as (UTSJSONObject, String) -> String
            for (key in keys) {
                val v = str(source, key).trim()
                if (v.length > 0) {
                    return v
                }
            }
            return ""
        }

        /**
         * Formats seconds as mm:ss, or h:mm:ss once an hour is reached. For example, 65 gives
         * "01:05", and 3725.9 is floored to 3725 and gives "1:02:05".
         */
        fun `setup$lambda$56$gen_formatTime_fn`(normalizeTimeValue: KFunction<Number>, time: Number): String {
            val t = Math.floor((normalizeTimeValue as (Number) -> Number)(time))
            val h = Math.floor(t / 3600)
            val m = Math.floor((t % 3600) / 60)
            // t is already floored, so the seconds are whole.
            val s = t % 60
            val mm = (if (m < 10) "0" else "") + m.toString(10)
            val ss = (if (s < 10) "0" else "") + s.toString(10)
            return if (h > 0) h.toString(10) + ":" + mm + ":" + ss else mm + ":" + ss
        }

        /**
         * NaN, infinite and negative times become 0.
         */
        fun `setup$lambda$56$gen_normalizeTimeValue_fn`(value: Number): Number {
            return if (!isFinite(value) || value < 0) 0 else value
        }

        /**
         * Trims the URL and gives a value starting with "//" an https: prefix. Other values pass
         * through unchanged, and blank input stays empty.
         */
        fun `setup$lambda$56$gen_normalizeVideoUrl_fn`(rawUrl: String): String {
            val url = rawUrl.trim()
            return if (url.startsWith("//")) "https:" + url else url
        }

        /**
         * Integer id, or 0 when the value is not a positive integer. For example, " 07" gives 7,
         * "abc" gives 0 and "-3" gives 0.
         */
        fun `setup$lambda$56$gen_parseEpisodeId_fn`(raw: String): Number {
            val n = parseInt(raw.trim(), 10)
            return if (isNaN(n) || n <= 0) 0 else n
        }

        fun `setup$lambda$56$gen_readAnyArray_fn`(raw: Any?): UTSArray<Any?> {
            return readPayloadRows(raw)
        }

        /**
         * Integer field. Numbers are floored, so 3.7 gives 3. Other values are stringified and
         * parsed, so " 12" gives 12. Missing, null or unparsable values give 0.
         */
        fun `setup$lambda$56$gen_safeInt_fn`(obj: UTSJSONObject, key: String): Number {
            val v = obj[key] ?: return 0
            val n = if (v is Number) Math.floor(v) else parseInt(("" + v.toString(10)).trim(), 10)
            return if (isNaN(n)) 0 else n
        }

        fun `setup$lambda$56$gen_safeStorageStr_fn`(key: String): String {
            return safeStorageStr(key)
        }

        /**
         * String field. Non-strings are stringified, and missing or null values give an empty
         * string.
         */
        fun `setup$lambda$56$gen_safeStr_fn`(obj: UTSJSONObject, key: String): String {
            val v = obj[key] ?: return ""
            return if (v is String) v else v.toString(10)
        }

        /**
         * Loose boolean. It accepts true, the number 1 and the trimmed strings "1" or "true".
         * Anything else, including 2 and "yes", is false.
         */
        fun `setup$lambda$56$gen_toBool_fn`(value: Any?): Boolean {
            if (value is Boolean) {
                return value
            }
            if (value is Number) {
                return numberEquals(value, 1)
            }
            if (value is String) {
                val s = value.trim()
                return s == "true" || s == "1"
            }
            return false
        }

        /**
         * Page style table, normalised once on first use.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Raw style definitions keyed by class name. The episode chip's 48px width plus 4px
         * margins must stay in step with VIEW_EPISODE_CHIP_PX.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("view-page" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%", "backgroundColor" to "#000000")), "view-swiper" to _pS(_uM("width" to "100%", "height" to "100%")), "view-slide" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "view-video" to _pS(_uM("width" to "100%", "height" to "100%")), "view-poster" to _pS(_uM("width" to "100%", "height" to "100%")), "view-tap-layer" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0)), "view-back" to _pS(_uM("position" to "absolute", "top" to "88rpx", "left" to "24rpx", "padding" to "12rpx")), "view-center-control" to _pS(_uM("position" to "absolute", "top" to "45%", "left" to "50%", "marginLeft" to "-60rpx", "width" to "120rpx", "height" to "120rpx", "borderRadius" to "60rpx", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.45)")), "view-loading" to _pS(_uM("position" to "absolute", "top" to "48%", "left" to "50%", "marginLeft" to "-24rpx")), "view-lock" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.72)")), "view-lock-title" to _pS(_uM("fontSize" to "32rpx", "color" to "#ffffff", "marginBottom" to "32rpx")), "view-lock-btn" to _pS(_uM("width" to "420rpx", "height" to "84rpx", "borderRadius" to "42rpx", "marginTop" to "20rpx", "alignItems" to "center", "justifyContent" to "center")), "view-lock-buy" to _pS(_uM("backgroundColor" to "rgba(255,255,255,0.18)")), "view-lock-member" to _pS(_uM("backgroundColor" to "#f59e0b")), "view-lock-btn-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff")), "view-busy" to _pS(_uM("opacity" to 0.6)), "view-actions" to _pS(_uM("position" to "absolute", "right" to "20rpx", "bottom" to "320rpx", "alignItems" to "center")), "view-action" to _pS(_uM("alignItems" to "center", "marginTop" to "36rpx")), "view-action-text" to _pS(_uM("fontSize" to "22rpx", "color" to "#ffffff", "marginTop" to "6rpx")), "view-info" to _pS(_uM("position" to "absolute", "left" to "24rpx", "right" to "120rpx", "bottom" to "60rpx")), "view-title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 700, "color" to "#ffffff")), "view-tag" to _pS(_uM("fontSize" to "22rpx", "color" to "#e2e8f0", "marginLeft" to "12rpx", "marginTop" to "10rpx")), "view-desc" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(226,232,240,0.85)", "marginTop" to "10rpx", "lines" to 2)), "view-progress" to _pS(_uM("marginTop" to "16rpx")), "view-time" to _pS(_uM("fontSize" to "22rpx", "color" to "#e2e8f0", "width" to "90rpx", "textAlign" to "center")), "view-episode-panel" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to "220rpx", "paddingTop" to "16rpx", "paddingBottom" to "16rpx", "backgroundColor" to "rgba(17,24,39,0.92)")), "view-episode-scroll" to _pS(_uM("width" to "100%", "height" to "96rpx")), "view-episode-chip" to _pS(_uM("width" to "48px", "height" to "48px", "marginLeft" to "4px", "marginRight" to "4px", "borderRadius" to "8px", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(255,255,255,0.12)")), "view-episode-chip-active" to _pS(_uM("backgroundColor" to "#14b8a6")), "view-episode-num" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff")), "view-episode-lock" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "fontSize" to "16rpx", "color" to "#f59e0b")), "view-vip-sheet" to _pS(_uM("paddingBottom" to "24rpx")), "view-vip-title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 700, "color" to "#ffffff")), "view-vip-loading" to _pS(_uM("fontSize" to "24rpx", "color" to "#94a3b8", "marginTop" to "16rpx")), "view-vip-plan" to _pS(_uM("marginTop" to "18rpx", "padding" to "22rpx", "borderRadius" to "16rpx", "backgroundColor" to "rgba(255,255,255,0.06)")), "view-vip-plan-active" to _pS(_uM("backgroundColor" to "rgba(245,158,11,0.25)")), "view-vip-plan-name" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff")), "view-vip-plan-price" to _pS(_uM("fontSize" to "34rpx", "color" to "#f59e0b")), "view-vip-plan-original" to _pS(_uM("fontSize" to "22rpx", "color" to "#94a3b8", "textDecoration" to "line-through")), "view-vip-buy" to _pS(_uM("marginTop" to "28rpx", "height" to "88rpx", "borderRadius" to "44rpx", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#f59e0b")), "view-vip-buy-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#111827")), "view-share-sheet" to _pS(_uM("paddingTop" to "24rpx", "paddingBottom" to "24rpx")), "view-share-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff", "padding" to "20rpx")))
            }
        /**
         * Component options for a page with no props, emits, injections or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

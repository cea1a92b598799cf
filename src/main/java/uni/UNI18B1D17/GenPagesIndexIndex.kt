/*
 * Builds the home page: a header with the logo and search, a horizontal row of category tabs, and
 * a scroll area. The scroll area shows the active tab's sections, sorted into a hero carousel,
 * circle menu rows, horizontal scroll rows and a paged poster grid. setup holds the state in refs
 * and Kotlin Ref boxes and passes it to callable objects; a local gen_*_fn wraps each object so it
 * can travel as a function reference. The companion functions below take the same state as
 * parameters. Section data comes from memory, then storage, then the network, and lifecycle hooks
 * start and stop the hero playback and neighbor prefetch timers.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.hideTabBar
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.HideTabBarOptions
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

open class GenPagesIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        // systems/category type of the home tabs, and the details/likes type of a hero like.
        val HOME_TABS_CATEGORY_TYPE = "index"
        val HERO_LIKE_TYPE = "film"
        /**
         * Passed to pickWebConfigString by syncTopLogoFromConfigStorage to find the logo URL in
         * the cached web config.
         */
        val TOP_LOGO_KEYS = _uA("logo", "top_logo", "web_logo")
        /**
         * These lists decide how applyHomeSections sorts sections. Hero types are flattened into
         * carousel slides, menu types become circle rows, scroll types become horizontal rows, and
         * every other type lands in the poster grid. A type that appears in more than one list
         * goes to the first match, checked in the order hero, menu, scroll.
         */
        val HERO_TYPES = _uA("banner", "banners", "swiper", "hero", "carousel")
        val MENU_TYPES = _uA("menu", "nav", "circle", "icon")
        val SCROLL_TYPES = _uA("scroll", "slide", "horizontal", "hot", "rank")
        val HOME_LOAD_FAILED_TEXT = "مەزمۇننى يۈكلىيەلمىدى"
        val HOME_RETRY_TEXT = "قايتا سىناڭ"
        val HOME_EMPTY_TEXT = "ھازىرچە مەزمۇن يوق"
        val HOME_LOADING_TEXT = "يۈكلىنىۋاتىدۇ…"
        val HOME_SEARCH_PLACEHOLDER = "ئىزدەش…"
        val HERO_MY_LIST_TEXT = "تىزىملىكىم"
        /**
         * Caps the in-memory section cache. setMemoryCachedSections drops the oldest entries
         * beyond this count.
         */
        val HOME_MEMORY_CACHE_MAX: Number = 8
        @Suppress("UNCHECKED_CAST")
        var setup = fun(__props: GenPagesIndexIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexIndex
            val _cache = __ins.renderCache
            // Slides built from the hero-type sections. The companion functions always assign a
            // new array here instead of editing in place, which is how a like toggle reaches the
            // render.
            val heroCarouselItems = ref<UTSArray<HeroCarouselItem>>(UTSArray())
            val heroCarouselIndex = ref<Number>(0)
            val heroVideoPlaying = ref(false)
            val heroVideoMuted = ref(true)
            val heroLikeSubmitting = ref(false)
            // Null when the index is out of range, for example index 3 with two slides. Null hides
            // the hero info block, and onDetailsClick then does nothing.
            val currentHeroItem = computed(fun(): HeroCarouselItem? {
                val list = heroCarouselItems.value
                val i = heroCarouselIndex.value
                return if (i >= 0 && i < list.length) list[i] else null
            })
            val homeMenuSections = ref<UTSArray<HomeSection>>(UTSArray())
            val homeScrollSections = ref<UTSArray<HomeSection>>(UTSArray())
            val homeListSections = ref<UTSArray<HomeSection>>(UTSArray())
            // Holds only the leading part of homeListSections that fits within
            // visibleHomePosterLimit. The grid renders from this list, never from homeListSections
            // directly.
            val visibleHomeListSections = ref<UTSArray<HomeSection>>(UTSArray())
            val tabCategories = ref<UTSArray<HomeCategoryTab>>(UTSArray())
            val activeTab = ref<Number>(0)
            // The skeleton shows until the first sections are shown or the first load fails.
            val indexLoading = ref(true)
            // indexTabLoading, indexTabError and indexTabEmpty pick the panel body, in this order:
            // loading text, then the retry tip, then the empty tip, and otherwise the content.
            val indexTabLoading = ref(false)
            val indexTabError = ref(false)
            val indexTabEmpty = ref(false)
            val indexRefreshing = ref(false)
            val indexScrollTop = ref<Number>(0)
            val homePageVisible = ref(false)
            val homeCircleScrollLeft = ref<Number>(0)
            // True while a finger is on a circle menu row. It is cleared on that row's touch end
            // or cancel, or by the 1500 ms unlock timer, and is passed to the tab panel's touch
            // start handler.
            val tabPanelSwiperDisableTouch = ref(false)
            val topLogoUrl = ref("/static/logo.png")
            val homeAuthSheetVisible = ref(false)
            val homeAuthAgree = ref(false)
            // 0 and "" mean no pending film.
            val pendingPlayerId = ref<Number>(0)
            val pendingFilmType = ref("")
            // 44 stays in use only until onMounted reads the real status bar height from
            // getWindowInfo for the top spacer.
            val indexStatusBarPx = ref<Number>(44)
            // These are plain boxes rather than refs, because they are read by callbacks but never
            // drive the render. homeDisposed is set in onUnmounted and checked by the async
            // callbacks below. prefetchBusy is true while a neighbor prefetch request is in
            // flight.
            val homeDisposed = BooleanRef()
            val prefetchBusy = BooleanRef()
            val panelTouchTrackingActive = BooleanRef()
            // Gives each timer id and each version counter its own mutable box starting at 0.
            // Closures and companion functions can then share one value, and 0 also means "no
            // timer pending" in the clear functions.
            fun numberBox(): ObjectRef<Number> {
                val box = ObjectRef<Number>()
                box.element = 0
                return box
            }
            val heroPlaybackTimer = numberBox()
            val prefetchTimer = numberBox()
            val tabPanelSwiperTouchUnlockTimer = numberBox()
            // Increased on every fetchActiveTabSections call. A response whose captured version no
            // longer matches is dropped, so a slow reply for an earlier tab cannot overwrite a
            // later tab.
            val activeTabFetchVersion = numberBox()
            // Increased on every resetHomeCircleScrollRight call, so only the newest pending 50 ms
            // timer applies its scroll position.
            val homeCircleResetVersion = numberBox()
            val panelTouchStartX = numberBox()
            val panelTouchStartY = numberBox()
            // hasUserLoggedIn checks these storage keys in order, and any one key holding a usable
            // token counts as logged in.
            val authTokenStorageKeys = _uA("kaqmixt_token", "token", "access_token", "user_token")
            val authAgreementStorageKey = "kaqmixt_auth_agree_v1"
            // The tab list is stored under a single key. Sections are stored one entry per tab
            // type, under the prefix followed by the type.
            val storageKeyTabs = "kaqmixt_home_tabs_v1"
            val storageKeySectionsPrefix = "kaqmixt_home_sections_v1_"
            // Each network call gets 15000 ms. The grid grows by 18 posters at a time, cached
            // sections count as fresh for 300000 ms (five minutes), and a horizontal panel swipe
            // must cover 60 px.
            val homeRequestTimeoutMs: Number = 15000
            val homePosterBatchSize: Number = 18
            val homeCacheTtlMs: Number = 300000
            val swipePxThreshold: Number = 60
            // Starts at one batch and grows by one batch per scroll to the bottom. selectTab and
            // showSections reset it to one batch.
            val visibleHomePosterLimit = numberBox()
            visibleHomePosterLimit.element = homePosterBatchSize
            // Holds the in-flight section requests, at most one per tab type. finishSectionRequest
            // removes a type's entry as soon as its network call answers.
            val sectionRequests = ObjectRef<UTSArray<HomeSectionsRequest>>()
            sectionRequests.element = UTSArray()
            val homeSectionsMemoryCache = ObjectRef<UTSArray<HomeSectionsCacheEntry>>()
            homeSectionsMemoryCache.element = UTSArray()
            // Types whose stored copy has already been read on this page. Later misses for these
            // types skip storage and return the memory miss.
            val diskCheckedTypes = ObjectRef<UTSArray<String>>()
            diskCheckedTypes.element = UTSArray()
            // Holds the in-flight tab-list promise so that concurrent loadHomeCategoryTabs calls
            // share it. It is reset to null when the promise settles.
            val categoryRequest = ObjectRef<UTSPromise<Unit>?>()
            // The entry now on screen. fetchActiveTabSections compares its type with the requested
            // type to choose between a quiet update and the loading state.
            val displayedSections = ObjectRef<HomeSectionsCacheEntry?>()

            // Each gen_*_fn local only forwards to the callable object built just before it. The
            // :: reference to that local is what gets handed to other objects and to the render
            // tree.
            val pauseCurrentHeroVideoFn = GenPagesIndexIndexPauseCurrentHeroVideo(heroCarouselItems, heroCarouselIndex, heroVideoPlaying)
            fun gen_pauseCurrentHeroVideo_fn() {
                pauseCurrentHeroVideoFn()
            }
            val pauseCurrentHeroVideo = ::gen_pauseCurrentHeroVideo_fn
            val pauseHeroVideoAtFn = GenPagesIndexIndexPauseHeroVideoAt(heroCarouselItems)
            fun gen_pauseHeroVideoAt_fn(index: Number) {
                pauseHeroVideoAtFn(index)
            }
            val pauseHeroVideoAt = ::gen_pauseHeroVideoAt_fn
            val playHeroVideoAtFn = GenPagesIndexIndexPlayHeroVideoAt(homeDisposed, homePageVisible, heroCarouselItems, heroVideoPlaying)
            fun gen_playHeroVideoAt_fn(index: Number) {
                playHeroVideoAtFn(index)
            }
            val playHeroVideoAt = ::gen_playHeroVideoAt_fn
            val parseHomeMediaItemFn = GenPagesIndexIndexParseHomeMediaItem(SafeStrRef, ToBool)
            fun gen_parseHomeMediaItem_fn(o: UTSJSONObject): HomeMediaItem {
                return parseHomeMediaItemFn(o)
            }
            val parseHomeSectionsFn = GenPagesIndexIndexParseHomeSections(SafeStrRef, ::gen_parseHomeMediaItem_fn)
            fun gen_parseHomeSections_fn(raw: Any?): UTSArray<HomeSection> {
                return parseHomeSectionsFn(raw)
            }
            val parseHomeSections = ::gen_parseHomeSections_fn
            val parseHomeCategoryListFn = GenPagesIndexIndexParseHomeCategoryList()
            fun gen_parseHomeCategoryList_fn(raw: Any?): UTSArray<HomeCategoryTab> {
                return parseHomeCategoryListFn(raw)
            }
            val persistTabsFn = GenPagesIndexIndexPersistTabs(storageKeyTabs)
            fun gen_persistTabs_fn(tabs: UTSArray<HomeCategoryTab>) {
                persistTabsFn(tabs)
            }
            val parseMenuTypeParamFn = GenPagesIndexIndexParseMenuTypeParam()
            fun gen_parseMenuTypeParam_fn(type: String): String {
                return parseMenuTypeParamFn(type)
            }
            val onSearchOpen = GenPagesIndexIndexOnSearchOpen()
            val refreshTopLogoFromConfig = GenPagesIndexIndexRefreshTopLogoFromConfig(topLogoUrl)

            val clearHeroPlaybackTimerFn = ClearHeroPlaybackTimerAction(heroPlaybackTimer)
            fun gen_clearHeroPlaybackTimer_fn() {
                clearHeroPlaybackTimerFn()
            }
            val clearHeroPlaybackTimer = ::gen_clearHeroPlaybackTimer_fn
            val clearNeighborPrefetchFn = ClearNeighborPrefetchAction(prefetchTimer)
            fun gen_clearNeighborPrefetch_fn() {
                clearNeighborPrefetchFn()
            }
            val clearNeighborPrefetch = ::gen_clearNeighborPrefetch_fn
            val clearTabPanelSwiperTouchUnlockTimerFn = ClearTabPanelSwiperTouchUnlockTimerAction(tabPanelSwiperTouchUnlockTimer)
            fun gen_clearTabPanelSwiperTouchUnlockTimer_fn() {
                clearTabPanelSwiperTouchUnlockTimerFn()
            }
            val clearTabPanelSwiperTouchUnlockTimer = ::gen_clearTabPanelSwiperTouchUnlockTimer_fn
            val scheduleHeroPlaybackRef = ScheduleHeroPlaybackRef(clearHeroPlaybackTimer, homeDisposed, homePageVisible, heroPlaybackTimer, playHeroVideoAt, heroCarouselIndex)
            val scheduleHeroPlayback = scheduleHeroPlaybackRef as KFunction<Unit>
            val updateVisibleHomePostersFn = UpdateVisibleHomePosters(visibleHomePosterLimit, visibleHomeListSections, homeListSections)
            fun gen_updateVisibleHomePosters_fn() {
                updateVisibleHomePostersFn()
            }
            val updateVisibleHomePosters = ::gen_updateVisibleHomePosters_fn
            val resetHomeCircleScrollRight = ResetHomeCircleScrollRightRef(homeCircleResetVersion, homeCircleScrollLeft, homeDisposed) as KFunction<Unit>
            val buildBannerMetaFn = BuildBannerMetaHandler()
            fun gen_buildBannerMeta_fn(item: HomeMediaItem): String {
                return buildBannerMetaFn(item)
            }
            val applyHomeSectionsFn = ApplyHomeSectionsHandler(heroCarouselItems, pauseCurrentHeroVideo, heroCarouselIndex, scheduleHeroPlayback, homeMenuSections, homeScrollSections, homeListSections, updateVisibleHomePosters, resetHomeCircleScrollRight, ::gen_buildBannerMeta_fn)
            fun gen_applyHomeSections_fn(sections: UTSArray<HomeSection>) {
                applyHomeSectionsFn(sections)
            }
            val applyHomeSections = ::gen_applyHomeSections_fn
            val showSectionsFn = ShowSections(displayedSections, visibleHomePosterLimit, homePosterBatchSize, applyHomeSections, indexLoading, indexTabLoading, indexTabError, indexTabEmpty, heroCarouselItems, homeMenuSections, homeScrollSections, visibleHomeListSections)
            fun gen_showSections_fn(entry: HomeSectionsCacheEntry) {
                showSectionsFn(entry)
            }
            val showSections = ::gen_showSections_fn
            val currentTabTypeFn = CurrentTabTypeProvider(activeTab, tabCategories)
            fun gen_currentTabType_fn(): String {
                return currentTabTypeFn()
            }
            val currentTabType = ::gen_currentTabType_fn
            val finishSectionRequestFn = FinishSectionRequestHandler(sectionRequests)
            fun gen_finishSectionRequest_fn(type: String) {
                finishSectionRequestFn(type)
            }
            val getMemoryCachedSectionsFn = GetMemoryCachedSectionsHandler(homeSectionsMemoryCache)
            fun gen_getMemoryCachedSections_fn(type: String): HomeSectionsCacheEntry {
                return getMemoryCachedSectionsFn(type)
            }
            val getMemoryCachedSections = ::gen_getMemoryCachedSections_fn
            val setMemoryCachedSectionsFn = SetMemoryCachedSections(homeSectionsMemoryCache)
            fun gen_setMemoryCachedSections_fn(entry: HomeSectionsCacheEntry) {
                setMemoryCachedSectionsFn(entry)
            }
            val setMemoryCachedSections = ::gen_setMemoryCachedSections_fn
            val loadCachedSectionsFn = LoadCachedSectionsRef(storageKeySectionsPrefix, parseHomeSections)
            fun gen_loadCachedSections_fn(typeFilter: String): HomeSectionsCacheEntry {
                return loadCachedSectionsFn(typeFilter)
            }
            val getCachedSectionsFn = GetCachedSectionsHandler(getMemoryCachedSections, diskCheckedTypes, ::gen_loadCachedSections_fn, setMemoryCachedSections)
            fun gen_getCachedSections_fn(type: String): HomeSectionsCacheEntry {
                return getCachedSectionsFn(type)
            }
            val getCachedSections = ::gen_getCachedSections_fn
            val requestHomeSectionsRef = RequestHomeSectionsRef(homeRequestTimeoutMs, sectionRequests, ::gen_finishSectionRequest_fn, homeDisposed, getMemoryCachedSections, parseHomeSections, setMemoryCachedSections, storageKeySectionsPrefix)
            val requestHomeSections = requestHomeSectionsRef as KFunction<UTSPromise<HomeSectionsCacheEntry>>
            val scheduleNeighborPrefetchRef = ScheduleNeighborPrefetchRef(clearNeighborPrefetch, homeDisposed, homePageVisible, prefetchBusy, indexTabLoading, prefetchTimer, sectionRequests, activeTab, tabCategories, getCachedSections, requestHomeSections)
            val scheduleNeighborPrefetch = scheduleNeighborPrefetchRef as KFunction<Unit>
            val selectTab = SelectTabRef(tabCategories, activeTab, clearNeighborPrefetch, clearHeroPlaybackTimer, pauseCurrentHeroVideo, visibleHomePosterLimit, homePosterBatchSize, indexScrollTop, scheduleHeroPlayback, currentTabType, homeDisposed, activeTabFetchVersion, getCachedSections, indexTabError, indexTabEmpty, showSections, indexLoading, indexTabLoading, displayedSections, applyHomeSections, homeCacheTtlMs, scheduleNeighborPrefetch, requestHomeSections)
            val retryActiveTab = RetryActiveTabRef(indexTabLoading, currentTabType, homeDisposed, activeTabFetchVersion, getCachedSections, indexTabError, indexTabEmpty, showSections, indexLoading, displayedSections, applyHomeSections, homeCacheTtlMs, scheduleNeighborPrefetch, requestHomeSections)
            fun gen_tabsEqual_fn(left: UTSArray<HomeCategoryTab>, right: UTSArray<HomeCategoryTab>): Boolean {
                return TabsEqual(left, right)
            }
            val loadCachedTabs = LoadCachedTabsRef(storageKeyTabs, SafeStrRef as KFunction<String>)
            val loadHomeCategoryTabsFn = LoadHomeCategoryTabsRef(categoryRequest, homeRequestTimeoutMs, homeDisposed, ::gen_parseHomeCategoryList_fn, ::gen_tabsEqual_fn, tabCategories, currentTabType, activeTab, ::gen_persistTabs_fn)
            fun gen_loadHomeCategoryTabs_fn(): UTSPromise<Unit> {
                return loadHomeCategoryTabsFn()
            }
            val loadHomeCategoryTabs = ::gen_loadHomeCategoryTabs_fn
            val onIndexRefresherRefresh = OnIndexRefresherRefresh(indexRefreshing, clearNeighborPrefetch, loadHomeCategoryTabs, currentTabType, homeDisposed, activeTabFetchVersion, getCachedSections, indexTabError, indexTabEmpty, showSections, indexLoading, indexTabLoading, displayedSections, applyHomeSections, homeCacheTtlMs, scheduleNeighborPrefetch, requestHomeSections)
            val loadMoreHomePosters = LoadMoreHomePostersRef(indexTabLoading, homeDisposed, visibleHomePosterLimit, homePosterBatchSize, updateVisibleHomePosters, homeListSections)
            val syncTopLogoFromConfigStorage = SyncTopLogoFromConfigStorage(topLogoUrl)
            val calcHomeCircleRowWidthRpxFn = CalcHomeCircleRowWidthRpxHandler()
            fun gen_calcHomeCircleRowWidthRpx_fn(itemCount: Number): Number {
                return calcHomeCircleRowWidthRpxFn(itemCount)
            }
            val calcHomeCircleRowWidthPx = CalcHomeCircleRowWidthPxHandler(::gen_calcHomeCircleRowWidthRpx_fn)
            val onHomeCircleScrollTouchStart = OnHomeCircleScrollTouchStart(clearTabPanelSwiperTouchUnlockTimer, tabPanelSwiperDisableTouch, tabPanelSwiperTouchUnlockTimer)
            val onHomeCircleScrollTouchMove = OnHomeCircleScrollTouchMove
            val onHomeCircleScrollTouchEnd = OnHomeCircleScrollTouchEnd(clearTabPanelSwiperTouchUnlockTimer, tabPanelSwiperDisableTouch)
            val onTabPanelTouchStart = GenPagesIndexIndexOnTabPanelTouchStart(tabPanelSwiperDisableTouch, panelTouchTrackingActive, panelTouchStartX, panelTouchStartY)
            fun gen_selectTab_fn(index: Number) {
                selectTab(index)
            }
            val onTabPanelTouchEnd = GenPagesIndexIndexOnTabPanelTouchEnd(panelTouchTrackingActive, panelTouchStartX, panelTouchStartY, swipePxThreshold, activeTab, tabCategories, ::gen_selectTab_fn)
            val onTabPanelTouchCancel = GenPagesIndexIndexOnTabPanelTouchCancel(panelTouchTrackingActive)
            val onHeroCarouselChange = OnHeroCarouselChangeRef(heroCarouselIndex, heroCarouselItems, pauseHeroVideoAt, heroVideoPlaying, scheduleHeroPlayback)
            val onHeroSlideTap = OnHeroSlideTapRef(heroCarouselItems, heroCarouselIndex, heroVideoPlaying)
            val onHeroVideoPlayEvt = OnHeroVideoPlayEvtRef(heroVideoPlaying)
            val onHeroVideoPauseEvt = OnHeroVideoPauseEvtRef(heroVideoPlaying)
            val toggleHeroMute = ToggleHeroMute(heroVideoMuted)
            val hasUserLoggedInFn = HasUserLoggedInProvider(authTokenStorageKeys)
            fun gen_hasUserLoggedIn_fn(): Boolean {
                return hasUserLoggedInFn()
            }
            val hasUserLoggedIn = ::gen_hasUserLoggedIn_fn
                        fun gen_toNumericId_fn(value: String): Number {
                return ToNumericId(value)
            }
            val onHeroPlayClick = OnHeroPlayClickRef(heroCarouselItems, heroCarouselIndex, ::gen_toNumericId_fn, hasUserLoggedIn, pendingPlayerId, pendingFilmType, homeAuthSheetVisible)
            val onDetailsClick = OnDetailsClickRef(::gen_toNumericId_fn, currentHeroItem, hasUserLoggedIn, pendingPlayerId, pendingFilmType, homeAuthSheetVisible)
            val updateHeroLikeAtFn = UpdateHeroLikeAt(heroCarouselItems)
            fun gen_updateHeroLikeAt_fn(index: Number, nextLiked: Boolean) {
                updateHeroLikeAtFn(index, nextLiked)
            }
            val onMyListClick = OnMyListClick(heroLikeSubmitting, heroCarouselItems, heroCarouselIndex, ::gen_toNumericId_fn, hasUserLoggedIn, pendingPlayerId, pendingFilmType, homeAuthSheetVisible, ::gen_updateHeroLikeAt_fn)
            val onHomeSectionItemClick = OnHomeSectionItemClick(::gen_toNumericId_fn, hasUserLoggedIn, pendingPlayerId, pendingFilmType, homeAuthSheetVisible)
            val homeIndexToMenuParamFn = HomeIndexToMenuParamHandler()
            fun gen_homeIndexToMenuParam_fn(index: Number): Number {
                return homeIndexToMenuParamFn(index)
            }
            val onHomeMenuItemClick = OnHomeMenuItemClick(::gen_homeIndexToMenuParam_fn, ::gen_parseMenuTypeParam_fn)
            val onHomeAuthVisibleChange = OnHomeAuthVisibleChangeRef(homeAuthSheetVisible, pendingPlayerId, pendingFilmType)
            val onHomeAuthAgreeChange = OnHomeAuthAgreeChangeRef(homeAuthAgree, authAgreementStorageKey)
            val continuePendingPlayerJumpFn = ContinuePendingPlayerJumpAction(pendingPlayerId, pendingFilmType, homeAuthSheetVisible)
            fun gen_continuePendingPlayerJump_fn() {
                continuePendingPlayerJumpFn()
            }
            val continuePendingPlayerJump = ::gen_continuePendingPlayerJump_fn
            val onHomeWechatLogin = OnHomeWechatLogin(continuePendingPlayerJump)
            val onHomeGuestContinue = OnHomeGuestContinue(continuePendingPlayerJump)
            val onHomeTapUserAgreement = OnHomeTapUserAgreement
            val onHomeTapPrivacyPolicy = OnHomeTapPrivacyPolicy
            val onLogoClick = OnLogoClick
            // H5 share payload only; the app build never reads it.
            val buildIndexH5WechatShareData = BuildIndexH5WechatShareDataProvider(currentHeroItem, topLogoUrl)
            // A fetch that is not forced, so a fresh cache hit shows the cached sections without a
            // network request.
            fun fetchActiveTab() {
                fetchActiveTabSections(false, currentTabType, homeDisposed, activeTabFetchVersion, getCachedSections, indexTabError, indexTabEmpty, showSections, indexLoading, indexTabLoading, displayedSections, applyHomeSections, homeCacheTtlMs, scheduleNeighborPrefetch, requestHomeSections)
            }
            // Without tabs (first start offline) the tabs are loaded again before the sections.
            fun gen_retryHome_fn() {
                if (tabCategories.value.length == 0) {
                    onIndexRefresherRefresh()
                } else {
                    retryActiveTab()
                }
            }
            val retryHome = ::gen_retryHome_fn
            fun syncTopLogo() {
                // The config the app loads at launch may land after this page mounts.
                if (systemTopLogoUrl.trim().length > 0) {
                    refreshTopLogoFromConfig()
                } else {
                    syncTopLogoFromConfigStorage()
                }
            }
            // Runs on every show, including a return from another page. It hides the native tab
            // bar because the render draws its own tab-bar component, marks the page visible, and
            // restarts the hero playback and prefetch timers, which refuse to start while the page
            // is hidden.
            onShow(fun(){
                hideTabBar(HideTabBarOptions(false))
                homePageVisible.value = true
                scheduleHeroPlaybackRef()
                scheduleNeighborPrefetchRef()
            })
            // Marks the page hidden, stops both timers and pauses the hero video, so nothing plays
            // or prefetches while another page is in front. onShow restarts them.
            onPageHide(fun(){
                homePageVisible.value = false
                clearHeroPlaybackTimer()
                clearNeighborPrefetch()
                pauseCurrentHeroVideo()
            })
            onMounted(fun(){
                indexStatusBarPx.value = getWindowInfo().statusBarHeight
                try {
                    val agreeRaw = getStorageSync(authAgreementStorageKey)
                    // Only a stored "1" counts as agreed. A missing value, "0" or a read error
                    // leaves the agreement unchecked; onHomeAuthAgreeChange writes the "1" or "0".
                    homeAuthAgree.value = agreeRaw != null && ("" + agreeRaw.toString(10)) == "1"
                }
                catch (e: Throwable) {
                    homeAuthAgree.value = false
                }
                syncTopLogo()
                // syncTopLogo runs twice: first from whatever is cached now, then again once the
                // system config has loaded, unless the page is gone by then.
                ensureSystemConfigLoaded(false).then(fun(root: UTSJSONObject?){
                    if (!homeDisposed.element) {
                        syncTopLogo()
                    }
                })
                // Cached tabs render at once and, if there are any, start a fetch for the active
                // tab. After the network tab list settles, the second fetch finds a fresh cache
                // hit or joins the shared in-flight request for the same type. The version bump
                // only drops the first fetch's own callbacks.
                val cachedTabs = loadCachedTabs()
                tabCategories.value = cachedTabs
                if (cachedTabs.length > 0) {
                    fetchActiveTab()
                }
                // loadHomeCategoryTabs always resolves, so this fetch runs even when the tab
                // request failed.
                loadHomeCategoryTabs().then(fun(done: Unit){
                    if (!homeDisposed.element) {
                        fetchActiveTab()
                    }
                })
            })
            // Sets homeDisposed first so that callbacks arriving later return early, then clears
            // the three timer boxes the page owns.
            onUnmounted(fun(){
                homeDisposed.element = true
                clearHeroPlaybackTimer()
                clearNeighborPrefetch()
                clearTabPanelSwiperTouchUnlockTimer()
            })
            // The header and tab row always render. indexLoading swaps the whole scroll area for
            // the skeleton, and inside the scroll area the tab flags choose the panel body.
            return fun(): Any? {
                val _component_page_skeleton = resolveEasyComponent("page-skeleton", GenComponentsPageSkeletonPageSkeletonClass)
                val _component_pull_refresh_indicator = resolveEasyComponent("pull-refresh-indicator", GenComponentsPullRefreshIndicatorPullRefreshIndicatorClass)
                val _component_tip = resolveEasyComponent("tip", GenComponentsTipTipClass)
                val _component_tab_bar = resolveEasyComponent("tab-bar", GenComponentsTabBarTabBarClass)
                val _component_wechat_login_sheet = resolveEasyComponent("wechat-login-sheet", GenComponentsWechatLoginSheetWechatLoginSheetClass)
                val _component_app_toast_host = resolveEasyComponent("app-toast-host", GenComponentsAppToastHostAppToastHostClass)
                val hero = currentHeroItem.value
                return _cE("view", _uM("class" to "index-page"), _uA(
                    _cE("view", _uM("class" to "safe-top", "style" to _nS(_uM("height" to (indexStatusBarPx.value + "px")))), null, 4),
                    _cE("view", _uM("class" to "index-header"), _uA(
                        _cE("image", _uM("class" to "index-logo", "src" to topLogoUrl.value, "mode" to "heightFix", "onClick" to onLogoClick), null, 8, _uA("src")),
                        _cE("view", _uM("class" to "index-search", "onClick" to onSearchOpen), _uA(
                            _cE("text", _uM("class" to "uyfont index-search-text"), HOME_SEARCH_PLACEHOLDER)
                        ))
                    )),
                    _cE("scroll-view", _uM("class" to "index-tabs", "direction" to "horizontal", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "index-tab-row"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(tabCategories.value, fun(tab, ti, __index, _cached): Any {
                                // A tab tap calls selectTab with the tab's index, and selectTab
                                // ignores the tab that is already active.
                                return _cE("view", _uM("key" to ("tab-" + tab.value), "class" to _nC(_uA("index-tab", _uM("index-tab-active" to numberEquals(activeTab.value, ti)))), "onClick" to fun(){
                                    selectTab(ti)
                                }), _uA(
                                    _cE("text", _uM("class" to "uyfont index-tab-text"), _tD(tab.name), 1)
                                ), 10, _uA("onClick"))
                            }), 128)
                        ))
                    )),
                    if (isTrue(indexLoading.value)) {
                        _cV(_component_page_skeleton, _uM("key" to 0, "type" to "index"))
                    } else {
                        // A pull-down runs onIndexRefresherRefresh, and refresher-triggered
                        // follows indexRefreshing. Scrolling within 100 px of the bottom asks
                        // loadMoreHomePosters for the next poster batch.
                        _cE("scroll-view", _uM("key" to 1, "class" to "index-scroll", "scroll-y" to "true", "scroll-top" to indexScrollTop.value, "show-scrollbar" to false, "refresher-enabled" to true, "refresher-triggered" to indexRefreshing.value, "refresher-default-style" to "none", "onRefresherrefresh" to onIndexRefresherRefresh, "onScrolltolower" to loadMoreHomePosters, "lower-threshold" to 100), _uA(
                            _cE("view", _uM("slot" to "refresher"), _uA(
                                _cV(_component_pull_refresh_indicator)
                            )),
                            _cE("view", _uM("class" to "index-panel", "onTouchstart" to onTabPanelTouchStart, "onTouchend" to onTabPanelTouchEnd, "onTouchcancel" to onTabPanelTouchCancel), _uA(
                                if (isTrue(indexTabLoading.value)) {
                                    _cE("view", _uM("key" to 0, "class" to "index-loading"), _uA(
                                        _cE("text", _uM("class" to "uyfont index-foot-text"), HOME_LOADING_TEXT)
                                    ))
                                } else if (isTrue(indexTabError.value)) {
                                    // The retry button reloads the tabs first when there are none;
                                    // otherwise it reloads only the active tab's sections.
                                    _cV(_component_tip, _uM("key" to 1, "title" to HOME_LOAD_FAILED_TEXT, "button" to HOME_RETRY_TEXT, "compact" to "true", "onClickButton" to retryHome))
                                } else if (isTrue(indexTabEmpty.value)) {
                                    _cV(_component_tip, _uM("key" to 2, "title" to HOME_EMPTY_TEXT, "compact" to "true"))
                                } else {
                                    _cE(Fragment, _uM("key" to 3), _uA(
                                        if (heroCarouselItems.value.length > 0) {
                                            _cE("view", _uM("key" to 0, "class" to "hero-shell"), _uA(
                                                _cE("swiper", _uM("class" to "hero-swiper", "current" to heroCarouselIndex.value, "circular" to true, "onChange" to onHeroCarouselChange), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(heroCarouselItems.value, fun(item, hi, __index, _cached): Any {
                                                        // Only the current slide, and only while
                                                        // heroVideoPlaying is true, mounts a video element.
                                                        // Every other slide, and the current slide while
                                                        // paused, shows its poster image.
                                                        val showVideo = numberEquals(hi, heroCarouselIndex.value) && item.kind == "video" && heroVideoPlaying.value
                                                        // The key joins the id with the slide index, so
                                                        // slides that repeat an id still get distinct keys.
                                                        return _cE("swiper-item", _uM("key" to ("hero-" + item.id + "-" + hi)), _uA(
                                                            _cE("view", _uM("class" to "hero-slide", "onClick" to onHeroSlideTap), _uA(
                                                                if (showVideo) {
                                                                    // The player's play and pause events write back to
                                                                    // heroVideoPlaying, keeping the flag in step with
                                                                    // what the player is actually doing.
                                                                    _cE("video", _uM("key" to 0, "class" to "hero-media", "src" to item.src, "poster" to item.poster, "autoplay" to true, "muted" to heroVideoMuted.value, "controls" to false, "onPlay" to onHeroVideoPlayEvt, "onPause" to onHeroVideoPauseEvt), null, 8, _uA("src", "muted"))
                                                                } else {
                                                                    _cE("image", _uM("key" to 1, "class" to "hero-media", "src" to item.poster, "mode" to "aspectFill"), null, 8, _uA("src"))
                                                                }
                                                            ))
                                                        ))
                                                    }), 128)
                                                ), 40, _uA("current")),
                                                if (hero != null) {
                                                    // The info block follows currentHeroItem. isLike
                                                    // both tints the my-list button and picks its check
                                                    // or plus prefix, and the mute button appears only
                                                    // on video slides.
                                                    _cE("view", _uM("key" to 0, "class" to "hero-info"), _uA(
                                                        _cE("text", _uM("class" to "uyfont hero-kicker"), _tD(hero.kicker), 1),
                                                        _cE("text", _uM("class" to "uyfont hero-title"), _tD(hero.title), 1),
                                                        _cE("text", _uM("class" to "uyfont hero-meta"), _tD(hero.meta), 1),
                                                        _cE("view", _uM("class" to "hero-actions"), _uA(
                                                            _cE("view", _uM("class" to "hero-btn hero-btn-play", "onClick" to onHeroPlayClick), _uA(
                                                                _cE("text", _uM("class" to "uyfont hero-btn-text"), "قويۇش")
                                                            )),
                                                            _cE("view", _uM("class" to _nC(_uA("hero-btn", _uM("hero-btn-liked" to hero.isLike))), "onClick" to onMyListClick), _uA(
                                                                _cE("text", _uM("class" to "uyfont hero-btn-text"), (if (hero.isLike) "✓ " else "+ ") + HERO_MY_LIST_TEXT)
                                                            ), 2),
                                                            _cE("view", _uM("class" to "hero-btn", "onClick" to onDetailsClick), _uA(
                                                                _cE("text", _uM("class" to "uyfont hero-btn-text"), "تەپسىلاتى")
                                                            )),
                                                            if (hero.kind == "video") {
                                                                _cE("view", _uM("key" to 0, "class" to "hero-btn hero-btn-mute", "onClick" to toggleHeroMute), _uA(
                                                                    _cE("text", _uM("class" to "hero-btn-text"), if (heroVideoMuted.value) "🔇" else "🔊")
                                                                ))
                                                            } else {
                                                                _cC("v-if", true)
                                                            }
                                                        ))
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE(Fragment, null, RenderHelpers.renderList(homeMenuSections.value, fun(section, mi, __index, _cached): Any {
                                            // Every menu row binds the same homeCircleScrollLeft.
                                            // The row's minimum width comes from
                                            // calcHomeCircleRowWidthPx: 5 items in a 375 px window
                                            // give 5*144+48 = 768 rpx, and 768*375/750 = 384 px.
                                            return _cE("scroll-view", _uM("key" to ("menu-" + mi), "class" to "home-circle-scroll", "direction" to "horizontal", "show-scrollbar" to false, "scroll-left" to homeCircleScrollLeft.value, "onTouchstart" to onHomeCircleScrollTouchStart, "onTouchmove" to onHomeCircleScrollTouchMove, "onTouchend" to onHomeCircleScrollTouchEnd, "onTouchcancel" to onHomeCircleScrollTouchEnd), _uA(
                                                _cE("view", _uM("class" to "home-circle-row", "style" to _nS(_uM("minWidth" to (calcHomeCircleRowWidthPx(section.list.length) + "px")))), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(section.list, fun(item, ii, __index, _cached): Any {
                                                        return _cE("view", _uM("key" to ("mi-" + mi + "-" + ii), "class" to "home-circle-item", "onClick" to fun(){
                                                            // Passes the item's index within its row, not the
                                                            // row index, as the index that homeIndexToMenuParam
                                                            // maps.
                                                            onHomeMenuItemClick(item, mi, ii)
                                                        }), _uA(
                                                            _cE("image", _uM("class" to "home-circle-img", "src" to item.cover, "mode" to "aspectFill"), null, 8, _uA("src")),
                                                            _cE("text", _uM("class" to "uyfont home-circle-name"), _tD(item.name), 1)
                                                        ), 8, _uA("onClick"))
                                                    }), 128)
                                                ), 4)
                                            ), 40, _uA("scroll-left"))
                                        }), 128),
                                        _cE(Fragment, null, RenderHelpers.renderList(homeScrollSections.value, fun(section, si, __index, _cached): Any {
                                            return _cE("view", _uM("key" to ("scroll-" + si), "class" to "home-section"), _uA(
                                                _cE("text", _uM("class" to "uyfont home-section-title"), _tD(section.name), 1),
                                                _cE("scroll-view", _uM("class" to "home-row-scroll", "direction" to "horizontal", "show-scrollbar" to false), _uA(
                                                    _cE("view", _uM("class" to "home-row"), _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(section.list, fun(item, ii, __index, _cached): Any {
                                                            // Scroll rows and the grid share homePosterCell; the
                                                            // "sc-" and "ls-" key prefixes keep their keys
                                                            // apart.
                                                            return homePosterCell("sc-" + si + "-" + ii, "home-row-cell", item, onHomeSectionItemClick)
                                                        }), 128)
                                                    ))
                                                ))
                                            ))
                                        }), 128),
                                        _cE(Fragment, null, RenderHelpers.renderList(visibleHomeListSections.value, fun(section, li, __index, _cached): Any {
                                            return _cE("view", _uM("key" to ("list-" + li), "class" to "home-section"), _uA(
                                                _cE("text", _uM("class" to "uyfont home-section-title"), _tD(section.name), 1),
                                                _cE("view", _uM("class" to "home-grid"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(section.list, fun(item, ii, __index, _cached): Any {
                                                        return homePosterCell("ls-" + li + "-" + ii, "home-grid-cell", item, onHomeSectionItemClick)
                                                    }), 128)
                                                ))
                                            ))
                                        }), 128)
                                    ))
                                },
                                _cE("view", _uM("class" to "index-spacer"))
                            ), 40, _uA("onTouchstart", "onTouchend", "onTouchcancel"))
                        ), 40, _uA("scroll-top", "refresher-triggered"))
                    },
                    _cV(_component_tab_bar, _uM("selected" to 0, "rtl" to true)),
                    _cV(_component_wechat_login_sheet, _uM("visible" to homeAuthSheetVisible.value, "agree" to homeAuthAgree.value, "onUpdate:visible" to onHomeAuthVisibleChange, "onUpdate:agree" to onHomeAuthAgreeChange, "onWechatLogin" to onHomeWechatLogin, "onGuestContinue" to onHomeGuestContinue, "onUserAgreement" to onHomeTapUserAgreement, "onPrivacyPolicy" to onHomeTapPrivacyPolicy), null, 8, _uA(
                        "visible",
                        "agree"
                    )),
                    _cV(_component_app_toast_host)
                ))
            }
        }
        /**
         * Builds one poster cell for both the scroll rows and the grid, with cls choosing the row
         * or grid width. A non-empty tag adds a badge over the image, and a tap passes the item to
         * onClick.
         */
        private fun homePosterCell(key: String, cls: String, item: HomeMediaItem, onClick: (HomeMediaItem) -> Unit): Any {
            return _cE("view", _uM("key" to key, "class" to cls, "onClick" to fun(){
                onClick(item)
            }), _uA(
                _cE("view", _uM("class" to "home-poster-wrap"), _uA(
                    _cE("image", _uM("class" to "home-poster-img", "src" to item.cover, "mode" to "aspectFill"), null, 8, _uA("src")),
                    if (item.tag.length > 0) {
                        _cE("view", _uM("key" to 0, "class" to "home-poster-tag"), _uA(
                            _cE("text", _uM("class" to "uyfont home-poster-tag-text"), _tD(item.tag), 1)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                )),
                _cE("text", _uM("class" to "uyfont home-poster-title"), _tD(item.name), 1)
            ), 8, _uA("onClick"))
        }

        /**
         * A logged-in user goes straight to the film page. Otherwise the id and film type are
         * parked in the pending refs and the login sheet opens, and continuePendingPlayerJump
         * later uses and clears them.
         */
        private fun authGate(id: Number, filmType: String, hasUserLoggedIn: KFunction<Boolean>, pendingPlayerId: Ref<Number>, pendingFilmType: Ref<String>, homeAuthSheetVisible: Ref<Boolean>) {
            if ((hasUserLoggedIn as () -> Boolean)()) {
                navigateToFilmPage(id, filmType)
                return
            }
            pendingPlayerId.value = id
            pendingFilmType.value = filmType
            homeAuthSheetVisible.value = true
        }

        /**
         * A null entry, or one with updatedAt 0 or below, is a miss. The cache getters return
         * updatedAt-0 entries rather than null, so callers must use this test instead of a null
         * check.
         */
        private fun isMissEntry(e: HomeSectionsCacheEntry?): Boolean {
            return e == null || e.updatedAt <= 0
        }

        // Shared body of selectTab, retryActiveTab and the pull-to-refresh. A forced fetch skips the
        // cache; a fresh cache hit ends the fetch without a request. Settles once the fetch is done.
        private fun fetchActiveTabSections(force: Boolean, currentTabType: KFunction<String>, homeDisposed: BooleanRef, activeTabFetchVersion: ObjectRef<Number>, getCachedSections: KFunction<HomeSectionsCacheEntry?>, indexTabError: Ref<Boolean>, indexTabEmpty: Ref<Boolean>, showSections: KFunction<Unit>, indexLoading: Ref<Boolean>, indexTabLoading: Ref<Boolean>, displayedSections: ObjectRef<HomeSectionsCacheEntry?>, applyHomeSections: KFunction<Unit>, cacheTtlMs: Number, scheduleNeighborPrefetch: KFunction<Unit>, requestHomeSections: KFunction<UTSPromise<HomeSectionsCacheEntry>>): UTSPromise<Unit> {
            // The version is taken before any async work; the then and catch callbacks compare
            // against it.
            activeTabFetchVersion.element = activeTabFetchVersion.element + 1
            val version = activeTabFetchVersion.element
            val type = (currentTabType as () -> String)()
            if (!force) {
                val cached = (getCachedSections as (String) -> HomeSectionsCacheEntry?)(type)
                if (cached != null && !isMissEntry(cached)) {
                    (showSections as (HomeSectionsCacheEntry) -> Unit)(cached)
                    // With the 300000 ms TTL, an entry stored 200000 ms ago is shown and the fetch
                    // ends here. One stored 400000 ms ago is still shown at once, and the code
                    // continues to a background refresh, because isShowing is then already true.
                    if (Date().getTime() - cached.updatedAt < cacheTtlMs) {
                        (scheduleNeighborPrefetch as () -> Unit)()
                        return UTSPromise.resolve(Unit)
                    }
                }
            }
            // True when the screen already shows this type, either from the cache hit above or
            // from an earlier fetch. A refresh then runs quietly, without the loading text.
            fun isShowing(): Boolean {
                val displayed = displayedSections.element
                return displayed != null && displayed.type == type
            }
            if (!isShowing()) {
                indexTabLoading.value = true
                indexTabError.value = false
                indexTabEmpty.value = false
            }
            return UTSPromise<Unit>(fun(resolve: (Unit) -> Unit, reject: (Any?) -> Unit) {
                (requestHomeSections as (String) -> UTSPromise<HomeSectionsCacheEntry>)(type).then(fun(entry: HomeSectionsCacheEntry) {
                    if (homeDisposed.element || !numberEquals(version, activeTabFetchVersion.element)) {
                        return
                    }
                    // A quiet refresh only swaps the sections and leaves the poster limit and the
                    // empty flag as they were. The showSections path resets the limit and computes
                    // the empty flag again.
                    if (isShowing()) {
                        displayedSections.element = entry
                        (applyHomeSections as (UTSArray<HomeSection>) -> Unit)(entry.sections)
                        indexTabLoading.value = false
                    } else {
                        (showSections as (HomeSectionsCacheEntry) -> Unit)(entry)
                    }
                    (scheduleNeighborPrefetch as () -> Unit)()
                }).`catch`(fun(err: Any?) {
                    if (homeDisposed.element || !numberEquals(version, activeTabFetchVersion.element)) {
                        return
                    }
                    indexLoading.value = false
                    indexTabLoading.value = false
                    // When content of this type is on screen, a failure keeps it and shows a
                    // toast. When nothing of this type is showing, the retry tip appears instead,
                    // and the skeleton is dismissed in both cases.
                    indexTabError.value = !isShowing()
                    if (isShowing()) {
                        showAppToast(AppToastOptions(HOME_LOAD_FAILED_TEXT, "none"))
                    }
                }).`finally`(fun() {
                    // Resolves whether the request succeeded, failed or was dropped as stale, so a
                    // waiting pull-to-refresh always ends.
                    resolve(Unit)
                })
            })
        }

        /**
         * Pauses the current video first, then sorts every section into one of four fresh arrays
         * and assigns each array whole. After that it refreshes the visible grid, resets the
         * circle row scroll and schedules hero playback.
         */
        fun `setup$lambda$55$gen_applyHomeSections_fn`(heroCarouselItems: Ref<UTSArray<HeroCarouselItem>>, pauseCurrentHeroVideo: KFunction<Unit>, heroCarouselIndex: Ref<Number>, scheduleHeroPlayback: KFunction<Unit>, homeMenuSections: Ref<UTSArray<HomeSection>>, homeScrollSections: Ref<UTSArray<HomeSection>>, homeListSections: Ref<UTSArray<HomeSection>>, updateVisibleHomePosters: KFunction<Unit>, resetHomeCircleScrollRight: KFunction<Unit>, buildBannerMeta: KFunction<String>, sections: UTSArray<HomeSection>) {
            (pauseCurrentHeroVideo as () -> Unit)()
            val heroes = UTSArray<HeroCarouselItem>()
            val menus = UTSArray<HomeSection>()
            val scrolls = UTSArray<HomeSection>()
            val lists = UTSArray<HomeSection>()
            for (sec in sections) {
                if (HERO_TYPES.indexOf(sec.type) >= 0) {
                    for (m in sec.list) {
                        // A non-blank url makes the slide a video and a blank one an image; a url
                        // of " " counts as blank. The kicker comes from tag and categoryName
                        // through firstNonEmpty, and the meta line comes from buildBannerMeta.
                        heroes.push(HeroCarouselItem(kind = if (m.url.trim().length > 0) "video" else "image", src = m.url, poster = m.cover, title = m.name, kicker = firstNonEmpty(_uA(m.tag, m.categoryName)), meta = (buildBannerMeta as (HomeMediaItem) -> String)(m), id = m.id, isLike = m.isLike, filmType = m.filmType))
                    }
                } else if (MENU_TYPES.indexOf(sec.type) >= 0) {
                    menus.push(sec)
                } else if (SCROLL_TYPES.indexOf(sec.type) >= 0) {
                    scrolls.push(sec)
                } else {
                    lists.push(sec)
                }
            }
            heroCarouselItems.value = heroes
            homeMenuSections.value = menus
            homeScrollSections.value = scrolls
            homeListSections.value = lists
            // Keeps the index in range when the new list is shorter: index 4 with three slides
            // goes back to 0. An index that is still in range is kept, even though it may now
            // point at another film.
            if (heroCarouselIndex.value >= heroes.length) {
                heroCarouselIndex.value = 0
            }
            (updateVisibleHomePosters as () -> Unit)()
            (resetHomeCircleScrollRight as () -> Unit)()
            (scheduleHeroPlayback as () -> Unit)()
        }

        /**
         * Joins the trimmed year, region, type and language, skipping blanks. "2020", "", " Drama
         * " and "" give "2020 · Drama".
         */
        fun `setup$lambda$55$gen_buildBannerMeta_fn`(item: HomeMediaItem): String {
            val parts = UTSArray<String>()
            for (s in _uA(item.year, item.regionName, item.typeName, item.languageName)) {
                if (s.trim().length > 0) {
                    parts.push(s.trim())
                }
            }
            return parts.join(" · ")
        }

        /**
         * The title falls back to the cached web name when there is no hero or its title is blank.
         * The image is the first non-empty of the poster, the logo and the default share image,
         * then normalized against that default.
         */
        fun `setup$lambda$55$gen_buildIndexH5WechatShareData_fn`(currentHeroItem: ComputedRef<HeroCarouselItem?>, topLogoUrl: Ref<String>): H5WechatShareData {
            val hero = currentHeroItem.value
            val title = if (hero != null && hero.title.trim().length > 0) hero.title else getCachedWebName()
            val img = firstNonEmpty(_uA(hero?.poster ?: "", topLogoUrl.value, WECHAT_SHARE_DEFAULT_IMAGE_URL))
            return H5WechatShareData(title, hero?.meta ?: "", buildH5ShareHref(SHARE_INDEX_WEB_URL), normalizeH5WechatImage(img, WECHAT_SHARE_DEFAULT_IMAGE_URL))
        }

        /**
         * Converts the rpx width to px for a 750 rpx design width: px = rpx * windowWidth / 750. A
         * window width of 0 or less is replaced by 375.
         */
        fun `setup$lambda$55$gen_calcHomeCircleRowWidthPx_fn`(calcHomeCircleRowWidthRpx: KFunction<Number>, itemCount: Number): Number {
            var windowWidth = getWindowInfo().windowWidth
            if (windowWidth <= 0) {
                windowWidth = 375
            }
            return (calcHomeCircleRowWidthRpx as (Number) -> Number)(itemCount) * windowWidth / 750
        }

        // Matches home-circle-item (120rpx wide, 12rpx margin each side) and home-circle-row padding.
        fun `setup$lambda$55$gen_calcHomeCircleRowWidthRpx_fn`(itemCount: Number): Number {
            // No items means no minimum width. Three items give 3*144 + 48 = 480 rpx.
            if (itemCount <= 0) {
                return 0
            }
            return itemCount * 144 + 2 * 24
        }

        /**
         * 0 means no timer is pending. The box is reset to 0, so a second call does nothing. The
         * prefetch and swipe-unlock clear functions below follow the same pattern.
         */
        fun `setup$lambda$55$gen_clearHeroPlaybackTimer_fn`(heroPlaybackTimer: ObjectRef<Number>) {
            if (!numberEquals(heroPlaybackTimer.element, 0)) {
                clearTimeout(heroPlaybackTimer.element)
            }
            heroPlaybackTimer.element = 0
        }

        fun `setup$lambda$55$gen_clearNeighborPrefetch_fn`(prefetchTimer: ObjectRef<Number>) {
            if (!numberEquals(prefetchTimer.element, 0)) {
                clearTimeout(prefetchTimer.element)
            }
            prefetchTimer.element = 0
        }

        fun `setup$lambda$55$gen_clearTabPanelSwiperTouchUnlockTimer_fn`(tabPanelSwiperTouchUnlockTimer: ObjectRef<Number>) {
            if (!numberEquals(tabPanelSwiperTouchUnlockTimer.element, 0)) {
                clearTimeout(tabPanelSwiperTouchUnlockTimer.element)
            }
            tabPanelSwiperTouchUnlockTimer.element = 0
        }

        /**
         * Clears the pending film and closes the sheet before navigating, so the same jump cannot
         * run twice. A pending id of 0 or below is passed on as 0.
         */
        fun `setup$lambda$55$gen_continuePendingPlayerJump_fn`(pendingPlayerId: Ref<Number>, pendingFilmType: Ref<String>, homeAuthSheetVisible: Ref<Boolean>) {
            val id = pendingPlayerId.value
            val type = pendingFilmType.value
            pendingPlayerId.value = 0
            pendingFilmType.value = ""
            homeAuthSheetVisible.value = false
            navigateToFilmPage(if (id > 0) id else 0, type)
        }

        /**
         * Returns "" when there are no tabs or activeTab is out of range, and fetches then run
         * with that type.
         */
        fun `setup$lambda$55$gen_currentTabType_fn`(activeTab: Ref<Number>, tabCategories: Ref<UTSArray<HomeCategoryTab>>): String {
            val i = activeTab.value
            return if (i >= 0 && i < tabCategories.value.length) tabCategories.value[i].value else ""
        }

        /**
         * Rebuilds the list without this type's entry, so the next requestHomeSections for the
         * type starts a new network call.
         */
        fun `setup$lambda$55$gen_finishSectionRequest_fn`(sectionRequests: ObjectRef<UTSArray<HomeSectionsRequest>>, type: String) {
            val next = UTSArray<HomeSectionsRequest>()
            for (r in sectionRequests.element) {
                if (r.type != type) {
                    next.push(r)
                }
            }
            sectionRequests.element = next
        }

        // Memory first, then (once per type and page) the stored copy; a miss is an entry with
        // updatedAt 0.
        fun `setup$lambda$55$gen_getCachedSections_fn`(getMemoryCachedSections: KFunction<HomeSectionsCacheEntry>, diskCheckedTypes: ObjectRef<UTSArray<String>>, loadCachedSections: KFunction<HomeSectionsCacheEntry>, setMemoryCachedSections: KFunction<Unit>, type: String): HomeSectionsCacheEntry {
            val memoryEntry = (getMemoryCachedSections as (String) -> HomeSectionsCacheEntry)(type)
            // Storage is skipped on a memory hit, or when storage was already read for this type
            // on this page, so a type whose stored copy was missing is not read again on every tab
            // switch.
            if (!isMissEntry(memoryEntry) || diskCheckedTypes.element.indexOf(type) >= 0) {
                return memoryEntry
            }
            // The type is marked before loading, so a read that fails also counts as checked.
            diskCheckedTypes.element.push(type)
            val storedEntry = (loadCachedSections as (String) -> HomeSectionsCacheEntry)(type)
            if (!isMissEntry(storedEntry)) {
                (setMemoryCachedSections as (HomeSectionsCacheEntry) -> Unit)(storedEntry)
            }
            return storedEntry
        }

        /**
         * A linear search over at most HOME_MEMORY_CACHE_MAX entries. A miss returns a new entry
         * with no sections and updatedAt 0 instead of null.
         */
        fun `setup$lambda$55$gen_getMemoryCachedSections_fn`(homeSectionsMemoryCache: ObjectRef<UTSArray<HomeSectionsCacheEntry>>, type: String): HomeSectionsCacheEntry {
            for (e in homeSectionsMemoryCache.element) {
                if (e.type == type) {
                    return e
                }
            }
            return HomeSectionsCacheEntry(type, UTSArray(), 0, "")
        }

        /**
         * Storage is read on every call, so a token saved after the page loads counts from the
         * next tap on. A blank value, "null" and "undefined" count as no token, and a key whose
         * read throws is skipped in favor of the next key.
         */
        fun `setup$lambda$55$gen_hasUserLoggedIn_fn`(authTokenStorageKeys: UTSArray<String>): Boolean {
            for (key in authTokenStorageKeys) {
                try {
                    val raw = getStorageSync(key) ?: continue
                    val token = ("" + raw.toString(10)).trim()
                    if (token.length > 0 && token != "null" && token != "undefined") {
                        return true
                    }
                }
                catch (e: Throwable) {}
            }
            return false
        }

        // New-page menu: 0 "new", 1 "time", 2 "recommend"; -1 lets it search every group.
        fun `setup$lambda$55$gen_homeIndexToMenuParam_fn`(index: Number): Number {
            // Any other index maps to -1; for example, 3 gives -1.
            return if (numberEquals(index, 0) || numberEquals(index, 1) || numberEquals(index, 2)) index else -1
        }

        /**
         * The stored value may arrive already parsed as a JSON object or as text. Both rawText and
         * updatedAt are required, or the miss entry is returned, and any parse error also returns
         * the miss. Sections are parsed again from rawText, the same payload requestHomeSections
         * stored.
         */
        fun `setup$lambda$55$gen_loadCachedSections_fn`(storageKeySectionsPrefix: String, parseHomeSections: KFunction<UTSArray<HomeSection>>, typeFilter: String): HomeSectionsCacheEntry {
            val miss = HomeSectionsCacheEntry(typeFilter, UTSArray(), 0, "")
            try {
                val raw = getStorageSync(storageKeySectionsPrefix + typeFilter) ?: return miss
                val text = ("" + raw.toString(10)).trim()
                if (text.length == 0) {
                    return miss
                }
                val stored = (if (raw is UTSJSONObject) raw else JSON.parse(text)) as UTSJSONObject
                val rawText = stored.getString("rawText") ?: return miss
                val updatedAt = stored.getNumber("updatedAt") ?: return miss
                val sections = (parseHomeSections as (Any?) -> UTSArray<HomeSection>)(JSON.parse(rawText))
                return HomeSectionsCacheEntry(typeFilter, sections, updatedAt, rawText)
            }
            catch (e: Throwable) {
                return miss
            }
        }

        /**
         * Rows with a blank name are skipped. Any error discards the rows already read and returns
         * an empty list, so a damaged store never yields a partial tab set.
         */
        fun `setup$lambda$55$gen_loadCachedTabs_fn`(storageKeyTabs: String, safeStr: KFunction<String>): UTSArray<HomeCategoryTab> {
            val tabs = UTSArray<HomeCategoryTab>()
            try {
                val raw = getStorageSync(storageKeyTabs) ?: return tabs
                val text = ("" + raw.toString(10)).trim()
                if (text.length == 0) {
                    return tabs
                }
                val str = safeStr as (UTSJSONObject, String) -> String
                for (row in JSON.parse(text) as UTSArray<Any?>) {
                    if (row is UTSJSONObject && str(row, "name").trim().length > 0) {
                        tabs.push(HomeCategoryTab(str(row, "name"), str(row, "value")))
                    }
                }
            }
            catch (e: Throwable) {
                return UTSArray()
            }
            return tabs
        }

        // One request in flight; the promise always resolves, keeping the current tabs on failure.
        fun `setup$lambda$55$gen_loadHomeCategoryTabs_fn`(categoryRequest: ObjectRef<UTSPromise<Unit>?>, homeRequestTimeoutMs: Number, homeDisposed: BooleanRef, parseHomeCategoryList: KFunction<UTSArray<HomeCategoryTab>>, tabsEqual: KFunction<Boolean>, tabCategories: Ref<UTSArray<HomeCategoryTab>>, currentTabType: KFunction<String>, activeTab: Ref<Number>, persistTabs: KFunction<Unit>): UTSPromise<Unit> {
            // A second call made while the first is running gets the same promise. Mount and a
            // pull-to-refresh therefore share one category request.
            val pending = categoryRequest.element
            if (pending != null) {
                return pending
            }
            val p = UTSPromise<Unit>(fun(resolve: (Unit) -> Unit, reject: (Any?) -> Unit) {
                apiSystemsCategory(HOME_TABS_CATEGORY_TYPE, homeRequestTimeoutMs).then(fun(res: HttpResult) {
                    // On a failed business result or a disposed page the tabs stay as they are.
                    // The finally block still clears the pending slot and resolves.
                    if (!res.bizOk || homeDisposed.element) {
                        return
                    }
                    val tabs = (parseHomeCategoryList as (Any?) -> UTSArray<HomeCategoryTab>)(res.apiData)
                    // An empty list, or one equal to the current tabs in both names and values in
                    // order, changes nothing. activeTab and the stored copy then stay untouched.
                    if (tabs.length == 0 || (tabsEqual as (UTSArray<HomeCategoryTab>, UTSArray<HomeCategoryTab>) -> Boolean)(tabs, tabCategories.value)) {
                        return
                    }
                    // Keeps the user on the same category when the tab list changes. If "movie"
                    // was active at index 2 and sits at index 0 in the new list, activeTab becomes
                    // 0. A type that has vanished falls back to the first tab.
                    val prev = (currentTabType as () -> String)()
                    tabCategories.value = tabs
                    var next: Number = 0
                    var i: Number = 0
                    while (i < tabs.length) {
                        if (tabs[i].value == prev) {
                            next = i
                            break
                        }
                        i++
                    }
                    activeTab.value = next
                    (persistTabs as (UTSArray<HomeCategoryTab>) -> Unit)(tabs)
                }).`catch`(fun(err: Any?) {}).`finally`(fun() {
                    categoryRequest.element = null
                    resolve(Unit)
                })
            })
            categoryRequest.element = p
            return p
        }

        /**
         * Ignored while a tab is loading or after dispose. With 40 list posters and a limit of 36,
         * the limit grows to 54 and all 40 show; the next call sees 54 ≥ 40 and returns.
         */
        fun `setup$lambda$55$gen_loadMoreHomePosters_fn`(indexTabLoading: Ref<Boolean>, homeDisposed: BooleanRef, visibleHomePosterLimit: ObjectRef<Number>, homePosterBatchSize: Number, updateVisibleHomePosters: KFunction<Unit>, homeListSections: Ref<UTSArray<HomeSection>>) {
            if (homeDisposed.element || indexTabLoading.value) {
                return
            }
            var total: Number = 0
            for (s in homeListSections.value) {
                total = total + s.list.length
            }
            if (visibleHomePosterLimit.element >= total) {
                return
            }
            visibleHomePosterLimit.element = visibleHomePosterLimit.element + homePosterBatchSize
            (updateVisibleHomePosters as () -> Unit)()
        }

        /**
         * Goes through the same login gate as play. toNumericId yields 0 for an id that is not a
         * positive integer.
         */
        fun `setup$lambda$55$gen_onDetailsClick_fn`(toNumericId: KFunction<Number>, currentHeroItem: ComputedRef<HeroCarouselItem?>, hasUserLoggedIn: KFunction<Boolean>, pendingPlayerId: Ref<Number>, pendingFilmType: Ref<String>, homeAuthSheetVisible: Ref<Boolean>) {
            val hero = currentHeroItem.value ?: return
            authGate((toNumericId as (String) -> Number)(hero.id), hero.filmType, hasUserLoggedIn, pendingPlayerId, pendingFilmType, homeAuthSheetVisible)
        }

        /**
         * A change to the index already current is ignored. Otherwise the old slide's video is
         * paused and playback is marked off, so the new slide first shows its poster before
         * playback is scheduled.
         */
        fun `setup$lambda$55$gen_onHeroCarouselChange_fn`(heroCarouselIndex: Ref<Number>, heroCarouselItems: Ref<UTSArray<HeroCarouselItem>>, pauseHeroVideoAt: KFunction<Unit>, heroVideoPlaying: Ref<Boolean>, scheduleHeroPlayback: KFunction<Unit>, event: UniSwiperChangeEvent) {
            val next = event.detail.current
            if (numberEquals(next, heroCarouselIndex.value)) {
                return
            }
            (pauseHeroVideoAt as (Number) -> Unit)(heroCarouselIndex.value)
            heroVideoPlaying.value = false
            heroCarouselIndex.value = next
            (scheduleHeroPlayback as () -> Unit)()
        }

        fun `setup$lambda$55$gen_onHeroPlayClick_fn`(heroCarouselItems: Ref<UTSArray<HeroCarouselItem>>, heroCarouselIndex: Ref<Number>, toNumericId: KFunction<Number>, hasUserLoggedIn: KFunction<Boolean>, pendingPlayerId: Ref<Number>, pendingFilmType: Ref<String>, homeAuthSheetVisible: Ref<Boolean>) {
            val i = heroCarouselIndex.value
            if (i < 0 || i >= heroCarouselItems.value.length) {
                return
            }
            val item = heroCarouselItems.value[i]
            authGate((toNumericId as (String) -> Number)(item.id), item.filmType, hasUserLoggedIn, pendingPlayerId, pendingFilmType, homeAuthSheetVisible)
        }

        /**
         * A tap on an image slide does nothing; a tap on a video slide toggles whether its video
         * element is mounted.
         */
        fun `setup$lambda$55$gen_onHeroSlideTap_fn`(heroCarouselItems: Ref<UTSArray<HeroCarouselItem>>, heroCarouselIndex: Ref<Number>, heroVideoPlaying: Ref<Boolean>) {
            val i = heroCarouselIndex.value
            if (i >= 0 && i < heroCarouselItems.value.length && heroCarouselItems.value[i].kind == "video") {
                heroVideoPlaying.value = !heroVideoPlaying.value
            }
        }

        fun `setup$lambda$55$gen_onHeroVideoPauseEvt_fn`(heroVideoPlaying: Ref<Boolean>) {
            heroVideoPlaying.value = false
        }

        fun `setup$lambda$55$gen_onHeroVideoPlayEvt_fn`(heroVideoPlaying: Ref<Boolean>) {
            heroVideoPlaying.value = true
        }

        /**
         * The agreement is written as "1" or "0", the form onMounted reads back. A storage error
         * leaves only the in-memory value changed.
         */
        fun `setup$lambda$55$gen_onHomeAuthAgreeChange_fn`(homeAuthAgree: Ref<Boolean>, authAgreementStorageKey: String, agree: Boolean) {
            homeAuthAgree.value = agree
            try {
                setStorageSync(authAgreementStorageKey, if (agree) "1" else "0")
            }
            catch (e: Throwable) {}
        }

        /**
         * Closing the sheet through update:visible drops the pending film, so a login made
         * afterwards does not jump to it.
         */
        fun `setup$lambda$55$gen_onHomeAuthVisibleChange_fn`(homeAuthSheetVisible: Ref<Boolean>, pendingPlayerId: Ref<Number>, pendingFilmType: Ref<String>, visible: Boolean) {
            homeAuthSheetVisible.value = visible
            if (!visible) {
                pendingPlayerId.value = 0
                pendingFilmType.value = ""
            }
        }

        /**
         * Ends the swipe lock at once and cancels the fallback timer.
         */
        fun `setup$lambda$55$gen_onHomeCircleScrollTouchEnd_fn`(clearTabPanelSwiperTouchUnlockTimer: KFunction<Unit>, tabPanelSwiperDisableTouch: Ref<Boolean>) {
            (clearTabPanelSwiperTouchUnlockTimer as () -> Unit)()
            tabPanelSwiperDisableTouch.value = false
        }

        fun `setup$lambda$55$gen_onHomeCircleScrollTouchMove_fn`() {}

        // The unlock timer frees panel swipes even when the circle row never gets its touch end.
        fun `setup$lambda$55$gen_onHomeCircleScrollTouchStart_fn`(clearTabPanelSwiperTouchUnlockTimer: KFunction<Unit>, tabPanelSwiperDisableTouch: Ref<Boolean>, tabPanelSwiperTouchUnlockTimer: ObjectRef<Number>) {
            (clearTabPanelSwiperTouchUnlockTimer as () -> Unit)()
            // Any earlier timer is cleared first, so when touches overlap only the newest 1500 ms
            // timer remains.
            tabPanelSwiperDisableTouch.value = true
            tabPanelSwiperTouchUnlockTimer.element = setTimeout(fun(){
                tabPanelSwiperDisableTouch.value = false
                tabPanelSwiperTouchUnlockTimer.element = 0
            }, 1500)
        }

        fun `setup$lambda$55$gen_onHomeGuestContinue_fn`(continuePendingPlayerJump: KFunction<Unit>) {
            (continuePendingPlayerJump as () -> Unit)()
        }

        // Query keys menu and type are the ones the New page reads in ingestRouteOptions.
        fun `setup$lambda$55$gen_onHomeMenuItemClick_fn`(homeIndexToMenuParam: KFunction<Number>, parseMenuTypeParam: KFunction<String>, item: HomeMediaItem, menuIndex: Number, itemIndex: Number) {
            val menu = (homeIndexToMenuParam as (Number) -> Number)(itemIndex)
            // The type comes from the item's link when that is non-blank, else from its typeName,
            // and is URL-encoded into the query.
            val type = (parseMenuTypeParam as (String) -> String)(if (item.link.trim().length > 0) item.link else item.typeName)
            navigateToRoute("new", "menu=" + menu.toString(10) + "&type=" + encodeURIComponent(type))
        }

        fun `setup$lambda$55$gen_onHomeSectionItemClick_fn`(toNumericId: KFunction<Number>, hasUserLoggedIn: KFunction<Boolean>, pendingPlayerId: Ref<Number>, pendingFilmType: Ref<String>, homeAuthSheetVisible: Ref<Boolean>, item: HomeMediaItem) {
            authGate((toNumericId as (String) -> Number)(item.id), item.filmType, hasUserLoggedIn, pendingPlayerId, pendingFilmType, homeAuthSheetVisible)
        }

        fun `setup$lambda$55$gen_onHomeTapPrivacyPolicy_fn`() {
            openAgreementPage("privacy")
        }

        fun `setup$lambda$55$gen_onHomeTapUserAgreement_fn`() {
            openAgreementPage("service")
        }

        fun `setup$lambda$55$gen_onHomeWechatLogin_fn`(continuePendingPlayerJump: KFunction<Unit>) {
            (continuePendingPlayerJump as () -> Unit)()
        }

        /**
         * A second pull while one is running is ignored. The refresh stops prefetch, reloads the
         * tab list, then force-fetches the active tab, which the new list may have moved.
         * indexRefreshing drops only when that fetch's promise settles, which happens in every
         * case.
         */
        fun `setup$lambda$55$gen_onIndexRefresherRefresh_fn`(indexRefreshing: Ref<Boolean>, clearNeighborPrefetch: KFunction<Unit>, loadHomeCategoryTabs: KFunction<UTSPromise<Unit>>, currentTabType: KFunction<String>, homeDisposed: BooleanRef, activeTabFetchVersion: ObjectRef<Number>, getCachedSections: KFunction<HomeSectionsCacheEntry?>, indexTabError: Ref<Boolean>, indexTabEmpty: Ref<Boolean>, showSections: KFunction<Unit>, indexLoading: Ref<Boolean>, indexTabLoading: Ref<Boolean>, displayedSections: ObjectRef<HomeSectionsCacheEntry?>, applyHomeSections: KFunction<Unit>, cacheTtlMs: Number, scheduleNeighborPrefetch: KFunction<Unit>, requestHomeSections: KFunction<UTSPromise<HomeSectionsCacheEntry>>) {
            if (indexRefreshing.value) {
                return
            }
            indexRefreshing.value = true
            (clearNeighborPrefetch as () -> Unit)()
            (loadHomeCategoryTabs as () -> UTSPromise<Unit>)().then(fun(done: Unit) {
                fetchActiveTabSections(true, currentTabType, homeDisposed, activeTabFetchVersion, getCachedSections, indexTabError, indexTabEmpty, showSections, indexLoading, indexTabLoading, displayedSections, applyHomeSections, cacheTtlMs, scheduleNeighborPrefetch, requestHomeSections).then(fun(done: Unit) {
                    indexRefreshing.value = false
                })
            })
        }

        fun `setup$lambda$55$gen_onLogoClick_fn`() {}

        // Liking needs a login; without one the gate keeps the hero as the pending film instead.
        fun `setup$lambda$55$gen_onMyListClick_fn`(heroLikeSubmitting: Ref<Boolean>, heroCarouselItems: Ref<UTSArray<HeroCarouselItem>>, heroCarouselIndex: Ref<Number>, toNumericId: KFunction<Number>, hasUserLoggedIn: KFunction<Boolean>, pendingPlayerId: Ref<Number>, pendingFilmType: Ref<String>, homeAuthSheetVisible: Ref<Boolean>, updateHeroLikeAt: KFunction<Unit>) {
            val index = heroCarouselIndex.value
            if (index < 0 || index >= heroCarouselItems.value.length) {
                return
            }
            val item = heroCarouselItems.value[index]
            val id = (toNumericId as (String) -> Number)(item.id)
            // An id that is not a positive integer cannot be liked, so the tap is ignored before
            // the login check.
            if (id <= 0) {
                return
            }
            if (!(hasUserLoggedIn as () -> Boolean)()) {
                authGate(id, item.filmType, hasUserLoggedIn, pendingPlayerId, pendingFilmType, homeAuthSheetVisible)
                return
            }
            // Only one like request runs at a time; taps made while it is pending are ignored.
            if (heroLikeSubmitting.value) {
                return
            }
            heroLikeSubmitting.value = true
            // nextLiked is fixed before the request and written back by index on success, so only
            // that slide changes. A failure shows the server message, or the load-failed text when
            // the message is empty.
            val nextLiked = !item.isLike
            apiDetailsLikes(id, HERO_LIKE_TYPE).then(fun(res: HttpResult) {
                if (res.bizOk) {
                    (updateHeroLikeAt as (Number, Boolean) -> Unit)(index, nextLiked)
                } else {
                    showAppToast(AppToastOptions(if (res.errMsg != "") res.errMsg else HOME_LOAD_FAILED_TEXT, "none"))
                }
            }).`finally`(fun() {
                heroLikeSubmitting.value = false
            })
        }

        // Requests for one type share a promise. A failed request falls back to the memory copy;
        // a success is cached in memory and in storage.
        fun `setup$lambda$55$gen_requestHomeSections_fn`(homeRequestTimeoutMs: Number, sectionRequests: ObjectRef<UTSArray<HomeSectionsRequest>>, finishSectionRequest: KFunction<Unit>, homeDisposed: BooleanRef, getMemoryCachedSections: KFunction<HomeSectionsCacheEntry?>, parseHomeSections: KFunction<UTSArray<HomeSection>>, setMemoryCachedSections: KFunction<Unit>, storageKeySectionsPrefix: String, type: String): UTSPromise<HomeSectionsCacheEntry> {
            // A prefetch and a tab switch for the same type join one network call.
            for (r in sectionRequests.element) {
                if (r.type == type) {
                    return r.promise
                }
            }
            val finish = finishSectionRequest as (String) -> Unit
            val p = UTSPromise<HomeSectionsCacheEntry>(fun(resolve: (HomeSectionsCacheEntry) -> Unit, reject: (Any?) -> Unit) {
                // The fallback reads memory only and accepts even a stale entry, so a tab seen
                // earlier still opens offline. When memory holds nothing for the type, the promise
                // rejects with msg.
                fun fail(msg: String) {
                    val fallback = (getMemoryCachedSections as (String) -> HomeSectionsCacheEntry?)(type)
                    if (!isMissEntry(fallback)) {
                        resolve(fallback!!)
                    } else {
                        reject(UTSError(msg))
                    }
                }
                apiHomeIndex(type, 0, homeRequestTimeoutMs).then(fun(res: HttpResult) {
                    // The in-flight entry is removed as soon as the response arrives, on both the
                    // success and the error path.
                    finish(type)
                    if (!res.bizOk) {
                        fail(if (res.errMsg != "") res.errMsg else HOME_LOAD_FAILED_TEXT)
                        return
                    }
                    val sections = (parseHomeSections as (Any?) -> UTSArray<HomeSection>)(res.apiData)
                    val rawText = JSON.stringify(res.apiData) ?: ""
                    // updatedAt is the time of receipt; fetchActiveTabSections measures the TTL
                    // from it.
                    val entry = HomeSectionsCacheEntry(type, sections, Date().getTime(), rawText)
                    (setMemoryCachedSections as (HomeSectionsCacheEntry) -> Unit)(entry)
                    // Memory is updated even after dispose; only the storage write is skipped
                    // then.
                    if (!homeDisposed.element) {
                        try {
                            val stored = UTSJSONObject()
                            stored["type"] = type
                            stored["updatedAt"] = entry.updatedAt
                            stored["rawText"] = rawText
                            setStorageSync(storageKeySectionsPrefix + type, JSON.stringify(stored) ?: "")
                        }
                        catch (e: Throwable) {}
                    }
                    resolve(entry)
                }).`catch`(fun(err: Any?) {
                    finish(type)
                    fail(HOME_LOAD_FAILED_TEXT)
                })
            })
            sectionRequests.element.push(HomeSectionsRequest(type, p))
            return p
        }

        // The circle row is right to left: after the reset it opens at its right-hand start.
        fun `setup$lambda$55$gen_resetHomeCircleScrollRight_fn`(homeCircleResetVersion: ObjectRef<Number>, homeCircleScrollLeft: Ref<Number>, homeDisposed: BooleanRef) {
            homeCircleResetVersion.element = homeCircleResetVersion.element + 1
            val version = homeCircleResetVersion.element
            // Setting 0 and then the large value 50 ms later changes the bound value even when it
            // already held the large value, so the scroll-view moves. The version check drops any
            // timer overtaken by a newer reset.
            homeCircleScrollLeft.value = 0
            setTimeout(fun(){
                if (!homeDisposed.element && numberEquals(version, homeCircleResetVersion.element)) {
                    homeCircleScrollLeft.value = 100000
                }
            }, 50)
        }

        /**
         * Forces a network fetch of the active tab, and does nothing while a tab load is already
         * running.
         */
        fun `setup$lambda$55$gen_retryActiveTab_fn`(indexTabLoading: Ref<Boolean>, currentTabType: KFunction<String>, homeDisposed: BooleanRef, activeTabFetchVersion: ObjectRef<Number>, getCachedSections: KFunction<HomeSectionsCacheEntry?>, indexTabError: Ref<Boolean>, indexTabEmpty: Ref<Boolean>, showSections: KFunction<Unit>, indexLoading: Ref<Boolean>, displayedSections: ObjectRef<HomeSectionsCacheEntry?>, applyHomeSections: KFunction<Unit>, homeCacheTtlMs: Number, scheduleNeighborPrefetch: KFunction<Unit>, requestHomeSections: KFunction<UTSPromise<HomeSectionsCacheEntry>>) {
            if (indexTabLoading.value) {
                return
            }
            fetchActiveTabSections(true, currentTabType, homeDisposed, activeTabFetchVersion, getCachedSections, indexTabError, indexTabEmpty, showSections, indexLoading, indexTabLoading, displayedSections, applyHomeSections, homeCacheTtlMs, scheduleNeighborPrefetch, requestHomeSections)
        }

        /**
         * A missing or null key gives ""; any other value is turned into text through
         * toString(10).
         */
        fun `setup$lambda$55$gen_safeStr_fn`(source: UTSJSONObject, key: String): String {
            val v = source[key] ?: return ""
            return "" + v.toString(10)
        }

        /**
         * Restarts an 800 ms delay before playing the current slide. Dispose and visibility are
         * checked both when scheduling and when the timer fires. The index is read only when the
         * timer fires, so a swipe during the delay plays the new slide.
         */
        fun `setup$lambda$55$gen_scheduleHeroPlayback_fn`(clearHeroPlaybackTimer: KFunction<Unit>, homeDisposed: BooleanRef, homePageVisible: Ref<Boolean>, heroPlaybackTimer: ObjectRef<Number>, playHeroVideoAt: KFunction<Unit>, heroCarouselIndex: Ref<Number>) {
            (clearHeroPlaybackTimer as () -> Unit)()
            if (homeDisposed.element || !homePageVisible.value) {
                return
            }
            heroPlaybackTimer.element = setTimeout(fun(){
                heroPlaybackTimer.element = 0
                if (!homeDisposed.element && homePageVisible.value) {
                    (playHeroVideoAt as (Number) -> Unit)(heroCarouselIndex.value)
                }
            }, 800)
        }

        // Loads the next, else the previous, tab's sections in the background when neither is
        // cached or already being requested.
        fun `setup$lambda$55$gen_scheduleNeighborPrefetch_fn`(clearNeighborPrefetch: KFunction<Unit>, homeDisposed: BooleanRef, homePageVisible: Ref<Boolean>, prefetchBusy: BooleanRef, indexTabLoading: Ref<Boolean>, prefetchTimer: ObjectRef<Number>, sectionRequests: ObjectRef<UTSArray<HomeSectionsRequest>>, activeTab: Ref<Number>, tabCategories: Ref<UTSArray<HomeCategoryTab>>, getCachedSections: KFunction<HomeSectionsCacheEntry?>, requestHomeSections: KFunction<UTSPromise<HomeSectionsCacheEntry>>) {
            (clearNeighborPrefetch as () -> Unit)()
            if (homeDisposed.element || !homePageVisible.value) {
                return
            }
            // Fires 1200 ms after the last call, and only when no prefetch and no tab load is
            // running.
            prefetchTimer.element = setTimeout(fun(){
                prefetchTimer.element = 0
                if (homeDisposed.element || !homePageVisible.value || prefetchBusy.element || indexTabLoading.value) {
                    return
                }
                val tabs = tabCategories.value
                // Tries index+1 before index-1. With tab 0 active among 3 tabs, it checks 1, then
                // skips -1.
                for (i in _uA<Number>(activeTab.value + 1, activeTab.value - 1)) {
                    if (i < 0 || i >= tabs.length) {
                        continue
                    }
                    val type = tabs[i].value
                    var requested = false
                    for (r in sectionRequests.element) {
                        if (r.type == type) {
                            requested = true
                        }
                    }
                    // Skips a neighbor that is already requested or cached in memory or storage,
                    // whether fresh or stale.
                    if (requested || !isMissEntry((getCachedSections as (String) -> HomeSectionsCacheEntry?)(type))) {
                        continue
                    }
                    // At most one prefetch starts per timer run; its errors are swallowed, and
                    // prefetchBusy clears when it settles.
                    prefetchBusy.element = true
                    (requestHomeSections as (String) -> UTSPromise<HomeSectionsCacheEntry>)(type).`catch`(fun(err: Any?) {}).`finally`(fun() {
                        prefetchBusy.element = false
                    })
                    return
                }
            }, 1200)
        }

        /**
         * Out-of-range indexes and the active index are ignored. activeTab is set before
         * fetchActiveTabSections so currentTabType returns the new type. The timers stop and the
         * video pauses first, so nothing from the old tab keeps running.
         */
        fun `setup$lambda$55$gen_selectTab_fn`(tabCategories: Ref<UTSArray<HomeCategoryTab>>, activeTab: Ref<Number>, clearNeighborPrefetch: KFunction<Unit>, clearHeroPlaybackTimer: KFunction<Unit>, pauseCurrentHeroVideo: KFunction<Unit>, visibleHomePosterLimit: ObjectRef<Number>, homePosterBatchSize: Number, indexScrollTop: Ref<Number>, scheduleHeroPlayback: KFunction<Unit>, currentTabType: KFunction<String>, homeDisposed: BooleanRef, activeTabFetchVersion: ObjectRef<Number>, getCachedSections: KFunction<HomeSectionsCacheEntry?>, indexTabError: Ref<Boolean>, indexTabEmpty: Ref<Boolean>, showSections: KFunction<Unit>, indexLoading: Ref<Boolean>, indexTabLoading: Ref<Boolean>, displayedSections: ObjectRef<HomeSectionsCacheEntry?>, applyHomeSections: KFunction<Unit>, homeCacheTtlMs: Number, scheduleNeighborPrefetch: KFunction<Unit>, requestHomeSections: KFunction<UTSPromise<HomeSectionsCacheEntry>>, index: Number) {
            if (index < 0 || index >= tabCategories.value.length || numberEquals(index, activeTab.value)) {
                return
            }
            activeTab.value = index
            (clearNeighborPrefetch as () -> Unit)()
            (clearHeroPlaybackTimer as () -> Unit)()
            (pauseCurrentHeroVideo as () -> Unit)()
            // The new tab starts with a single batch of posters.
            visibleHomePosterLimit.element = homePosterBatchSize
            // A changed value makes the scroll-view apply scroll-top 0 again.
            indexScrollTop.value = 1
            nextTick(fun(){
                indexScrollTop.value = 0
            })
            fetchActiveTabSections(false, currentTabType, homeDisposed, activeTabFetchVersion, getCachedSections, indexTabError, indexTabEmpty, showSections, indexLoading, indexTabLoading, displayedSections, applyHomeSections, homeCacheTtlMs, scheduleNeighborPrefetch, requestHomeSections)
            (scheduleHeroPlayback as () -> Unit)()
        }

        /**
         * Removes any entry of the same type and appends the new one, so the array runs from
         * oldest to newest stored. With 8 entries and a new type, the push makes 9 and the first
         * entry is spliced off.
         */
        fun `setup$lambda$55$gen_setMemoryCachedSections_fn`(homeSectionsMemoryCache: ObjectRef<UTSArray<HomeSectionsCacheEntry>>, entry: HomeSectionsCacheEntry) {
            val next = UTSArray<HomeSectionsCacheEntry>()
            for (e in homeSectionsMemoryCache.element) {
                if (e.type != entry.type) {
                    next.push(e)
                }
            }
            next.push(entry)
            while (next.length > HOME_MEMORY_CACHE_MAX) {
                next.splice(0, 1)
            }
            homeSectionsMemoryCache.element = next
        }

        /**
         * Shows an entry in full. It resets the poster limit before applyHomeSections fills the
         * visible grid and clears every status flag. It marks the tab empty only when the hero,
         * menu, scroll and visible grid groups are all empty.
         */
        fun `setup$lambda$55$gen_showSections_fn`(displayedSections: ObjectRef<HomeSectionsCacheEntry?>, visibleHomePosterLimit: ObjectRef<Number>, homePosterBatchSize: Number, applyHomeSections: KFunction<Unit>, indexLoading: Ref<Boolean>, indexTabLoading: Ref<Boolean>, indexTabError: Ref<Boolean>, indexTabEmpty: Ref<Boolean>, heroCarouselItems: Ref<UTSArray<HeroCarouselItem>>, homeMenuSections: Ref<UTSArray<HomeSection>>, homeScrollSections: Ref<UTSArray<HomeSection>>, visibleHomeListSections: Ref<UTSArray<HomeSection>>, entry: HomeSectionsCacheEntry) {
            displayedSections.element = entry
            visibleHomePosterLimit.element = homePosterBatchSize
            (applyHomeSections as (UTSArray<HomeSection>) -> Unit)(entry.sections)
            indexLoading.value = false
            indexTabLoading.value = false
            indexTabError.value = false
            indexTabEmpty.value = heroCarouselItems.value.length == 0 && homeMenuSections.value.length == 0 && homeScrollSections.value.length == 0 && visibleHomeListSections.value.length == 0
        }

        /**
         * An empty pick keeps the current logo, which at first is the bundled default.
         */
        fun `setup$lambda$55$gen_syncTopLogoFromConfigStorage_fn`(topLogoUrl: Ref<String>) {
            val url = pickWebConfigString(getCachedSystemsWebConfig(), TOP_LOGO_KEYS)
            if (url.length > 0) {
                topLogoUrl.value = url
            }
        }

        /**
         * The comparison depends on order: the same tabs in a different order count as different,
         * so the new order is applied and stored.
         */
        fun `setup$lambda$55$gen_tabsEqual_fn`(left: UTSArray<HomeCategoryTab>, right: UTSArray<HomeCategoryTab>): Boolean {
            if (left.length != right.length) {
                return false
            }
            var i: Number = 0
            while (i < left.length) {
                if (left[i].name != right[i].name || left[i].value != right[i].value) {
                    return false
                }
                i++
            }
            return true
        }

        fun `setup$lambda$55$gen_toBool_fn`(raw: Any?): Boolean {
            return isTruthyFlag(raw)
        }

        fun `setup$lambda$55$gen_toggleHeroMute_fn`(heroVideoMuted: Ref<Boolean>) {
            heroVideoMuted.value = !heroVideoMuted.value
        }

        /**
         * parseInt reads a leading integer: "42abc" gives 42, while "abc" and "-3" both give 0.
         */
        fun `setup$lambda$55$gen_toNumericId_fn`(value: String): Number {
            val n = parseInt(value.trim())
            return if (isNaN(n) || n <= 0) 0 else n
        }

        /**
         * Copies the slide with only isLike changed and rebuilds the array so the hero buttons
         * re-render. An out-of-range index changes nothing.
         */
        fun `setup$lambda$55$gen_updateHeroLikeAt_fn`(heroCarouselItems: Ref<UTSArray<HeroCarouselItem>>, index: Number, nextLiked: Boolean) {
            val list = heroCarouselItems.value
            if (index < 0 || index >= list.length) {
                return
            }
            val next = UTSArray<HeroCarouselItem>()
            var i: Number = 0
            while (i < list.length) {
                val item = list[i]
                next.push(if (numberEquals(i, index)) HeroCarouselItem(kind = item.kind, src = item.src, poster = item.poster, title = item.title, kicker = item.kicker, meta = item.meta, id = item.id, isLike = nextLiked, filmType = item.filmType) else item)
                i++
            }
            heroCarouselItems.value = next
        }

        // Shows list sections in order up to the poster limit, cutting the section that crosses it.
        fun `setup$lambda$55$gen_updateVisibleHomePosters_fn`(visibleHomePosterLimit: ObjectRef<Number>, visibleHomeListSections: Ref<UTSArray<HomeSection>>, homeListSections: Ref<UTSArray<HomeSection>>) {
            // With a limit of 18 and sections of 10 and 12 items, the first section is kept whole,
            // leaving 8. The second is cut to 8 items, remaining drops to -4, and the loop stops.
            var remaining = visibleHomePosterLimit.element
            val out = UTSArray<HomeSection>()
            for (s in homeListSections.value) {
                if (remaining <= 0) {
                    break
                }
                if (s.list.length <= remaining) {
                    out.push(s)
                } else {
                    val cut = UTSArray<HomeMediaItem>()
                    var i: Number = 0
                    while (i < remaining) {
                        cut.push(s.list[i])
                        i++
                    }
                    out.push(HomeSection(name = s.name, type = s.type, list = cut))
                }
                remaining = remaining - s.list.length
            }
            visibleHomeListSections.value = out
        }

        /**
         * styles0 builds a new map on each read; the lazy styles value normalizes it once.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The rows, header and grid use row-reverse, so the first tab, menu item or poster
                // sits at the right-hand edge.
                return _uM(
                    "index-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "backgroundColor" to "#000000", "height" to "100%", "width" to "100%")),
                    "safe-top" to _pS(_uM("width" to "100%")),
                    "index-header" to _pS(_uM("flexDirection" to "row-reverse", "alignItems" to "center", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "16rpx")),
                    "index-logo" to _pS(_uM("height" to "56rpx", "width" to "160rpx", "marginLeft" to "20rpx")),
                    "index-search" to _pS(_uM("flex" to 1, "height" to "68rpx", "borderRadius" to "34rpx", "backgroundColor" to "rgba(255,255,255,0.1)", "alignItems" to "center", "justifyContent" to "center")),
                    "index-search-text" to _pS(_uM("color" to "rgba(255,255,255,0.42)", "fontSize" to "26rpx")),
                    "index-tabs" to _pS(_uM("width" to "100%", "height" to "80rpx", "flexShrink" to 0, "flexDirection" to "row")),
                    "index-tab-row" to _pS(_uM("flexDirection" to "row-reverse", "alignItems" to "center", "height" to "80rpx", "paddingLeft" to "12rpx", "paddingRight" to "12rpx")),
                    "index-tab" to _pS(_uM("paddingLeft" to "20rpx", "paddingRight" to "20rpx", "height" to "80rpx", "justifyContent" to "center")),
                    "index-tab-text" to _pS(_uM("fontSize" to "30rpx", "color" to "rgba(255,255,255,0.6)")),
                    "index-tab-active" to _pS(_uM("borderBottomWidth" to "4rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#00ff88")),
                    "index-scroll" to _pS(_uM("flex" to 1, "height" to 0, "width" to "100%")),
                    "index-panel" to _pS(_uM("width" to "100%", "paddingBottom" to "40rpx")),
                    "index-loading" to _pS(_uM("width" to "100%", "alignItems" to "center", "paddingTop" to "40rpx", "paddingBottom" to "40rpx")),
                    "index-foot-text" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(255,255,255,0.5)")),
                    "index-spacer" to _pS(_uM("height" to "200rpx")),
                    "hero-shell" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "820rpx", "marginBottom" to "24rpx")),
                    "hero-swiper" to _pS(_uM("width" to "100%", "height" to "820rpx")),
                    "hero-slide" to _pS(_uM("width" to "100%", "height" to "100%")),
                    "hero-media" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#111111")),
                    "hero-info" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "alignItems" to "center", "paddingBottom" to "32rpx", "backgroundImage" to "linear-gradient(to bottom, rgba(0,0,0,0), #000000)")),
                    "hero-kicker" to _pS(_uM("fontSize" to "24rpx", "color" to "#5eead4")),
                    "hero-title" to _pS(_uM("fontSize" to "44rpx", "fontWeight" to "bold", "color" to "#ffffff", "lines" to 1)),
                    "hero-meta" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(255,255,255,0.7)", "marginTop" to "8rpx")),
                    "hero-actions" to _pS(_uM("flexDirection" to "row-reverse", "alignItems" to "center", "marginTop" to "20rpx")),
                    "hero-btn" to _pS(_uM("height" to "64rpx", "paddingLeft" to "28rpx", "paddingRight" to "28rpx", "marginLeft" to "10rpx", "marginRight" to "10rpx", "borderRadius" to "32rpx", "backgroundColor" to "rgba(255,255,255,0.16)", "justifyContent" to "center")),
                    "hero-btn-play" to _pS(_uM("backgroundColor" to "#00ff88")),
                    "hero-btn-liked" to _pS(_uM("backgroundColor" to "rgba(94,234,212,0.3)")),
                    "hero-btn-mute" to _pS(_uM("paddingLeft" to "18rpx", "paddingRight" to "18rpx")),
                    "hero-btn-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#ffffff")),
                    "home-circle-scroll" to _pS(_uM("width" to "100%", "height" to "190rpx", "flexDirection" to "row")),
                    "home-circle-row" to _pS(_uM("flexDirection" to "row-reverse", "paddingLeft" to "24rpx", "paddingRight" to "24rpx")),
                    "home-circle-item" to _pS(_uM("width" to "120rpx", "marginLeft" to "12rpx", "marginRight" to "12rpx", "alignItems" to "center")),
                    "home-circle-img" to _pS(_uM("width" to "120rpx", "height" to "120rpx", "borderRadius" to "60rpx", "backgroundColor" to "#222222")),
                    "home-circle-name" to _pS(_uM("fontSize" to "22rpx", "color" to "#e8eaef", "marginTop" to "10rpx", "lines" to 1)),
                    "home-section" to _pS(_uM("width" to "100%", "marginTop" to "24rpx")),
                    "home-section-title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "bold", "color" to "#ffffff", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "marginBottom" to "16rpx")),
                    "home-row-scroll" to _pS(_uM("width" to "100%", "flexDirection" to "row")),
                    "home-row" to _pS(_uM("flexDirection" to "row-reverse", "paddingLeft" to "16rpx", "paddingRight" to "16rpx")),
                    "home-row-cell" to _pS(_uM("width" to "220rpx", "marginLeft" to "8rpx", "marginRight" to "8rpx")),
                    "home-grid" to _pS(_uM("flexDirection" to "row-reverse", "flexWrap" to "wrap", "paddingLeft" to "16rpx", "paddingRight" to "16rpx")),
                    "home-grid-cell" to _pS(_uM("width" to "33.33%", "paddingLeft" to "8rpx", "paddingRight" to "8rpx", "marginBottom" to "20rpx")),
                    "home-poster-wrap" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "300rpx", "borderRadius" to "12rpx", "overflow" to "hidden", "backgroundColor" to "#222222")),
                    "home-poster-img" to _pS(_uM("width" to "100%", "height" to "100%")),
                    "home-poster-tag" to _pS(_uM("position" to "absolute", "top" to "8rpx", "right" to "8rpx", "paddingLeft" to "8rpx", "paddingRight" to "8rpx", "borderRadius" to "6rpx", "backgroundColor" to "#00ff88")),
                    "home-poster-tag-text" to _pS(_uM("fontSize" to "20rpx", "color" to "#000000")),
                    "home-poster-title" to _pS(_uM("fontSize" to "24rpx", "color" to "#e8eaef", "marginTop" to "8rpx", "lines" to 1))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The page declares no props and no events of its own.
         */
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

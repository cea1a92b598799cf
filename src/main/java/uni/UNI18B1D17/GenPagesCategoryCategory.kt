/*
 * Runs the category tab page. It shows a header with a search entry and rows of horizontal filter
 * pills. Below that sits a pull-to-refresh, paged scroll area with a banner carousel and a poster
 * grid, and a login sheet can block opening a film. setup keeps all state in refs and plain Ref
 * holders. On mount it starts the first list page and the filter fetch side by side; each pill tap
 * or pull-down then reloads page 1 with a body built from the current pill selection. Responses
 * pass through readAnyArray, parseHomeListSections and parseHomeListResult before they replace or
 * extend the grid. A generation counter and a destroyed flag make late responses do nothing.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.hideTabBar
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.HideTabBarOptions
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uni.UNI18B1D17.callable.invoke

open class GenPagesCategoryCategory : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesCategoryCategory): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCategoryCategory
            val _cache = __ins.renderCache
            // Filter groups from the category endpoint, one horizontal pill row each; replaced as
            // a whole when a filter fetch succeeds.
            val catFilterGroups = ref<UTSArray<CategoryFilterGroup>>(UTSArray())
            // Parallel to catFilterGroups: entry i is the picked child index of group i. It is
            // reset to all zeros whenever new groups arrive, so the first pill of every group
            // starts active.
            val catActiveFilterIndexByGroup = ref<UTSArray<Number>>(UTSArray())
            // Set to the window width on mount so each pill row is at least screen-wide; with the
            // row laid out row-reverse, pills then start at the right edge even when they are few.
            val categoryFilterScrollMinWidthPx = ref<Number>(0)
            // Passed as the timeout to both the list request and the filter request.
            val CATEGORY_REQUEST_TIMEOUT_MS: Number = 12000
            // Carousel slides; replaced only by a page-1 load, so banners in later pages are
            // ignored.
            val catBannerSlides = ref<UTSArray<CategoryBannerSlide>>(UTSArray())
            // Index of the visible slide, kept in sync by onBannerChange and reset to 0 by a
            // page-1 load when it would be past the end.
            val catSwiperCurrent = ref<Number>(0)
            // The poster grid. Page 1 replaces it and later pages are appended to a fresh copy, so
            // the ref is reassigned rather than mutated.
            val catGridItems = ref<UTSArray<PosterGridThreeItem>>(UTSArray())
            // Ids pushed in the same order as catGridItems, so index k of both arrays describes
            // the same poster.
            val catGridIds = ref<UTSArray<String>>(UTSArray())
            // True while a page-1 request is in flight; cleared only by the finally of the newest
            // generation.
            val catListLoading = ref(false)
            // Becomes true on the first load call and stays true; the "no content" tip waits for
            // it so that nothing shows before any request was made.
            val catListRequested = ref(false)
            // Last page number that loaded with items; onScrollToLower asks for catPage + 1.
            val catPage = ref<Number>(1)
            // Cleared when a page-1 load returns no grid items or an appended page comes back
            // empty; loadCategoryListContent sets it again before every reload.
            val catListHasMore = ref(true)
            // True while an appended page is in flight. It drives the loading footer and blocks a
            // second append.
            val catListLoadingMore = ref(false)
            // Placeholder height used until onMounted reads the real status bar height.
            val categoryChromeStatusBarPx = ref<Number>(44)
            // Shows the skeleton instead of the scroll view until the first page-1 request of the
            // current generation finishes, whether it succeeded or failed.
            val catListInitialLoading = ref(true)
            // Bound to the scroll view's refresher; set by onCategoryRefresherRefresh and cleared
            // in the page-1 finally.
            val catListRefresherTriggered = ref(false)
            // Visibility of the login sheet, also written back by the sheet through its
            // update:visible event.
            val catAuthSheetVisible = ref(false)
            val catAuthAgreeFilm = ref(false)
            // Film id held while the login sheet is open; continueCategoryPendingJump uses it. 0
            // means none.
            val catAuthPendingFilmId = ref<Number>(0)
            val catAuthPendingFilmType = ref("")
            // Storage key for the agreement checkbox, stored as "1" or "0".
            val AUTH_AGREE_STORAGE_KEY = "kaqmixt_auth_agree_v1"
            // Storage keys scanned in order by hasUserLoggedIn; any one holding a usable value
            // counts as logged in.
            val USER_TOKEN_STORAGE_KEYS = _uA(
                "kaqmixt_token",
                "token",
                "access_token",
                "user_token"
            )
            // Switches the scroll content to its visible enter class; set after the first page-1
            // request settles and never cleared.
            val catPageEnterVisible = ref(false)
            // Set when a page-1 request fails. It shows the retry tip in place of the empty tip
            // and stops onScrollToLower from paging.
            val catListBootError = ref(false)
            // 每次重新加载递增，旧请求的回调据此被丢弃
            val catListLoadGenRef = kotlin.jvm.internal.Ref.ObjectRef<Number>().apply { element = 0 }; var catListLoadGen: Number by catListLoadGenRef
            // Set in onUnmounted; every async callback checks it first so that nothing writes
            // state after the page is gone.
            val catListDestroyedRef = kotlin.jvm.internal.Ref.BooleanRef(); var catListDestroyed: Boolean by catListDestroyedRef
            // Stops a second filter fetch from starting while one is in flight; reset in that
            // fetch's finally.
            val catFilterLoadingRef = kotlin.jvm.internal.Ref.BooleanRef(); var catFilterLoading: Boolean by catFilterLoadingRef
            // Returns "" when the key is missing or null, otherwise the value's text form; numbers
            // are printed in base 10.
            fun gen_safeStr_fn(obj: UTSJSONObject, key: String): String {
                val v = obj[key] ?: return ""
                return "" + v.toString(10)
            }
            val safeStr = ::gen_safeStr_fn
            // Floors a numeric value directly (3.9 gives 3). If the cast to Number throws, it
            // parses the text instead: "12.7" gives 12, and "abc" parses to NaN and gives 0.
            fun gen_safeInt_fn(obj: UTSJSONObject, key: String): Number {
                val v = obj[key] ?: return 0
                try {
                    return Math.floor(v as Number)
                }
                catch (e: Throwable) {
                    val parsed = parseFloat(("" + v.toString(10)).trim())
                    // NaN is the only value that is not equal to itself, so this test catches a
                    // failed parse.
                    if (!numberEquals(parsed, parsed)) {
                        return 0 // NaN
                    }
                    return Math.floor(parsed)
                }
            }
            val safeInt = ::gen_safeInt_fn
            fun gen_readAnyArray_fn(x: Any?): UTSArray<Any?> {
                return `setup$lambda$30$gen_readAnyArray_fn`(x)
            }
            val readAnyArray = ::gen_readAnyArray_fn
            /** 单条媒体 JSON -> HomeListMediaItem。 */
            fun gen_parseHomeListMediaItem_fn(m: UTSJSONObject): HomeListMediaItem {
                return `setup$lambda$30$gen_parseHomeListMediaItem_fn`(safeStr, safeInt, m)
            }
            val parseHomeListMediaItem = ::gen_parseHomeListMediaItem_fn
            /**
             * home/list 的 data 可为数组，或把数组放在 list/items/rows/data 字段中的对象。
             * 某行没有 list 时，若有 cover 或 name，就把该行本身当作一条媒体。
             */
            fun gen_parseHomeListSections_fn(apiData: Any?): UTSArray<HomeListSection> {
                return `setup$lambda$30$gen_parseHomeListSections_fn`(readAnyArray, safeStr, parseHomeListMediaItem, apiData)
            }
            val parseHomeListSections = ::gen_parseHomeListSections_fn
            /**
             * 从已解析的 sections 组装 banner / 分页网格。
             * banner、swiper、banners 归入轮播；three_list、film、list、category、movie 归入网格。
             */
            fun gen_parseHomeListResult_fn(sections: UTSArray<HomeListSection>): HomeListParsed {
                return `setup$lambda$30$gen_parseHomeListResult_fn`(sections)
            }
            val parseHomeListResult = ::gen_parseHomeListResult_fn
            // Builds the request body from the picked pill of each group, keyed by the group's
            // value. Example: a group with value "area" whose picked child has id 7 gives {"area":
            // 7}. A group with no entry in catActiveFilterIndexByGroup uses index 0. An
            // out-of-range index, a child id of 0 or less, or an empty group value adds no key,
            // leaving that group unfiltered.
            fun gen_buildHomeListFiltersBody_fn(): UTSJSONObject {
                return `setup$lambda$30$gen_buildHomeListFiltersBody_fn`(catFilterGroups, catActiveFilterIndexByGroup)
            }
            val buildHomeListFiltersBody = ::gen_buildHomeListFiltersBody_fn
            // Loads one page of the list. append false means a reload of page 1 that replaces
            // banners and grid; append true means the next page, appended to the grid. See the
            // companion implementation for the generation rules.
            fun gen_loadCategoryPage_fn(targetPage: Number, append: Boolean) {
                return `setup$lambda$30$gen_loadCategoryPage_fn`(catListLoadingMore, catListLoading, catListLoadGenRef, catListBootError, catListRequested, buildHomeListFiltersBody, CATEGORY_REQUEST_TIMEOUT_MS, catListDestroyedRef, parseHomeListSections, parseHomeListResult, catListHasMore, catGridItems, catGridIds, catPage, catBannerSlides, catSwiperCurrent, catListInitialLoading, catListRefresherTriggered, catPageEnterVisible, targetPage, append)
            }
            val loadCategoryPage = ::gen_loadCategoryPage_fn
            // Entry point for every full reload: mount, retry tip, pill tap and pull-down all come
            // through here.
            fun gen_loadCategoryListContent_fn() {
                return `setup$lambda$30$gen_loadCategoryListContent_fn`(catListHasMore, loadCategoryPage)
            }
            val loadCategoryListContent = ::gen_loadCategoryListContent_fn
            // Bound to the scroll view's scrolltolower event, which fires within 100 px of the
            // bottom.
            fun gen_onScrollToLower_fn() {
                return `setup$lambda$30$gen_onScrollToLower_fn`(catListLoadingMore, catListBootError, catListHasMore, catListLoading, loadCategoryPage, catPage)
            }
            val onScrollToLower = ::gen_onScrollToLower_fn
            // Called from a pill's click handler with the group's index and the pill's index
            // inside that group.
            fun gen_setActiveFilterPill_fn(groupIndex: Number, childIndex: Number) {
                return `setup$lambda$30$gen_setActiveFilterPill_fn`(catActiveFilterIndexByGroup, loadCategoryListContent, groupIndex, childIndex)
            }
            val setActiveFilterPill = ::gen_setActiveFilterPill_fn
            // Fetches the filter groups. Called on mount, and again by pull-down only while no
            // groups are loaded.
            fun gen_loadCategoryFilterTabs_fn() {
                return `setup$lambda$30$gen_loadCategoryFilterTabs_fn`(catFilterLoadingRef, CATEGORY_REQUEST_TIMEOUT_MS, catListDestroyedRef, catActiveFilterIndexByGroup, catFilterGroups)
            }
            val loadCategoryFilterTabs = ::gen_loadCategoryFilterTabs_fn
            /** 下拉刷新：筛选项为空时顺带重新拉取筛选项。 */
            fun gen_onCategoryRefresherRefresh_fn() {
                return `setup$lambda$30$gen_onCategoryRefresherRefresh_fn`(catListRefresherTriggered, catFilterGroups, loadCategoryFilterTabs, loadCategoryListContent)
            }
            val onCategoryRefresherRefresh = ::gen_onCategoryRefresherRefresh_fn
            // Hides the native tab bar every time the page shows; the page draws its own tab-bar
            // component instead.
            onShow(fun(){
                hideTabBar(HideTabBarOptions(false))
            }
            )
            // The list load is started before the filter groups arrive, so the first page is
            // requested with only the page key. A later successful filter load resets the
            // selection but does not reload the list.
            onMounted(fun(){
                val win = getWindowInfo()
                categoryChromeStatusBarPx.value = win.statusBarHeight
                try {
                    val agreeRaw = getStorageSync(AUTH_AGREE_STORAGE_KEY)
                    // Only a stored value whose text is exactly "1" counts as agreed; a missing
                    // key or a read error leaves the box unchecked.
                    catAuthAgreeFilm.value = agreeRaw != null && ("" + agreeRaw.toString(10)) == "1"
                }
                catch (e: Throwable) {
                    catAuthAgreeFilm.value = false
                }
                categoryFilterScrollMinWidthPx.value = win.windowWidth
                loadCategoryListContent()
                loadCategoryFilterTabs()
            }
            )
            onUnmounted(fun(){
                catListDestroyed = true
            }
            )
            // Reads storage on every call, so a token saved by another page is seen the next time
            // a poster or banner is tapped.
            fun gen_hasUserLoggedIn_fn(): Boolean {
                return `setup$lambda$30$gen_hasUserLoggedIn_fn`(USER_TOKEN_STORAGE_KEYS)
            }
            val hasUserLoggedIn = ::gen_hasUserLoggedIn_fn
            // The sheet reports visibility changes here. Closing it in any way drops the parked
            // film, so a later continue would navigate with id 0.
            fun gen_onCategoryAuthVisibleChange_fn(visible: Boolean) {
                return `setup$lambda$30$gen_onCategoryAuthVisibleChange_fn`(catAuthSheetVisible, catAuthPendingFilmId, catAuthPendingFilmType, visible)
            }
            val onCategoryAuthVisibleChange = ::gen_onCategoryAuthVisibleChange_fn
            // Updates the checkbox and persists it so that onMounted restores it next time.
            fun gen_onCategoryAuthAgreeChange_fn(agree: Boolean) {
                return `setup$lambda$30$gen_onCategoryAuthAgreeChange_fn`(catAuthAgreeFilm, AUTH_AGREE_STORAGE_KEY, agree)
            }
            val onCategoryAuthAgreeChange = ::gen_onCategoryAuthAgreeChange_fn
            // Shared by both sheet actions below. It closes the sheet, clears the parked target
            // and then navigates to it.
            fun gen_continueCategoryPendingJump_fn() {
                return `setup$lambda$30$gen_continueCategoryPendingJump_fn`(catAuthPendingFilmId, catAuthPendingFilmType, catAuthSheetVisible)
            }
            val continueCategoryPendingJump = ::gen_continueCategoryPendingJump_fn
            // The sheet's login action does no sign-in step of its own here; it goes straight to
            // the parked film.
            fun gen_onCategoryWechatLogin_fn(): Unit {
                continueCategoryPendingJump()
            }
            val onCategoryWechatLogin = ::gen_onCategoryWechatLogin_fn
            fun gen_onCategoryGuestContinue_fn(): Unit {
                continueCategoryPendingJump()
            }
            val onCategoryGuestContinue = ::gen_onCategoryGuestContinue_fn
            fun gen_onCategoryTapUserAgreement_fn(): Unit {
                openAgreementPage("service")
            }
            val onCategoryTapUserAgreement = ::gen_onCategoryTapUserAgreement_fn
            fun gen_onCategoryTapPrivacyPolicy_fn(): Unit {
                openAgreementPage("privacy")
            }
            val onCategoryTapPrivacyPolicy = ::gen_onCategoryTapPrivacyPolicy_fn
            // Keeps catSwiperCurrent equal to the swiper's page so the active dot follows user
            // swipes.
            fun gen_onBannerChange_fn(e: UniSwiperChangeEvent) {
                catSwiperCurrent.value = e.detail.current
            }
            val onBannerChange = ::gen_onBannerChange_fn
            // Works out the film id a banner slide points to; the companion implementation shows
            // the order of sources tried.
            fun gen_parseBannerTargetId_fn(slide: CategoryBannerSlide): Number {
                return `setup$lambda$30$gen_parseBannerTargetId_fn`(slide)
            }
            val parseBannerTargetId = ::gen_parseBannerTargetId_fn
            // Receives the slide index from the render loop; the slide is looked up in
            // catBannerSlides again at tap time.
            fun gen_onBannerClick_fn(index: Number) {
                return `setup$lambda$30$gen_onBannerClick_fn`(catBannerSlides, parseBannerTargetId, hasUserLoggedIn, catAuthPendingFilmId, catAuthPendingFilmType, catAuthSheetVisible, index)
            }
            val onBannerClick = ::gen_onBannerClick_fn
            // Receives the tapped cell from the poster grid's cellClick event.
            fun gen_onPosterClick_fn(item: PosterGridThreeItem) {
                return `setup$lambda$30$gen_onPosterClick_fn`(hasUserLoggedIn, catAuthPendingFilmId, catAuthPendingFilmType, catAuthSheetVisible, item)
            }
            val onPosterClick = ::gen_onPosterClick_fn
            fun gen_openSearchPage_fn(): Unit {
                navigateToRoute("search")
            }
            val openSearchPage = ::gen_openSearchPage_fn
            val catSearchPlaceholder = "ئىزدەش…"
            // Render function, run again whenever a ref it reads changes. From top to bottom it
            // draws the header and filters, then the skeleton or the scroll view, then the tab
            // bar, the login sheet and the toast host.
            return fun(): Any? {
                val _component_page_skeleton = resolveEasyComponent("page-skeleton", GenComponentsPageSkeletonPageSkeletonClass)
                val _component_pull_refresh_indicator = resolveEasyComponent("pull-refresh-indicator", GenComponentsPullRefreshIndicatorPullRefreshIndicatorClass)
                val _component_poster_grid_three = resolveEasyComponent("poster-grid-three", GenComponentsPosterGridThreePosterGridThreeClass)
                val _component_tip = resolveEasyComponent("tip", GenComponentsTipTipClass)
                val _component_tab_bar = resolveEasyComponent("tab-bar", GenComponentsTabBarTabBarClass)
                val _component_wechat_login_sheet = resolveEasyComponent("wechat-login-sheet", GenComponentsWechatLoginSheetWechatLoginSheetClass)
                val _component_app_toast_host = resolveEasyComponent("app-toast-host", GenComponentsAppToastHostAppToastHostClass)
                return _cE("view", _uM("class" to "category-page"), _uA(
                    _cE("view", _uM("class" to "cat-header-wrap"), _uA(
                        _cE("view", _uM("class" to "safe-top", "style" to _nS(_uM("height" to (categoryChromeStatusBarPx.value + "px")))), null, 4),
                        _cE("view", _uM("class" to "cat-brand"), _uA(
                            _cE("text", _uM("class" to "uyfont cat-logo"), "تۈرلەر")
                        )),
                        _cE("view", _uM("class" to "cat-search-outer", "onClick" to openSearchPage), _uA(
                            _cE("view", _uM("class" to "cat-search-box"), _uA(
                                _cE("text", _uM("class" to "uyfont cat-search-placeholder"), _tD(catSearchPlaceholder))
                            ))
                        )),
                        _cE("view", _uM("class" to "cat-filters-block"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(catFilterGroups.value, fun(group, gi, __index, _cached): Any {
                                // One horizontal scroll-view per filter group, keyed by group id.
                                // scroll-into-view names the leading edge spacer of the same row,
                                // so each row is held at its start.
                                return _cE("scroll-view", _uM("key" to ("fg-" + group.id.toString(10)), "class" to _nC(_uA(
                                    "cat-filter-scroll",
                                    _uM("cat-filter-scroll-last" to numberEquals(gi, catFilterGroups.value.length - 1))
                                )), "direction" to "horizontal", "show-scrollbar" to false, "scroll-with-animation" to false, "scroll-into-view" to ("cat-filter-start-" + gi.toString(10))), _uA(
                                    _cE("view", _uM("class" to "cat-filter-track"), _uA(
                                        _cE("view", _uM("class" to "cat-filter-row", "style" to _nS(_uM("minWidth" to (categoryFilterScrollMinWidthPx.value + "px")))), _uA(
                                            _cE("view", _uM("id" to ("cat-filter-start-" + gi.toString(10)), "class" to "cat-filter-edge"), null, 8, _uA(
                                                "id"
                                            )),
                                            _cE(Fragment, null, RenderHelpers.renderList(group.children, fun(child, ci, __index, _cached): Any {
                                                // A pill is active when its index equals the group's
                                                // selection in catActiveFilterIndexByGroup.
                                                return _cE("view", _uM("key" to ("fc-" + group.id.toString(10) + "-" + child.id.toString(10)), "class" to _nC(_uA(
                                                    "cat-pill",
                                                    _uM("cat-pill-active" to numberEquals(catActiveFilterIndexByGroup.value[gi], ci))
                                                )), "onClick" to fun(){
                                                    // gi and ci are this group's and this pill's loop
                                                    // indices; the tap stores ci as the group's
                                                    // selection and reloads page 1.
                                                    setActiveFilterPill(gi, ci)
                                                }), _uA(
                                                    _cE("text", _uM("class" to _nC(_uA(
                                                        "uyfont cat-pill-text",
                                                        _uM("cat-pill-text-active" to numberEquals(catActiveFilterIndexByGroup.value[gi], ci))
                                                    ))), _tD(child.name), 3)
                                                ), 10, _uA(
                                                    "onClick"
                                                ))
                                            }), 128),
                                            _cE("view", _uM("class" to "cat-filter-edge"))
                                        ), 4)
                                    ))
                                ), 10, _uA(
                                    "scroll-into-view"
                                ))
                            }), 128)
                        ))
                    )),
                    if (isTrue(catListInitialLoading.value)) {
                        // The skeleton replaces the entire scroll area, refresher included, until
                        // catListInitialLoading clears.
                        _cV(_component_page_skeleton, _uM("key" to 0, "type" to "category"))
                    } else {
                        // The refresher is styled by the slot below; refresher-triggered is
                        // two-way in practice, set on pull and cleared when the page-1 request
                        // settles.
                        _cE("scroll-view", _uM("key" to 1, "class" to "cat-scroll", "scroll-y" to "true", "enable-flex" to "true", "show-scrollbar" to false, "refresher-enabled" to true, "refresher-triggered" to catListRefresherTriggered.value, "refresher-background" to "#000000", "refresher-default-style" to "none", "onRefresherrefresh" to onCategoryRefresherRefresh, "onScrolltolower" to onScrollToLower, "lower-threshold" to 100), _uA(
                            _cE("view", _uM("slot" to "refresher"), _uA(
                                _cV(_component_pull_refresh_indicator)
                            )),
                            _cE("view", _uM("class" to _nC(if (catPageEnterVisible.value) {
                                "cat-scroll-inner page-enter page-enter-visible"
                            } else {
                                "cat-scroll-inner page-enter"
                            })), _uA(
                                if (catBannerSlides.value.length > 0) {
                                    // The carousel block is left out entirely when there are no
                                    // slides.
                                    _cE("view", _uM("key" to 0, "class" to "cat-banner-shell"), _uA(
                                        _cE("swiper", _uM("class" to "cat-banner-swiper", "current" to catSwiperCurrent.value, "circular" to true, "duration" to 350, "onChange" to onBannerChange), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(catBannerSlides.value, fun(slide, bi, __index, _cached): Any {
                                                // The key joins slide id and image src, so two
                                                // slides with the same id but different images still
                                                // get distinct keys.
                                                return _cE("swiper-item", _uM("key" to ("bn-" + slide.id + "-" + slide.src), "class" to "cat-banner-item"), _uA(
                                                    _cE("view", _uM("class" to "cat-banner-slide", "onClick" to fun(){
                                                        onBannerClick(bi)
                                                    }), _uA(
                                                        _cE("image", _uM("class" to "cat-banner-img", "src" to slide.src, "mode" to "aspectFill"), null, 8, _uA(
                                                            "src"
                                                        )),
                                                        _cE("view", _uM("class" to "cat-banner-caption"), _uA(
                                                            _cE("text", _uM("class" to "uyfont cat-banner-title"), _tD(slide.title), 1)
                                                        ))
                                                    ), 8, _uA(
                                                        "onClick"
                                                    ))
                                                ))
                                            }), 128)
                                        ), 40, _uA(
                                            "current"
                                        )),
                                        _cE("view", _uM("class" to "cat-banner-dots"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(catBannerSlides.value, fun(slide, bi, __index, _cached): Any {
                                                // One dot per slide. The dot whose index equals
                                                // catSwiperCurrent gets the wider active style.
                                                return _cE("view", _uM("key" to ("dot-" + slide.id + "-" + slide.src), "class" to _nC(_uA(
                                                    "cat-dot",
                                                    _uM("cat-dot-active" to numberEquals(catSwiperCurrent.value, bi))
                                                ))), null, 2)
                                            }), 128)
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (catGridItems.value.length > 0) {
                                    // The grid wins whenever items exist. If a reload then fails,
                                    // the old grid stays on screen while catListBootError blocks
                                    // further paging until a reload succeeds.
                                    _cV(_component_poster_grid_three, _uM("key" to 1, "items" to catGridItems.value, "onCellClick" to onPosterClick), null, 8, _uA(
                                        "items"
                                    ))
                                } else if (isTrue(catListBootError.value)) {
                                    // Retry tip, shown only with an empty grid after a failed
                                    // page-1 request; its button runs a full reload.
                                    _cE("view", _uM("key" to 2, "class" to "cat-empty-wrap"), _uA(
                                        _cV(_component_tip, _uM("title" to "مەزمۇننى يۈكلىيەلمىدى", "button" to "قايتا سىناڭ", "compact" to "true", "onClickButton" to loadCategoryListContent))
                                    ))
                                } else if (isTrue(catListRequested.value && !catListLoading.value)) {
                                    // Empty tip, shown once a request has been made, none is
                                    // loading and the grid is empty without an error.
                                    _cE("view", _uM("key" to 3, "class" to "cat-empty-wrap"), _uA(
                                        _cV(_component_tip, _uM("title" to "ھازىرچە مەزمۇن يوق", "compact" to "true"))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(catListLoadingMore.value)) {
                                    // Footer: the loading text while an append is in flight, else
                                    // the end text once there are items and no more pages.
                                    _cE("view", _uM("key" to 4, "class" to "cat-load-foot"), _uA(
                                        _cE("text", _uM("class" to "uyfont cat-load-foot-text"), "يۈكلىنىۋاتىدۇ…")
                                    ))
                                } else if (isTrue(!catListHasMore.value && catGridItems.value.length > 0)) {
                                    _cE("view", _uM("key" to 5, "class" to "cat-load-foot"), _uA(
                                        _cE("text", _uM("class" to "uyfont cat-load-foot-text"), "تۈگىدى")
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "cat-scroll-spacer"))
                            ), 2)
                        ), 40, _uA(
                            "refresher-triggered"
                        ))
                    },
                    _cV(_component_tab_bar, _uM("selected" to 3, "rtl" to true)),
                    _cV(_component_wechat_login_sheet, _uM("visible" to catAuthSheetVisible.value, "agree" to catAuthAgreeFilm.value, "onUpdate:visible" to onCategoryAuthVisibleChange, "onUpdate:agree" to onCategoryAuthAgreeChange, "onWechatLogin" to onCategoryWechatLogin, "onGuestContinue" to onCategoryGuestContinue, "onUserAgreement" to onCategoryTapUserAgreement, "onPrivacyPolicy" to onCategoryTapPrivacyPolicy), null, 8, _uA(
                        "visible",
                        "agree"
                    )),
                    _cV(_component_app_toast_host)
                ))
            }
        }

        /**
         * Built once on first access from styles0 through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so every read builds a fresh map; styles reads it only once because it is
         * lazy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "category-page" to _pS(_uM("display" to "flex", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "backgroundColor" to "#000000", "height" to "100%", "width" to "100%")),
                    "safe-top" to _pS(_uM("width" to "100%")),
                    "cat-header-wrap" to _pS(_uM("flexShrink" to 0, "width" to "100%", "backgroundImage" to "linear-gradient(to bottom, #1e3d66, #000000)")),
                    "cat-brand" to _pS(_uM("width" to "100%", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "8rpx", "paddingBottom" to "20rpx")),
                    "cat-logo" to _pS(_uM("fontSize" to "40rpx", "fontWeight" to "bold", "color" to "#ffffff", "textAlign" to "center", "letterSpacing" to "2rpx")),
                    "cat-search-outer" to _pS(_uM("paddingLeft" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "width" to "100%")),
                    "cat-search-box" to _pS(_uM("display" to "flex", "height" to "68rpx", "flexDirection" to "row", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "backgroundColor" to "rgba(255,255,255,0.1)", "alignItems" to "center", "justifyContent" to "center", "paddingRight" to "28rpx")),
                    "cat-search-placeholder" to _pS(_uM("color" to "rgba(255,255,255,0.42)", "fontSize" to "26rpx", "textAlign" to "center", "fontFamily" to "app-ug-0")),
                    "cat-filters-block" to _pS(_uM("flexShrink" to 0, "width" to "100%")),
                    "cat-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "height" to 0, "width" to "100%", "display" to "flex", "flexDirection" to "column")),
                    "cat-scroll-inner" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "paddingBottom" to "40rpx")),
                    "cat-filter-scroll" to _pS(_uM("width" to "100%", "height" to "76rpx", "marginBottom" to "12rpx", "flexShrink" to 0, "flexDirection" to "row")),
                    "cat-filter-scroll-last" to _pS(_uM("marginBottom" to "20rpx")),
                    "cat-filter-track" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "cat-filter-row" to _pS(_uM("flexShrink" to 0, "flexDirection" to "row-reverse", "alignItems" to "center", "height" to "76rpx")),
                    "cat-filter-edge" to _pS(_uM("flexShrink" to 0, "width" to "24rpx", "height" to "1rpx")),
                    "cat-pill" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexShrink" to 0, "alignItems" to "center", "justifyContent" to "center", "marginLeft" to "8rpx", "marginRight" to "8rpx", "paddingLeft" to "26rpx", "paddingRight" to "26rpx", "paddingTop" to "12rpx", "paddingBottom" to "12rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.08)", "borderRightColor" to "rgba(255,255,255,0.08)", "borderBottomColor" to "rgba(255,255,255,0.08)", "borderLeftColor" to "rgba(255,255,255,0.08)", "backgroundColor" to "rgba(255,255,255,0.05)")),
                    "cat-pill-active" to _pS(_uM("borderTopColor" to "#00ff88", "borderRightColor" to "#00ff88", "borderBottomColor" to "#00ff88", "borderLeftColor" to "#00ff88", "backgroundColor" to "rgba(94,234,212,0.12)")),
                    "cat-pill-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#e8eaef", "whiteSpace" to "nowrap")),
                    "cat-pill-text-active" to _pS(_uM("color" to "#5eead4", "fontWeight" to 600)),
                    "cat-banner-shell" to _pS(_uM("position" to "relative", "marginLeft" to "24rpx", "marginRight" to "24rpx", "marginBottom" to "28rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "overflow" to "hidden", "backgroundColor" to "#111111", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.06)", "borderRightColor" to "rgba(255,255,255,0.06)", "borderBottomColor" to "rgba(255,255,255,0.06)", "borderLeftColor" to "rgba(255,255,255,0.06)")),
                    "cat-banner-swiper" to _pS(_uM("width" to "100%", "height" to "300rpx")),
                    "cat-banner-item" to _pS(_uM("width" to "100%", "height" to "100%")),
                    "cat-banner-slide" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "relative")),
                    "cat-banner-img" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#222222")),
                    "cat-banner-caption" to _pS(_uM("position" to "absolute", "right" to "24rpx", "bottom" to "40rpx", "width" to "58%")),
                    "cat-banner-title" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to "bold", "color" to "#ffffff", "lineHeight" to "48rpx", "textAlign" to "center", "width" to "100%", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")),
                    "cat-banner-dots" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to "14rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "cat-dot" to _pS(_uM("width" to "10rpx", "height" to "10rpx", "borderTopLeftRadius" to "5rpx", "borderTopRightRadius" to "5rpx", "borderBottomRightRadius" to "5rpx", "borderBottomLeftRadius" to "5rpx", "marginLeft" to "5rpx", "marginRight" to "5rpx", "backgroundColor" to "rgba(255,255,255,0.35)")),
                    "cat-dot-active" to _pS(_uM("width" to "22rpx", "backgroundColor" to "#ffffff")),
                    "cat-scroll-spacer" to _pS(_uM("minHeight" to "200rpx", "paddingBottom" to "48rpx")),
                    "cat-empty-wrap" to _pS(_uM("width" to "100%", "paddingTop" to "24rpx")),
                    "cat-load-foot" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "24rpx", "paddingBottom" to "24rpx")),
                    "cat-load-foot-text" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(255,255,255,0.5)"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Ignores a pull while one is already running. The triggered flag is cleared only by the
         * page-1 finally of the newest generation, and a page-1 load always reaches that finally,
         * so it cannot stay stuck on.
         */
        fun `setup$lambda$30$gen_onCategoryRefresherRefresh_fn`(catListRefresherTriggered: Ref<Boolean>, catFilterGroups: Ref<UTSArray<CategoryFilterGroup>>, loadCategoryFilterTabs: Function<Unit>, loadCategoryListContent: Function<Unit>) {
                if (catListRefresherTriggered.value) {
                    return
                }
                catListRefresherTriggered.value = true
                // Pulling down also retries the filters when none loaded, for example after the
                // mount-time fetch failed.
                if (numberEquals(catFilterGroups.value.length, 0)) {
                    loadCategoryFilterTabs()
                }
                loadCategoryListContent()
        }
        fun `setup$lambda$30$gen_parseBannerTargetId_fn`(slide: CategoryBannerSlide): Number {
                /* 1) 有 id 字段时直接用 */
                val rawId = slide.id ?: ""
                // Example: id "42" returns 42 here. An id that does not parse to a number above 0
                // falls through to the link.
                if (rawId.length > 0) {
                    val idByField = parseInt(rawId)
                    if (!isNaN(idByField) && idByField > 0) {
                        return idByField
                    }
                }
                /* 2) 再从 link 的 id= 参数或整串数字中取 id */
                val link = slide.link ?: ""
                // With no usable id and no link, 0 means the slide has no target, and
                // onBannerClick then shows a toast.
                if (link.length == 0) {
                    return 0
                }
                val marker = "id="
                val p = link.indexOf(marker)
                if (p >= 0) {
                    // Skips the three characters of "id=" and cuts at the next "&". Example: link
                    // "detail?id=15&x=1" gives rest "15", so the result is 15.
                    var rest = link.substring(p + 3)
                    val amp = rest.indexOf("&")
                    if (amp >= 0) {
                        rest = rest.substring(0, amp)
                    }
                    val parsed1 = parseInt(rest)
                    if (!isNaN(parsed1) && parsed1 > 0) {
                        return parsed1
                    }
                }
                // Last try: the whole link as a number. Example: link "88" gives 88, while
                // "page?x=1" gives NaN and falls to 0.
                val parsed2 = parseInt(link)
                if (!isNaN(parsed2) && parsed2 > 0) {
                    return parsed2
                }
                return 0
        }
        /**
         * Maps one media JSON object through the setup-local safeStr and safeInt, so missing keys
         * become "" or 0 rather than null. The tag is read from "tag_name".
         */
        fun `setup$lambda$30$gen_parseHomeListMediaItem_fn`(safeStr: Function<String>, safeInt: Function<Number>, m: UTSJSONObject): HomeListMediaItem {
                return HomeListMediaItem(
                    id = safeStr(m, "id"),
                    name = safeStr(m, "name"),
                    cover = safeStr(m, "cover"),
                    link = safeStr(m, "link"),
                    category = safeInt(m, "category"),
                    region = safeInt(m, "region"),
                    tag = safeStr(m, "tag_name"),
                    filmType = parseFilmTypeFromJson(m)
                )
        }
        fun `setup$lambda$30$gen_parseHomeListResult_fn`(sections: UTSArray<HomeListSection>): HomeListParsed {
                // Sections are walked in order and each section's list keeps its order, so banners
                // and grid cells appear in response order.
                val banners = UTSArray<CategoryBannerSlide>()
                val gridItems = UTSArray<PosterGridThreeItem>()
                val gridIds = UTSArray<String>()
                var si: Number = 0
                while(si < sections.length){
                    val sec = sections[si]
                    val t = sec.type
                    when (t) {
                        "banner", "swiper", "banners" -> {
                            var bi: Number = 0
                            while(bi < sec.list.length){
                                val m = sec.list[bi]
                                // The cover becomes the slide image and the name its caption; id
                                // and link are kept for parseBannerTargetId.
                                banners.push(CategoryBannerSlide(
                                    src = m.cover,
                                    title = m.name,
                                    id = m.id,
                                    link = m.link,
                                    filmType = m.filmType
                                ))
                                bi++
                            }
                        }
                        "three_list", "movie", "film", "list", "category" -> {
                            // parseHomeListSections gives untyped rows the type "list", so those
                            // rows land in the grid. Types other than the ones matched here are
                            // dropped.
                            var li: Number = 0
                            while(li < sec.list.length){
                                val m = sec.list[li]
                                // hot is always 0 here because the media item carries no such
                                // field.
                                gridItems.push(PosterGridThreeItem(
                                    id = m.id,
                                    cover = m.cover,
                                    title = m.name,
                                    hot = 0,
                                    tag = m.tag,
                                    filmType = m.filmType
                                ))
                                // Pushed in step with gridItems to keep the two arrays
                                // index-aligned.
                                gridIds.push(m.id)
                                li++
                            }
                        }
                        else -> {}
                    }
                    si++
                }
                return HomeListParsed(
                    banners = banners,
                    gridItems = gridItems,
                    gridIds = gridIds
                )
        }
        /**
         * Example: data [{type:"banner", list:[a,b]}, {name:"X", cover:"x.jpg"}] yields two
         * sections. The first is "banner" with two items; the second is "list" with one item built
         * from the row itself.
         */
        fun `setup$lambda$30$gen_parseHomeListSections_fn`(readAnyArray: Function<UTSArray<Any?>>, safeStr: Function<String>, parseHomeListMediaItem: Function<HomeListMediaItem>, apiData: Any?): UTSArray<HomeListSection> {
                val sections = UTSArray<HomeListSection>()
                // A null payload gives an empty list, which parseHomeListResult turns into no
                // banners and no grid.
                if (apiData == null) {
                    return sections
                }
                val topArr = readAnyArray(apiData)
                var si: Number = 0
                while(si < topArr.length){
                    // Null entries are skipped without making a section.
                    val row = topArr[si] as UTSJSONObject?
                    if (row == null) {
                        si++
                        continue
                    }
                    val flat = UTSArray<HomeListMediaItem>()
                    // When "list" is present, only its entries are used, even if the row also has
                    // a cover or name.
                    val listRaw = row["list"]
                    if (listRaw != null) {
                        val listRows = readAnyArray(listRaw)
                        var ni: Number = 0
                        while(ni < listRows.length){
                            val m = listRows[ni] as UTSJSONObject?
                            if (m == null) {
                                ni++
                                continue
                            }
                            flat.push(parseHomeListMediaItem(m))
                            ni++
                        }
                    } else if (safeStr(row, "cover").length > 0 || safeStr(row, "name").length > 0) {
                        flat.push(parseHomeListMediaItem(row))
                    }
                    // The section's own type; an empty or missing type falls back to "list".
                    val sectionType = safeStr(row, "type")
                    // A section is pushed even when flat is empty, for example a row with no list,
                    // cover or name.
                    sections.push(HomeListSection(
                        name = safeStr(row, "name"),
                        type = if (sectionType.length > 0) sectionType else "list",
                        list = flat
                    ))
                    si++
                }
                return sections
        }
        /**
         * A poster whose id does not parse to a number above 0 still goes through the auth path
         * with id 0; banners show a toast instead.
         */
        fun `setup$lambda$30$gen_onPosterClick_fn`(hasUserLoggedIn: Function<Boolean>, catAuthPendingFilmId: Ref<Number>, catAuthPendingFilmType: Ref<String>, catAuthSheetVisible: Ref<Boolean>, item: PosterGridThreeItem) {
                val idStr = item.id ?: ""
                val ft = item.filmType ?: ""
                val idNum = parseInt(idStr)
                if (!isNaN(idNum) && idNum > 0) {
                    goPlayerWithCategoryAuth(hasUserLoggedIn, catAuthPendingFilmId, catAuthPendingFilmType, catAuthSheetVisible, idNum, ft)
                } else {
                    goPlayerWithCategoryAuth(hasUserLoggedIn, catAuthPendingFilmId, catAuthPendingFilmType, catAuthSheetVisible, 0, ft)
                }
        }
        /**
         * Accepts a bare array, or an object holding an array under list, items, rows or data,
         * tried in that order. Example: {"items":[1,2]} gives [1,2]. Only one level is searched,
         * so {"data":{"list":[...]}} gives an empty array.
         */
        fun `setup$lambda$30$gen_readAnyArray_fn`(x: Any?): UTSArray<Any?> {
                if (x == null) {
                    return UTSArray<Any?>()
                }
                try {
                    // A failed cast throws and drops into the empty catch, which moves on to the
                    // object check.
                    val arr = x as UTSArray<Any?>
                    if (UTSAndroid.`typeof`(arr.length) === "number" && arr.length >= 0) {
                        return arr
                    }
                }
                catch (e: Throwable) {}
                try {
                    val o = x as UTSJSONObject
                    val keys = _uA(
                        "list",
                        "items",
                        "rows",
                        "data"
                    )
                    var ki: Number = 0
                    // The first key that holds an array wins; a key holding a non-array is
                    // skipped.
                    while(ki < keys.length){
                        val v = o[keys[ki]]
                        if (v != null) {
                            try {
                                val nested = v as UTSArray<Any?>
                                if (UTSAndroid.`typeof`(nested.length) === "number" && nested.length >= 0) {
                                    return nested
                                }
                            }
                            catch (e: Throwable) {}
                        }
                        ki++
                    }
                }
                catch (e: Throwable) {}
                // Any other shape, such as a string or number, gives an empty array so callers can
                // loop without null checks.
                return UTSArray<Any?>()
        }
        fun `setup$lambda$30$gen_onScrollToLower_fn`(catListLoadingMore: Ref<Boolean>, catListBootError: Ref<Boolean>, catListHasMore: Ref<Boolean>, catListLoading: Ref<Boolean>, loadCategoryPage: Function<Unit>, catPage: Ref<Number>) {
                // Paging is refused while either kind of request is running, after a failed page-1
                // load, or once the end was reached.
                if (!catListLoadingMore.value && !catListBootError.value && catListHasMore.value && !catListLoading.value) {
                    loadCategoryPage(catPage.value + 1, true)
                }
        }
        /**
         * Example: selection [0, 2] with groupIndex 1 and childIndex 4 becomes [0, 4] and reloads
         * page 1. The same pill tapped again still reloads. childIndex is not range-checked here;
         * buildHomeListFiltersBody drops an out-of-range index.
         */
        fun `setup$lambda$30$gen_setActiveFilterPill_fn`(catActiveFilterIndexByGroup: Ref<UTSArray<Number>>, loadCategoryListContent: Function<Unit>, groupIndex: Number, childIndex: Number) {
                val current = catActiveFilterIndexByGroup.value
                // A group index outside the current selection array is ignored, for example before
                // any filters have loaded.
                if (groupIndex < 0 || groupIndex >= current.length) {
                    return
                }
                // A new array is built and assigned so the ref sees a new value and re-renders the
                // active pill.
                val next = UTSArray<Number>()
                var gi: Number = 0
                while(gi < current.length){
                    next.push(if (numberEquals(gi, groupIndex)) {
                        childIndex
                    } else {
                        current[gi]
                    })
                    gi++
                }
                catActiveFilterIndexByGroup.value = next
                loadCategoryListContent()
        }
        fun `setup$lambda$30$gen_buildHomeListFiltersBody_fn`(catFilterGroups: Ref<UTSArray<CategoryFilterGroup>>, catActiveFilterIndexByGroup: Ref<UTSArray<Number>>): UTSJSONObject {
                val body = UTSJSONObject()
                val groups = catFilterGroups.value
                val sel = catActiveFilterIndexByGroup.value
                var gi: Number = 0
                while(gi < groups.length){
                    val g = groups[gi]
                    // A selection array shorter than the groups makes the missing groups use their
                    // first child.
                    val selIdx: Number = if (gi < sel.length) {
                        sel[gi]
                    } else {
                        0
                    }
                    if (selIdx >= 0 && selIdx < g.children.length) {
                        val ch = g.children[selIdx]
                        if (ch.id > 0 && g.value.length > 0) {
                            // Two groups with the same value write the same key; the later group's
                            // id wins.
                            body[g.value] = ch.id
                        }
                    }
                    gi++
                }
                return body
        }
        /**
         * Reads the parked target before clearing it, then hides the sheet and navigates. It
         * navigates even when nothing was parked, in which case the id is 0 and the type is "".
         */
        fun `setup$lambda$30$gen_continueCategoryPendingJump_fn`(catAuthPendingFilmId: Ref<Number>, catAuthPendingFilmType: Ref<String>, catAuthSheetVisible: Ref<Boolean>) {
                val id = catAuthPendingFilmId.value
                val type = catAuthPendingFilmType.value
                catAuthSheetVisible.value = false
                catAuthPendingFilmId.value = 0
                catAuthPendingFilmType.value = ""
                navigateToFilmPage(if (id > 0) {
                    id
                } else {
                    0
                }, type)
        }
        /**
         * Returns true on the first key whose stored value, as trimmed text, is non-empty and is
         * neither "null" nor "undefined". A read that throws skips only that key.
         */
        fun `setup$lambda$30$gen_hasUserLoggedIn_fn`(USER_TOKEN_STORAGE_KEYS: UTSArray<String>): Boolean {
                var i: Number = 0
                while(i < USER_TOKEN_STORAGE_KEYS.length){
                    val key = USER_TOKEN_STORAGE_KEYS[i]
                    try {
                        val raw = getStorageSync(key)
                        if (raw == null) {
                            i++
                            continue
                        }
                        val token = ("" + raw.toString(10)).trim()
                        if (token.length > 0 && token != "null" && token != "undefined") {
                            return true
                        }
                    }
                    catch (e: Throwable) {}
                    i++
                }
                return false
        }
        /**
         * Fetches the "category" filter definition. A business failure returns without a toast;
         * only a rejected request shows one.
         */
        fun `setup$lambda$30$gen_loadCategoryFilterTabs_fn`(catFilterLoadingRef: kotlin.jvm.internal.Ref.BooleanRef, CATEGORY_REQUEST_TIMEOUT_MS: Number, catListDestroyedRef: kotlin.jvm.internal.Ref.BooleanRef, catActiveFilterIndexByGroup: Ref<UTSArray<Number>>, catFilterGroups: Ref<UTSArray<CategoryFilterGroup>>) {
            var catFilterLoading by catFilterLoadingRef
            var catListDestroyed by catListDestroyedRef
                // A second call while one is in flight is dropped, not queued.
                if (catFilterLoading) {
                    return
                }
                catFilterLoading = true
                apiSystemsCategory("category", CATEGORY_REQUEST_TIMEOUT_MS).then(fun(res: HttpResult){
                    if (catListDestroyed) {
                        return
                    }
                    if (!res.bizOk) {
                        return
                    }
                    val groups = parseCategoryFilterGroups(res.apiData)
                    // One zero per group, so every group starts on its first pill and the
                    // selection stays the same length as the groups.
                    val selection = UTSArray<Number>()
                    var gi: Number = 0
                    while(gi < groups.length){
                        selection.push(0)
                        gi++
                    }
                    catActiveFilterIndexByGroup.value = selection
                    catFilterGroups.value = groups
                }
                ).`catch`(fun(err: Any?){
                    if (catListDestroyed) {
                        return
                    }
                    showAppToast(AppToastOptions("سۈزگۈچ يۈكلەنمىدى", "none"))
                }
                ).`finally`(fun(){
                    // Runs even after unmount, so the flag is always released.
                    catFilterLoading = false
                }
                )
        }
        fun `setup$lambda$30$gen_loadCategoryListContent_fn`(catListHasMore: Ref<Boolean>, loadCategoryPage: Function<Unit>) {
                // Must be reset before loading, because onScrollToLower checks it and a previous
                // end-of-list would otherwise stop paging after the reload.
                catListHasMore.value = true
                loadCategoryPage(1, false)
        }
        /**
         * Example: tapping pill A then pill B quickly raises the generation to 1 and then 2. Gen
         * 1's response, error and finally are all ignored, and only gen 2 clears the loading flags
         * and fills the grid. An append in flight during a reload is dropped the same way.
         */
        fun `setup$lambda$30$gen_loadCategoryPage_fn`(catListLoadingMore: Ref<Boolean>, catListLoading: Ref<Boolean>, catListLoadGenRef: kotlin.jvm.internal.Ref.ObjectRef<Number>, catListBootError: Ref<Boolean>, catListRequested: Ref<Boolean>, buildHomeListFiltersBody: Function<UTSJSONObject>, CATEGORY_REQUEST_TIMEOUT_MS: Number, catListDestroyedRef: kotlin.jvm.internal.Ref.BooleanRef, parseHomeListSections: Function<UTSArray<HomeListSection>>, parseHomeListResult: Function<HomeListParsed>, catListHasMore: Ref<Boolean>, catGridItems: Ref<UTSArray<PosterGridThreeItem>>, catGridIds: Ref<UTSArray<String>>, catPage: Ref<Number>, catBannerSlides: Ref<UTSArray<CategoryBannerSlide>>, catSwiperCurrent: Ref<Number>, catListInitialLoading: Ref<Boolean>, catListRefresherTriggered: Ref<Boolean>, catPageEnterVisible: Ref<Boolean>, targetPage: Number, append: Boolean) {
            var catListLoadGen by catListLoadGenRef
            var catListDestroyed by catListDestroyedRef
                /* 加载更多时，若已有请求在进行则跳过 */
                if (append && (catListLoadingMore.value || catListLoading.value)) {
                    return
                }
                if (!append) {
                    // Raising the generation orphans any in-flight append, whose finally would no
                    // longer clear the flag, so the flag is cleared here instead.
                    catListLoadGen++
                    catListLoadingMore.value = false
                    // Cleared at the start of a reload so that the retry tip disappears and paging
                    // is allowed again if it succeeds.
                    catListBootError.value = false
                }
                // Captured now and compared in every callback against the live counter, which
                // later reloads may have raised.
                val myGen = catListLoadGen
                catListRequested.value = true
                val body = buildHomeListFiltersBody()
                // The page number goes into the same body as the filter keys, for example
                // {"area":7,"page":2}.
                body["page"] = targetPage
                if (append) {
                    catListLoadingMore.value = true
                } else {
                    catListLoading.value = true
                }
                // Both callbacks and finally check first the destroyed flag and then the
                // generation before they touch any state.
                apiHomeList(body, CATEGORY_REQUEST_TIMEOUT_MS).then(fun(res: HttpResult){
                    if (catListDestroyed) {
                        return
                    }
                    if (!numberEquals(myGen, catListLoadGen)) {
                        return
                    }
                    // A reply with bizOk false counts as a failure: the server's message is shown
                    // if present, and the retry tip only for page 1.
                    if (!res.bizOk) {
                        if (!append) {
                            catListBootError.value = true
                        }
                        showAppToast(AppToastOptions(if (res.errMsg != "") res.errMsg else "مەزمۇننى يۈكلىيەلمىدى", "none"))
                        return
                    }
                    // The same parsing serves both modes; append mode uses only the grid part of
                    // the result.
                    val sections = parseHomeListSections(res.apiData)
                    val parsed = parseHomeListResult(sections)
                    if (append) {
                        /* 下一页为空：没有更多数据 */
                        if (numberEquals(parsed.gridItems.length, 0)) {
                            // catPage is left unchanged and the grid keeps its items; the end
                            // footer then shows.
                            catListHasMore.value = false
                            return
                        }
                        // Old and new items are copied into fresh arrays so the refs get new
                        // values, and items and ids stay index-aligned.
                        val mergedGrid = UTSArray<PosterGridThreeItem>()
                        var oldItemIndex: Number = 0
                        while(oldItemIndex < catGridItems.value.length){
                            mergedGrid.push(catGridItems.value[oldItemIndex])
                            oldItemIndex++
                        }
                        var newItemIndex: Number = 0
                        while(newItemIndex < parsed.gridItems.length){
                            mergedGrid.push(parsed.gridItems[newItemIndex])
                            newItemIndex++
                        }
                        val mergedIds = UTSArray<String>()
                        var oldIdIndex: Number = 0
                        while(oldIdIndex < catGridIds.value.length){
                            mergedIds.push(catGridIds.value[oldIdIndex])
                            oldIdIndex++
                        }
                        var newIdIndex: Number = 0
                        while(newIdIndex < parsed.gridIds.length){
                            mergedIds.push(parsed.gridIds[newIdIndex])
                            newIdIndex++
                        }
                        catGridItems.value = mergedGrid
                        catGridIds.value = mergedIds
                        // The page counter moves only after a non-empty append. Example: catPage 2
                        // and targetPage 3 with items gives catPage 3.
                        catPage.value = Math.floor(targetPage)
                    } else {
                        catBannerSlides.value = parsed.banners
                        catGridItems.value = parsed.gridItems
                        catGridIds.value = parsed.gridIds
                        // Example: the user was on slide 4 and the reload brings 3 slides, so the
                        // carousel returns to slide 0.
                        if (catSwiperCurrent.value >= catBannerSlides.value.length) {
                            catSwiperCurrent.value = 0
                        }
                        catPage.value = 1
                        // An empty first page also marks the end, so no append is tried on an
                        // empty grid.
                        catListHasMore.value = parsed.gridItems.length > 0
                    }
                }
                ).`catch`(fun(err: Any?){
                    if (catListDestroyed) {
                        return
                    }
                    if (!numberEquals(myGen, catListLoadGen)) {
                        return
                    }
                    // A failed append leaves hasMore true, so scrolling to the bottom again
                    // retries the same page.
                    if (!append) {
                        catListBootError.value = true
                    }
                    showAppToast(AppToastOptions("مەزمۇننى يۈكلىيەلمىدى", "none"))
                }
                ).`finally`(fun(){
                    if (catListDestroyed) {
                        return
                    }
                    if (!numberEquals(myGen, catListLoadGen)) {
                        return
                    }
                    // Only the flag for this request's mode is cleared; loadingMore was already
                    // cleared at the start if a reload replaced this append.
                    if (append) {
                        catListLoadingMore.value = false
                    } else {
                        catListLoading.value = false
                        // These first-load and refresh flags change only when a page-1 request
                        // settles, whether it succeeded or not.
                        catListInitialLoading.value = false
                        catListRefresherTriggered.value = false
                        catPageEnterVisible.value = true
                    }
                }
                )
        }
        /**
         * The index comes from the render loop. It is checked against the current slides because
         * the list may have been replaced since rendering.
         */
        fun `setup$lambda$30$gen_onBannerClick_fn`(catBannerSlides: Ref<UTSArray<CategoryBannerSlide>>, parseBannerTargetId: Function<Number>, hasUserLoggedIn: Function<Boolean>, catAuthPendingFilmId: Ref<Number>, catAuthPendingFilmType: Ref<String>, catAuthSheetVisible: Ref<Boolean>, index: Number) {
                val list = catBannerSlides.value
                if (index < 0 || index >= list.length) {
                    return
                }
                val slide = list[index]
                val id = parseBannerTargetId(slide)
                // An empty film type is passed on when the slide has none.
                val slideFt = slide.filmType ?: ""
                if (id > 0) {
                    goPlayerWithCategoryAuth(hasUserLoggedIn, catAuthPendingFilmId, catAuthPendingFilmType, catAuthSheetVisible, id, slideFt)
                    return
                }
                showAppToast(AppToastOptions("بۇ مەزمۇنغا كىرىش ئۇلانمىسى يوق", "none"))
        }
        /**
         * The persisted value is best-effort: a storage error is swallowed and the in-memory
         * checkbox still changes.
         */
        fun `setup$lambda$30$gen_onCategoryAuthAgreeChange_fn`(catAuthAgreeFilm: Ref<Boolean>, AUTH_AGREE_STORAGE_KEY: String, agree: Boolean) {
                catAuthAgreeFilm.value = agree
                try {
                    setStorageSync(AUTH_AGREE_STORAGE_KEY, if (agree) {
                        "1"
                    } else {
                        "0"
                    })
                }
                catch (e: Throwable) {}
        }
        fun `setup$lambda$30$gen_onCategoryAuthVisibleChange_fn`(catAuthSheetVisible: Ref<Boolean>, catAuthPendingFilmId: Ref<Number>, catAuthPendingFilmType: Ref<String>, visible: Boolean) {
                catAuthSheetVisible.value = visible
                // Hiding the sheet by any route drops the parked film.
                if (!visible) {
                    catAuthPendingFilmId.value = 0
                    catAuthPendingFilmType.value = ""
                }
        }
        fun `setup$lambda$30$gen_onCategoryTapPrivacyPolicy_fn`() = openAgreementPage("privacy")
        fun `setup$lambda$30$gen_onCategoryTapUserAgreement_fn`() = openAgreementPage("service")
        fun `setup$lambda$30$gen_onCategoryWechatLogin_fn`(continueCategoryPendingJump: Function<Unit>) = continueCategoryPendingJump()
        fun `setup$lambda$30$gen_openSearchPage_fn`() = navigateToRoute("search")
        fun `setup$lambda$30$gen_safeInt_fn`(obj: UTSJSONObject, key: String): Number = numToInt(obj[key])
        fun `setup$lambda$30$gen_safeStr_fn`(obj: UTSJSONObject, key: String) = safeStr__2(obj, key)
        fun `setup$lambda$30$gen_onBannerChange_fn`(catSwiperCurrent: Ref<Number>, e: UniSwiperChangeEvent) { catSwiperCurrent.value = e.detail.current }
        fun `setup$lambda$30$gen_onCategoryGuestContinue_fn`(continueCategoryPendingJump: Function<Unit>) = continueCategoryPendingJump()
        /**
         * When logged in, goes straight to the film page. Otherwise it parks id and type and opens
         * the login sheet, and continueCategoryPendingJump finishes the jump when the sheet
         * continues.
         */
        private fun goPlayerWithCategoryAuth(hasUserLoggedIn: Function<Boolean>, catAuthPendingFilmId: Ref<Number>, catAuthPendingFilmType: Ref<String>, catAuthSheetVisible: Ref<Boolean>, id: Number, type: String = "") {
                if (hasUserLoggedIn()) {
                    navigateToFilmPage(id, type)
                    return
                }
                catAuthPendingFilmId.value = id
                catAuthPendingFilmType.value = type
                catAuthSheetVisible.value = true
        }
    }
}

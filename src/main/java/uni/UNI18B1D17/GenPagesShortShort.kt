/*
 * Builds the short-drama tab page. The setup function creates reactive state, wires helper
 * functions that each receive only the state they need, and starts loading when the page mounts.
 * Loading goes through one refresh path that fetches page 1 and fills the banner, featured and
 * grid lists, and one paging path that appends later pages to the grid. Each loaded section is
 * sorted into a bucket by its type string. The refresh timer is shared between the refresh path
 * and the unmount hook, so a pending timer is always cleared when the page goes away.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.hideTabBar
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.HideTabBarOptions
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * Short-drama tab: a banner swiper, a right-to-left featured row and a paged grid of every
 * short drama; pull to refresh reloads page 1, scrolling to the end loads the next page.
 */
open class GenPagesShortShort : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        const val SHORT_HOME_TYPE = "short"
        val BANNER_TYPES = _uA("banner", "banners", "swiper")
        val FEATURED_TYPES = _uA("featured", "scroll", "slide", "horizontal", "hot")
        val TOP_LOGO_KEYS = _uA("logo", "top_logo", "web_logo")
        const val META_JOINER = " · "
        const val FEATURED_CARD_RPX = 220
        const val FEATURED_GAP_RPX = 20
        const val FEATURED_SIDE_RPX = 24
        const val TEXT_LOAD_FAILED = "مەزمۇننى يۈكلىيەلمىدى"
        const val TEXT_SEARCH = "ئىزدەش…"
        const val TEXT_LOADING_MORE = "يۈكلىنىۋاتىدۇ…"
        const val TEXT_END = "تۈگىدى"
        /**
         * The grid cell keeps the drama's id, cover, tag and film type and takes its title from
         * the name; hot is always 0 here.
         */
        private fun toPosterItem(item: ShortDramaItem): PosterGridThreeItem {
            return PosterGridThreeItem(id = item.id, cover = item.cover, title = item.name, hot = 0, tag = item.tag, filmType = item.filmType)
        }
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesShortShort): Any? {
            // The non-null assertion assumes setup runs inside an active component instance.
            val __ins = getCurrentInstance()!!
            val bannerItems = ref<UTSArray<ShortDramaItem>>(UTSArray())
            val featuredItems = ref<UTSArray<ShortDramaItem>>(UTSArray())
            val allItems = ref<UTSArray<ShortDramaItem>>(UTSArray())
            // Index of the visible banner slide; it is reset to 0 whenever the lists are cleared
            // or replaced, so it never points past a shorter new banner list.
            val bannerIndex = ref<Number>(0)
            // Last page number that loaded successfully; paging asks for listPage + 1.
            val listPage = ref<Number>(1)
            val hasMoreList = ref(true)
            val isLoadingMore = ref(false)
            // True while a page-1 refresh is in flight; scroll-to-end paging is blocked while it
            // is set.
            val shortLoading = ref(false)
            val shortRefreshing = ref(false)
            // Stays false until the first refresh settles, so the skeleton shows until then,
            // whether that refresh succeeds or fails.
            val pageReady = ref(false)
            // Counter that lets a newer featured-scroll reset cancel the nextTick step of an older
            // one.
            val featuredScrollEpoch = ref<Number>(0)
            val featuredScrollLeft = ref<Number>(0)
            val topLogoUrl = ref("/static/logo.png")
            // Placeholder height used until onMounted reads the real status bar height.
            val statusBarPx = ref<Number>(44)
            // Recomputed whenever allItems is replaced, mapping every drama to a grid cell in the
            // same order.
            val allGridItems = computed<UTSArray<PosterGridThreeItem>>(fun(): UTSArray<PosterGridThreeItem> {
                val out = UTSArray<PosterGridThreeItem>()
                for (it in allItems.value) out.push(toPosterItem(it))
                return out
            })
            // Boxed so the refresh callbacks and the unmount hook read and write the same timer
            // id; 0 means no timer is pending.
            val refreshTimer = ObjectRef<Number>()
            refreshTimer.element = 0
            // These declarations must stay in this order, because each helper captures the ones
            // declared before it.
            val safeStr = GenPagesShortShortSafeStrRef::invoke
            val makeMeta = MakeMeta(safeStr)::invoke
            val parseShortItem = ParseShortItemRef(safeStr, makeMeta)::invoke
            val parseSections = ParseSections(safeStr, parseShortItem)::invoke
            val parseListItemsFromSections = ParseListItemsFromSections::invoke
            val mergeListItems = MergeListItems::invoke
            val resetFeaturedScrollRight = ResetFeaturedScrollRightRef(featuredScrollEpoch, featuredScrollLeft)::invoke
            val clearShortData = ClearShortData(bannerItems, featuredItems, allItems, listPage, hasMoreList, isLoadingMore, bannerIndex, resetFeaturedScrollRight)::invoke
            val applyShortSections = ApplyShortSections(clearShortData, bannerItems, featuredItems, allItems, resetFeaturedScrollRight, bannerIndex)::invoke
            val loadShortListPage = LoadShortListPage(isLoadingMore, hasMoreList, parseSections, parseListItemsFromSections, allItems, mergeListItems, listPage)::invoke
            // The last few helpers are passed as objects rather than bound invoke references, so
            // the template can use them directly as event handlers.
            val onScrollToLower = GenPagesShortShortOnScrollToLower(shortLoading, isLoadingMore, hasMoreList, loadShortListPage, listPage)
            val onShortRefresh = OnShortRefresh(shortRefreshing, refreshTimer, shortLoading, listPage, hasMoreList, isLoadingMore, parseSections, applyShortSections, parseListItemsFromSections, clearShortData, pageReady)
            val syncTopLogoFromStorage = SyncTopLogoFromStorageRef(topLogoUrl)
            val onBannerChange = OnBannerChange(bannerIndex)
            onShow(fun() {
                hideTabBar(HideTabBarOptions(false))
            })
            onMounted(fun() {
                statusBarPx.value = getWindowInfo().statusBarHeight
                syncTopLogoFromStorage()
                // The first load goes through the refresh path, which also sets pageReady when it
                // settles.
                onShortRefresh()
            })
            onUnmounted(fun() {
                // Stops a pending refresher-reset timer from writing to the refs after the page is
                // gone.
                if (refreshTimer.element != 0) {
                    clearTimeout(refreshTimer.element)
                    refreshTimer.element = 0
                }
            })
            return fun(): Any? {
                val _component_page_skeleton = resolveEasyComponent("page-skeleton", GenComponentsPageSkeletonPageSkeletonClass)
                val _component_pull_refresh_indicator = resolveEasyComponent("pull-refresh-indicator", GenComponentsPullRefreshIndicatorPullRefreshIndicatorClass)
                val _component_poster_grid_three = resolveEasyComponent("poster-grid-three", GenComponentsPosterGridThreePosterGridThreeClass)
                val _component_tab_bar = resolveEasyComponent("tab-bar", GenComponentsTabBarTabBarClass)
                val _component_app_toast_host = resolveEasyComponent("app-toast-host", GenComponentsAppToastHostAppToastHostClass)
                // The content area is a skeleton until pageReady is set, then a scroll view with
                // banner, featured row, grid and a footer.
                return _cE("view", _uM("class" to "short-page"), _uA(
                    _cE("view", _uM("class" to "short-safe-top", "style" to _nS(_uM("height" to (statusBarPx.value.toString(10) + "px")))), null, 4),
                    _cE("view", _uM("class" to "short-header"), _uA(
                        _cE("image", _uM("class" to "short-logo", "src" to topLogoUrl.value, "mode" to "aspectFit"), null, 8, _uA("src")),
                        _cE("view", _uM("class" to "short-search-box", "onClick" to OpenSearchPage), _uA(
                            _cE("text", _uM("class" to "uyfont short-search-placeholder"), TEXT_SEARCH)
                        ))
                    )),
                    if (!pageReady.value) {
                        _cV(_component_page_skeleton, _uM("key" to 0, "type" to "index"))
                    } else {
                        // refresher-triggered follows shortRefreshing, so the pull indicator stays
                        // open until the delayed reset in the refresh path clears it.
                        _cE("scroll-view", _uM("key" to 1, "class" to "short-scroll", "scroll-y" to "true", "show-scrollbar" to false, "refresher-enabled" to true, "refresher-triggered" to shortRefreshing.value, "refresher-background" to "#000000", "refresher-default-style" to "none", "onRefresherrefresh" to onShortRefresh, "onScrolltolower" to onScrollToLower, "lower-threshold" to 100), _uA(
                            _cE("view", _uM("slot" to "refresher"), _uA(
                                _cV(_component_pull_refresh_indicator)
                            )),
                            if (bannerItems.value.length > 0) {
                                // The swiper's current slide is driven by bannerIndex, and
                                // onBannerChange writes it back, so the two stay in step.
                                _cE("swiper", _uM("key" to 0, "class" to "short-banner", "current" to bannerIndex.value, "circular" to true, "onChange" to onBannerChange), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(bannerItems.value, fun(it, bi, __index, _cached): Any {
                                        // Keys are prefixed with "b-" here and "f-" in the
                                        // featured row, so the same id can appear in both lists
                                        // without key clashes.
                                        return _cE("swiper-item", _uM("key" to ("b-" + it.id)), _uA(
                                            _cE("view", _uM("class" to "short-banner-slide", "onClick" to fun() {
                                                OnShortPosterClick(toPosterItem(it))
                                            }), _uA(
                                                _cE("image", _uM("class" to "short-banner-img", "src" to it.cover, "mode" to "aspectFill"), null, 8, _uA("src")),
                                                _cE("text", _uM("class" to "uyfont short-banner-title"), _tD(it.name), 1)
                                            ), 8, _uA("onClick"))
                                        ))
                                    }), 128)
                                ), 40, _uA("current"))
                            } else {
                                _cC("v-if", true)
                            },
                            if (featuredItems.value.length > 0) {
                                _cE("scroll-view", _uM("key" to 1, "class" to "short-featured-scroll", "direction" to "horizontal", "show-scrollbar" to false, "scroll-left" to featuredScrollLeft.value), _uA(
                                    _cE("view", _uM("class" to "short-featured-row", "style" to _nS(_uM("minWidth" to (CalcFeaturedTrackWidthPx(featuredItems.value.length).toString(10) + "px")))), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(featuredItems.value, fun(it, fi, __index, _cached): Any {
                                            return _cE("view", _uM("key" to ("f-" + it.id), "class" to "short-card", "onClick" to fun() {
                                                OnShortPosterClick(toPosterItem(it))
                                            }), _uA(
                                                _cE("image", _uM("class" to "short-card-cover", "src" to it.cover, "mode" to "aspectFill"), null, 8, _uA("src")),
                                                _cE("text", _uM("class" to "uyfont short-card-name"), _tD(it.name), 1),
                                                _cE("text", _uM("class" to "short-card-meta"), _tD(it.meta), 1),
                                                _cE("text", _uM("class" to "short-card-episodes"), _tD(it.episode_count), 1)
                                            ), 8, _uA("onClick"))
                                        }), 128)
                                    ), 4)
                                ), 40, _uA("scroll-left"))
                            } else {
                                _cC("v-if", true)
                            },
                            _cV(_component_poster_grid_three, _uM("items" to allGridItems.value, "onCellClick" to OnShortPosterClick), null, 8, _uA("items")),
                            if (isTrue(isLoadingMore.value)) {
                                _cE("view", _uM("key" to 2, "class" to "short-load-foot"), _uA(
                                    _cE("text", _uM("class" to "uyfont short-load-foot-text"), TEXT_LOADING_MORE)
                                ))
                            } else if (!hasMoreList.value) {
                                _cE("view", _uM("key" to 3, "class" to "short-load-foot"), _uA(
                                    _cE("text", _uM("class" to "uyfont short-load-foot-text"), TEXT_END)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 40, _uA("refresher-triggered"))
                    },
                    _cV(_component_tab_bar, _uM("selected" to 1, "rtl" to true)),
                    _cV(_component_app_toast_host)
                ))
            }
        }

        /**
         * Matching ignores case and surrounding spaces, so a type of " Banner " matches "banner";
         * an empty type matches none of the lists.
         */
        private fun isOneOf(type: String, set: UTSArray<String>): Boolean {
            return set.indexOf(type.trim().toLowerCase()) >= 0
        }

        /**
         * The lists are cleared first, then rebuilt in one pass over the sections. Any type
         * outside the banner and featured lists, including "list", goes to the grid, and items
         * keep their section order. The scroll reset runs last, after featuredItems is replaced.
         */
        fun setupLambda33GenApplyShortSectionsFn(clearShortData: KFunction<Unit>, bannerItems: Ref<UTSArray<ShortDramaItem>>, featuredItems: Ref<UTSArray<ShortDramaItem>>, allItems: Ref<UTSArray<ShortDramaItem>>, resetFeaturedScrollRight: KFunction<Unit>, bannerIndex: Ref<Number>, sections: UTSArray<ShortHomeSection>): Unit {
            (clearShortData as () -> Unit)()
            val banners = UTSArray<ShortDramaItem>()
            val featured = UTSArray<ShortDramaItem>()
            val all = UTSArray<ShortDramaItem>()
            for (sec in sections) {
                val target = if (isOneOf(sec.type, BANNER_TYPES)) banners else if (isOneOf(sec.type, FEATURED_TYPES)) featured else all
                for (it in sec.list) target.push(it)
            }
            bannerItems.value = banners
            featuredItems.value = featured
            allItems.value = all
            bannerIndex.value = 0
            (resetFeaturedScrollRight as () -> Unit)()
        }

        // Cards and gaps are sized in rpx (750 to the window width).
        fun setupLambda33GenCalcFeaturedTrackWidthPxFn(count: Number): Number {
            // Zero or negative counts give width 0, so an empty row never reserves space.
            if (count <= 0) {
                return 0
            }
            var windowWidth: Number = getWindowInfo().windowWidth
            if (windowWidth <= 0) {
                // Falls back to 375 if the window width reads as zero or negative.
                windowWidth = 375
            }
            // Example: 5 cards at window width 375 give 5 × (220 + 20) + 2 × 24 = 1248 rpx, and
            // 1248 × 375 / 750 = 624 px. With 3 cards at width 390 the result is 399.36, which
            // rounds up to 400.
            val rpx = (count * (FEATURED_CARD_RPX + FEATURED_GAP_RPX)) + (FEATURED_SIDE_RPX * 2)
            return Math.ceil(rpx * windowWidth / 750)
        }

        /**
         * Puts every list and paging field back to its starting value (page 1, more pages
         * expected, not loading, first banner) and restarts the featured scroll.
         */
        fun setupLambda33GenClearShortDataFn(bannerItems: Ref<UTSArray<ShortDramaItem>>, featuredItems: Ref<UTSArray<ShortDramaItem>>, allItems: Ref<UTSArray<ShortDramaItem>>, listPage: Ref<Number>, hasMoreList: Ref<Boolean>, isLoadingMore: Ref<Boolean>, bannerIndex: Ref<Number>, resetFeaturedScrollRight: KFunction<Unit>): Unit {
            bannerItems.value = UTSArray()
            featuredItems.value = UTSArray()
            allItems.value = UTSArray()
            listPage.value = 1
            hasMoreList.value = true
            isLoadingMore.value = false
            bannerIndex.value = 0
            (resetFeaturedScrollRight as () -> Unit)()
        }

        /**
         * Fetches targetPage and either replaces the grid (reset) or appends the new items without
         * duplicates. An empty page ends paging; a non-empty page advances listPage to targetPage.
         * isLoadingMore guards against overlapping requests and is cleared in finally, whether the
         * request succeeds or fails.
         */
        fun setupLambda33GenLoadShortListPageFn(isLoadingMore: Ref<Boolean>, hasMoreList: Ref<Boolean>, parseSections: KFunction<UTSArray<ShortHomeSection>>, parseListItemsFromSections: KFunction<UTSArray<ShortDramaItem>>, allItems: Ref<UTSArray<ShortDramaItem>>, mergeListItems: KFunction<UTSArray<ShortDramaItem>>, listPage: Ref<Number>, targetPage: Number, reset: Boolean): Unit {
            if (isLoadingMore.value) {
                return
            }
            isLoadingMore.value = true
            apiHomeIndex(SHORT_HOME_TYPE, targetPage).then(fun(res: HttpResult) {
                if (!res.bizOk) {
                    // The server's message is shown when it has one; otherwise the generic
                    // load-failed text is shown.
                    showAppToast(AppToastOptions(if (res.errMsg != "") res.errMsg else TEXT_LOAD_FAILED, "none"))
                    return
                }
                // Only grid-type sections count as list items, so banner and featured sections on
                // later pages are ignored.
                val items = (parseListItemsFromSections as (UTSArray<ShortHomeSection>) -> UTSArray<ShortDramaItem>)((parseSections as (Any?) -> UTSArray<ShortHomeSection>)(res.apiData))
                allItems.value = if (reset) items else (mergeListItems as (UTSArray<ShortDramaItem>, UTSArray<ShortDramaItem>) -> UTSArray<ShortDramaItem>)(allItems.value, items)
                if (numberEquals(items.length, 0)) {
                    hasMoreList.value = false
                } else {
                    listPage.value = targetPage
                }
            }).`catch`(fun(err: Any?) {
                showAppToast(AppToastOptions(TEXT_LOAD_FAILED, "none"))
            }).`finally`(fun() {
                isLoadingMore.value = false
            })
        }

        /**
         * Joins the trimmed year, region name and type name, skipping blanks. For example, values
         * "", "A" and "B" give "A · B", and all blanks give "".
         */
        fun setupLambda33GenMakeMetaFn(safeStr: KFunction<String>, row: UTSJSONObject): String {
            val str = safeStr as (UTSJSONObject, String) -> String
            val parts = UTSArray<String>()
            for (k in _uA("year", "region_name", "type_name")) {
                val v = str(row, k).trim()
                if (v.length > 0) parts.push(v)
            }
            return parts.join(META_JOINER)
        }

        /**
         * Keeps every item of first unchanged, then adds items from more whose id has not been
         * seen yet. Example: ids [1, 2] merged with [2, 3] give [1, 2, 3]. Duplicate ids inside
         * more are also dropped after their first occurrence. The id lookup is a linear search, so
         * cost grows with list length times new items.
         */
        fun setupLambda33GenMergeListItemsFn(first: UTSArray<ShortDramaItem>, more: UTSArray<ShortDramaItem>): UTSArray<ShortDramaItem> {
            val out = UTSArray<ShortDramaItem>()
            val seen = UTSArray<String>()
            for (it in first) {
                out.push(it)
                seen.push(it.id)
            }
            for (it in more) {
                if (seen.indexOf(it.id) < 0) {
                    out.push(it)
                    seen.push(it.id)
                }
            }
            return out
        }

        fun setupLambda33GenOnBannerChangeFn(bannerIndex: Ref<Number>, e: UniSwiperChangeEvent): Unit {
            bannerIndex.value = e.detail.current
        }

        fun setupLambda33GenOnScrollToLowerFn(shortLoading: Ref<Boolean>, isLoadingMore: Ref<Boolean>, hasMoreList: Ref<Boolean>, loadShortListPage: KFunction<Unit>, listPage: Ref<Number>): Unit {
            // Paging waits while a refresh or another page load is running, and stops once a page
            // has come back empty.
            if (!shortLoading.value && !isLoadingMore.value && hasMoreList.value) {
                (loadShortListPage as (Number, Boolean) -> Unit)(listPage.value + 1, false)
            }
        }

        /**
         * A numeric id greater than 0 is passed through; an empty, non-numeric, zero or negative
         * id becomes 0. Examples: "12" gives 12 and "-3" gives 0. The film type falls back to
         * "short".
         */
        fun setupLambda33GenOnShortPosterClickFn(item: PosterGridThreeItem): Unit {
            val n = parseInt(item.id ?: "")
            navigateToFilmPage(if (!isNaN(n) && n > 0) n else 0, item.filmType ?: "short")
        }

        // Reloads page 1 with its banner, featured and list sections; also the first load.
        fun setupLambda33GenOnShortRefreshFn(shortRefreshing: Ref<Boolean>, refreshTimer: ObjectRef<Number>, shortLoading: Ref<Boolean>, listPage: Ref<Number>, hasMoreList: Ref<Boolean>, isLoadingMore: Ref<Boolean>, parseSections: KFunction<UTSArray<ShortHomeSection>>, applyShortSections: KFunction<Unit>, parseListItemsFromSections: KFunction<UTSArray<ShortDramaItem>>, clearShortData: KFunction<Unit>, pageReady: Ref<Boolean>): Unit {
            // A refresh already in progress, including its 300 ms tail, makes later pull or mount
            // calls return at once.
            if (shortRefreshing.value) {
                return
            }
            shortRefreshing.value = true
            shortLoading.value = true
            // Clears the previous refresh's delayed reset so it cannot switch off the indicator
            // for this new refresh.
            if (refreshTimer.element != 0) {
                clearTimeout(refreshTimer.element)
                refreshTimer.element = 0
            }
            apiHomeIndex(SHORT_HOME_TYPE, 1).then(fun(res: HttpResult) {
                if (!res.bizOk) {
                    showAppToast(AppToastOptions(if (res.errMsg != "") res.errMsg else TEXT_LOAD_FAILED, "none"))
                    // On a business error, existing content is kept once the page has shown
                    // something; before that, the lists are reset to empty.
                    if (!pageReady.value) {
                        (clearShortData as () -> Unit)()
                    }
                    return
                }
                val sections = (parseSections as (Any?) -> UTSArray<ShortHomeSection>)(res.apiData)
                (applyShortSections as (UTSArray<ShortHomeSection>) -> Unit)(sections)
                listPage.value = 1
                // More pages are expected only if page 1 had grid items; banner or featured items
                // alone mean nothing further to page.
                hasMoreList.value = (parseListItemsFromSections as (UTSArray<ShortHomeSection>) -> UTSArray<ShortDramaItem>)(sections).length > 0
                isLoadingMore.value = false
            }).`catch`(fun(err: Any?) {
                showAppToast(AppToastOptions(TEXT_LOAD_FAILED, "none"))
            }).`finally`(fun() {
                shortLoading.value = false
                // Set even after a failure, so the skeleton gives way to the (possibly empty)
                // content.
                pageReady.value = true
                // The indicator stays open for 300 ms after loading settles before it closes, and
                // the timer id is kept so unmount or a new refresh can cancel it.
                refreshTimer.element = setTimeout(fun() {
                    shortRefreshing.value = false
                    refreshTimer.element = 0
                }, 300)
            })
        }

        fun setupLambda33GenOpenSearchPageFn(): Unit {
            navigateToRoute("search")
        }

        fun setupLambda33GenParseListItemsFromSectionsFn(sections: UTSArray<ShortHomeSection>): UTSArray<ShortDramaItem> {
            val out = UTSArray<ShortDramaItem>()
            for (sec in sections) {
                // Skips banner and featured sections; everything else counts as the pageable grid.
                if (isOneOf(sec.type, BANNER_TYPES) || isOneOf(sec.type, FEATURED_TYPES)) continue
                for (it in sec.list) out.push(it)
            }
            return out
        }

        // Rows are sections {name, type, list}; a row that is itself a drama becomes a one-item list.
        fun setupLambda33GenParseSectionsFn(safeStr: KFunction<String>, parseShortItem: KFunction<ShortDramaItem>, payload: Any?): UTSArray<ShortHomeSection> {
            val str = safeStr as (UTSJSONObject, String) -> String
            val parseItem = parseShortItem as (UTSJSONObject) -> ShortDramaItem
            val out = UTSArray<ShortHomeSection>()
            for (row in readPayloadRows(payload)) {
                // Rows that are not JSON objects are skipped, as are list entries that are not
                // objects.
                if (row !is UTSJSONObject) continue
                val list = UTSArray<ShortDramaItem>()
                val raw = row["list"]
                if (raw != null) {
                    for (m in readPayloadRows(raw)) {
                        if (m is UTSJSONObject) list.push(parseItem(m))
                    }
                } else if (str(row, "cover").length > 0 || str(row, "name").length > 0) {
                    list.push(parseItem(row))
                } else {
                    // A row with no list, cover or name carries nothing to show, so it adds no
                    // section.
                    continue
                }
                val type = str(row, "type")
                // The row's own type is used only for rows with a list; a single-drama row always
                // becomes "list" and so lands in the grid.
                out.push(ShortHomeSection(str(row, "name"), if (raw != null && type.length > 0) type else "list", list))
            }
            return out
        }

        /**
         * Every text field goes through safeStr, so a missing key gives "". The film type parsed
         * from the row is used when it is non-empty, else "short".
         */
        fun `setup$lambda$33$gen_parseShortItem_fn`(safeStr: KFunction<String>, makeMeta: KFunction<String>, row: UTSJSONObject): ShortDramaItem {
            val str = safeStr as (UTSJSONObject, String) -> String
            val ft = parseFilmTypeFromJson(row)
            return ShortDramaItem(str(row, "id"), str(row, "name"), str(row, "cover"), str(row, "tag_name"), (makeMeta as (UTSJSONObject) -> String)(row), str(row, "episode_count"), if (ft.length > 0) ft else "short")
        }

        // The featured row runs right to left: after the new cards render, scroll to its start.
        fun `setup$lambda$33$gen_resetFeaturedScrollRight_fn`(featuredScrollEpoch: Ref<Number>, featuredScrollLeft: Ref<Number>): Unit {
            // The counter is bumped and copied before the nextTick step, so only the latest reset
            // moves the scroll.
            featuredScrollEpoch.value = featuredScrollEpoch.value + 1
            val epoch = featuredScrollEpoch.value
            // Setting 0 first makes the bound value change even when it was already 100000, so the
            // scroll view gets a new position to apply. In the next tick, 100000 is used as a
            // distance large enough to reach the end of the row.
            featuredScrollLeft.value = 0
            nextTick(fun() {
                // Two quick resets give epochs 1 and 2; the first callback sees 2 ≠ 1 and does
                // nothing.
                if (numberEquals(epoch, featuredScrollEpoch.value)) {
                    featuredScrollLeft.value = 100000
                }
            })
        }

        fun `setup$lambda$33$gen_safeStr_fn`(obj: UTSJSONObject, key: String): String {
            // A missing or null key gives "". Any other value becomes its string form, with
            // numbers written in base 10.
            val v = obj[key] ?: return ""
            return "" + v.toString(10)
        }

        fun `setup$lambda$33$gen_syncTopLogoFromStorage_fn`(topLogoUrl: Ref<String>): Unit {
            // Without cached web config the default logo stays. Otherwise the first non-blank
            // value among the logo keys wins, in list order.
            val web = getCachedSystemsWebConfig() ?: return
            for (k in TOP_LOGO_KEYS) {
                val url = safeObjStr(web, k).trim()
                if (url.length > 0) {
                    topLogoUrl.value = url
                    return
                }
            }
        }

        /**
         * Built on first access and reused after that; styles0 builds a new map each time it is
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "short-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "backgroundColor" to "#000000", "height" to "100%", "width" to "100%")),
                    "short-safe-top" to _pS(_uM("width" to "100%")),
                    "short-header" to _pS(_uM("flexDirection" to "row-reverse", "alignItems" to "center", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "16rpx")),
                    "short-logo" to _pS(_uM("width" to "120rpx", "height" to "56rpx", "marginLeft" to "20rpx")),
                    "short-search-box" to _pS(_uM("flex" to 1, "height" to "64rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "backgroundColor" to "rgba(255,255,255,0.1)", "justifyContent" to "center", "paddingLeft" to "28rpx", "paddingRight" to "28rpx")),
                    "short-search-placeholder" to _pS(_uM("color" to "rgba(255,255,255,0.42)", "fontSize" to "26rpx", "textAlign" to "right")),
                    "short-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "width" to "100%")),
                    "short-banner" to _pS(_uM("height" to "300rpx", "marginLeft" to "24rpx", "marginRight" to "24rpx", "marginBottom" to "24rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "overflow" to "hidden")),
                    "short-banner-slide" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "relative")),
                    "short-banner-img" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#222222")),
                    "short-banner-title" to _pS(_uM("position" to "absolute", "right" to "24rpx", "bottom" to "24rpx", "fontSize" to "34rpx", "fontWeight" to "bold", "color" to "#ffffff", "lines" to 1)),
                    "short-featured-scroll" to _pS(_uM("width" to "100%", "flexDirection" to "row", "marginBottom" to "24rpx")),
                    "short-featured-row" to _pS(_uM("flexDirection" to "row-reverse", "paddingLeft" to "24rpx", "paddingRight" to "24rpx")),
                    "short-card" to _pS(_uM("width" to "220rpx", "marginLeft" to "20rpx", "flexShrink" to 0)),
                    "short-card-cover" to _pS(_uM("width" to "220rpx", "height" to "300rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#222222")),
                    "short-card-name" to _pS(_uM("fontSize" to "26rpx", "color" to "#ffffff", "marginTop" to "8rpx", "lines" to 1, "textAlign" to "right")),
                    "short-card-meta" to _pS(_uM("fontSize" to "22rpx", "color" to "rgba(255,255,255,0.5)", "lines" to 1, "textAlign" to "right")),
                    "short-card-episodes" to _pS(_uM("fontSize" to "22rpx", "color" to "#5eead4", "textAlign" to "right")),
                    "short-load-foot" to _pS(_uM("width" to "100%", "flexDirection" to "row", "justifyContent" to "center", "paddingTop" to "24rpx", "paddingBottom" to "24rpx")),
                    "short-load-foot-text" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(255,255,255,0.5)"))
                )
            }
        /**
         * Default component options: no props, emits, injections or registered child components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

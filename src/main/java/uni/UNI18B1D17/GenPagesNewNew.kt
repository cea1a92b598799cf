/*
 * Runs a page that lists weekly or new releases as a paged three-column poster grid, filtered by
 * two rows of pills. On load it stores any group and child chosen by the route, and on mount it
 * fetches the filter groups from the "week" category. It then resolves the selection, syncs the
 * title and the time-pill flag, measures both pill rows, and requests page one. All helpers are
 * closures built in setup over the same refs, so filter state, grid data and the loading flags are
 * shared by the request, the pull-to-refresh, the scroll-to-end and the tap handlers. A poster tap
 * opens the film page at once when a stored token is found; otherwise the target is parked while
 * the login sheet is shown.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * Week / new-release list opened from the home menu: two rows of filter pills (time groups and
 * their children) over a paged three-column poster grid; a film opens behind the login sheet.
 */
open class GenPagesNewNew : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Storage keys tried in this order by hasUserLoggedIn. Any one that holds a non-blank
         * value other than the strings "null" or "undefined" counts as logged in.
         */
        val AUTH_TOKEN_STORAGE_KEYS = _uA("kaqmixt_token", "token", "access_token", "user_token")
        /**
         * Written as "1" or "0" by onAuthAgreeChange. On mount only a stored "1" restores the
         * agreement as checked.
         */
        const val AUTH_AGREE_STORAGE_KEY = "kaqmixt_auth_agree_v1"
        /**
         * Ids put on the two pill rows so that measureFilterRow can find them with getElementById
         * after layout.
         */
        const val PRIMARY_ROW_ID = "new-filter-primary"
        const val SECONDARY_ROW_ID = "new-filter-secondary"
        /**
         * Category type sent to apiSystemsCategory when the filter groups are fetched.
         */
        const val WEEK_FILTER_CATEGORY_TYPE = "week"
        /**
         * Used both as the toast for failed requests and as the tip title shown when no filter
         * groups could be loaded.
         */
        const val TEXT_LOAD_FAILED = "مەزمۇننى يۈكلىيەلمىدى"
        /**
         * Title of the empty-result tip. Its retry button reloads page one for the current filter.
         */
        const val TEXT_EMPTY = "ھازىرچە مەزمۇن يوق"
        const val TEXT_RETRY = "قايتا سىناڭ"
        /**
         * Footer text shown only while an appended page is in flight. TEXT_END below is shown once
         * the last page is reached.
         */
        const val TEXT_LOADING_MORE = "يۈكلىنىۋاتىدۇ…"
        const val TEXT_END = "تۈگىدى"
        /**
         * Placed between the group name and the child name in the header title.
         */
        const val TITLE_JOINER = " · "
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesNewNew): Any? {
            val __ins = getCurrentInstance()!!
            val filterGroups = ref<UTSArray<WeekFilterGroup>>(UTSArray())
            val activeGroupIndex = ref<Number>(0)
            val activeChildIndex = ref<Number>(0)
            // Recomputes when the groups or the group index change. It yields an empty list while
            // the index is out of range, for example before the groups arrive, when the length is
            // 0 and index 0 fails the check.
            val activeChildren = computed<UTSArray<WeekFilterChild>>(fun(): UTSArray<WeekFilterChild> {
                val groups = filterGroups.value
                val gi = activeGroupIndex.value
                return if (gi >= 0 && gi < groups.length) groups[gi].children else UTSArray()
            })
            // -1 means the route chose no group. onLoad fills these two refs before the groups
            // exist, and applyWeekFilters reads them once and then resets them.
            val pendingGroupIndex = ref<Number>(-1)
            val pendingChildValue = ref("")
            // Turns on the month-day suffix on the child pills. Set by syncTimeGroupActive.
            val timeGroupActive = ref(false)
            val pageTitle = ref("")
            // 0 means not yet measured, and trackStyle then gives no width.
            val primaryTrackWidthPx = ref<Number>(0)
            val secondaryTrackWidthPx = ref<Number>(0)
            // Bound to the scroll-left of each pill row. A fresh value from nextFilterScrollLeft
            // is written after every measurement.
            val primaryScrollLeft = ref<Number>(0)
            val secondaryScrollLeft = ref<Number>(0)
            val gridList = ref<UTSArray<PosterGridThreeItem>>(UTSArray())
            // Holds the id of each grid cell, in the same order as gridList. Both are always
            // replaced together.
            val gridIds = ref<UTSArray<String>>(UTSArray())
            // Last page merged into the grid. Scroll-to-lower asks for this plus one.
            val currentPage = ref<Number>(1)
            val hasMoreContent = ref(true)
            // Stays false until the first content request, so the empty tip cannot appear before
            // anything has been asked for.
            val hasRequestedContent = ref(false)
            // isContentLoading tracks page-one loads and isLoadingMore tracks appended pages. Each
            // is cleared only by the finally of its own request kind.
            val isContentLoading = ref(false)
            val isLoadingMore = ref(false)
            val pageRefreshing = ref(false)
            // Starts true so the skeleton covers the page until the first filter fetch fails or
            // the first content request settles.
            val pageLoading = ref(true)
            val authSheetVisible = ref(false)
            val authAgree = ref(false)
            // Film target held while the login sheet is open. 0 and "" mean no target.
            val pendingPlayerId = ref<Number>(0)
            val pendingFilmType = ref("")
            // Used as the safe-top height until onMounted reads the real status bar height.
            val statusBarPx = ref<Number>(44)
            // ObjectRef holders are plain mutable boxes, not refs. Changing them never re-renders;
            // they only keep a counter and a timer handle across calls.
            val filterScrollSerial = ObjectRef<Number>()
            filterScrollSerial.element = 0
            val refreshTimer = ObjectRef<Number?>()
            refreshTimer.element = null
            // The chain below builds the parsers, then the request functions that use them, then
            // the filter and tap handlers that call the requests. Each is built after everything
            // it is given.
            val safeStr = SafeStr::invoke
            val readAnyArray = ReadAnyArray::invoke
            val looksLikeMediaItem = LooksLikeMediaItem(safeStr)::invoke
            val parseHomeListMediaItem = ParseHomeListMediaItem(safeStr)::invoke
            val parseHomeListSections = ParseHomeListSections(readAnyArray, looksLikeMediaItem, parseHomeListMediaItem, safeStr)::invoke
            val parseGridFromSections = ParseGridFromSections::invoke
            val buildHomeWeekFiltersBody = BuildHomeWeekFiltersBody(filterGroups, activeGroupIndex, activeChildIndex)::invoke
            // Takes both page refs and both loading flags, because it serves the replace path and
            // the append path alike.
            val loadContentPage = LoadContentPage(isLoadingMore, hasMoreContent, hasRequestedContent, buildHomeWeekFiltersBody, isContentLoading, pageLoading, parseHomeListSections, parseGridFromSections, gridList, gridIds, currentPage)::invoke
            val loadContentList = LoadContentList(hasMoreContent, loadContentPage)::invoke
            val syncTimeGroupActive = GenPagesNewNewCompanionSetupSyncTimeGroupActive(filterGroups, activeGroupIndex, timeGroupActive)::invoke
            val syncPageTitle = GenPagesNewNewCompanionSetupSyncPageTitle(filterGroups, activeGroupIndex, activeChildIndex, pageTitle)::invoke
            val nextFilterScrollLeft = NextFilterScrollLeft(filterScrollSerial)::invoke
            val measureFilterRow = MeasureFilterRow(nextFilterScrollLeft)::invoke
            val alignFilterScrolls = AlignFilterScrolls(primaryTrackWidthPx, secondaryTrackWidthPx, primaryScrollLeft, nextFilterScrollLeft, secondaryScrollLeft, measureFilterRow)::invoke
            // Gets every sync step plus loadContentList, so applying a fresh group list also
            // starts the first content request.
            val applyWeekFilters = ApplyWeekFilters(filterGroups, pendingGroupIndex, pendingChildValue, activeGroupIndex, activeChildIndex, syncTimeGroupActive, syncPageTitle, alignFilterScrolls, loadContentList)::invoke
            val loadWeekFilters = LoadWeekFilters(pageLoading, applyWeekFilters)
            val setActiveGroup = GenPagesNewNewCompanionSetupSetActiveGroup(filterGroups, activeGroupIndex, loadContentList, activeChildIndex, syncTimeGroupActive, syncPageTitle, alignFilterScrolls)
            val setActiveChild = GenPagesNewNewCompanionSetupSetActiveChild(activeChildren, activeChildIndex, loadContentList, syncPageTitle)
            val clearRefreshTimer = ClearRefreshTimer(refreshTimer)::invoke
            val onRefresherRefresh = OnRefresherRefresh(pageRefreshing, loadContentList, clearRefreshTimer, refreshTimer)
            val onScrollToLower = OnScrollToLower(isLoadingMore, hasMoreContent, isContentLoading, loadContentPage, currentPage)
            val hasUserLoggedIn = GenPagesNewNewCompanionSetupHasUserLoggedIn(AUTH_TOKEN_STORAGE_KEYS)::invoke
            val continuePendingJump = ContinuePendingJump(pendingPlayerId, pendingFilmType, authSheetVisible)::invoke
            // The sheet and the poster handler see the pending target as nullable; it never holds null.
            val onPosterClick = OnPosterClick(hasUserLoggedIn, pendingPlayerId as Ref<Number?>, pendingFilmType as Ref<String?>, authSheetVisible)
            val onAuthVisibleChange = OnAuthVisibleChange(authSheetVisible, pendingPlayerId as Ref<Number?>, pendingFilmType as Ref<String?>)
            val onAuthAgreeChange = OnAuthAgreeChange(authAgree, AUTH_AGREE_STORAGE_KEY)
            val onWechatLogin = OnWechatLogin(continuePendingJump)
            val onGuestContinue = OnGuestContinue(continuePendingJump)
            // onLoad runs before onMounted, so the route's choice is already stored when
            // loadWeekFilters later applies it.
            onLoad(IngestRouteOptions(pendingGroupIndex, pendingChildValue))
            onMounted(fun() {
                // Replaces the 44px default with the device's status bar height for the safe-top
                // spacer.
                statusBarPx.value = getWindowInfo().statusBarHeight
                try {
                    val agreeRaw = getStorageSync(AUTH_AGREE_STORAGE_KEY)
                    // Only a stored value that prints as "1" checks the agreement box. A missing
                    // value or a read error leaves it unchecked.
                    authAgree.value = agreeRaw != null && ("" + agreeRaw.toString(10)) == "1"
                } catch (e: Throwable) {
                    authAgree.value = false
                }
                // Starts the filter fetch. Content is requested only after the groups arrive.
                loadWeekFilters()
            })
            onUnmounted(fun() {
                // Cancels any pending refresh-end timeout so it cannot write to this page's refs
                // after unmount.
                clearRefreshTimer()
            })
            // A measured width of 412 gives width "412px". 0 gives an empty style, so the row
            // keeps its natural width.
            fun trackStyle(widthPx: Number): Map<String, Any?> {
                return if (widthPx > 0) _uM("width" to (widthPx.toString(10) + "px")) else _uM()
            }
            // Render function. It reads the refs directly, so any change to them re-renders the
            // page.
            return fun(): Any? {
                val _component_pull_refresh_indicator = resolveEasyComponent("pull-refresh-indicator", GenComponentsPullRefreshIndicatorPullRefreshIndicatorClass)
                val _component_page_skeleton = resolveEasyComponent("page-skeleton", GenComponentsPageSkeletonPageSkeletonClass)
                val _component_poster_grid_three = resolveEasyComponent("poster-grid-three", GenComponentsPosterGridThreePosterGridThreeClass)
                val _component_tip = resolveEasyComponent("tip", GenComponentsTipTipClass)
                val _component_wechat_login_sheet = resolveEasyComponent("wechat-login-sheet", GenComponentsWechatLoginSheetWechatLoginSheetClass)
                val _component_app_toast_host = resolveEasyComponent("app-toast-host", GenComponentsAppToastHostAppToastHostClass)
                // The tree from top to bottom: status-bar spacer, header, the group pill row, the
                // child pill row, the content scroll view, the login sheet and the toast host.
                return _cE("view", _uM("class" to "new-page"), _uA(
                    _cE("view", _uM("class" to "new-safe-top", "style" to _nS(_uM("height" to (statusBarPx.value.toString(10) + "px")))), null, 4),
                    _cE("view", _uM("class" to "new-header"), _uA(
                        _cE("view", _uM("class" to "new-back", "onClick" to GenPagesNewNewCompanionSetupOnBack), _uA(
                            _cE("text", _uM("class" to "new-back-icon"), "‹")
                        )),
                        _cE("text", _uM("class" to "uyfont new-title"), _tD(pageTitle.value), 1)
                    )),
                    _cE("scroll-view", _uM("class" to "new-filter-scroll", "direction" to "horizontal", "show-scrollbar" to false, "scroll-left" to primaryScrollLeft.value, "onTouchstart" to OnFilterTouch), _uA(
                        _cE("view", _uM("id" to PRIMARY_ROW_ID, "class" to "new-filter-row", "style" to _nS(trackStyle(primaryTrackWidthPx.value))), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(filterGroups.value, fun(group, gi, __index, _cached): Any {
                                // Keyed by group id. The active class is chosen by comparing the
                                // index with activeGroupIndex.
                                return _cE("view", _uM("key" to ("g-" + group.id), "class" to _nC(_uA(
                                    "new-pill",
                                    _uM("new-pill-active" to numberEquals(activeGroupIndex.value, gi))
                                )), "onClick" to fun() {
                                    // Clicking the active group does nothing, because
                                    // setActiveGroup returns early on the same index.
                                    setActiveGroup(gi)
                                }), _uA(
                                    _cE("text", _uM("class" to "uyfont new-pill-text"), _tD(group.name), 1)
                                ), 10, _uA("onClick"))
                            }), 128)
                        ), 4)
                    ), 40, _uA("scroll-left")),
                    _cE("scroll-view", _uM("class" to "new-filter-scroll", "direction" to "horizontal", "show-scrollbar" to false, "scroll-left" to secondaryScrollLeft.value, "onTouchstart" to OnFilterTouch), _uA(
                        _cE("view", _uM("id" to SECONDARY_ROW_ID, "class" to "new-filter-row", "style" to _nS(trackStyle(secondaryTrackWidthPx.value))), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(activeChildren.value, fun(child, ci, __index, _cached): Any {
                                // The key joins id and value, so two children that share an id but
                                // differ in value still render as separate pills.
                                return _cE("view", _uM("key" to ("c-" + child.id.toString(10) + "-" + child.value), "class" to _nC(_uA(
                                    "new-pill",
                                    _uM("new-pill-active" to numberEquals(activeChildIndex.value, ci))
                                )), "onClick" to fun() {
                                    // An out-of-range index or the already active one is ignored
                                    // in setActiveChild.
                                    setActiveChild(ci)
                                }), _uA(
                                    _cE("text", _uM("class" to "uyfont new-pill-text"), _tD(child.name), 1),
                                    if (timeGroupActive.value && child.monthDay.length > 0) {
                                        // The day label appears only when the active group is the
                                        // time group and this child has a monthDay string.
                                        _cE("text", _uM("class" to "new-pill-day"), _tD(child.monthDay), 1)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 10, _uA("onClick"))
                            }), 128)
                        ), 4)
                    ), 40, _uA("scroll-left")),
                    _cE("scroll-view", _uM("class" to "new-scroll", "scroll-y" to "true", "show-scrollbar" to false, "refresher-enabled" to true, "refresher-triggered" to pageRefreshing.value, "refresher-background" to "#000000", "refresher-default-style" to "none", "onRefresherrefresh" to onRefresherRefresh, "onScrolltolower" to onScrollToLower, "lower-threshold" to 100), _uA(
                        _cE("view", _uM("slot" to "refresher"), _uA(
                            _cV(_component_pull_refresh_indicator)
                        )),
                        if (isTrue(pageLoading.value)) {
                            // The branches are checked in order. The skeleton comes first, then
                            // the grid, then the load-failed tip when there are no groups, then
                            // the empty tip after a finished request. For example, after the
                            // filter fetch fails, pageLoading is false, the grid is empty and
                            // there are 0 groups, so the failed tip shows and its retry reruns
                            // loadWeekFilters.
                            _cV(_component_page_skeleton, _uM("key" to 0, "type" to "category"))
                        } else if (gridList.value.length > 0) {
                            _cV(_component_poster_grid_three, _uM("key" to 1, "items" to gridList.value, "onCellClick" to onPosterClick), null, 8, _uA("items"))
                        } else if (numberEquals(filterGroups.value.length, 0)) {
                            _cE("view", _uM("key" to 2, "class" to "new-empty-wrap"), _uA(
                                _cV(_component_tip, _uM("title" to TEXT_LOAD_FAILED, "button" to TEXT_RETRY, "compact" to "true", "onClickButton" to loadWeekFilters))
                            ))
                        } else if (isTrue(hasRequestedContent.value && !isContentLoading.value)) {
                            // Reached only when groups exist, no items are shown and no page-one
                            // load is in flight.
                            _cE("view", _uM("key" to 3, "class" to "new-empty-wrap"), _uA(
                                _cV(_component_tip, _uM("title" to TEXT_EMPTY, "button" to TEXT_RETRY, "compact" to "true", "onClickButton" to loadContentList))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(isLoadingMore.value)) {
                            // The footer is separate from the content branches, so it can show
                            // under the grid while a page is appended.
                            _cE("view", _uM("key" to 4, "class" to "new-load-foot"), _uA(
                                _cE("text", _uM("class" to "uyfont new-load-foot-text"), TEXT_LOADING_MORE)
                            ))
                        } else if (isTrue(!hasMoreContent.value && gridList.value.length > 0)) {
                            // The end marker shows only with a non-empty grid. An empty result
                            // uses the tip above instead.
                            _cE("view", _uM("key" to 5, "class" to "new-load-foot"), _uA(
                                _cE("text", _uM("class" to "uyfont new-load-foot-text"), TEXT_END)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 40, _uA("refresher-triggered")),
                    _cV(_component_wechat_login_sheet, _uM("visible" to authSheetVisible.value, "agree" to authAgree.value, "onUpdate:visible" to onAuthVisibleChange, "onUpdate:agree" to onAuthAgreeChange, "onWechatLogin" to onWechatLogin, "onGuestContinue" to onGuestContinue, "onUserAgreement" to OnTapUserAgreement, "onPrivacyPolicy" to OnTapPrivacyPolicy), null, 8, _uA(
                        "visible",
                        "agree"
                    )),
                    _cV(_component_app_toast_host)
                ))
            }
        }

        /**
         * Re-measures both rows on the next tick, after the pill lists for the new selection are
         * laid out. Each row gets its track width and a new scroll offset through the two setters
         * it is given. Both rows are realigned together, because a new group also replaces the
         * child pills.
         */
        fun `setup$lambda$31$gen_alignFilterScrolls_fn`(primaryTrackWidthPx: Ref<Number>, secondaryTrackWidthPx: Ref<Number>, primaryScrollLeft: Ref<Number>, nextFilterScrollLeft: KFunction<Number>, secondaryScrollLeft: Ref<Number>, measureFilterRow: KFunction<Unit>): Unit {
            val measure = measureFilterRow as (String, (Number) -> Unit, (Number) -> Unit) -> Unit
            // Measured after the pills of the new selection are laid out.
            nextTick(fun() {
                measure(PRIMARY_ROW_ID, fun(w: Number) { primaryTrackWidthPx.value = w }, fun(s: Number) { primaryScrollLeft.value = s })
                measure(SECONDARY_ROW_ID, fun(w: Number) { secondaryTrackWidthPx.value = w }, fun(s: Number) { secondaryScrollLeft.value = s })
            })
        }

        /**
         * Stores the fetched groups and takes the selection from resolveWeekFilterSelection, fed
         * with any route choice still pending. It then syncs the time flag and the title, which
         * read the new indexes, and realigns the rows. Last it reloads page one, whose request
         * body is built from those indexes.
         */
        fun `setup$lambda$31$gen_applyWeekFilters_fn`(filterGroups: Ref<UTSArray<WeekFilterGroup>>, pendingGroupIndex: Ref<Number>, pendingChildValue: Ref<String>, activeGroupIndex: Ref<Number>, activeChildIndex: Ref<Number>, syncTimeGroupActive: KFunction<Unit>, syncPageTitle: KFunction<Unit>, alignFilterScrolls: KFunction<Unit>, loadContentList: KFunction<Unit>, groups: UTSArray<WeekFilterGroup>): Unit {
            filterGroups.value = groups
            val sel = resolveWeekFilterSelection(groups, pendingGroupIndex.value, pendingChildValue.value)
            activeGroupIndex.value = sel.groupIndex
            activeChildIndex.value = sel.childIndex
            // The route's choice applies once; later loads keep the user's pick.
            pendingGroupIndex.value = -1
            pendingChildValue.value = ""
            (syncTimeGroupActive as () -> Unit)()
            (syncPageTitle as () -> Unit)()
            (alignFilterScrolls as () -> Unit)()
            (loadContentList as () -> Unit)()
        }

        // The active group's value is the key; its child's value (or id when blank) the filter.
        fun `setup$lambda$31$gen_buildHomeWeekFiltersBody_fn`(filterGroups: Ref<UTSArray<WeekFilterGroup>>, activeGroupIndex: Ref<Number>, activeChildIndex: Ref<Number>): UTSJSONObject {
            // Builds the request filter from the active selection. Group value "cat" with child
            // value "" and id 7 gives {"cat":7}, and child value "x" gives {"cat":"x"}. A
            // non-blank child time adds a "time" entry. A blank group value adds no key, and any
            // out-of-range index returns {}.
            val body = UTSJSONObject()
            val groups = filterGroups.value
            val gi = activeGroupIndex.value
            if (gi < 0 || gi >= groups.length) {
                return body
            }
            val g = groups[gi]
            val ci = activeChildIndex.value
            if (ci < 0 || ci >= g.children.length) {
                return body
            }
            val c = g.children[ci]
            if (g.value.trim().length > 0) {
                body[g.value] = if (c.value.trim().length > 0) c.value else c.id
            }
            if (c.time.trim().length > 0) {
                body["time"] = c.time
            }
            return body
        }

        /**
         * Cancels the stored timeout if there is one. The handle is always nulled afterwards, so
         * calling this twice is harmless.
         */
        fun `setup$lambda$31$gen_clearRefreshTimer_fn`(refreshTimer: ObjectRef<Number?>): Unit {
            val timer = refreshTimer.element
            if (timer != null) {
                clearTimeout(timer)
            }
            refreshTimer.element = null
        }

        /**
         * Clears the pending target and hides the sheet before navigating, so a second call cannot
         * reuse the target. An id of 0 or less is sent as 0. The login and guest buttons both end
         * here.
         */
        fun `setup$lambda$31$gen_continuePendingJump_fn`(pendingPlayerId: Ref<Number>, pendingFilmType: Ref<String>, authSheetVisible: Ref<Boolean>): Unit {
            val id = pendingPlayerId.value
            val type = pendingFilmType.value
            pendingPlayerId.value = 0
            pendingFilmType.value = ""
            authSheetVisible.value = false
            navigateToFilmPage(if (id > 0) id else 0, type)
        }

        /**
         * Tries each key in turn. A missing value moves on to the next key, and a read error is
         * swallowed and also moves on. It returns false only after every key fails the check.
         */
        fun `setup$lambda$31$gen_hasUserLoggedIn_fn`(AUTH_TOKEN_STORAGE_KEYS: UTSArray<String>): Boolean {
            for (key in AUTH_TOKEN_STORAGE_KEYS) {
                try {
                    val raw = getStorageSync(key) ?: continue
                    val token = ("" + raw.toString(10)).trim()
                    if (token.length > 0 && token != "null" && token != "undefined") {
                        return true
                    }
                } catch (e: Throwable) {}
            }
            return false
        }

        // Query written by the home menu: menu = group by menu index, type = child to preselect.
        fun `setup$lambda$31$gen_ingestRouteOptions_fn`(pendingGroupIndex: Ref<Number>, pendingChildValue: Ref<String>, options: OnLoadOptions): Unit {
            // menu "2" gives 2. A missing or non-numeric menu parses as NaN and is stored as -1,
            // meaning no choice.
            val menuRaw = options["menu"]
            val menu = parseInt(("" + (menuRaw ?: "")).trim())
            pendingGroupIndex.value = if (isNaN(menu)) -1 else menu
            val typeRaw = options["type"]
            // The type is trimmed, passed through decodeUrlPart and trimmed again. A missing type
            // leaves "".
            pendingChildValue.value = if (typeRaw == null) "" else decodeUrlPart(("" + typeRaw).trim()).trim()
        }

        /**
         * Used by every filter change, pull-to-refresh and the retry buttons. It reopens paging
         * and asks for page one in replace mode.
         */
        fun `setup$lambda$31$gen_loadContentList_fn`(hasMoreContent: Ref<Boolean>, loadContentPage: KFunction<Unit>): Unit {
            hasMoreContent.value = true
            (loadContentPage as (Number, Boolean) -> Unit)(1, false)
        }

        /**
         * Fetches one page for the current filter, replacing the grid for page one or appending
         * for later pages. Only append calls are dropped while a load runs, so a page-one load
         * always starts. The filter is serialized before "page" is added, so every page of one
         * filter shares the same key.
         */
        fun `setup$lambda$31$gen_loadContentPage_fn`(isLoadingMore: Ref<Boolean>, hasMoreContent: Ref<Boolean>, hasRequestedContent: Ref<Boolean>, buildHomeWeekFiltersBody: KFunction<UTSJSONObject>, isContentLoading: Ref<Boolean>, pageLoading: Ref<Boolean>, parseHomeListSections: KFunction<UTSArray<HomeListSection__1>>, parseGridFromSections: KFunction<HomeListGridParsed>, gridList: Ref<UTSArray<PosterGridThreeItem>>, gridIds: Ref<UTSArray<String>>, currentPage: Ref<Number>, pageNumber: Number, append: Boolean): Unit {
            if (append && (isLoadingMore.value || isContentLoading.value)) {
                return
            }
            val buildBody = buildHomeWeekFiltersBody as () -> UTSJSONObject
            val body = buildBody()
            // The key is taken from the filter alone, before the page number is set on the body.
            val key = JSON.stringify(body)
            body["page"] = pageNumber
            hasRequestedContent.value = true
            if (append) {
                isLoadingMore.value = true
            } else {
                isContentLoading.value = true
            }
            apiHomeWeek(body).then(fun(res: HttpResult) {
                // A filter picked while this was in flight makes the answer stale.
                if (JSON.stringify(buildBody()) != key) {
                    return
                }
                // A business failure shows the server message when there is one and leaves the
                // grid as it was.
                if (!res.bizOk) {
                    showAppToast(AppToastOptions(if (res.errMsg != "") res.errMsg else TEXT_LOAD_FAILED, "none"))
                    return
                }
                // The raw data goes through the section parser, then is flattened into grid items
                // and ids.
                val parsed = (parseGridFromSections as (UTSArray<HomeListSection__1>) -> HomeListGridParsed)((parseHomeListSections as (Any?) -> UTSArray<HomeListSection__1>)(res.apiData))
                if (append) {
                    // An empty appended page ends paging and leaves currentPage unchanged.
                    if (numberEquals(parsed.items.length, 0)) {
                        hasMoreContent.value = false
                        return
                    }
                    // The merged lists are built as fresh arrays of old plus new and then assigned
                    // to the refs in one step.
                    val items = UTSArray<PosterGridThreeItem>()
                    val ids = UTSArray<String>()
                    for (it in gridList.value) items.push(it)
                    for (it in parsed.items) items.push(it)
                    for (it in gridIds.value) ids.push(it)
                    for (it in parsed.ids) ids.push(it)
                    gridList.value = items
                    gridIds.value = ids
                    currentPage.value = pageNumber
                } else {
                    gridList.value = parsed.items
                    gridIds.value = parsed.ids
                    currentPage.value = 1
                    // A first page with no items closes paging at once, so scroll-to-lower asks
                    // for nothing more.
                    hasMoreContent.value = parsed.items.length > 0
                }
            }).`catch`(fun(err: Any?) {
                showAppToast(AppToastOptions(TEXT_LOAD_FAILED, "none"))
            }).`finally`(fun() {
                // Runs after success, failure or a stale drop alike, so the loading flags and the
                // skeleton are always released.
                if (append) {
                    isLoadingMore.value = false
                } else {
                    isContentLoading.value = false
                }
                pageLoading.value = false
            })
        }

        /**
         * Shows the skeleton while the groups load. On success pageLoading stays true until the
         * content request started by applyWeekFilters settles.
         */
        fun `setup$lambda$31$gen_loadWeekFilters_fn`(pageLoading: Ref<Boolean>, applyWeekFilters: KFunction<Unit>): Unit {
            pageLoading.value = true
            apiSystemsCategory(WEEK_FILTER_CATEGORY_TYPE).then(fun(res: HttpResult) {
                // On failure the groups stay as they were. With none loaded, the render shows the
                // load-failed tip with a retry.
                if (!res.bizOk) {
                    showAppToast(AppToastOptions(if (res.errMsg != "") res.errMsg else TEXT_LOAD_FAILED, "none"))
                    pageLoading.value = false
                    return
                }
                (applyWeekFilters as (UTSArray<WeekFilterGroup>) -> Unit)(parseWeekFilterGroups(res.apiData))
            }).`catch`(fun(err: Any?) {
                showAppToast(AppToastOptions(TEXT_LOAD_FAILED, "none"))
                pageLoading.value = false
            })
        }

        /**
         * A row counts as a media item when it has no "list" field and has a non-empty cover or
         * name.
         */
        fun `setup$lambda$31$gen_looksLikeMediaItem_fn`(safeStr: KFunction<String>, item: UTSJSONObject): Boolean {
            val str = safeStr as (UTSJSONObject, String) -> String
            return item["list"] == null && (str(item, "cover").length > 0 || str(item, "name").length > 0)
        }

        /**
         * A row whose element is not found reports width 0, so it keeps its natural width. It
         * still gets a new scroll offset.
         */
        fun `setup$lambda$31$gen_measureFilterRow_fn`(nextFilterScrollLeft: KFunction<Number>, rowId: String, onWidth: (Number) -> Unit, onScrollLeft: (Number) -> Unit): Unit {
            val el = getElementById(rowId)
            onWidth(if (el != null) el.getBoundingClientRect().width else 0)
            onScrollLeft((nextFilterScrollLeft as () -> Number)())
        }

        // Each call gives a new, large offset, so a right-to-left row scrolls back to its start
        // even when the previous offset was the same.
        fun `setup$lambda$31$gen_nextFilterScrollLeft_fn`(filterScrollSerial: ObjectRef<Number>): Number {
            // The first call returns 100001 and the next 100002. Because each value is new, the
            // bound scroll-left always changes.
            filterScrollSerial.element = filterScrollSerial.element + 1
            return filterScrollSerial.element + 100000
        }

        /**
         * Updates the checkbox state first, then stores it. A storage failure is ignored, and the
         * state holds only until the page is reloaded.
         */
        fun setupLambda31GenOnAuthAgreeChangeFn(authAgree: Ref<Boolean>, AUTH_AGREE_STORAGE_KEY: String, value: Boolean): Unit {
            authAgree.value = value
            try {
                setStorageSync(AUTH_AGREE_STORAGE_KEY, if (value) "1" else "0")
            } catch (e: Throwable) {}
        }

        /**
         * Closing the sheet in any way drops the parked target. Opening it leaves the target
         * alone.
         */
        fun setupLambda31GenOnAuthVisibleChangeFn(authSheetVisible: Ref<Boolean>, pendingPlayerId: Ref<Number?>, pendingFilmType: Ref<String?>, value: Boolean): Unit {
            authSheetVisible.value = value
            if (!value) {
                pendingPlayerId.value = 0
                pendingFilmType.value = ""
            }
        }

        /**
         * Uses "index" as the fallback passed to navigateBackOrSwitchTab.
         */
        fun setupLambda31GenOnBackFn(): Unit {
            navigateBackOrSwitchTab("index")
        }

        fun setupLambda31GenOnFilterTouchFn(): Unit {}

        /**
         * The guest path opens the parked film exactly as a login does.
         */
        fun setupLambda31GenOnGuestContinueFn(continuePendingJump: KFunction<Unit>): Unit {
            (continuePendingJump as () -> Unit)()
        }

        /**
         * An item id of "abc" parses to NaN and "-3" is not above 0, so both become 0. A missing
         * filmType becomes "".
         */
        fun setupLambda31GenOnPosterClickFn(hasUserLoggedIn: KFunction<Boolean>, pendingPlayerId: Ref<Number?>, pendingFilmType: Ref<String?>, authSheetVisible: Ref<Boolean>, item: PosterGridThreeItem): Unit {
            val n = parseInt(item.id ?: "")
            val id: Number = if (!isNaN(n) && n > 0) n else 0
            val type = item.filmType ?: ""
            // A stored token opens the film at once. Otherwise the target is parked and the login
            // sheet is shown.
            if ((hasUserLoggedIn as () -> Boolean)()) {
                navigateToFilmPage(id, type)
                return
            }
            pendingPlayerId.value = id
            pendingFilmType.value = type
            authSheetVisible.value = true
        }

        /**
         * Ignores pulls while the spinner shows. The spinner is reset by a fixed 800 ms timeout,
         * not by the request finishing, so it may hide before the data arrives.
         */
        fun setupLambda31GenOnRefresherRefreshFn(pageRefreshing: Ref<Boolean>, loadContentList: KFunction<Unit>, clearRefreshTimer: KFunction<Unit>, refreshTimer: ObjectRef<Number?>): Unit {
            if (pageRefreshing.value) {
                return
            }
            pageRefreshing.value = true
            (loadContentList as () -> Unit)()
            (clearRefreshTimer as () -> Unit)()
            refreshTimer.element = setTimeout(fun() {
                pageRefreshing.value = false
                refreshTimer.element = null
            }, 800)
        }

        fun setupLambda31GenOnScrollToLowerFn(isLoadingMore: Ref<Boolean>, hasMoreContent: Ref<Boolean>, isContentLoading: Ref<Boolean>, loadContentPage: KFunction<Unit>, currentPage: Ref<Number>): Unit {
            // Appends only when no load of either kind runs and paging is still open. After page
            // 3, for example, it asks for page 4.
            if (!isLoadingMore.value && hasMoreContent.value && !isContentLoading.value) {
                (loadContentPage as (Number, Boolean) -> Unit)(currentPage.value + 1, true)
            }
        }

        /**
         * Opens the agreement page of type "privacy". The user-agreement link uses "service".
         */
        fun setupLambda31GenOnTapPrivacyPolicyFn(): Unit {
            openAgreementPage("privacy")
        }

        fun setupLambda31GenOnTapUserAgreementFn(): Unit {
            openAgreementPage("service")
        }

        fun setupLambda31GenOnWechatLoginFn(continuePendingJump: KFunction<Unit>): Unit {
            (continuePendingJump as () -> Unit)()
        }

        // The week list has no banner, so every section's items go to the grid.
        fun setupLambda31GenParseGridFromSectionsFn(sections: UTSArray<HomeListSection__1>): HomeListGridParsed {
            // Items and ids are pushed together, so gridIds stays aligned with gridList. Section
            // names and types are dropped.
            val items = UTSArray<PosterGridThreeItem>()
            val ids = UTSArray<String>()
            for (sec in sections) {
                for (m in sec.list) {
                    items.push(PosterGridThreeItem(id = m.id, cover = m.cover, title = m.name, hot = 0, tag = m.tag, filmType = m.filmType))
                    ids.push(m.id)
                }
            }
            return HomeListGridParsed(items, ids)
        }

        /**
         * Every field is read as a string through safeStr, so missing keys become "". The tag
         * comes from "tag_name".
         */
        fun setupLambda31GenParseHomeListMediaItemFn(safeStr: KFunction<String>, o: UTSJSONObject): HomeListMediaItem__1 {
            val str = safeStr as (UTSJSONObject, String) -> String
            return HomeListMediaItem__1(id = str(o, "id"), name = str(o, "name"), cover = str(o, "cover"), link = str(o, "link"), tag = str(o, "tag_name"), filmType = parseFilmTypeFromJson(o))
        }

        // Sections of {name, type, list}, or a flat array of media rows read as one list section.
        fun setupLambda31GenParseHomeListSectionsFn(readAnyArray: KFunction<UTSArray<Any>>, looksLikeMediaItem: KFunction<Boolean>, parseHomeListMediaItem: KFunction<HomeListMediaItem__1>, safeStr: KFunction<String>, payload: Any?): UTSArray<HomeListSection__1> {
            val readArr = readAnyArray as (Any?) -> UTSArray<Any>
            val looksLike = looksLikeMediaItem as (UTSJSONObject) -> Boolean
            val parseItem = parseHomeListMediaItem as (UTSJSONObject) -> HomeListMediaItem__1
            val str = safeStr as (UTSJSONObject, String) -> String
            val sections = UTSArray<HomeListSection__1>()
            val rows = UTSArray<UTSJSONObject>()
            // Null entries were already dropped by readAnyArray, and here non-object entries are
            // skipped too.
            for (r in readArr(payload)) {
                if (r is UTSJSONObject) rows.push(r)
            }
            // Only the first row decides the shape. If it looks like media, the response is read
            // as one flat section, and any later row that does not look like media is dropped.
            if (rows.length > 0 && looksLike(rows[0])) {
                val flat = UTSArray<HomeListMediaItem__1>()
                for (r in rows) {
                    if (looksLike(r)) flat.push(parseItem(r))
                }
                sections.push(HomeListSection__1("", "list", flat))
                return sections
            }
            // Every row becomes a section, even one with an empty list. A row with no "list" that
            // looks like media becomes a one-item section, and a blank type falls back to "list".
            for (row in rows) {
                val list = UTSArray<HomeListMediaItem__1>()
                if (row["list"] != null) {
                    for (m in readArr(row["list"])) {
                        if (m is UTSJSONObject) list.push(parseItem(m))
                    }
                } else if (looksLike(row)) {
                    list.push(parseItem(row))
                }
                val type = str(row, "type")
                sections.push(HomeListSection__1(str(row, "name"), if (type.length > 0) type else "list", list))
            }
            return sections
        }

        /**
         * Copies the rows from readPayloadRows, leaving out nulls.
         */
        fun setupLambda31GenReadAnyArrayFn(payload: Any?): UTSArray<Any> {
            val out = UTSArray<Any>()
            for (x in readPayloadRows(payload)) {
                if (x != null) out.push(x)
            }
            return out
        }

        /**
         * A missing or null key gives "". Any other value is turned into its string form.
         */
        fun setupLambda31GenSafeStrFn(o: UTSJSONObject, key: String): String {
            val v = o[key] ?: return ""
            return "" + v.toString(10)
        }

        /**
         * Ignores an out-of-range index or the already active one. Only the title changes and page
         * one reloads; the rows are not re-measured.
         */
        fun `setup$lambda$31$gen_setActiveChild_fn`(activeChildren: ComputedRef<UTSArray<WeekFilterChild>>, activeChildIndex: Ref<Number>, loadContentList: KFunction<Unit>, syncPageTitle: KFunction<Unit>, index: Number): Unit {
            if (index < 0 || index >= activeChildren.value.length || numberEquals(index, activeChildIndex.value)) {
                return
            }
            activeChildIndex.value = index
            (syncPageTitle as () -> Unit)()
            (loadContentList as () -> Unit)()
        }

        /**
         * Picking a new group always resets the child to its first entry. The time flag, the title
         * and both rows are updated before the reload.
         */
        fun `setup$lambda$31$gen_setActiveGroup_fn`(filterGroups: Ref<UTSArray<WeekFilterGroup>>, activeGroupIndex: Ref<Number>, loadContentList: KFunction<Unit>, activeChildIndex: Ref<Number>, syncTimeGroupActive: KFunction<Unit>, syncPageTitle: KFunction<Unit>, alignFilterScrolls: KFunction<Unit>, index: Number): Unit {
            if (index < 0 || index >= filterGroups.value.length || numberEquals(index, activeGroupIndex.value)) {
                return
            }
            activeGroupIndex.value = index
            activeChildIndex.value = 0
            (syncTimeGroupActive as () -> Unit)()
            (syncPageTitle as () -> Unit)()
            (alignFilterScrolls as () -> Unit)()
            (loadContentList as () -> Unit)()
        }

        // The group name, followed by the child's name unless a child valued "all" or empty is picked.
        fun `setup$lambda$31$gen_syncPageTitle_fn`(filterGroups: Ref<UTSArray<WeekFilterGroup>>, activeGroupIndex: Ref<Number>, activeChildIndex: Ref<Number>, pageTitle: Ref<String>): Unit {
            val groups = filterGroups.value
            val gi = activeGroupIndex.value
            if (gi < 0 || gi >= groups.length) {
                pageTitle.value = ""
                return
            }
            val g = groups[gi]
            val ci = activeChildIndex.value
            // Example: group "A" with child "B" valued "b" gives "A · B". A child valued "all"
            // gives just "A".
            pageTitle.value = if (ci >= 0 && ci < g.children.length && g.children[ci].value != "all" && g.children[ci].value != "") g.name + TITLE_JOINER + g.children[ci].name else g.name
        }

        /**
         * Marks the time group when its id is "time" or its first child's value is "time". An
         * out-of-range index clears the flag.
         */
        fun `setup$lambda$31$gen_syncTimeGroupActive_fn`(filterGroups: Ref<UTSArray<WeekFilterGroup>>, activeGroupIndex: Ref<Number>, timeGroupActive: Ref<Boolean>): Unit {
            val groups = filterGroups.value
            val gi = activeGroupIndex.value
            if (gi < 0 || gi >= groups.length) {
                timeGroupActive.value = false
                return
            }
            val g = groups[gi]
            timeGroupActive.value = g.id == "time" || (g.children.length > 0 && g.children[0].value == "time")
        }

        /**
         * Built once on first use from styles0, which makes a new map on each read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The pill rows use row-reverse, so pills run from right to left, which is why the rows
         * are given large scroll offsets after each change.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "new-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "backgroundColor" to "#000000", "height" to "100%", "width" to "100%")),
                    "new-safe-top" to _pS(_uM("width" to "100%")),
                    "new-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "height" to "88rpx", "position" to "relative")),
                    "new-back" to _pS(_uM("position" to "absolute", "left" to "12rpx", "width" to "72rpx", "height" to "72rpx", "alignItems" to "center", "justifyContent" to "center")),
                    "new-back-icon" to _pS(_uM("fontSize" to "48rpx", "color" to "#ffffff")),
                    "new-title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "bold", "color" to "#ffffff", "lines" to 1)),
                    "new-filter-scroll" to _pS(_uM("width" to "100%", "height" to "76rpx", "flexShrink" to 0, "flexDirection" to "row", "marginBottom" to "12rpx")),
                    "new-filter-row" to _pS(_uM("flexDirection" to "row-reverse", "alignItems" to "center", "height" to "76rpx", "paddingLeft" to "16rpx", "paddingRight" to "16rpx")),
                    "new-pill" to _pS(_uM("flexDirection" to "row", "flexShrink" to 0, "alignItems" to "center", "marginLeft" to "8rpx", "marginRight" to "8rpx", "paddingLeft" to "26rpx", "paddingRight" to "26rpx", "paddingTop" to "12rpx", "paddingBottom" to "12rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "rgba(255,255,255,0.05)")),
                    "new-pill-active" to _pS(_uM("backgroundColor" to "rgba(94,234,212,0.12)")),
                    "new-pill-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#e8eaef", "whiteSpace" to "nowrap")),
                    "new-pill-day" to _pS(_uM("fontSize" to "20rpx", "color" to "rgba(255,255,255,0.5)", "marginLeft" to "8rpx")),
                    "new-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "width" to "100%")),
                    "new-empty-wrap" to _pS(_uM("width" to "100%", "paddingTop" to "24rpx")),
                    "new-load-foot" to _pS(_uM("width" to "100%", "flexDirection" to "row", "justifyContent" to "center", "paddingTop" to "24rpx", "paddingBottom" to "24rpx")),
                    "new-load-foot-text" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(255,255,255,0.5)"))
                )
            }
        /**
         * Component options: the page declares no props, emits, injections or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

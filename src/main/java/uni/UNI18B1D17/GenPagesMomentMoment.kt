/*
 * Runs a moments feed page: it loads and filters posts, pages through them on scroll, and
 * refreshes them by pulling down. It also toggles likes, shows a paged comment sheet and has a
 * composer that uploads images before posting. `setup` creates every reactive ref once per page
 * instance, passes those refs into handler objects and function references, registers the mount,
 * show and unmount hooks, and returns the render closure that reads the same refs. The companion
 * functions take those refs as parameters and write to them directly, so every piece of state is
 * shared between the handlers and the template. Comment, like and compose first pass a login
 * check. When it fails, `openMomentAuth` records the action and item, and
 * `continuePendingMomentAction` later clears that record and runs the action once.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.hideTabBar
import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.HideTabBarOptions
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

/**
 * Page whose state lives entirely in the refs built by `setup`; the constructor only forwards the
 * instance and renderer to `Page`, and no instance fields are declared.
 */
open class GenPagesMomentMoment : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        // What the login sheet was opened for; continuePendingMomentAction resumes it after login.
        val ACTION_COMMENT: Number = 1
        /**
         * `pendingMomentAction` holds 0 when nothing is waiting; only 1, 2 and 3 are dispatched by
         * `continuePendingMomentAction`, and any other value makes it only close the sheet.
         */
        val ACTION_LIKE: Number = 2
        val ACTION_FAB: Number = 3
        /**
         * Sent as the target type to the like, comment-list and comment-submit API calls, so all
         * three address the same kind of record.
         */
        val MOMENT_TARGET_TYPE = "moment"
        /**
         * Used twice: as the header title text and as the composer bottom sheet title.
         */
        val MOMENT_TITLE = "چەمبىرەك"
        /**
         * Fallback toast when the first moments load, the refresh, scroll paging or a comment page
         * load fails and the server returns an empty `errMsg`.
         */
        val MOMENT_LOAD_FAIL_TEXT = "مەزمۇننى يۈكلىيەلمىدى"
        /**
         * Title of the tip shown when the filtered list is empty and no page-1 load is running.
         */
        val MOMENT_EMPTY_TEXT = "ھازىرچە مەزمۇن يوق"
        /**
         * Toast from `onComposerConfirm` when the trimmed text is empty and no image is attached;
         * no request is made in that case.
         */
        val MOMENT_EMPTY_POST_TEXT = "مەزمۇن ياكى رەسىم قوشۇڭ"
        /**
         * Shown both after a moment is posted and after a comment is sent.
         */
        val MOMENT_POSTED_TEXT = "يوللاندى"
        /**
         * Fallback error text for failed like, post and comment submissions when the server gives
         * no `errMsg`.
         */
        val MOMENT_SEND_FAIL_TEXT = "يوللاش مەغلۇپ بولدى"
        /**
         * Shown only when the sequential image upload rejects; the post request is then never
         * sent.
         */
        val MOMENT_UPLOAD_FAIL_TEXT = "رەسىم يوللاش مەغلۇپ بولدى"
        /**
         * Shown from the `chooseImage` fail callback; `composerImages` stays unchanged.
         */
        val MOMENT_PICK_FAIL_TEXT = "رەسىم تاللاش مەغلۇپ بولدى"
        /**
         * Toast from the image picker when the remaining slot count is zero or less, so
         * `chooseImage` is not opened.
         */
        val MOMENT_IMAGES_FULL_TEXT = "ئەڭ كۆپ 9 رەسىم"
        /**
         * Toast when the trimmed comment input is empty; nothing is submitted.
         */
        val MOMENT_EMPTY_COMMENT_TEXT = "ئىنكاس يېزىڭ"
        /**
         * Footer text under the feed while a later page loads, and under the replies while any
         * comment page loads.
         */
        val MOMENT_LOADING_TEXT = "يۈكلىنىۋاتىدۇ…"
        @Suppress("UNUSED_VARIABLE")
        var setup = fun(__props: GenPagesMomentMoment): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMomentMoment
            val _cache = __ins.renderCache
            // Starts at 44 and is replaced in `onMounted` by the window's `statusBarHeight`; it
            // sizes the `safe-top` spacer above the title.
            val momentStatusBarPx = ref<Number>(44)
            // Full, unfiltered feed. Every change assigns a new array (page-1 apply, scroll merge,
            // like toggle) rather than editing elements, so the `shownMoments` computed
            // re-evaluates.
            val momentList = ref<UTSArray<MomentItem>>(UTSArray())
            // While false the template shows the skeleton instead of the scroll view. It becomes
            // true after the first page-1 load, both on success (through `applyMomentContent`) and
            // on failure (set directly in `onMounted`).
            val momentContentReady = ref(false)
            // True while any page-1 fetch runs (mount, refresh, after posting). It blocks scroll
            // paging and hides the empty tip so it does not flash during a reload.
            val momentLoading = ref(false)
            // Bound to `refresher-triggered`; also the re-entry guard in the refresh handler, and
            // it is cleared only by the 300 ms timer.
            val momentRefreshing = ref(false)
            // A single flag for all cards, so only one like request can run at a time across the
            // whole feed.
            val momentLikeSubmitting = ref(false)
            // Paging past page 1 on scroll; every page-1 load goes through applyMomentContent below.
            val momentPage = ref<Number>(1)
            // Turns false once a later page returns zero rows or a page-1 load returns none; each
            // page-1 apply sets it again from the row count.
            val momentHasMore = ref(true)
            // Guards scroll paging against overlapping requests and drives the loading footer.
            val momentLoadingMore = ref(false)
            // Pill 0 shows every moment, 1 those with images, 2 text-only ones.
            val momentTypeFilters = _uA("ھەممىسى", "رەسىملىك", "تېكىستلىك")
            // Compared with each pill's `sourceIndex`, which is the index in `momentTypeFilters`.
            // The values 0, 1 and 2 select the branches in `shownMoments`.
            val momentFilterIndex = ref<Number>(0)
            val composerVisible = ref(false)
            val composerSubmitting = ref(false)
            // Updated on every textarea input event; it is trimmed only at submit, so leading or
            // trailing spaces stay visible while typing.
            val composerText = ref("")
            // Holds local temp paths from the picker, or http(s) URLs, which the uploader passes
            // through unchanged; the picker keeps its length at or below `maxComposerImages`.
            val composerImages = ref<UTSArray<String>>(UTSArray())
            val commentSheetVisible = ref(false)
            // Moment whose replies the sheet shows; closing the sheet does not clear it, but
            // sending is then refused because the target id is reset to 0.
            val activeMomentComment = ref<MomentItem?>(null)
            // Numeric form of the active moment's id; 0 means no valid target, and
            // `onSendSecondComment` returns early without a request.
            val activeCommentTargetId = ref<Number>(0)
            val activeMomentReplies = ref<UTSArray<MomentReplyItem>>(UTSArray())
            val commentInput = ref("")
            // Guards the send button against double submission and adds the busy class to it.
            val commentSubmitting = ref(false)
            // Set by every comment page load, whether reset or paging, and cleared in that load's
            // finally; scroll paging refuses to start while it is true.
            val commentListLoading = ref(false)
            // Set only by scroll paging of comments, so a reset load and a paging load can both
            // show the footer but never overlap.
            val commentLoadingMore = ref(false)
            // Last comment page that returned rows; a reset load puts it back to 1.
            val commentPage = ref<Number>(1)
            val commentHasMore = ref(true)
            // Bottom padding of the comment input bar, taken from the safe-area bottom inset, so
            // the bar sits above the system gesture area.
            val commentInputBarBottomPx = ref<Number>(0)
            val pendingMomentAction = ref<Number>(0)
            // Moment the waiting comment or like applies to; null for the compose action.
            val pendingMomentItem = ref<MomentItem?>(null)
            val momentAuthSheetVisible = ref(false)
            // Agreement checkbox state for the login sheet, restored from storage on mount and
            // saved on every change.
            val momentAuthAgree = ref(false)
            // Held in an `ObjectRef` so the companion refresh and clear functions can both read
            // and replace the timer handle; 0 means no timer is pending.
            val momentRefreshTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            momentRefreshTimer.element = 0
            // Checked in this order by the login test; a non-blank value under any one of these
            // keys counts as logged in.
            val authTokenStorageKeys = _uA(
                "kaqmixt_token",
                "token",
                "access_token",
                "user_token"
            )
            // Storage key whose value is "1" when agreed and "0" otherwise; any other stored value
            // reads as not agreed.
            val authAgreeStorageKey = "kaqmixt_auth_agree_v1"
            val maxComposerImages: Number = 9
            // Each `gen_*_fn` below wraps a helper object or mapper in a named local function, so
            // that it can be handed on as a function reference (`::name`) to the helpers built
            // after it.
            fun gen_safeStr_fn(json: UTSJSONObject, key: String): String {
                return SafeStrMapper(json, key)
            }
            val safeStr = ::gen_safeStr_fn
            fun gen_safeNum_fn(json: UTSJSONObject, key: String): Number {
                return SafeNumMapper(json, key)
            }
            val safeNum = ::gen_safeNum_fn
            fun gen_asBool_fn(value: Any?): Boolean {
                return AsBool(value)
            }
            val asBool = ::gen_asBool_fn
            // Yields a positive id or 0; callers treat 0 or less as "no valid target" and skip
            // their network call.
            fun gen_parseMomentTargetId_fn(raw: String): Number {
                return ParseMomentTargetIdMapper(raw)
            }
            val parseMomentTargetId = ::gen_parseMomentTargetId_fn
            fun gen_mergeMomentReplies_fn(source: UTSArray<MomentReplyItem>, incoming: UTSArray<MomentReplyItem>): UTSArray<MomentReplyItem> {
                return MergeMomentReplies(source, incoming)
            }
            val mergeMomentReplies = ::gen_mergeMomentReplies_fn
            // Also called directly by scroll paging, not only through `parseMomentRows`.
            val parseMomentRowsAction = ParseMomentRowsMapper(safeStr, safeNum, asBool)
            fun gen_parseMomentRows_fn(value: Any?): UTSArray<MomentItem> {
                return parseMomentRowsAction(value)
            }
            val parseMomentRows = ::gen_parseMomentRows_fn
            val parseMomentCommentRowsAction = ParseMomentCommentRowsMapper(safeStr)
            fun gen_parseMomentCommentRows_fn(value: Any?): UTSArray<MomentReplyItem> {
                return parseMomentCommentRowsAction(value)
            }
            val parseMomentCommentRows = ::gen_parseMomentCommentRows_fn
            // Every page-1 load goes through here. After the action stores the rows and marks
            // content ready, paging restarts at 1, and `hasMore` is true only if rows came back;
            // for example, 0 rows leaves scroll paging disabled until the next page-1 load with
            // results.
            val applyMomentContentAction = ApplyMomentContent(momentList, momentContentReady)
            fun gen_applyMomentContent_fn(rows: UTSArray<MomentItem>) {
                applyMomentContentAction(rows)
                momentPage.value = 1
                momentHasMore.value = rows.length > 0
            }
            val applyMomentContent = ::gen_applyMomentContent_fn
            // Cancels a pending refresher-reset timer; it is called before each refresh and on
            // unmount.
            val clearMomentRefreshTimerAction = ClearMomentRefreshTimer(momentRefreshTimer)
            fun gen_clearMomentRefreshTimer_fn() {
                clearMomentRefreshTimerAction()
            }
            val clearMomentRefreshTimer = ::gen_clearMomentRefreshTimer_fn
            // Reads storage at each tap, so a token saved elsewhere takes effect without reloading
            // the page.
            val hasUserLoggedInAction = HasUserLoggedIn(authTokenStorageKeys)
            fun gen_hasUserLoggedIn_fn(): Boolean {
                return hasUserLoggedInAction()
            }
            val hasUserLoggedIn = ::gen_hasUserLoggedIn_fn
            // Called on mount and each time the comment sheet opens, so a changed inset is picked
            // up.
            val refreshCommentInputBarBottomPxAction = RefreshCommentInputBarBottomPxAction(commentInputBarBottomPx)
            fun gen_refreshCommentInputBarBottomPx_fn() {
                refreshCommentInputBarBottomPxAction()
            }
            val refreshCommentInputBarBottomPx = ::gen_refreshCommentInputBarBottomPx_fn
            // Loads one comment page into `activeMomentReplies` and reports the row count; it is
            // used for the reset load and for scroll paging.
            val loadMomentCommentsPageAction = LoadMomentCommentsPage(parseMomentTargetId, activeMomentReplies, commentListLoading, parseMomentCommentRows, mergeMomentReplies)
            fun gen_loadMomentCommentsPage_fn(item: MomentItem, page: Number, reset: Boolean, preserveExisting: Boolean): UTSPromise<Number> {
                return loadMomentCommentsPageAction(item, page, reset, preserveExisting)
            }
            val loadMomentCommentsPage = ::gen_loadMomentCommentsPage_fn
            // Restarts the reply list at page 1; it is called when the sheet opens and after a
            // comment is sent.
            val loadMomentCommentsAction = LoadMomentComments(parseMomentTargetId, commentPage, commentHasMore, activeMomentReplies, loadMomentCommentsPage)
            fun gen_loadMomentComments_fn(item: MomentItem, reset: Boolean) {
                loadMomentCommentsAction(item, reset)
            }
            val loadMomentComments = ::gen_loadMomentComments_fn
            // Opens the comment sheet for a moment; reached directly when logged in or through the
            // pending action after the login sheet.
            val executeCommentAction = ExecuteComment(activeMomentComment, activeCommentTargetId, parseMomentTargetId, activeMomentReplies, commentInput, commentSheetVisible, refreshCommentInputBarBottomPx, loadMomentComments)
            fun gen_executeComment_fn(item: MomentItem) {
                executeCommentAction(item)
            }
            val executeComment = ::gen_executeComment_fn
            // Sends a like toggle and flips the card locally on success.
            val executeLikeAction = ExecuteLike(momentLikeSubmitting, parseMomentTargetId, momentList)
            fun gen_executeLike_fn(item: MomentItem?) {
                executeLikeAction(item)
            }
            val executeLike = ::gen_executeLike_fn
            // Only opens the composer sheet.
            val executeFabAction = ExecuteFab(composerVisible)
            fun gen_executeFab_fn() {
                executeFabAction()
            }
            val executeFab = ::gen_executeFab_fn
            // Records what the user tried to do, and for which moment, before showing the login
            // sheet.
            val openMomentAuthAction = OpenMomentAuthAction(pendingMomentAction, pendingMomentItem, momentAuthSheetVisible)
            fun gen_openMomentAuth_fn(action: Number, item: MomentItem?) {
                openMomentAuthAction(action, item)
            }
            val openMomentAuth = ::gen_openMomentAuth_fn
            // Built after the three execute functions because it receives them as references.
            val continuePendingMomentActionAction = ContinuePendingMomentAction(pendingMomentAction, pendingMomentItem, momentAuthSheetVisible, executeComment, executeLike, executeFab)
            fun gen_continuePendingMomentAction_fn() {
                continuePendingMomentActionAction()
            }
            val continuePendingMomentAction = ::gen_continuePendingMomentAction_fn
            // Produces the list of remote URLs for the composer images, uploading the local ones
            // one by one.
            val uploadComposerImagesSequentialAction = UploadComposerImagesSequentialAction(composerImages)
            fun gen_uploadComposerImagesSequential_fn(): UTSPromise<UTSArray<String>> {
                return uploadComposerImagesSequentialAction()
            }
            val uploadComposerImagesSequential = ::gen_uploadComposerImagesSequential_fn
            // These three handlers check login at tap time and either run the action right away or
            // store it as pending while the login sheet opens.
            val onComment = SetupOnComment(hasUserLoggedIn, openMomentAuth, executeComment)
            val onLike = SetupOnLike(hasUserLoggedIn, openMomentAuth, executeLike)
            val onFab = SetupOnFab(hasUserLoggedIn, openMomentAuth, executeFab)
            // Paging handler for the reply scroll view; it does nothing unless a moment is active
            // and more pages may exist.
            val onCommentScrollToLower = SetupOnCommentScrollToLower(activeMomentComment, commentHasMore, commentListLoading, commentLoadingMore, commentPage, loadMomentCommentsPage)
            val onCommentSheetVisibleChange = SetupOnCommentSheetVisibleChange(commentSheetVisible)
            // Close button handler; resetting the target id to 0 stops a later send from going to
            // the closed moment.
            val closeCommentSheet = CloseCommentSheet(commentSheetVisible, activeCommentTargetId)
            // Send button handler for the comment input.
            val onSendSecondComment = OnSendSecondCommentAction(commentSubmitting, commentInput, activeMomentComment, activeCommentTargetId, loadMomentComments)
            // Confirm handler of the composer sheet: it uploads, posts, then reloads page 1.
            val onComposerConfirm = SetupOnComposerConfirm(composerSubmitting, composerText, composerImages, uploadComposerImagesSequential, composerVisible, momentLoading, applyMomentContent, parseMomentRows)
            val onComposerVisibleChange = SetupOnComposerVisibleChange(composerVisible)
            // Opens the image picker for however many slots remain.
            val onPickComposerImages = OnPickComposerImagesAction(maxComposerImages, composerImages)
            val onMomentAuthAgreeChange = SetupOnMomentAuthAgreeChange(momentAuthAgree, authAgreeStorageKey)
            // When the login sheet is dismissed, the pending action is dropped.
            val onMomentAuthVisibleChange = SetupOnMomentAuthVisibleChange(momentAuthSheetVisible, pendingMomentAction, pendingMomentItem)
            // Both login-sheet outcomes, guest and WeChat, resume the stored action.
            val onMomentGuestContinue = SetupOnMomentGuestContinue(continuePendingMomentAction)
            val onMomentWechatLogin = SetupOnMomentWechatLogin(continuePendingMomentAction)
            // Pull-to-refresh handler, which reloads page 1 and holds the refresher briefly.
            val onMomentRefresherRefresh = SetupOnMomentRefresherRefresh(momentRefreshing, clearMomentRefreshTimer, momentRefreshTimer, momentLoading, applyMomentContent, parseMomentRows)
            // Built once at setup from the fixed label list, so the pills are not reactive.
            val momentFilterPills = BuildMomentFilterDisplay(momentTypeFilters, 1)
            // Recomputes when either the filter index or `momentList` changes. For example, with
            // three moments holding 2, 0 and 1 images, filter 1 keeps the first and third, and
            // filter 2 keeps only the second.
            val shownMoments = computed(fun(): UTSArray<MomentItem> {
                val filterIndex = momentFilterIndex.value
                if (numberEquals(filterIndex, 0)) {
                    return momentList.value
                }
                return momentList.value.filter(fun(m: MomentItem): Boolean {
                    return if (numberEquals(filterIndex, 1)) {
                        m.images.length > 0
                    } else {
                        numberEquals(m.images.length, 0)
                    }
                })
            })
            // Loads the next feed page when the scroll view nears its end, as long as content is
            // ready, more pages may exist and no page-1 or paging load is running.
            fun gen_onMomentScrollToLower_fn() {
                if (!momentContentReady.value || !momentHasMore.value || momentLoading.value || momentLoadingMore.value) {
                    return
                }
                momentLoadingMore.value = true
                // The page number is computed up front but stored only after a successful,
                // non-empty merge, so a failed request retries the same page on the next scroll.
                val next = momentPage.value + 1
                apiMomentsList(next).then(fun(res: HttpResult) {
                    // On failure only a toast is shown; `momentHasMore` stays true so paging can
                    // be retried.
                    if (!res.bizOk) {
                        showAppToast(AppToastOptions(if (res.errMsg != "") res.errMsg else MOMENT_LOAD_FAIL_TEXT, "none"))
                        return
                    }
                    val rows = parseMomentRowsAction(res.apiData)
                    // An empty page is the end signal; later scrolls return at the guard above.
                    if (numberEquals(rows.length, 0)) {
                        momentHasMore.value = false
                        return
                    }
                    // Keeps existing order and appends only rows whose id is new. For example,
                    // existing ids [5,4] plus incoming [4,3] give [5,4,3], which protects against
                    // shifted pages after new posts.
                    val merged = UTSArray<MomentItem>()
                    merged.push(*momentList.value.toTypedArray())
                    rows.forEach(fun(row: MomentItem) {
                        if (merged.findIndex(fun(m: MomentItem): Boolean { return m.id == row.id }) < 0) {
                            merged.push(row)
                        }
                    })
                    momentList.value = merged
                    momentPage.value = next
                }).`finally`(fun() {
                    momentLoadingMore.value = false
                })
            }
            val onMomentScrollToLower = ::gen_onMomentScrollToLower_fn
            // Hides the native tab bar every time the page becomes visible; the page renders its
            // own `tab-bar` component instead.
            onShow(fun() {
                hideTabBar(HideTabBarOptions(false))
            })
            // Ordered start-up: read the window metrics, restore the agreement flag, measure the
            // inset, then start the first page-1 load.
            onMounted(fun() {
                momentStatusBarPx.value = getWindowInfo().statusBarHeight
                try {
                    val agreeRaw = getStorageSync(authAgreeStorageKey)
                    // Only a stored value that reads as "1" counts as agreed; a missing key or any
                    // other value gives false, and a storage error also falls back to false.
                    momentAuthAgree.value = agreeRaw != null && ("" + agreeRaw.toString(10)) == "1"
                }
                catch (e: Throwable) {
                    momentAuthAgree.value = false
                }
                refreshCommentInputBarBottomPx()
                // Set before the request so the empty tip stays hidden and scroll paging stays
                // blocked while page 1 loads.
                momentLoading.value = true
                apiMomentsList(1).then(fun(res: HttpResult) {
                    if (res.bizOk) {
                        applyMomentContent(parseMomentRows(res.apiData))
                        return
                    }
                    // On failure the list stays empty but content is marked ready, so the skeleton
                    // gives way to the empty tip instead of staying forever.
                    showAppToast(AppToastOptions(if (res.errMsg != "") res.errMsg else MOMENT_LOAD_FAIL_TEXT, "none"))
                    momentContentReady.value = true
                }).`finally`(fun() {
                    momentLoading.value = false
                })
            })
            // Prevents the refresher timer from firing after the page is gone.
            onUnmounted(fun() {
                clearMomentRefreshTimer()
            })
            // Render closure; it reads refs directly, so any ref change reruns it.
            return fun(): Any? {
                val _component_page_skeleton = resolveEasyComponent("page-skeleton", GenComponentsPageSkeletonPageSkeletonClass)
                val _component_pull_refresh_indicator = resolveEasyComponent("pull-refresh-indicator", GenComponentsPullRefreshIndicatorPullRefreshIndicatorClass)
                val _component_tip = resolveEasyComponent("tip", GenComponentsTipTipClass)
                val _component_bottom_sheet = resolveEasyComponent("bottom-sheet", GenComponentsBottomSheetBottomSheetClass)
                val _component_tab_bar = resolveEasyComponent("tab-bar", GenComponentsTabBarTabBarClass)
                val _component_wechat_login_sheet = resolveEasyComponent("wechat-login-sheet", GenComponentsWechatLoginSheetWechatLoginSheetClass)
                val _component_app_toast_host = resolveEasyComponent("app-toast-host", GenComponentsAppToastHostAppToastHostClass)
                return _cE("view", _uM("class" to "moment-page"), _uA(
                    _cE("view", _uM("class" to "moment-header"), _uA(
                        _cE("view", _uM("class" to "safe-top", "style" to _nS(_uM("height" to (momentStatusBarPx.value + "px")))), null, 4),
                        _cE("view", _uM("class" to "moment-title-row"), _uA(
                            _cE("text", _uM("class" to "uyfont moment-title"), MOMENT_TITLE)
                        )),
                        _cE("view", _uM("class" to "moment-filter-row"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(momentFilterPills, fun(pill, __key, __index, _cached): Any {
                                // A pill is highlighted when its original index equals the current
                                // filter index.
                                val active = numberEquals(momentFilterIndex.value, pill.sourceIndex)
                                return _cE("view", _uM("key" to ("mf-" + pill.sourceIndex.toString(10)), "class" to _nC(_uA(
                                    "moment-pill",
                                    _uM("moment-pill-active" to active)
                                )), "onClick" to fun() {
                                    // Changing the index only re-filters the loaded list; no
                                    // request is made.
                                    momentFilterIndex.value = pill.sourceIndex
                                }), _uA(
                                    _cE("text", _uM("class" to "uyfont moment-pill-text"), _tD(pill.label), 1)
                                ), 10, _uA(
                                    "onClick"
                                ))
                            }), 128)
                        ))
                    )),
                    if (!momentContentReady.value) {
                        // The skeleton and the scroll view use keys 0 and 1, so switching between
                        // them replaces the node rather than patching it.
                        _cV(_component_page_skeleton, _uM("key" to 0, "type" to "moment"))
                    } else {
                        // The refresher is enabled with custom style; `refresher-triggered`
                        // follows `momentRefreshing`, and a lower threshold of 100 starts paging
                        // before the very bottom.
                        _cE("scroll-view", _uM("key" to 1, "class" to "moment-scroll", "scroll-y" to "true", "show-scrollbar" to false, "refresher-enabled" to true, "refresher-triggered" to momentRefreshing.value, "refresher-background" to "#000000", "refresher-default-style" to "none", "onRefresherrefresh" to onMomentRefresherRefresh, "onScrolltolower" to onMomentScrollToLower, "lower-threshold" to 100), _uA(
                            _cE("view", _uM("slot" to "refresher"), _uA(
                                _cV(_component_pull_refresh_indicator)
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(shownMoments.value, fun(item, __key, __index, _cached): Any {
                                // Keyed by moment id, so merged pages and rebuilt like items keep
                                // their nodes.
                                return _cE("view", _uM("key" to ("m-" + item.id), "class" to "moment-card"), _uA(
                                    _cE("view", _uM("class" to "moment-card-head"), _uA(
                                        _cE("image", _uM("class" to "moment-avatar", "src" to item.avatar, "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "moment-author-col"), _uA(
                                            _cE("text", _uM("class" to "uyfont moment-author"), _tD(item.author), 1),
                                            _cE("text", _uM("class" to "moment-time"), _tD(item.timeText), 1)
                                        ))
                                    )),
                                    if (item.body.length > 0) {
                                        _cE("text", _uM("key" to 0, "class" to "uyfont moment-body"), _tD(item.body), 1)
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (item.images.length > 0) {
                                        // The image grid appears only when the row parser produced
                                        // at least one non-blank image string.
                                        _cE("view", _uM("key" to 1, "class" to "moment-images"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(item.images, fun(src, ii, __index, _cached): Any {
                                                return _cE("image", _uM("key" to ("mi-" + ii.toString(10)), "class" to "moment-image", "src" to src, "mode" to "aspectFill", "onClick" to fun() {
                                                    // Passes the tapped moment and image index to the
                                                    // preview action.
                                                    OnPreviewMomentImageAction(item, ii)
                                                }), null, 8, _uA(
                                                    "src",
                                                    "onClick"
                                                ))
                                            }), 128)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "moment-actions"), _uA(
                                        _cE("view", _uM("class" to _nC(_uA(
                                            "moment-action moment-like",
                                            _uM("moment-action-liked" to item.isLike)
                                        )), "onClick" to fun() {
                                            // Goes through the login gate; the like styling and
                                            // count change only after the server accepts.
                                            onLike(item)
                                        }), _uA(
                                            _cE("text", _uM("class" to "moment-action-text"), _tD(item.likeCount), 1)
                                        ), 10, _uA(
                                            "onClick"
                                        )),
                                        _cE("view", _uM("class" to "moment-action moment-comment", "onClick" to fun() {
                                            // Goes through the login gate; the count shown is the
                                            // server value and is not changed locally after
                                            // sending.
                                            onComment(item)
                                        }), _uA(
                                            _cE("text", _uM("class" to "moment-action-text"), _tD(item.commentCount), 1)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                ))
                            }), 128),
                            if (numberEquals(shownMoments.value.length, 0) && !momentLoading.value) {
                                _cE("view", _uM("key" to 2, "class" to "moment-empty"), _uA(
                                    _cV(_component_tip, _uM("title" to MOMENT_EMPTY_TEXT, "compact" to "true"))
                                ))
                            } else if (isTrue(momentLoadingMore.value)) {
                                // The footer shows only during scroll paging, not during page-1
                                // loads.
                                _cE("view", _uM("key" to 3, "class" to "moment-load-foot"), _uA(
                                    _cE("text", _uM("class" to "uyfont moment-load-foot-text"), MOMENT_LOADING_TEXT)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "moment-scroll-spacer"))
                        ), 40, _uA(
                            "refresher-triggered"
                        ))
                    },
                    _cE("view", _uM("class" to "moment-fab", "onClick" to onFab), _uA(
                        _cE("text", _uM("class" to "moment-fab-text"), "+")
                    )),
                    _cV(_component_bottom_sheet, _uM("visible" to composerVisible.value, "title" to MOMENT_TITLE, "confirm-text" to "يوللاش", "min-height" to "50vh", "onUpdate:visible" to onComposerVisibleChange, "onConfirm" to onComposerConfirm), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Composer content: a textarea limited to 500 characters, thumbnails of
                        // the chosen images, and an add tile.
                        return _uA(
                            _cE("view", _uM("class" to "composer-body"), _uA(
                                _cE("textarea", _uM("class" to "uyfont composer-textarea", "modelValue" to composerText.value, "onInput" to fun(`$event`: UniInputEvent) {
                                    // Writes every input event straight into `composerText`; there
                                    // is no debounce.
                                    composerText.value = `$event`.detail.value
                                }, "maxlength" to 500, "show-confirm-bar" to false), null, 40, _uA(
                                    "modelValue",
                                    "onInput"
                                )),
                                _cE("view", _uM("class" to "composer-images"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(composerImages.value, fun(src, ci, __index, _cached): Any {
                                        // Thumbnails are keyed by path, so each entry renders as
                                        // its own image tile.
                                        return _cE("image", _uM("key" to ("ci-" + src), "class" to "composer-thumb", "src" to src, "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        ))
                                    }), 128),
                                    if (composerImages.value.length < maxComposerImages) {
                                        _cE("view", _uM("key" to 0, "class" to "composer-add", "onClick" to onPickComposerImages), _uA(
                                            _cE("text", _uM("class" to "composer-add-text"), "+")
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            ))
                        )
                    }), "_" to 1), 8, _uA(
                        "visible"
                    )),
                    _cV(_component_bottom_sheet, _uM("visible" to commentSheetVisible.value, "show-header" to false, "min-height" to "60vh", "onUpdate:visible" to onCommentSheetVisibleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Comment sheet content: a close button, a scrolling reply list with
                        // paging, and an input bar.
                        return _uA(
                            _cE("view", _uM("class" to "comment-sheet"), _uA(
                                _cE("view", _uM("class" to "comment-sheet-head"), _uA(
                                    _cE("view", _uM("class" to "comment-close", "onClick" to closeCommentSheet), _uA(
                                        _cE("text", _uM("class" to "comment-close-text"), "×")
                                    ))
                                )),
                                _cE("scroll-view", _uM("class" to "comment-scroll", "scroll-y" to "true", "show-scrollbar" to false, "onScrolltolower" to onCommentScrollToLower), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(activeMomentReplies.value, fun(reply, __key, __index, _cached): Any {
                                        // Keyed by reply id, which `mergeMomentReplies` keeps
                                        // unique when pages are combined.
                                        return _cE("view", _uM("key" to ("r-" + reply.id), "class" to "reply-row"), _uA(
                                            _cE("image", _uM("class" to "reply-avatar", "src" to reply.avatar, "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            )),
                                            _cE("view", _uM("class" to "reply-col"), _uA(
                                                _cE("text", _uM("class" to "uyfont reply-author"), _tD(reply.author), 1),
                                                _cE("text", _uM("class" to "reply-time"), _tD(reply.time), 1),
                                                _cE("text", _uM("class" to "uyfont reply-body"), _tD(reply.body), 1)
                                            ))
                                        ))
                                    }), 128),
                                    if (isTrue(commentListLoading.value || commentLoadingMore.value)) {
                                        _cE("view", _uM("key" to 0, "class" to "moment-load-foot"), _uA(
                                            _cE("text", _uM("class" to "uyfont moment-load-foot-text"), MOMENT_LOADING_TEXT)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "comment-input-bar", "style" to _nS(_uM("paddingBottom" to (commentInputBarBottomPx.value + "px")))), _uA(
                                    _cE("input", _uM("class" to "uyfont comment-input", "modelValue" to commentInput.value, "onInput" to fun(`$event`: UniInputEvent) {
                                        // Two-way binding by hand: the input shows `commentInput`,
                                        // and each input event writes it back.
                                        commentInput.value = `$event`.detail.value
                                    }, "type" to "text"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    )),
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "comment-send",
                                        _uM("comment-send-busy" to commentSubmitting.value)
                                    )), "onClick" to onSendSecondComment), _uA(
                                        _cE("text", _uM("class" to "uyfont comment-send-text"), "يوللاش")
                                    ), 2)
                                ), 4)
                            ))
                        )
                    }), "_" to 1), 8, _uA(
                        "visible"
                    )),
                    _cV(_component_tab_bar, _uM("selected" to 2, "rtl" to true)),
                    _cV(_component_wechat_login_sheet, _uM("visible" to momentAuthSheetVisible.value, "agree" to momentAuthAgree.value, "onUpdate:visible" to onMomentAuthVisibleChange, "onUpdate:agree" to onMomentAuthAgreeChange, "onWechatLogin" to onMomentWechatLogin, "onGuestContinue" to onMomentGuestContinue, "onUserAgreement" to SetupOnMomentTapUserAgreement.INSTANCE, "onPrivacyPolicy" to SetupOnMomentTapPrivacyPolicy.INSTANCE), null, 8, _uA(
                        "visible",
                        "agree"
                    )),
                    _cV(_component_app_toast_host)
                ))
            }
        }

        /**
         * Replaces the whole feed and marks content ready; the paging reset is done by its caller
         * in `setup`.
         */
        fun `setup$lambda$45$gen_applyMomentContent_fn`(momentList: Ref<UTSArray<MomentItem>>, momentContentReady: Ref<Boolean>, rows: UTSArray<MomentItem>) {
            momentList.value = rows
            momentContentReady.value = true
        }
        /**
         * Reads the like flag from a row value through `isTruthyFlag`.
         */
        fun `setup$lambda$45$gen_asBool_fn`(value: Any?): Boolean {
            return isTruthyFlag(value)
        }
        /**
         * Trims each label and skips blank ones but keeps the original index. For example, ["a", "
         * ", "b"] gives cells (a,0) and (b,2), so filter indices still match `shownMoments`.
         */
        fun `setup$lambda$45$gen_buildMomentFilterDisplay_fn`(normalizedTypeFilters: UTSArray<String>, canPublish: Number): UTSArray<MomentFilterPillCell> {
            val cells = UTSArray<MomentFilterPillCell>()
            var i: Number = 0
            while (i < normalizedTypeFilters.length) {
                val label = normalizedTypeFilters[i].trim()
                if (label.length > 0) {
                    cells.push(MomentFilterPillCell(label, i))
                }
                i++
            }
            return cells
        }
        /**
         * Clears the timer only when a non-zero handle is stored, then always writes 0, so calling
         * it twice or with no timer does no harm.
         */
        fun `setup$lambda$45$gen_clearMomentRefreshTimer_fn`(momentRefreshTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
            val timer = momentRefreshTimer.element
            if (timer != null && !numberEquals(timer, 0)) {
                clearTimeout(timer)
            }
            momentRefreshTimer.element = 0
        }
        /**
         * Hides the sheet and drops the target id; the reply list and `activeMomentComment` are
         * left as they are until the next open resets them.
         */
        fun `setup$lambda$45$gen_closeCommentSheet_fn`(commentSheetVisible: Ref<Boolean>, activeCommentTargetId: Ref<Number>) {
            commentSheetVisible.value = false
            activeCommentTargetId.value = 0
        }
        /**
         * Copies the pending action and item, then clears both and hides the sheet before
         * dispatching, so the action runs at most once. Comment needs a non-null item, like
         * accepts null (and then returns), and a pending value of 0 does nothing.
         */
        fun `setup$lambda$45$gen_continuePendingMomentAction_fn`(pendingMomentAction: Ref<Number>, pendingMomentItem: Ref<MomentItem?>, momentAuthSheetVisible: Ref<Boolean>, executeComment: KFunction<Unit>, executeLike: KFunction<Unit>, executeFab: KFunction<Unit>) {
            val action = pendingMomentAction.value
            val item = pendingMomentItem.value
            pendingMomentAction.value = 0
            pendingMomentItem.value = null
            momentAuthSheetVisible.value = false
            if (numberEquals(action, ACTION_COMMENT)) {
                if (item != null) {
                    (executeComment as (MomentItem) -> Unit)(item)
                }
            } else if (numberEquals(action, ACTION_LIKE)) {
                (executeLike as (MomentItem?) -> Unit)(item)
            } else if (numberEquals(action, ACTION_FAB)) {
                (executeFab as () -> Unit)()
            }
        }
        /**
         * The order matters: the target id and an empty reply list are set before the sheet
         * becomes visible, so no replies from another moment show. The inset is measured, and the
         * reset load starts last.
         */
        fun `setup$lambda$45$gen_executeComment_fn`(activeMomentComment: Ref<MomentItem?>, activeCommentTargetId: Ref<Number>, parseMomentTargetId: KFunction<Number>, activeMomentReplies: Ref<UTSArray<MomentReplyItem>>, commentInput: Ref<String>, commentSheetVisible: Ref<Boolean>, refreshCommentInputBarBottomPx: KFunction<Unit>, loadMomentComments: KFunction<Unit>, item: MomentItem) {
            activeMomentComment.value = item
            activeCommentTargetId.value = (parseMomentTargetId as (String) -> Number)(item.id)
            activeMomentReplies.value = UTSArray()
            commentInput.value = ""
            commentSheetVisible.value = true
            (refreshCommentInputBarBottomPx as () -> Unit)()
            (loadMomentComments as (MomentItem, Boolean) -> Unit)(item, true)
        }
        /**
         * Opens the composer; earlier text and images are kept until a post succeeds.
         */
        fun `setup$lambda$45$gen_executeFab_fn`(composerVisible: Ref<Boolean>) {
            composerVisible.value = true
        }
        /**
         * Skips a null item, a like already running, or an id that is not a positive number. On
         * success it flips the card locally: isLike false with count 3 becomes true with 4, while
         * true with 0 becomes false with 0 through the max. The response data is not read.
         */
        fun `setup$lambda$45$gen_executeLike_fn`(momentLikeSubmitting: Ref<Boolean>, parseMomentTargetId: KFunction<Number>, momentList: Ref<UTSArray<MomentItem>>, item: MomentItem?) {
            if (item == null || momentLikeSubmitting.value) {
                return
            }
            val id = (parseMomentTargetId as (String) -> Number)(item.id)
            if (id <= 0) {
                return
            }
            momentLikeSubmitting.value = true
            apiDetailsLikes(id, MOMENT_TARGET_TYPE).then(fun(res: HttpResult) {
                if (!res.bizOk) {
                    showAppToast(AppToastOptions(if (res.errMsg != "") res.errMsg else MOMENT_SEND_FAIL_TEXT, "none"))
                    return
                }
                // Builds a new array with a new `MomentItem` only for the matching id; other items
                // keep their identity, so unchanged cards are not rebuilt.
                val next = UTSArray<MomentItem>()
                momentList.value.forEach(fun(m: MomentItem) {
                    if (m.id != item.id) {
                        next.push(m)
                        return
                    }
                    val liked = !m.isLike
                    val count = if (liked) m.likeCount + 1 else Math.max(0, m.likeCount - 1)
                    next.push(MomentItem(m.id, m.author, m.timeText, m.body, m.images, m.avatar, m.commentCount, count, liked))
                })
                momentList.value = next
            }).`finally`(fun() {
                momentLikeSubmitting.value = false
            })
        }
        /**
         * Tries each storage key in order and returns true at the first value that, once trimmed,
         * is non-empty and not the text "null" or "undefined". Storage exceptions skip that key,
         * and no hit gives false.
         */
        fun `setup$lambda$45$gen_hasUserLoggedIn_fn`(authTokenStorageKeys: UTSArray<String>): Boolean {
            var i: Number = 0
            while (i < authTokenStorageKeys.length) {
                try {
                    val raw = getStorageSync(authTokenStorageKeys[i])
                    if (raw != null) {
                        val token = ("" + raw.toString(10)).trim()
                        if (token.length > 0 && token != "null" && token != "undefined") {
                            return true
                        }
                    }
                }
                catch (e: Throwable) {}
                i++
            }
            return false
        }
        /**
         * Refuses ids that do not parse to a positive number. With reset, page, hasMore and the
         * list are cleared first, and page 1 replaces the list. Without reset, page 1 is merged
         * into the existing replies. In both cases hasMore afterwards is true only if page 1 had
         * rows.
         */
        fun `setup$lambda$45$gen_loadMomentComments_fn`(parseMomentTargetId: KFunction<Number>, commentPage: Ref<Number>, commentHasMore: Ref<Boolean>, activeMomentReplies: Ref<UTSArray<MomentReplyItem>>, loadMomentCommentsPage: KFunction<UTSPromise<Number>>, item: MomentItem, reset: Boolean) {
            if ((parseMomentTargetId as (String) -> Number)(item.id) <= 0) {
                return
            }
            if (reset) {
                commentPage.value = 1
                commentHasMore.value = true
                activeMomentReplies.value = UTSArray()
            }
            (loadMomentCommentsPage as (MomentItem, Number, Boolean, Boolean) -> UTSPromise<Number>)(item, 1, reset, !reset).then(fun(rowCount: Number) {
                commentHasMore.value = rowCount > 0
                commentPage.value = 1
            })
        }
        // Always resolves, with the number of rows received (0 on failure).
        fun `setup$lambda$45$gen_loadMomentCommentsPage_fn`(parseMomentTargetId: KFunction<Number>, activeMomentReplies: Ref<UTSArray<MomentReplyItem>>, commentListLoading: Ref<Boolean>, parseMomentCommentRows: KFunction<UTSArray<MomentReplyItem>>, mergeMomentReplies: KFunction<UTSArray<MomentReplyItem>>, item: MomentItem, page: Number, reset: Boolean, preserveExisting: Boolean): UTSPromise<Number> {
            val id = (parseMomentTargetId as (String) -> Number)(item.id)
            return UTSPromise<Number>(fun(resolve, _reject) {
                commentListLoading.value = true
                apiCommentsList(id, MOMENT_TARGET_TYPE, page).then(fun(res: HttpResult) {
                    if (!res.bizOk) {
                        showAppToast(AppToastOptions(if (res.errMsg != "") res.errMsg else MOMENT_LOAD_FAIL_TEXT, "none"))
                        resolve(0)
                        return
                    }
                    val rows = (parseMomentCommentRows as (Any?) -> UTSArray<MomentReplyItem>)(res.apiData)
                    activeMomentReplies.value = if (reset && !preserveExisting) {
                        rows
                    } else {
                        (mergeMomentReplies as (UTSArray<MomentReplyItem>, UTSArray<MomentReplyItem>) -> UTSArray<MomentReplyItem>)(activeMomentReplies.value, rows)
                    }
                    resolve(rows.length)
                }).`finally`(fun() {
                    commentListLoading.value = false
                })
            })
        }
        /**
         * Copies `source` in order, then appends each incoming reply whose id is not yet present.
         * For example, ids [a,b] plus [b,c] give [a,b,c]; each lookup scans the merged list, so
         * the cost grows with both sizes.
         */
        fun `setup$lambda$45$gen_mergeMomentReplies_fn`(source: UTSArray<MomentReplyItem>, incoming: UTSArray<MomentReplyItem>): UTSArray<MomentReplyItem> {
            val merged = UTSArray<MomentReplyItem>()
            merged.push(*source.toTypedArray())
            incoming.forEach(fun(r: MomentReplyItem) {
                if (merged.findIndex(fun(x: MomentReplyItem): Boolean { return x.id == r.id }) < 0) {
                    merged.push(r)
                }
            })
            return merged
        }
        /**
         * With no stored token, the comment and its moment are stored as pending and the login
         * sheet opens instead.
         */
        fun `setup$lambda$45$gen_onComment_fn`(hasUserLoggedIn: KFunction<Boolean>, openMomentAuth: KFunction<Unit>, executeComment: KFunction<Unit>, item: MomentItem) {
            if ((hasUserLoggedIn as () -> Boolean)()) {
                (executeComment as (MomentItem) -> Unit)(item)
                return
            }
            (openMomentAuth as (Number, MomentItem?) -> Unit)(ACTION_COMMENT, item)
        }
        /**
         * Fetches page `commentPage + 1` with merge semantics. A non-empty result advances the
         * page, and an empty one ends paging. A failed request also resolves with 0 rows, so it
         * ends paging as well.
         */
        fun `setup$lambda$45$gen_onCommentScrollToLower_fn`(activeMomentComment: Ref<MomentItem?>, commentHasMore: Ref<Boolean>, commentListLoading: Ref<Boolean>, commentLoadingMore: Ref<Boolean>, commentPage: Ref<Number>, loadMomentCommentsPage: KFunction<UTSPromise<Number>>) {
            val item = activeMomentComment.value
            if (item == null || !commentHasMore.value || commentListLoading.value || commentLoadingMore.value) {
                return
            }
            commentLoadingMore.value = true
            val next = commentPage.value + 1
            (loadMomentCommentsPage as (MomentItem, Number, Boolean, Boolean) -> UTSPromise<Number>)(item, next, false, true).then(fun(rowCount: Number) {
                if (rowCount > 0) {
                    commentPage.value = next
                } else {
                    commentHasMore.value = false
                }
            }).`finally`(fun() {
                commentLoadingMore.value = false
            })
        }
        /**
         * Keeps the sheet's own open/closed state in sync; closing it this way does not reset the
         * target id.
         */
        fun `setup$lambda$45$gen_onCommentSheetVisibleChange_fn`(commentSheetVisible: Ref<Boolean>, value: Boolean) {
            commentSheetVisible.value = value
        }
        /**
         * Ignores taps while submitting and refuses a post with empty trimmed text and no images.
         * It uploads the images, posts the text with the returned URLs, and only on server success
         * clears the composer, closes it and reloads page 1.
         */
        fun `setup$lambda$45$gen_onComposerConfirm_fn`(composerSubmitting: Ref<Boolean>, composerText: Ref<String>, composerImages: Ref<UTSArray<String>>, uploadComposerImagesSequential: KFunction<UTSPromise<UTSArray<String>>>, composerVisible: Ref<Boolean>, momentLoading: Ref<Boolean>, applyMomentContent: KFunction<Unit>, parseMomentRows: KFunction<UTSArray<MomentItem>>) {
            if (composerSubmitting.value) {
                return
            }
            val text = composerText.value.trim()
            if (text.length == 0 && numberEquals(composerImages.value.length, 0)) {
                showAppToast(AppToastOptions(MOMENT_EMPTY_POST_TEXT, "none"))
                return
            }
            composerSubmitting.value = true
            (uploadComposerImagesSequential as () -> UTSPromise<UTSArray<String>>)().then(fun(urls: UTSArray<String>) {
                apiMomentsSubmit(text, urls).then(fun(res: HttpResult) {
                    // The submitting flag is cleared as soon as the post answers, before the
                    // follow-up list reload, so the composer can be used again right away.
                    composerSubmitting.value = false
                    if (!res.bizOk) {
                        showAppToast(AppToastOptions(if (res.errMsg != "") res.errMsg else MOMENT_SEND_FAIL_TEXT, "none"))
                        return
                    }
                    composerText.value = ""
                    composerImages.value = UTSArray()
                    composerVisible.value = false
                    showAppToast(AppToastOptions(MOMENT_POSTED_TEXT, "none"))
                    momentLoading.value = true
                    // A failed reload here is silent; the old feed stays, and only the loading
                    // flag is reset.
                    apiMomentsList(1).then(fun(listRes: HttpResult) {
                        if (listRes.bizOk) {
                            (applyMomentContent as (UTSArray<MomentItem>) -> Unit)((parseMomentRows as (Any?) -> UTSArray<MomentItem>)(listRes.apiData))
                        }
                    }).`finally`(fun() {
                        momentLoading.value = false
                    })
                })
            }, fun(_err: Any?) {
                composerSubmitting.value = false
                showAppToast(AppToastOptions(MOMENT_UPLOAD_FAIL_TEXT, "none"))
            })
        }
        /**
         * Two-way binding for the composer sheet's visibility.
         */
        fun `setup$lambda$45$gen_onComposerVisibleChange_fn`(composerVisible: Ref<Boolean>, value: Boolean) {
            composerVisible.value = value
        }
        /**
         * The compose action has no item, so null is stored with it.
         */
        fun `setup$lambda$45$gen_onFab_fn`(hasUserLoggedIn: KFunction<Boolean>, openMomentAuth: KFunction<Unit>, executeFab: KFunction<Unit>) {
            if ((hasUserLoggedIn as () -> Boolean)()) {
                (executeFab as () -> Unit)()
                return
            }
            (openMomentAuth as (Number, MomentItem?) -> Unit)(ACTION_FAB, null)
        }
        /**
         * Stores the like and its moment as pending when no token is found.
         */
        fun `setup$lambda$45$gen_onLike_fn`(hasUserLoggedIn: KFunction<Boolean>, openMomentAuth: KFunction<Unit>, executeLike: KFunction<Unit>, item: MomentItem) {
            if ((hasUserLoggedIn as () -> Boolean)()) {
                (executeLike as (MomentItem?) -> Unit)(item)
                return
            }
            (openMomentAuth as (Number, MomentItem?) -> Unit)(ACTION_LIKE, item)
        }
        /**
         * The reactive flag changes even if saving to storage throws, so the checkbox responds
         * while a failed save is ignored.
         */
        fun `setup$lambda$45$gen_onMomentAuthAgreeChange_fn`(momentAuthAgree: Ref<Boolean>, authAgreeStorageKey: String, value: Boolean) {
            momentAuthAgree.value = value
            try {
                setStorageSync(authAgreeStorageKey, if (value) "1" else "0")
            }
            catch (e: Throwable) {}
        }
        /**
         * Any close reported by the sheet drops the pending action, so reopening the sheet later
         * cannot replay an old tap.
         */
        fun `setup$lambda$45$gen_onMomentAuthVisibleChange_fn`(momentAuthSheetVisible: Ref<Boolean>, pendingMomentAction: Ref<Number>, pendingMomentItem: Ref<MomentItem?>, value: Boolean) {
            momentAuthSheetVisible.value = value
            if (!value) {
                pendingMomentAction.value = 0
                pendingMomentItem.value = null
            }
        }
        /**
         * Runs the pending action without a login check.
         */
        fun `setup$lambda$45$gen_onMomentGuestContinue_fn`(continuePendingMomentAction: KFunction<Unit>) {
            (continuePendingMomentAction as () -> Unit)()
        }
        /**
         * Ignores pulls while a refresh is active. It cancels any earlier reset timer, reloads
         * page 1, toasts on failure, and always schedules the refresher to stop 300 ms after the
         * request settles.
         */
        fun `setup$lambda$45$gen_onMomentRefresherRefresh_fn`(momentRefreshing: Ref<Boolean>, clearMomentRefreshTimer: KFunction<Unit>, momentRefreshTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, momentLoading: Ref<Boolean>, applyMomentContent: KFunction<Unit>, parseMomentRows: KFunction<UTSArray<MomentItem>>) {
            if (momentRefreshing.value) {
                return
            }
            momentRefreshing.value = true
            (clearMomentRefreshTimer as () -> Unit)()
            momentLoading.value = true
            apiMomentsList(1).then(fun(res: HttpResult) {
                if (res.bizOk) {
                    (applyMomentContent as (UTSArray<MomentItem>) -> Unit)((parseMomentRows as (Any?) -> UTSArray<MomentItem>)(res.apiData))
                    return
                }
                showAppToast(AppToastOptions(if (res.errMsg != "") res.errMsg else MOMENT_LOAD_FAIL_TEXT, "none"))
            }).`finally`(fun() {
                momentLoading.value = false
                // Held a moment longer so the refresher finishes its animation.
                momentRefreshTimer.element = setTimeout(fun() {
                    momentRefreshing.value = false
                    momentRefreshTimer.element = 0
                }, 300)
            })
        }
        /**
         * Opens the agreement page with the "privacy" key.
         */
        fun `setup$lambda$45$gen_onMomentTapPrivacyPolicy_fn`() {
            openAgreementPage("privacy")
        }
        /**
         * Opens the agreement page with the "service" key.
         */
        fun `setup$lambda$45$gen_onMomentTapUserAgreement_fn`() {
            openAgreementPage("service")
        }
        /**
         * Resumes the pending action directly; this function does not check for a token again.
         */
        fun `setup$lambda$45$gen_onMomentWechatLogin_fn`(continuePendingMomentAction: KFunction<Unit>) {
            (continuePendingMomentAction as () -> Unit)()
        }
        /**
         * Asks the picker only for the free slots. For example, with 7 of 9 used, remain is 2.
         * Returned paths are appended in order, empty ones skipped, and the length is checked
         * again, so the total never goes over the maximum.
         */
        fun `setup$lambda$45$gen_onPickComposerImages_fn`(maxComposerImages: Number, composerImages: Ref<UTSArray<String>>) {
            val remain = maxComposerImages - composerImages.value.length
            if (remain <= 0) {
                showAppToast(AppToastOptions(MOMENT_IMAGES_FULL_TEXT, "none"))
                return
            }
            chooseImage(ChooseImageOptions(count = remain, success = fun(chooseResult: ChooseImageSuccess) {
                val merged = UTSArray<String>()
                merged.push(*composerImages.value.toTypedArray())
                chooseResult.tempFilePaths.forEach(fun(path: String) {
                    if (path.length > 0 && merged.length < maxComposerImages) {
                        merged.push(path)
                    }
                })
                composerImages.value = merged
            }, fail = fun(_err: IMediaError) {
                showAppToast(AppToastOptions(MOMENT_PICK_FAIL_TEXT, "none"))
            }))
        }
        /**
         * Ignores an out-of-range index. Otherwise it previews all images of the moment, starting
         * at the tapped one.
         */
        fun `setup$lambda$45$gen_onPreviewMomentImage_fn`(item: MomentItem, index: Number) {
            if (index < 0 || index >= item.images.length) {
                return
            }
            previewImage(PreviewImageOptions(urls = item.images, current = item.images[index]))
        }
        /**
         * Checks in order: not already sending, non-empty trimmed text, valid target id. After
         * success it clears the input, shows a toast and reloads the replies from page 1 so the
         * new comment appears.
         */
        fun `setup$lambda$45$gen_onSendSecondComment_fn`(commentSubmitting: Ref<Boolean>, commentInput: Ref<String>, activeMomentComment: Ref<MomentItem?>, activeCommentTargetId: Ref<Number>, loadMomentComments: KFunction<Unit>) {
            if (commentSubmitting.value) {
                return
            }
            val text = commentInput.value.trim()
            if (text.length == 0) {
                showAppToast(AppToastOptions(MOMENT_EMPTY_COMMENT_TEXT, "none"))
                return
            }
            val id = activeCommentTargetId.value
            if (id <= 0) {
                return
            }
            commentSubmitting.value = true
            apiCommentsSubmit(text, id, MOMENT_TARGET_TYPE).then(fun(res: HttpResult) {
                if (!res.bizOk) {
                    showAppToast(AppToastOptions(if (res.errMsg != "") res.errMsg else MOMENT_SEND_FAIL_TEXT, "none"))
                    return
                }
                commentInput.value = ""
                showAppToast(AppToastOptions(MOMENT_POSTED_TEXT, "none"))
                val item = activeMomentComment.value
                if (item != null) {
                    (loadMomentComments as (MomentItem, Boolean) -> Unit)(item, true)
                }
            }).`finally`(fun() {
                commentSubmitting.value = false
            })
        }
        /**
         * Only records the action and item and shows the sheet; a second call overwrites an
         * earlier pending action.
         */
        fun `setup$lambda$45$gen_openMomentAuth_fn`(pendingMomentAction: Ref<Number>, pendingMomentItem: Ref<MomentItem?>, momentAuthSheetVisible: Ref<Boolean>, action: Number, item: MomentItem?) {
            pendingMomentAction.value = action
            pendingMomentItem.value = item
            momentAuthSheetVisible.value = true
        }
        /**
         * Returns the first key whose trimmed string value is non-empty. For example, a row with
         * nickname "  " and name "Ali" gives "Ali"; if every key is missing or blank, it gives "".
         */
        private fun firstMomentText(safeStr: KFunction<String>, row: UTSJSONObject, vararg keys: String): String {
            for (key in keys) {
                val s = (safeStr as (UTSJSONObject, String) -> String)(row, key).trim()
                if (s.length > 0) {
                    return s
                }
            }
            return ""
        }
        /**
         * Skips rows that are not JSON objects. Each reply takes its id as a string and the
         * author, time, body and avatar from the first non-blank of two alternative keys.
         */
        fun `setup$lambda$45$gen_parseMomentCommentRows_fn`(safeStr: KFunction<String>, value: Any?): UTSArray<MomentReplyItem> {
            val out = UTSArray<MomentReplyItem>()
            readPayloadRows(value).forEach(fun(row: Any?) {
                if (row !is UTSJSONObject) {
                    return
                }
                out.push(MomentReplyItem((safeStr as (UTSJSONObject, String) -> String)(row, "id"), firstMomentText(safeStr, row, "nickname", "name"), firstMomentText(safeStr, row, "created_at", "time"), firstMomentText(safeStr, row, "content", "body"), firstMomentText(safeStr, row, "headimgurl", "avatar")))
            })
            return out
        }
        /**
         * Builds one `MomentItem` per JSON object row, skipping other rows. Each image list is
         * normalised, counts fall back to alternative keys, and the like flag comes from
         * `is_like`.
         */
        fun `setup$lambda$45$gen_parseMomentRows_fn`(safeStr: KFunction<String>, safeNum: KFunction<Number>, asBool: KFunction<Boolean>, value: Any?): UTSArray<MomentItem> {
            val num = safeNum as (UTSJSONObject, String) -> Number
            val out = UTSArray<MomentItem>()
            readPayloadRows(value).forEach(fun(row: Any?) {
                if (row !is UTSJSONObject) {
                    return
                }
                var raw = row["images"]
                // A string that starts with "[" is tried as a JSON array, such as the text
                // ["a.jpg","b.jpg"]. If parsing fails, the raw string stays and is split on commas
                // below.
                if (raw is String && raw.trim().startsWith("[")) {
                    try {
                        raw = JSON.parse(raw.trim())
                    }
                    catch (e: Throwable) {}
                }
                // An array is used as is, any other value is turned into text and split on commas,
                // for example "a.jpg, b.jpg" gives two parts, and a missing field gives none.
                val parts: UTSArray<Any?> = if (raw is UTSArray<*>) {
                    raw as UTSArray<Any?>
                } else if (raw != null) {
                    ("" + raw.toString(10)).split(",") as UTSArray<Any?>
                } else {
                    UTSArray()
                }
                val images = UTSArray<String>()
                parts.forEach(fun(p: Any?) {
                    val s = if (p == null) "" else ("" + p.toString(10)).trim()
                    if (s.length > 0) {
                        images.push(s)
                    }
                })
                // `comment_count` and `like_count` win when present. Otherwise `comments` and
                // `likes` are read, and a missing or non-numeric value becomes 0.
                val commentCount = if (row["comment_count"] != null) num(row, "comment_count") else num(row, "comments")
                val likeCount = if (row["like_count"] != null) num(row, "like_count") else num(row, "likes")
                out.push(MomentItem((safeStr as (UTSJSONObject, String) -> String)(row, "id"), firstMomentText(safeStr, row, "nickname", "name"), firstMomentText(safeStr, row, "created_at", "time_text", "time"), firstMomentText(safeStr, row, "content", "body"), images, firstMomentText(safeStr, row, "headimgurl", "avatar"), commentCount, likeCount, (asBool as (Any?) -> Boolean)(row["is_like"])))
            })
            return out
        }
        /**
         * Trims and parses the id as an integer; NaN, zero and negatives all become 0. For
         * example, "42" gives 42, while "" or "-3" give 0.
         */
        fun `setup$lambda$45$gen_parseMomentTargetId_fn`(raw: String): Number {
            val n = parseInt(raw.trim())
            if (isNaN(n) || n <= 0) {
                return 0
            }
            return n
        }
        /**
         * Floors the bottom safe-area inset and uses 0 when no insets are reported.
         */
        fun `setup$lambda$45$gen_refreshCommentInputBarBottomPx_fn`(commentInputBarBottomPx: Ref<Number>) {
            commentInputBarBottomPx.value = Math.floor(getWindowInfo().safeAreaInsets?.bottom ?: 0)
        }
        /**
         * Returns numbers as they are; anything else is converted to text, trimmed and parsed. For
         * example, "3.5" gives 3.5, while "abc" or a missing key give 0.
         */
        fun `setup$lambda$45$gen_safeNum_fn`(json: UTSJSONObject, key: String): Number {
            val v = json[key] ?: return 0
            if (v is Number) {
                return v
            }
            val n = parseFloat(("" + v.toString(10)).trim())
            return if (isNaN(n)) 0 else n
        }
        /**
         * A missing key gives an empty string; any other value is converted to text.
         */
        fun `setup$lambda$45$gen_safeStr_fn`(json: UTSJSONObject, key: String): String {
            val v = json[key] ?: return ""
            return "" + v.toString(10)
        }
        // Uploads one image at a time and resolves with the URLs in order; http(s) entries are
        // kept as they are, and the first failed upload rejects.
        fun `setup$lambda$45$gen_uploadComposerImagesSequential_fn`(composerImages: Ref<UTSArray<String>>): UTSPromise<UTSArray<String>> {
            // Empty paths are dropped first, so they neither upload nor add an empty URL.
            val paths = composerImages.value.filter(fun(p: String): Boolean {
                return p.length > 0
            })
            return UTSPromise<UTSArray<String>>(fun(resolve, reject) {
                val urls = UTSArray<String>()
                // Each step starts only after the previous upload resolves, so uploads never run
                // in parallel and `urls` keeps the order of the images. With no paths it resolves
                // right away with an empty list.
                fun step(index: Number) {
                    if (index >= paths.length) {
                        resolve(urls)
                        return
                    }
                    val path = paths[index]
                    if (path.startsWith("http://") || path.startsWith("https://")) {
                        urls.push(path)
                        step(index + 1)
                        return
                    }
                    apiUsersUploads(path).then(fun(url: String) {
                        urls.push(url)
                        step(index + 1)
                    }, fun(err: Any?) {
                        reject(err)
                    })
                }
                step(0)
            })
        }

        /**
         * Normalised from `styles0` on first access and reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Builds a new style map on each access. Most rows use `row-reverse` and right-aligned
         * text, so the header, cards, replies and input bar lay out from right to left.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "moment-page" to _pS(_uM("display" to "flex", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "backgroundColor" to "#000000", "height" to "100%", "width" to "100%")),
                    "safe-top" to _pS(_uM("width" to "100%")),
                    "moment-header" to _pS(_uM("flexShrink" to 0, "width" to "100%", "backgroundImage" to "linear-gradient(to bottom, #1e3d66, #000000)")),
                    "moment-title-row" to _pS(_uM("height" to "84rpx", "alignItems" to "center", "justifyContent" to "center")),
                    "moment-title" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to "bold", "color" to "#ffffff")),
                    "moment-filter-row" to _pS(_uM("flexDirection" to "row-reverse", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "16rpx")),
                    "moment-pill" to _pS(_uM("marginLeft" to "12rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "paddingTop" to "10rpx", "paddingBottom" to "10rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "rgba(255,255,255,0.06)")),
                    "moment-pill-active" to _pS(_uM("backgroundColor" to "rgba(94,234,212,0.18)")),
                    "moment-pill-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#e8eaef")),
                    "moment-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "width" to "100%")),
                    "moment-card" to _pS(_uM("marginLeft" to "24rpx", "marginRight" to "24rpx", "marginBottom" to "20rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#14141c")),
                    "moment-card-head" to _pS(_uM("flexDirection" to "row-reverse", "alignItems" to "center")),
                    "moment-avatar" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "backgroundColor" to "#222222")),
                    "moment-author-col" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to "16rpx", "alignItems" to "flex-end")),
                    "moment-author" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff")),
                    "moment-time" to _pS(_uM("fontSize" to "22rpx", "color" to "rgba(255,255,255,0.45)")),
                    "moment-body" to _pS(_uM("marginTop" to "16rpx", "fontSize" to "28rpx", "lineHeight" to "42rpx", "color" to "#e8eaef", "textAlign" to "right")),
                    "moment-images" to _pS(_uM("marginTop" to "16rpx", "flexDirection" to "row-reverse", "flexWrap" to "wrap")),
                    "moment-image" to _pS(_uM("width" to "200rpx", "height" to "200rpx", "marginLeft" to "8rpx", "marginBottom" to "8rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#222222")),
                    "moment-actions" to _pS(_uM("marginTop" to "16rpx", "flexDirection" to "row")),
                    "moment-action" to _pS(_uM("marginRight" to "32rpx", "flexDirection" to "row", "alignItems" to "center")),
                    "moment-action-liked" to _pS(_uM("backgroundColor" to "rgba(94,234,212,0.18)")),
                    "moment-action-text" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(255,255,255,0.6)")),
                    "moment-empty" to _pS(_uM("width" to "100%", "paddingTop" to "24rpx")),
                    "moment-load-foot" to _pS(_uM("width" to "100%", "alignItems" to "center", "paddingTop" to "24rpx", "paddingBottom" to "24rpx")),
                    "moment-load-foot-text" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(255,255,255,0.5)")),
                    "moment-scroll-spacer" to _pS(_uM("height" to "200rpx")),
                    "moment-fab" to _pS(_uM("position" to "fixed", "left" to "32rpx", "bottom" to "200rpx", "width" to "96rpx", "height" to "96rpx", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "linear-gradient(to right, #00cec9, #5eead4)")),
                    "moment-fab-text" to _pS(_uM("fontSize" to "48rpx", "color" to "#041315")),
                    "composer-body" to _pS(_uM("paddingLeft" to "24rpx", "paddingRight" to "24rpx")),
                    "composer-textarea" to _pS(_uM("width" to "100%", "minHeight" to "200rpx", "fontSize" to "28rpx", "color" to "#f8fafc", "textAlign" to "right")),
                    "composer-images" to _pS(_uM("marginTop" to "16rpx", "flexDirection" to "row-reverse", "flexWrap" to "wrap")),
                    "composer-thumb" to _pS(_uM("width" to "150rpx", "height" to "150rpx", "marginLeft" to "8rpx", "marginBottom" to "8rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")),
                    "composer-add" to _pS(_uM("width" to "150rpx", "height" to "150rpx", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "rgba(255,255,255,0.06)")),
                    "composer-add-text" to _pS(_uM("fontSize" to "48rpx", "color" to "rgba(148,163,184,0.6)")),
                    "comment-sheet" to _pS(_uM("height" to "60vh", "flexDirection" to "column")),
                    "comment-sheet-head" to _pS(_uM("height" to "80rpx", "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to "24rpx")),
                    "comment-close" to _pS(_uM("width" to "64rpx", "height" to "64rpx", "alignItems" to "center", "justifyContent" to "center")),
                    "comment-close-text" to _pS(_uM("fontSize" to "40rpx", "color" to "#ffffff")),
                    "comment-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)),
                    "reply-row" to _pS(_uM("flexDirection" to "row-reverse", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx")),
                    "reply-avatar" to _pS(_uM("width" to "60rpx", "height" to "60rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "backgroundColor" to "#222222")),
                    "reply-col" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to "16rpx", "alignItems" to "flex-end")),
                    "reply-author" to _pS(_uM("fontSize" to "26rpx", "color" to "#ffffff")),
                    "reply-time" to _pS(_uM("fontSize" to "20rpx", "color" to "rgba(255,255,255,0.45)")),
                    "reply-body" to _pS(_uM("marginTop" to "8rpx", "fontSize" to "26rpx", "color" to "#e8eaef", "textAlign" to "right")),
                    "comment-input-bar" to _pS(_uM("flexDirection" to "row-reverse", "alignItems" to "center", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "paddingTop" to "12rpx")),
                    "comment-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "72rpx", "paddingLeft" to "20rpx", "paddingRight" to "20rpx", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "backgroundColor" to "rgba(255,255,255,0.08)", "color" to "#ffffff", "textAlign" to "right")),
                    "comment-send" to _pS(_uM("marginRight" to "16rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "height" to "72rpx", "justifyContent" to "center", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "backgroundColor" to "#5eead4")),
                    "comment-send-busy" to _pS(_uM("opacity" to 0.5)),
                    "comment-send-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#041315"))
                )
            }
        /**
         * The page declares no props, emits, injections or local components; its child components
         * are resolved by tag name in the render closure.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/*
 * Drives a search screen with a query box, hot tags and a saved history before any search, then a
 * paged three-column poster grid of results. All state lives in refs created inside setup, and
 * each handler there is a thin wrapper that passes those refs to a companion or top-level function
 * that does the work. A submit trims the keyword, records it in history, resets paging and
 * requests page 1 with reset; scrolling to the bottom requests the next page and appends it.
 * Tapping a result opens the film page at once when a stored token exists; otherwise it parks the
 * target film and opens a login sheet whose buttons later resume the jump. History and the
 * agreement checkbox persist in local storage.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uni.UNI18B1D17.callable.invoke

/**
 * Page whose behaviour comes entirely from the companion's setup, styles and option fields; the
 * constructor only forwards the instance and renderer to Page.
 */
open class GenPagesSearchSearch : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

	@Suppress("UNCHECKED_CAST", "USELESS_CAST")
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesSearchSearch) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesSearchSearch
			val _cache = __ins.renderCache
			// 搜索历史最多保留的条数
			val SEARCH_HISTORY_MAX: Number = 8
			// The history is stored under this key as a JSON array string; it is read on mount,
			// rewritten by every pushHistory and removed by the clear button.
			val SEARCH_HISTORY_KEY = "kaqmixt_search_history_v1"
			// Holds "1" or "0" for the agreement checkbox in the login sheet; only "1" restores it
			// as checked on mount.
			val AUTH_AGREE_KEY = "kaqmixt_auth_agree_v1"
			// Shown as the input placeholder and also reused as the toast text when a blank query
			// is submitted.
			val SEARCH_PLACEHOLDER = "\u0643\u0649\u0646\u0648\u060c \u062a\u06d0\u0644\u06d0\u06cb\u0649\u0632\u0649\u064a\u06d5\u060c \u0626\u0627\u0631\u062a\u0649\u0633\u2026"
			// Initial height of the top spacer until onMounted writes the status bar height from
			// the window info.
			val statusBarHeight = ref<Number>(44)
			// --- 搜索内微信授权 ---
			val authVisible = ref(false)
			val authAgreed = ref(false)
			// pendingFilmId and pendingFilmType hold the film that a user without a token tapped,
			// so the jump can continue from the login sheet; 0 and "" mean nothing is pending.
			val pendingFilmId = ref<Number>(0)
			val pendingFilmType = ref("")
			// hasUserLoggedIn checks these storage keys in this order and stops at the first
			// usable value, so any one of them counts as logged in.
			val SEARCH_USER_TOKEN_KEYS = _uA("kaqmixt_token", "token", "access_token", "user_token")
			// Turns a JSON field into text: a missing or null field gives "", and anything else is
			// converted with toString, so a numeric id such as 12 comes out as "12" and can later
			// go through parseInt.
			fun gen_safeStr_fn(jo: UTSJSONObject, key: String): String {
				val value = jo[key]
				if (value == null) {
					return ""
				}
				return "" + value.toString(10)
			}
			val safeStr = ::gen_safeStr_fn
			val keyword = ref("")
			// The trimmed query of the last submit, kept apart from keyword so that typing in the
			// box does not change what later pages fetch.
			val searchSubmitKw = ref("")
			// Bound only to the input's focus prop; onNewSearch sets it false and then true on the
			// next tick so the change is seen even when it was already true.
			val focusSearch = ref(true)
			// Switches the scroll body between the home view (hot tags and history) and the result
			// view.
			val hasSearchSubmitted = ref(false)
			val searchHistory = ref(UTSArray<String>())
			val hotTags = ref(UTSArray<HotTagItem>())
			val searchItems = ref(UTSArray<SearchItem>())
			// The last page that loaded successfully; requestSearchPage writes it only after a
			// good response, so if page 3 fails it stays at 2 and the next scroll asks for page 3
			// again.
			val searchPage = ref<Number>(1)
			// Set false only when a page comes back with zero rows; each new submit and each blank
			// keyword set it true again.
			val searchHasMore = ref(true)
			// Works as a lock: requestSearchPage refuses to start while it is true, which keeps
			// repeated scroll-bottom events from sending a second request for the same page.
			val searchLoading = ref(false)
			fun gen_parseSearchRows_fn(raw: Any?): UTSArray<SearchItem> {
				return setup_lambda_21_gen_parseSearchRows_fn(safeStr, raw)
			}
			val parseSearchRows = ::gen_parseSearchRows_fn
			// Rebuilds the grid cells whenever searchItems changes, copying id, cover, title, tag
			// and film type into the shape the poster grid takes, with 0 passed as the fourth
			// field for every cell.
			val posterThreeItems = computed(fun(): UTSArray<PosterGridThreeItem> {
				val arr = UTSArray<PosterGridThreeItem>()
				var i: Number = 0
				while (i < searchItems.value.length) {
					val item = searchItems.value[i]
					arr.push(PosterGridThreeItem(item.id, item.cover, item.title, 0, item.tag, item.filmType))
					i++
				}
				return arr
			}
			)
			fun gen_parseHotRows_fn(raw: Any?): UTSArray<HotTagItem> {
				// Hot tags reuse the search row parser, so the hot list is read from the same
				// object with a "list" array, and only each row's id and name are kept.
				return setup_lambda_21_gen_parseHotRows_fn(parseSearchRows, raw)
			}
			val parseHotRows = ::gen_parseHotRows_fn
			fun gen_loadHotTags_fn() {
				// Runs once from onMounted; the tags come from a search with an empty query on
				// page 1.
				return gen_loadHotTags_fn(hotTags, parseHotRows)
			}
			val loadHotTags = ::gen_loadHotTags_fn
			// reset 为 true 时替换结果，否则追加到已有结果之后
			fun gen_requestSearchPage_fn(page: Number, reset: Boolean) {
				return setup_lambda_21_gen_requestSearchPage_fn(searchSubmitKw, searchLoading, parseSearchRows, searchItems, searchHasMore, searchPage, page, reset)
			}
			val requestSearchPage = ::gen_requestSearchPage_fn
			fun gen_loadHistoryFromStorage_fn() {
				return gen_loadHistoryFromStorage_fn(SEARCH_HISTORY_KEY, searchHistory)
			}
			val loadHistoryFromStorage = ::gen_loadHistoryFromStorage_fn
			fun gen_saveHistoryToStorage_fn(list: UTSArray<String>) {
				// Stringifies the whole list, so storage always holds a JSON array string that
				// loadHistoryFromStorage can parse back.
				uni_setStorageSync(SEARCH_HISTORY_KEY, JSON.stringify(list))
			}
			val saveHistoryToStorage = ::gen_saveHistoryToStorage_fn
			fun gen_pushHistory_fn(term: String) {
				return setup_lambda_21_gen_pushHistory_fn(SEARCH_HISTORY_MAX, searchHistory, saveHistoryToStorage, term)
			}
			val pushHistory = ::gen_pushHistory_fn
			fun gen_hasUserLoggedIn_fn(): Boolean {
				return gen_hasUserLoggedIn_fn(SEARCH_USER_TOKEN_KEYS)
			}
			val hasUserLoggedIn = ::gen_hasUserLoggedIn_fn
			fun gen_onSearchAuthVisibleChange_fn(visible: Boolean) {
				// Closing the sheet through its own update event also drops the pending film, so a
				// later login cannot trigger a stale jump.
				return gen_onSearchAuthVisibleChange_fn(authVisible, pendingFilmId, pendingFilmType, visible)
			}
			val onSearchAuthVisibleChange = ::gen_onSearchAuthVisibleChange_fn
			fun gen_onSearchAuthAgreeChange_fn(agree: Boolean) {
				return gen_onSearchAuthAgreeChange_fn(authAgreed, AUTH_AGREE_KEY, agree)
			}
			val onSearchAuthAgreeChange = ::gen_onSearchAuthAgreeChange_fn
			fun gen_continueSearchPendingJump_fn() {
				return gen_continueSearchPendingJump_fn(pendingFilmId, pendingFilmType, authVisible)
			}
			val continueSearchPendingJump = ::gen_continueSearchPendingJump_fn
			fun gen_onSearchWechatLogin_fn() {
				// Login and guest continue both resume the same pending jump; nothing in this
				// handler stores a token.
				continueSearchPendingJump()
			}
			val onSearchWechatLogin = ::gen_onSearchWechatLogin_fn
			fun gen_onSearchGuestContinue_fn() {
				continueSearchPendingJump()
			}
			val onSearchGuestContinue = ::gen_onSearchGuestContinue_fn
			fun gen_onBack_fn() {
				navigateBackOrSwitchTab("index")
			}
			val onBack = ::gen_onBack_fn
			fun gen_onSubmit_fn() {
				return setup_lambda_21_gen_onSubmit_fn(keyword, SEARCH_PLACEHOLDER, pushHistory, searchSubmitKw, hasSearchSubmitted, searchPage, searchHasMore, searchItems, requestSearchPage)
			}
			val onSubmit = ::gen_onSubmit_fn
			fun gen_onNewSearch_fn() {
				return gen_onNewSearch_fn(hasSearchSubmitted, searchSubmitKw, keyword, searchItems, searchPage, searchHasMore, focusSearch)
			}
			val onNewSearch = ::gen_onNewSearch_fn
			fun gen_onHotTag_fn(name: String) {
				// A hot tag or a history pill first writes its text into keyword and then runs the
				// normal submit, so both paths get the same trimming, history update and paging
				// reset.
				return gen_onHotTag_fn(keyword, onSubmit, name)
			}
			val onHotTag = ::gen_onHotTag_fn
			fun gen_onHistoryPick_fn(text: String) {
				return gen_onHistoryPick_fn(keyword, onSubmit, text)
			}
			val onHistoryPick = ::gen_onHistoryPick_fn
			fun gen_onClearHistory_fn() {
				return gen_onClearHistory_fn(searchHistory, SEARCH_HISTORY_KEY)
			}
			val onClearHistory = ::gen_onClearHistory_fn
			fun gen_onResultClick_fn(item: SearchItem) {
				return gen_onResultClick_fn(hasUserLoggedIn, pendingFilmId, pendingFilmType, authVisible, item)
			}
			val onResultClick = ::gen_onResultClick_fn
			// 三列网格：从格子数据中解析影片 id
			fun gen_onResultPosterClick_fn(cell: PosterGridThreeItem) {
				return gen_onResultPosterClick_fn(hasUserLoggedIn, pendingFilmId, pendingFilmType, authVisible, cell)
			}
			val onResultPosterClick = ::gen_onResultPosterClick_fn
			fun gen_onScrollToLower_fn() {
				// Asks for the next page only while results are shown, more rows may exist and no
				// request is running; after page 1 it asks for page 2 with reset false, so rows
				// are appended.
				return gen_onScrollToLower_fn(hasSearchSubmitted, searchHasMore, searchLoading, requestSearchPage, searchPage)
			}
			val onScrollToLower = ::gen_onScrollToLower_fn
			onMounted(fun(){
				// Read after mount, so the first render uses 44 and the next one uses the real
				// height.
				statusBarHeight.value = uni_getWindowInfo().statusBarHeight
				// 回显用户此前勾选的《用户协议》与《隐私政策》
				try {
					val agreeRaw = uni_getStorageSync(AUTH_AGREE_KEY)
					// Only the exact text "1" marks the box as agreed; a missing key, "0" or a
					// read that throws all leave it unchecked.
					authAgreed.value = agreeRaw != null && ("" + agreeRaw.toString(10)) == "1"
				} catch (e: Throwable) {
					authAgreed.value = false
				}
				// History loads synchronously here, while the hot tags appear only when their
				// request answers.
				loadHistoryFromStorage()
				loadHotTags()
			})
			// Clearing the box, or leaving only spaces in it, returns to the home view and wipes
			// results and paging; a non-blank keyword changes nothing until it is submitted.
			watch(keyword, fun(v: String){
				if (v.trim().length > 0) {
					return
				}
				hasSearchSubmitted.value = false
				searchSubmitKw.value = ""
				searchItems.value = UTSArray<SearchItem>()
				searchPage.value = 1
				searchHasMore.value = true
			}
			)
			fun gen_onSearchTapUserAgreement_fn() {
				openAgreementPage("service")
			}
			val onSearchTapUserAgreement = ::gen_onSearchTapUserAgreement_fn
			fun gen_onSearchTapPrivacyPolicy_fn() {
				openAgreementPage("privacy")
			}
			val onSearchTapPrivacyPolicy = ::gen_onSearchTapPrivacyPolicy_fn
			// The header holds the back button, input and submit button; the vertical scroll body
			// shows either the home block or the result block; the login sheet and toast host sit
			// outside the scroll view.
			return fun(): Any? {
				val _component_b_icon = resolveEasyComponent("b-icon", GenComponentsBIconBIconClass)
				val _component_tip = resolveEasyComponent("tip", GenComponentsTipTipClass)
				val _component_poster_grid_three = resolveEasyComponent("poster-grid-three", GenComponentsPosterGridThreePosterGridThreeClass)
				val _component_wechat_login_sheet = resolveEasyComponent("wechat-login-sheet", GenComponentsWechatLoginSheetWechatLoginSheetClass)
				val _component_app_toast_host = resolveEasyComponent("app-toast-host", GenComponentsAppToastHostAppToastHostClass)
				return _cE("view", _uM("class" to "search-page"), _uA(
					_cE("view", _uM("class" to "search-header"), _uA(
						_cE("view", _uM("class" to "safe-top", "style" to _nS(_uM("height" to (statusBarHeight.value + "px")))), null, 4 /* STYLE */),
						_cE("view", _uM("class" to "search-toolbar"), _uA(
							_cE("view", _uM("class" to "search-back", "onClick" to onBack), _uA(
								_cV(_component_b_icon, _uM("code" to "\ue602", "color" to "#ffffff", "size" to "32rpx"))
							)),
							_cE("view", _uM("class" to "search-field-glass"), _uA(
								_cV(_component_b_icon, _uM("code" to "\ue6b9", "color" to "#ffffff", "size" to "32rpx")),
								_cE("input", _uM(
									"class" to "uyfont search-input",
									"type" to "text",
									"modelValue" to keyword.value,
									"onInput" to fun(`$event`: UniInputEvent){
										// Two-way binding written out by hand: each input event
										// copies the text into keyword, which also feeds the
										// blank-keyword watcher.
										keyword.value = `$event`.detail.value
									}
									,
									"focus" to focusSearch.value,
									"placeholder" to SEARCH_PLACEHOLDER,
									"placeholder-class" to "search-placeholder",
									"confirm-type" to "search",
									"onConfirm" to onSubmit
								), null, 40, _uA(
									"modelValue",
									"onInput",
									"focus"
								))
							)),
							_cE("view", _uM("class" to "search-submit", "onClick" to onSubmit), _uA(
								_cE("text", _uM("class" to "uyfont search-submit-text"), "\u0626\u0649\u0632\u062f\u06d5\u0634")
							))
						))
					)),
					_cE("scroll-view", _uM(
						"class" to "search-scroll",
						"scroll-y" to "true",
						"enable-flex" to "true",
						"show-scrollbar" to false,
						"onScrolltolower" to onScrollToLower
					), _uA(
						_cE("view", _uM("class" to "search-scroll-inner"), _uA(
							if (isTrue(!hasSearchSubmitted.value)) {
								_cE("view", _uM("key" to 0, "class" to "search-home-wrap"), _uA(
									_cE("view", _uM("class" to "search-section-head"), _uA(
										_cE("view", _uM("class" to "search-section-accent")),
										_cE("text", _uM("class" to "uyfont search-section-title"), "\u062a\u06d5\u06cb\u0633\u0649\u064a\u06d5 \u0641\u0649\u0644\u0649\u0645\u0644\u06d5\u0631")
									)),
									_cE("view", _uM("class" to "search-hot-row"), _uA(
										_cE(Fragment, null, RenderHelpers.renderList(hotTags.value, fun(hot, __key, __index, _cached): Any {
											return _cE("view", _uM(
												"key" to ("hot-" + hot.id),
												"class" to "search-hot-pill",
												"onClick" to fun(){
													onHotTag(hot.name)
												}
											), _uA(
												_cE("text", _uM("class" to "uyfont search-hot-text"), _tD(hot.name), 1)
											), 8, _uA(
												"onClick"
											))
										}
										), 128)
									)),
									if (searchHistory.value.length > 0) {
										_cE("view", _uM("key" to 0, "class" to "search-section-head search-section-head-mt"), _uA(
											_cE("view", _uM("class" to "search-section-accent")),
											_cE("text", _uM("class" to "uyfont search-section-title"), "\u0626\u0649\u0632\u062f\u0649\u06af\u06d5\u0646\u0644\u0649\u0631\u0649\u0645"),
											_cE("view", _uM(
												"class" to "search-clear-hist",
												"onClick" to onClearHistory
											), _uA(
												_cV(_component_b_icon, _uM("code" to "\ue66b", "color" to "rgba(148, 163, 184, 0.95)", "size" to "30rpx"))
											))
										))
									} else {
										_cC("v-if", true)
									},
									if (searchHistory.value.length > 0) {
										_cE("view", _uM("key" to 1, "class" to "search-hot-row"), _uA(
											_cE(Fragment, null, RenderHelpers.renderList(searchHistory.value, fun(h, __key, __index, _cached): Any {
												return _cE("view", _uM(
													"key" to ("his-" + h),
													"class" to "search-hist-pill",
													"onClick" to fun(){
														onHistoryPick(h)
													}
												), _uA(
													_cE("text", _uM("class" to "uyfont search-hist-text"), _tD(h), 1)
												), 8, _uA(
													"onClick"
												))
											}
											), 128)
										))
									} else {
										_cC("v-if", true)
									}
								))
							} else {
								_cE("view", _uM("key" to 1, "class" to "search-result-block"), _uA(
									if (isTrue(numberEquals(searchItems.value.length, 0) && !searchLoading.value)) {
										_cE("view", _uM("key" to 0, "class" to "search-empty"), _uA(
											_cV(_component_tip, _uM("title" to "\u0645\u06d5\u0632\u0645\u06c7\u0646 \u062a\u06d0\u067e\u0649\u0644\u0645\u0649\u062f\u0649", "compact" to "true"))
										))
									} else {
										// Results go through the poster grid with the computed
										// cells, and its cell click goes to onResultPosterClick.
										_cV(_component_poster_grid_three, _uM(
											"key" to 1,
											"class" to "search-result-grid",
											"items" to posterThreeItems.value,
											"onCellClick" to onResultPosterClick
										), null, 8, _uA(
											"items"
										))
									},
									if (isTrue(searchLoading.value)) {
										// The loading row shows below the grid for the first page
										// and for each later page.
										_cE("view", _uM("key" to 2, "class" to "search-loading-row"), _uA(
											_cE("text", _uM("class" to "uyfont search-loading-text"), "\u064a\u06c8\u0643\u0644\u0649\u0646\u0649\u06cb\u0627\u062a\u0649\u062f\u06c7\u2026")
										))
									} else {
										_cC("v-if", true)
									}
								))
							},
							_cE("view", _uM("class" to "search-bottom-spacer"))
						))
					), 32),
					_cV(_component_wechat_login_sheet, _uM(
						"visible" to authVisible.value,
						"agree" to authAgreed.value,
						"onUpdate:visible" to onSearchAuthVisibleChange,
						"onUpdate:agree" to onSearchAuthAgreeChange,
						"onWechatLogin" to onSearchWechatLogin,
						"onGuestContinue" to onSearchGuestContinue,
						"onUserAgreement" to onSearchTapUserAgreement,
						"onPrivacyPolicy" to onSearchTapPrivacyPolicy
					), null, 8, _uA(
						"visible",
						"agree"
					)),
					_cV(_component_app_toast_host)
				))
			}
		}

		// Normalises styles0 once on first use; the getter below builds a new map on every read.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}

		// Maps each class name to its style; many rows use row-reverse with right-aligned text, so
		// pills and section heads start from the right edge.
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM(
					"search-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "backgroundColor" to "#000000", "height" to "100%")),
					"safe-top" to _pS(_uM("width" to "100%")),
					"search-header" to _pS(_uM("flexShrink" to 0, "width" to "100%", "paddingLeft" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "16rpx", "backgroundImage" to "linear-gradient(to bottom, #1e3d66, #000000)", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(255,255,255,0.06)")),
					"search-toolbar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "8rpx", "paddingBottom" to "8rpx")),
					"search-back" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "backgroundColor" to "rgba(26,26,28,0.52)", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.14)", "borderRightColor" to "rgba(255,255,255,0.14)", "borderBottomColor" to "rgba(255,255,255,0.14)", "borderLeftColor" to "rgba(255,255,255,0.14)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)),
					"search-field-glass" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "72rpx", "marginLeft" to "12rpx", "marginRight" to "12rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "rgba(26,26,28,0.52)", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.14)", "borderRightColor" to "rgba(255,255,255,0.14)", "borderBottomColor" to "rgba(255,255,255,0.14)", "borderLeftColor" to "rgba(255,255,255,0.14)", "display" to "flex", "flexDirection" to "row-reverse", "alignItems" to "center", "paddingLeft" to "16rpx", "paddingRight" to "16rpx")),
					"search-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "72rpx", "fontSize" to "28rpx", "color" to "#ffffff", "textAlign" to "center")),
					"search-placeholder" to _pS(_uM("color" to "rgba(255,255,255,0.45)", "textAlign" to "center")),
					"search-submit" to _pS(_uM("flexShrink" to 0, "paddingLeft" to "20rpx", "paddingRight" to "20rpx", "height" to "72rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundImage" to "none", "backgroundColor" to "#00ff88", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
					"search-submit-text" to _pS(_uM("fontSize" to "26rpx", "fontWeight" to 700, "color" to "#555555")),
					"search-title" to _pS(_uM("width" to "100%", "fontSize" to "30rpx", "fontWeight" to 700, "color" to "rgba(255,255,255,0.88)", "textAlign" to "center", "paddingTop" to "4rpx", "paddingBottom" to "4rpx")),
					"search-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "minHeight" to 0, "width" to "100%")),
					"search-scroll-inner" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "stretch", "width" to "100%", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "paddingTop" to "20rpx", "paddingBottom" to "48rpx", "boxSizing" to "border-box")),
					"search-home-wrap" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "stretch")),
					"search-section-head" to _pS(_uM("display" to "flex", "flexDirection" to "row-reverse", "alignItems" to "center", "justifyContent" to "flex-start", "width" to "100%", "marginBottom" to "16rpx")),
					"search-section-head-mt" to _pS(_uM("marginTop" to "28rpx")),
					"search-section-accent" to _pS(_uM("width" to "6rpx", "height" to "32rpx", "backgroundColor" to "#facc15", "borderTopLeftRadius" to "3rpx", "borderTopRightRadius" to "3rpx", "borderBottomRightRadius" to "3rpx", "borderBottomLeftRadius" to "3rpx", "marginTop" to 0, "marginRight" to "8rpx", "marginBottom" to 0, "marginLeft" to "8rpx", "flexShrink" to 0)),
					"search-section-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "30rpx", "fontWeight" to 700, "color" to "#ffffff", "textAlign" to "left")),
					"search-clear-hist" to _pS(_uM("paddingLeft" to "12rpx", "paddingRight" to "12rpx")),
					"search-clear-text" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(148,163,184,0.95)", "textAlign" to "right")),
					"search-hot-row" to _pS(_uM("display" to "flex", "flexDirection" to "row-reverse", "flexWrap" to "wrap", "justifyContent" to "flex-start", "alignItems" to "center", "width" to "100%")),
					"search-hot-pill" to _pS(_uM("paddingLeft" to "26rpx", "paddingRight" to "26rpx", "paddingTop" to "14rpx", "paddingBottom" to "14rpx", "marginLeft" to "10rpx", "marginRight" to 0, "marginBottom" to "12rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.12)", "borderRightColor" to "rgba(255,255,255,0.12)", "borderBottomColor" to "rgba(255,255,255,0.12)", "borderLeftColor" to "rgba(255,255,255,0.12)", "backgroundColor" to "#14141c")),
					"search-hot-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#e2e8f0", "textAlign" to "right")),
					"search-hist-pill" to _pS(_uM("paddingLeft" to "22rpx", "paddingRight" to "22rpx", "paddingTop" to "12rpx", "paddingBottom" to "12rpx", "marginLeft" to "10rpx", "marginBottom" to "12rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "rgba(255,255,255,0.08)", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.12)", "borderRightColor" to "rgba(255,255,255,0.12)", "borderBottomColor" to "rgba(255,255,255,0.12)", "borderLeftColor" to "rgba(255,255,255,0.12)")),
					"search-hist-text" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(226,232,240,0.92)", "textAlign" to "right")),
					"search-result-block" to _pS(_uM("width" to "100%")),
					"search-result-top" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "marginBottom" to "12rpx")),
					"search-new-search" to _pS(_uM("fontSize" to "26rpx", "color" to "#5eead4", "fontWeight" to 600, "paddingTop" to "8rpx", "paddingRight" to "4rpx", "paddingBottom" to "8rpx", "paddingLeft" to "4rpx", "textAlign" to "right")),
					"search-result-meta" to _pS(_uM("marginBottom" to "20rpx")),
					"search-result-count" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(148,163,184,0.95)", "textAlign" to "right", "width" to "100%")),
					"search-empty" to _pS(_uM("paddingTop" to "80rpx", "paddingBottom" to "80rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "flex-end", "width" to "100%")),
					"search-empty-title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 700, "color" to "#ffffff", "marginBottom" to "12rpx", "textAlign" to "right", "width" to "100%")),
					"search-empty-sub" to _pS(_uM("fontSize" to "26rpx", "color" to "rgba(148,163,184,0.95)", "textAlign" to "right", "width" to "100%")),
					"search-result-grid" to _pS(_uM("display" to "flex", "flexDirection" to "row-reverse", "flexWrap" to "wrap", "justifyContent" to "space-between", "width" to "100%", "alignContent" to "flex-start")),
					"search-cell" to _pS(_uM("width" to "48%", "marginBottom" to "24rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "flex-end")),
					"search-cell-cover" to _pS(_uM("width" to "100%", "height" to "420rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#141414", "marginBottom" to "10rpx", "alignSelf" to "stretch")),
					"search-cell-title" to _pS(_uM("fontSize" to "28rpx", "color" to "#f1f5f9", "textAlign" to "right", "lineHeight" to 1.35, "width" to "100%", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")),
					"search-cell-meta" to _pS(_uM("fontSize" to "22rpx", "color" to "rgba(148,163,184,0.95)", "textAlign" to "right", "marginTop" to "6rpx", "width" to "100%")),
					"search-bottom-spacer" to _pS(_uM("height" to "32rpx", "width" to "100%")),
					"search-loading-row" to _pS(_uM("width" to "100%", "paddingTop" to "16rpx", "paddingBottom" to "24rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")),
					"search-loading-text" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(148,163,184,0.95)"))
				)
			}

		// Component options: attributes fall through, and no injections, emits, props or child
		// components are declared here.
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
		// Starts a fresh search. A blank or whitespace-only keyword passes the placeholder text to
		// showAppToast and stops. Otherwise history is updated first, the trimmed text becomes the
		// submitted query, paging resets to page 1 with more rows assumed, the list is emptied so
		// old results vanish at once, and page 1 is requested with reset. Example: keyword "  cat
		// " submits "cat".
		fun setup_lambda_21_gen_onSubmit_fn(keyword: Ref<String>, SEARCH_PLACEHOLDER: String, pushHistory: Function<Unit>, searchSubmitKw: Ref<String>, hasSearchSubmitted: Ref<Boolean>, searchPage: Ref<Number>, searchHasMore: Ref<Boolean>, searchItems: Ref<UTSArray<SearchItem>>, requestSearchPage: Function<Unit>) {
				val q = keyword.value.trim()
				if (q.length == 0) {
					showAppToast(AppToastOptions(SEARCH_PLACEHOLDER, "none"))
					return
				}
				pushHistory(q)
				searchSubmitKw.value = q
				hasSearchSubmitted.value = true
				searchPage.value = 1
				searchHasMore.value = true
				searchItems.value = UTSArray<SearchItem>()
				requestSearchPage(1, true)
		}
		// Turns each parsed row into a hot tag, taking the id from the row id and the name from
		// its title, in the order the server sent them.
		fun setup_lambda_21_gen_parseHotRows_fn(parseSearchRows: Function<UTSArray<SearchItem>>, raw: Any?): UTSArray<HotTagItem> {
				val res = UTSArray<HotTagItem>()
				val rows = parseSearchRows(raw)
				var i: Number = 0
				while (i < rows.length) {
					res.push(HotTagItem(id = rows[i].id, name = rows[i].title))
					i++
				}
				return res
		}
		// Reads an object with a "list" array; a null payload or a missing list gives an empty
		// result, and null rows are skipped. Each row supplies id, cover, name as the title,
		// tag_name and a film type, and the fourth field is always "". A row that lacks a field
		// still becomes an item with "" in that place.
		fun setup_lambda_21_gen_parseSearchRows_fn(safeStr: Function<String>, raw: Any?): UTSArray<SearchItem> {
				val res = UTSArray<SearchItem>()
				if (raw == null) return res
				val list = (raw as UTSJSONObject)["list"]
				if (list == null) return res
				val arr = list as UTSArray<Any?>
				var i: Number = 0
				while (i < arr.length) {
					val jo = arr[i] as UTSJSONObject?
					if (jo == null) {
						i++;continue
					}
					res.push(SearchItem(safeStr(jo, "id"), safeStr(jo, "cover"), safeStr(jo, "name"), "", safeStr(jo, "tag_name"), parseFilmTypeFromJson(jo)))
					i++
				}
				return res
		}
		// Moves a term to the front of the history: it trims it, ignores blanks, drops any equal
		// entry, puts the term first and keeps the first SEARCH_HISTORY_MAX entries before saving.
		// Example: ["a","b","c"] with " b " gives ["b","a","c"]; with eight entries and a new
		// term, the oldest of the nine is dropped.
		fun setup_lambda_21_gen_pushHistory_fn(SEARCH_HISTORY_MAX: Number, searchHistory: Ref<UTSArray<String>>, saveHistoryToStorage: Function<Unit>, term: String) {
				val t = term.trim()
				if (t.length == 0) {
					return
				}
				val filtered = UTSArray<String>()
				var i: Number = 0
				while (i < searchHistory.value.length) {
					val entry = searchHistory.value[i]
					if (entry != t) {
						filtered.push(entry)
					}
					i++
				}
				filtered.unshift(t)
				val limited = UTSArray<String>()
				var lim: Number = SEARCH_HISTORY_MAX
				// lim is the smaller of the cap and the list length, so a short list is copied
				// whole.
				if (filtered.length < lim) {
					lim = filtered.length
				}
				i = 0
				while (i < lim) {
					limited.push(filtered[i])
					i++
				}
				// The ref and storage are written in the same call, so memory and storage hold the
				// same list.
				searchHistory.value = limited
				saveHistoryToStorage(limited)
		}
		// Fetches one page of results for the submitted query. It returns at once when there is no
		// query or a request is already running, and it sets searchLoading before the call so
		// scroll events during the wait do nothing.
		fun setup_lambda_21_gen_requestSearchPage_fn(searchSubmitKw: Ref<String>, searchLoading: Ref<Boolean>, parseSearchRows: Function<UTSArray<SearchItem>>, searchItems: Ref<UTSArray<SearchItem>>, searchHasMore: Ref<Boolean>, searchPage: Ref<Number>, page: Number, reset: Boolean) {
				val q = searchSubmitKw.value.trim()
				if (q.length == 0 || searchLoading.value) {
					return
				}
				searchLoading.value = true
				apiHomeSearch(q, page).then(fun(res: HttpResult) {
					// Loading is cleared first on every response, good or bad, so a failed page
					// can be tried again on the next scroll.
					searchLoading.value = false
					if (!res.bizOk) {
						// Uses the server message when it is not empty, else a fixed fallback
						// text; items, page and hasMore keep their values.
						val msg = if (res.errMsg != "") {
							res.errMsg
						} else {
							"\u0626\u0649\u0632\u062f\u06d5\u0634 \u0645\u06d5\u063a\u0644\u06c7\u067e \u0628\u0648\u0644\u062f\u0649"
						}
						showAppToast(AppToastOptions(msg, "none"))
						return
					}
					val chunk = parseSearchRows(res.apiData)
					// reset replaces the list for page 1 of a new search; otherwise the old items
					// and the new chunk are copied into a new array whose assignment triggers
					// reactivity. Example: 20 items and a 20-row chunk give 40.
					if (reset) {
						searchItems.value = chunk
					} else {
						val merged = UTSArray<SearchItem>()
						var i: Number = 0
						while (i < searchItems.value.length) {
							merged.push(searchItems.value[i])
							i++
						}
						i = 0
						while (i < chunk.length) {
							merged.push(chunk[i])
							i++
						}
						searchItems.value = merged
					}
					// Only an empty page ends paging; a short page that is not empty does not, so
					// one more request returns nothing before scrolling stops.
					if (numberEquals(chunk.length, 0)) {
						searchHasMore.value = false
					}
					// Recorded only on success, so searchPage + 1 on the next scroll points at the
					// following page.
					searchPage.value = page
				})
		}
		fun setup_lambda_21_gen_safeStr_fn(jo: UTSJSONObject, key: String) = safeStr__2(jo, key)
		fun setup_lambda_21_gen_onSearchTapPrivacyPolicy_fn() = openAgreementPage("privacy")
		fun setup_lambda_21_gen_onSearchTapUserAgreement_fn() = openAgreementPage("service")
		fun setup_lambda_21_gen_onSearchWechatLogin_fn(continueSearchPendingJump: Function<Unit>) = continueSearchPendingJump()
		// Writes the list as a JSON array string under the given key.
		fun setup_lambda_21_gen_saveHistoryToStorage_fn(SEARCH_HISTORY_KEY: String, list: UTSArray<String>) { uni_setStorageSync(SEARCH_HISTORY_KEY, JSON.stringify(list)) }
	}
}

/**
 * Resumes a parked jump: it reads the pending id and type, then clears them and hides the sheet
 * before navigating, so a second tap cannot reuse them. An id of 0 or below is sent as 0, and with
 * nothing pending it navigates with 0 and "".
 */
fun gen_continueSearchPendingJump_fn(pendingFilmId: Ref<Number>, pendingFilmType: Ref<String>, authVisible: Ref<Boolean>) {
				val id = pendingFilmId.value
				val ft = pendingFilmType.value
				pendingFilmId.value = 0
				pendingFilmType.value = ""
				authVisible.value = false
				navigateToFilmPage(if (id > 0) {
					id
				} else {
					0
				}, ft)
}

/**
 * Returns true at the first key whose value, converted to text and trimmed, is not empty and is
 * neither "null" nor "undefined". Missing keys and reads that throw move on to the next key.
 * Example: an empty first key and "abc" under the second give true; no usable key gives false.
 */
fun gen_hasUserLoggedIn_fn(SEARCH_USER_TOKEN_KEYS: UTSArray<String>): Boolean {
				var i: Number = 0
				while (i < SEARCH_USER_TOKEN_KEYS.length) {
					val key = SEARCH_USER_TOKEN_KEYS[i]
					try {
						val raw = uni_getStorageSync(key)
						if (raw == null) {
							i++;continue
						}
						val token = ("" + raw.toString(10)).trim()
						if (token.length > 0 && token != "null" && token != "undefined") {
							return true
						}
					} catch (e: Throwable) {}
					i++
				}
				return false
}

/**
 * Restores history from its JSON string. A missing or empty value gives an empty history; JSON
 * that fails to parse or a non-string entry makes the catch set an empty history; empty strings
 * are dropped. Entries are not capped or deduplicated here.
 */
fun gen_loadHistoryFromStorage_fn(SEARCH_HISTORY_KEY: String, searchHistory: Ref<UTSArray<String>>) {
				val raw = uni_getStorageSync(SEARCH_HISTORY_KEY)
				if (raw == null) {
					searchHistory.value = UTSArray<String>()
					return
				}
				val stored = raw as String
				if (stored.length == 0) {
					searchHistory.value = UTSArray<String>()
					return
				}
				try {
					val arr = JSON.parse(stored) as UTSArray<Any>
					val next = UTSArray<String>()
					var i: Number = 0
					while (i < arr.length) {
						val entry = arr[i] as String
						if (entry.length > 0) {
							next.push(entry)
						}
						i++
					}
					searchHistory.value = next
				} catch (e: Throwable) {
					searchHistory.value = UTSArray<String>()
				}
}

/**
 * Requests an empty query on page 1 and turns the rows into hot tags; on a failed response the
 * current tags stay as they are.
 */
fun gen_loadHotTags_fn(hotTags: Ref<UTSArray<HotTagItem>>, parseHotRows: Function<UTSArray<HotTagItem>>) {
				apiHomeSearch("", 1).then(fun(res: HttpResult) {
					if (!res.bizOk) {
						return
					}
					hotTags.value = parseHotRows(res.apiData)
				})
}

/**
 * Clears the list in memory and removes the key, so the next mount also starts empty.
 */
fun gen_onClearHistory_fn(searchHistory: Ref<UTSArray<String>>, SEARCH_HISTORY_KEY: String) {
				searchHistory.value = UTSArray<String>()
				uni_removeStorageSync(SEARCH_HISTORY_KEY)
}

fun gen_onHistoryPick_fn(keyword: Ref<String>, onSubmit: Function<Unit>, text: String) {
				keyword.value = text
				onSubmit()
}

fun gen_onHotTag_fn(keyword: Ref<String>, onSubmit: Function<Unit>, name: String) {
				keyword.value = name
				onSubmit()
}

/**
 * Returns to the home view with an empty box: it clears the typed and the submitted query, results
 * and paging, then sets focus false and back to true in nextTick so the input's focus prop changes
 * and the field can take focus again.
 */
fun gen_onNewSearch_fn(hasSearchSubmitted: Ref<Boolean>, searchSubmitKw: Ref<String>, keyword: Ref<String>, searchItems: Ref<UTSArray<SearchItem>>, searchPage: Ref<Number>, searchHasMore: Ref<Boolean>, focusSearch: Ref<Boolean>) {
				hasSearchSubmitted.value = false
				searchSubmitKw.value = ""
				keyword.value = ""
				searchItems.value = UTSArray<SearchItem>()
				searchPage.value = 1
				searchHasMore.value = true
				focusSearch.value = false
				nextTick(fun(){
					focusSearch.value = true
				})
}

/**
 * Converts the text id with parseInt; NaN, 0 or negative ids fall back to 0, and the film type is
 * passed on either way. Example: "57" gives 57 and "x" gives 0.
 */
fun gen_onResultClick_fn(hasUserLoggedIn: Function<Boolean>, pendingFilmId: Ref<Number>, pendingFilmType: Ref<String>, authVisible: Ref<Boolean>, item: SearchItem) {
				val idNum = parseInt(item.id)
				val ft = item.filmType
				if (!isNaN(idNum) && idNum > 0) {
					goPlayerWithSearchAuth(hasUserLoggedIn, pendingFilmId, pendingFilmType, authVisible, idNum, ft)
					return
				}
				goPlayerWithSearchAuth(hasUserLoggedIn, pendingFilmId, pendingFilmType, authVisible, 0, ft)
}

/**
 * Grid-cell form of the same rule: a null id or film type becomes "", then "12" gives 12 while ""
 * parses to NaN and gives 0.
 */
fun gen_onResultPosterClick_fn(hasUserLoggedIn: Function<Boolean>, pendingFilmId: Ref<Number>, pendingFilmType: Ref<String>, authVisible: Ref<Boolean>, cell: PosterGridThreeItem) {
				val idStr = if (cell.id != null) {
					cell.id as String
				} else {
					""
				}
				val ft = if (cell.filmType != null) {
					cell.filmType as String
				} else {
					""
				}
				val n = parseInt(idStr)
				if (!isNaN(n) && n > 0) {
					goPlayerWithSearchAuth(hasUserLoggedIn, pendingFilmId, pendingFilmType, authVisible, n, ft)
					return
				}
				goPlayerWithSearchAuth(hasUserLoggedIn, pendingFilmId, pendingFilmType, authVisible, 0, ft)
}

fun gen_onScrollToLower_fn(hasSearchSubmitted: Ref<Boolean>, searchHasMore: Ref<Boolean>, searchLoading: Ref<Boolean>, requestSearchPage: Function<Unit>, searchPage: Ref<Number>) {
				// All three conditions must hold, so scrolling on the home view or while a page is
				// loading sends nothing.
				if (hasSearchSubmitted.value && searchHasMore.value && !searchLoading.value) {
					requestSearchPage(searchPage.value + 1, false)
				}
}

/**
 * Updates the checkbox state first and then stores "1" or "0"; a storage error is ignored, so the
 * state still changes for this session.
 */
fun gen_onSearchAuthAgreeChange_fn(authAgreed: Ref<Boolean>, AUTH_AGREE_KEY: String, agree: Boolean) {
				authAgreed.value = agree
				try {
					uni_setStorageSync(AUTH_AGREE_KEY, if (agree) {
						"1"
					} else {
						"0"})
				} catch (e: Throwable) {}
}

/**
 * Any hide, from whatever source in the sheet, clears the pending film so nothing jumps
 * afterwards.
 */
fun gen_onSearchAuthVisibleChange_fn(authVisible: Ref<Boolean>, pendingFilmId: Ref<Number>, pendingFilmType: Ref<String>, visible: Boolean) {
				authVisible.value = visible
				if (!visible) {
					pendingFilmId.value = 0
					pendingFilmType.value = ""
				}
}

/**
 * Continuing as a guest resumes the pending jump in the same way as the login button.
 */
fun gen_onSearchGuestContinue_fn(continueSearchPendingJump: Function<Unit>) = continueSearchPendingJump()

			// 已登录直接跳转，否则记下目标影片并弹出登录面板
private fun goPlayerWithSearchAuth(hasUserLoggedIn: Function<Boolean>, pendingFilmId: Ref<Number>, pendingFilmType: Ref<String>, authVisible: Ref<Boolean>, filmId: Number, filmType: String = "") {
				// With a stored token the film opens at once; otherwise the target is parked and
				// the sheet opens, and the jump happens later through continueSearchPendingJump,
				// or is dropped if the sheet is closed.
				if (hasUserLoggedIn()) {
					navigateToFilmPage(filmId, filmType)
					return
				}
				pendingFilmId.value = filmId
				pendingFilmType.value = filmType
				authVisible.value = true
}

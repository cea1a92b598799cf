/*
 * Builds a page that shows three money amounts from a stored user-info JSON object, a commission
 * ratio and three texts from a stored web-config object, plus two bottom sheets: one to submit a
 * withdrawal amount and one to show a service image. The setup function creates reactive refs,
 * binds the top-level helper functions to those refs through small wrapper lambdas, and returns a
 * render function that reads the refs. On mount and on every show, cached JSON from storage is
 * applied first so the page fills at once. On show, network refreshes then overwrite the same refs
 * and write the fresh JSON back to storage.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uni.UNI18B1D17.callable.invoke

/**
 * Page component whose state lives entirely in the refs created by the companion's setup function;
 * the class itself declares no fields.
 */
open class GenPagesAgentAgent : Page {
    /**
     * Passes the internal instance and renderer straight to Page; all per-page state is created
     * later in setup.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance, so every ref below belongs to that instance and is shared
         * by the lambdas and the returned render function. It returns the render function rather
         * than a bindings object, so nothing here is reachable from outside except through the
         * template.
         */
        var setup: (GenPagesAgentAgent) -> Any = fun(__props: GenPagesAgentAgent): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesAgentAgent
            val _cache = __ins.renderCache
            // Used until onMounted reads the real status bar height from the window info; the
            // render function turns it into a pixel height for the top spacer.
            val statusBarHeight = ref<Number>(44)
            // The three balance refs hold display strings, not numbers. They are only replaced
            // through syncAgentBalanceFromUserData, which resets all three to "0.00" when it
            // receives null.
            val balanceText = ref("0.00")
            val withdrawBalanceText = ref("0.00")
            val cumulativeCommissionText = ref("0.00")
            // Shown until a stored or fetched config supplies a non-empty profit_ratio;
            // applySystemsWebConfig never clears it back to this value.
            val commissionRate = ref("18%")
            // Replaced only by a non-empty settlement_time from the web config; otherwise this
            // initial text stays.
            val settlementText = ref("\u0642\u0627\u0644\u062f\u06c7\u0642 \u0633\u0648\u0645\u0645\u0649\u06ad\u0649\u0632 \u064a\u0649\u062a\u0649\u0634\u0633\u0649\u0644\u0627 \u0686\u0649\u0642\u0627\u0631\u0627\u0644\u0627\u064a\u0633\u0649\u0632")
            // Replaced only by a non-empty cashout_desc from the web config.
            val cashoutDesc = ref("\u0642\u0627\u0644\u062f\u06c7\u0642 \u0633\u0648\u0645\u0645\u0649\u06ad\u0649\u0632 10 \u064a\u06c8\u06d5\u0646\u06af\u06d5 \u064a\u06d5\u062a\u0633\u0649\u0644\u0627 \u0646\u06d5\u0642\u0644\u0649\u064a\u06d5\u0644\u06d5\u064a\u0633\u0649\u0632")
            val monthIncome = ref("12")
            val dayIncome = ref("66.80")
            val monthOrders = ref("186")
            val todayRegister = ref("38")
            // Bound to the first bottom sheet's visible prop; the sheet writes back through
            // onWithdrawSheetVisibleChange.
            val showWithdrawSheet = ref(false)
            // Two-way bound to the amount input. onWithdraw prefills it with the balance text, and
            // onSubmitWithdraw sends its raw string.
            val withdrawInput = ref("0.00")
            // Set while a withdrawal request is in flight; it blocks a second submit and switches
            // the submit button label.
            val withdrawSubmitting = ref(false)
            // Empty means no image is known yet. In that case tapping the service row fetches the
            // config before deciding whether to open the sheet.
            val serviceImageUrl = ref("")
            val showServiceSheet = ref(false)
            // Leaves the page through navigateBackOrSwitchTab with the "user" target, whatever
            // state the sheets are in.
            val onBack = fun(){
                navigateBackOrSwitchTab("user")
            }
            // Binds no state; see gen_formatMoney_fn for the trimming and empty-value rule.
            val formatMoney = fun(inputRaw: String): String {
                return gen_formatMoney_fn(inputRaw)
            }
            // Missing keys, null values and any exception while reading storage all collapse to
            // "", so callers only need an isEmpty check. The value is converted to a string and
            // trimmed.
            val safeStorageStr = fun(key: String): String {
                try {
                    val raw = uni_getStorageSync(key) ?: return ""
                    return raw.toString(10).trim()
                }
                catch (e: Throwable) {}
                return ""
            }
            // An absent or null key gives ""; any other value is turned into a trimmed string.
            // Unlike safeStorageStr it does not catch exceptions, so callers wrap it in try blocks
            // where the object may be malformed.
            val safeObjStr = fun(obj: UTSJSONObject, key: String): String {
                val raw = obj.get(key) ?: return ""
                return raw.toString(10).trim()
            }
            val firstNonEmpty = fun(values: UTSArray<String>): String {
                return gen_firstNonEmpty_fn(values)
            }
            // Token is looked up under several storage keys, first non-empty wins
            val currentAuthToken = fun(): String {
                // All four storage keys are read before the choice is made. An empty result is
                // what makes refreshAgentBalanceIfLoggedIn skip the network call.
                return gen_currentAuthToken_fn(firstNonEmpty, safeStorageStr)
            }
            // Accepts Any? because it receives both the object parsed from storage and the raw
            // apiData of a refresh response.
            val syncAgentBalanceFromUserData = fun(userData: Any?){
                return `setup$lambda$14$gen_syncAgentBalanceFromUserData_fn`(balanceText, withdrawBalanceText, cumulativeCommissionText, formatMoney, safeObjStr, userData)
            }
            // Reads the cached user-info JSON; an empty or unparsable entry leaves the balance
            // refs untouched.
            val syncAgentBalanceFromStorage = fun(){
                return `setup$lambda$14$gen_syncAgentBalanceFromStorage_fn`(safeStorageStr, syncAgentBalanceFromUserData)
            }
            // Binds the token lookup and balance sync so the refresh can be re-run from onShow and
            // after a successful withdrawal.
            val refreshAgentBalanceIfLoggedIn = fun(){
                return gen_refreshAgentBalanceIfLoggedIn_fn(currentAuthToken, syncAgentBalanceFromUserData)
            }
            // Binds no state; see gen_normalizeRatio_fn for how a percent sign is added.
            val normalizeRatio = fun(raw: String): String {
                return gen_normalizeRatio_fn(raw)
            }
            // Binds the four config refs, so any caller holding a web object can update the
            // displayed texts without knowing the refs.
            val applySystemsWebConfig = fun(web: UTSJSONObject?){
                return gen_applySystemsWebConfig_fn(normalizeRatio, safeObjStr, commissionRate, settlementText, cashoutDesc, serviceImageUrl, web)
            }
            // Reads the cached web-config JSON; an empty or unparsable entry leaves the config
            // refs unchanged.
            val syncSystemsConfigFromStorage = fun(){
                return `setup$lambda$14$gen_syncSystemsConfigFromStorage_fn`(safeStorageStr, applySystemsWebConfig)
            }
            // Fetches the config over the network; it both applies the web object and stores it
            // for the next storage sync.
            val refreshSystemsConfig = fun(){
                return gen_refreshSystemsConfig_fn(applySystemsWebConfig)
            }
            // Storage is applied first so values appear immediately. The two network refreshes
            // resolve later and overwrite the same refs with fresh data. Because of that order, a
            // slow response can never be replaced by older cached values.
            onShow(fun(){
                syncAgentBalanceFromStorage()
                syncSystemsConfigFromStorage()
                refreshAgentBalanceIfLoggedIn()
                refreshSystemsConfig()
            }
            )
            // Repeats the storage syncs that onShow also runs. They only reassign refs from the
            // same stored JSON, so running them twice gives the same result.
            onMounted(fun(){
                val info = uni_getWindowInfo()
                // Replaces the initial 44 with the device's value; the spacer height follows, for
                // example 24 becomes "24px".
                statusBarHeight.value = info.statusBarHeight
                syncAgentBalanceFromStorage()
                syncSystemsConfigFromStorage()
            }
            )
            // Picks a readable message from the response data, then the body, then errMsg
            val extractApiMessage = fun(result: HttpResult?, fallback: String): String {
                // fallback is returned when result is null or none of the data, body or errMsg
                // sources yields non-empty text.
                return gen_extractApiMessage_fn(firstNonEmpty, safeObjStr, result, fallback)
            }
            // Called when the sheet component reports a visibility change from its own controls.
            // Hiding it also clears withdrawSubmitting, so reopening the sheet allows a new submit
            // even if an earlier request has not answered yet.
            val onWithdrawSheetVisibleChange = fun(visible: Boolean){
                return gen_onWithdrawSheetVisibleChange_fn(showWithdrawSheet, withdrawSubmitting, visible)
            }
            // Used by the close icon; it resets the same two refs as a hide coming from the sheet
            // itself.
            val closeWithdrawSheet = fun(){
                return gen_closeWithdrawSheet_fn(showWithdrawSheet, withdrawSubmitting)
            }
            // Opens the sheet with the current balance text as the amount, so the user starts from
            // the full balance.
            val onWithdraw = fun(){
                return gen_onWithdraw_fn(withdrawInput, balanceText, showWithdrawSheet)
            }
            // Needs extractApiMessage for toast text and refreshAgentBalanceIfLoggedIn to reload
            // the balances after a successful withdrawal.
            val onSubmitWithdraw = fun(){
                return gen_onSubmitWithdraw_fn(withdrawSubmitting, withdrawInput, extractApiMessage, showWithdrawSheet, refreshAgentBalanceIfLoggedIn)
            }
            // Only the "service" type opens anything; every other type passed by the info rows
            // ends in a toast.
            val onRuleTap = fun(type: String){
                return gen_onRuleTap_fn(serviceImageUrl, showServiceSheet, applySystemsWebConfig, type)
            }
            // Mirrors the service sheet's own visibility changes into the ref; no request or other
            // state is involved.
            val onServiceSheetVisibleChange = fun(visible: Boolean){
                showServiceSheet.value = visible
            }
            // Re-runs whenever a ref it reads changes. Child components are resolved on each run
            // instead of being registered in the components map.
            return fun(): Any? {
                val _component_b_icon = resolveEasyComponent("b-icon", GenComponentsBIconBIconClass)
                val _component_bottom_sheet = resolveEasyComponent("bottom-sheet", GenComponentsBottomSheetBottomSheetClass)
                val _component_app_toast_host = resolveEasyComponent("app-toast-host", GenComponentsAppToastHostAppToastHostClass)
                return _cE("view", _uM("class" to "agent-page"), _uA(
                    _cE("view", _uM("class" to "agent-header"), _uA(
                        _cE("view", _uM("class" to "safe-top", "style" to _nS(_uM("height" to (statusBarHeight.value + "px")))), null, 4),
                        _cE("view", _uM("class" to "agent-top-row fx fx-row items-center justify-between"), _uA(
                            _cE("view", _uM("class" to "agent-back fx fx-row items-center justify-center", "onClick" to onBack), _uA(
                                _cV(_component_b_icon, _uM("code" to "\ue602", "color" to "#ffffff", "size" to "32rpx"))
                            )),
                            _cE("text", _uM("class" to "uyfont agent-title"), "\u06cb\u0627\u0643\u0627\u0644\u06d5\u062a\u0686\u0649 \u0645\u06d5\u0631\u0643\u0649\u0632\u0649"),
                            _cE("view", _uM("class" to "agent-top-space"))
                        )),
                        _cE("view", _uM("class" to "agent-balance-card"), _uA(
                            _cE("view", _uM("class" to "fx fx-col items-center justify-center"), _uA(
                                _cE("text", _uM("class" to "uyfont agent-balance-label"), "\u0642\u0627\u0644\u062f\u06c7\u0642 \u0633\u0648\u0645\u0645\u0627"),
                                _cE("text", _uM("class" to "uyfont uy-latin agent-balance-value"), "¥ " + _tD(balanceText.value), 1)
                            )),
                            _cE("view", _uM("class" to "agent-balance-row fx fx-row-rev items-center"), _uA(
                                _cE("view", _uM("class" to "grow-1 fx fx-col items-center"), _uA(
                                    _cE("text", _uM("class" to "uyfont agent-balance-mini-label"), "\u0646\u06d5\u0642\u0644\u06d5\u0634\u062a\u06c8\u0631\u06af\u0649\u0646\u0649\u0645"),
                                    _cE("text", _uM("class" to "uyfont uy-latin agent-balance-mini-value"), "¥ " + _tD(withdrawBalanceText.value), 1)
                                )),
                                _cE("view", _uM("class" to "grow-1 fx fx-col items-center"), _uA(
                                    _cE("text", _uM("class" to "uyfont agent-balance-mini-label"), "\u062a\u0627\u067e\u0642\u0627\u0646 \u067e\u06c7\u0644"),
                                    _cE("text", _uM("class" to "uyfont uy-latin agent-balance-mini-value"), "¥ " + _tD(cumulativeCommissionText.value), 1)
                                ))
                            )),
                            _cE("view", _uM("class" to "agent-withdraw-btn fx fx-row items-center justify-center", "onClick" to onWithdraw), _uA(
                                _cE("text", _uM("class" to "uyfont agent-withdraw-btn-text"), "\u0646\u06d5\u0642\u0644\u06d5\u0634\u062a\u06c8\u0631\u06c8\u0634")
                            ))
                        ))
                    )),
                    _cE("scroll-view", _uM("class" to "agent-scroll", "scroll-y" to "true", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "agent-scroll-inner"), _uA(
                            _cE("view", _uM("class" to "agent-commission-card fx fx-col items-center"), _uA(
                                _cE("text", _uM("class" to "uyfont agent-commission-label"), "\u067e\u0627\u064a\u062f\u0627 \u0646\u0649\u0633\u0628\u0649\u062a\u0649"),
                                _cE("text", _uM("class" to "uyfont uy-latin agent-commission-value"), _tD(commissionRate.value), 1),
                                _cE("text", _uM("class" to "uyfont agent-commission-desc"), "\u0626\u06d5\u0632\u0627\u0644\u0627\u0631 \u0633\u06d0\u062a\u0649\u06cb\u0627\u0644\u0633\u0627 \u0633\u0649\u0632\u06af\u06d5 \u0626\u0627\u067e\u062a\u06c7\u0645\u0627\u062a\u0649\u0643 \u067e\u0627\u064a\u062f\u0627 \u0626\u200d\u0627\u064a\u0631\u0649\u0644\u0649\u062f\u06c7")
                            )),
                            _cE("view", _uM("class" to "agent-info-list"), _uA(
                                _cE("view", _uM("class" to "agent-info-item", "onClick" to fun(){
                                    // Each info row passes a fixed type string to onRuleTap; this
                                    // row and the next only produce a toast there.
                                    onRuleTap("settlement")
                                }), _uA(
                                    _cE("text", _uM("class" to "uyfont agent-info-label"), "\u0626\u06d0\u0633\u0627\u0628\u0627\u062a \u06cb\u0627\u0642\u062a\u0649"),
                                    _cE("text", _uM("class" to "uyfont agent-info-value"), _tD(settlementText.value), 1)
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "agent-info-item", "onClick" to fun(){
                                    onRuleTap("withdraw")
                                }), _uA(
                                    _cE("text", _uM("class" to "uyfont agent-info-label"), "\u0646\u06d5\u0642\u0644\u06d5\u0634\u062a\u06c8\u0631\u06c8\u0634 \u0642\u0627\u0626\u0649\u062f\u0649\u0633\u0649"),
                                    _cE("text", _uM("class" to "uyfont agent-info-value"), _tD(cashoutDesc.value), 1)
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "agent-info-item", "onClick" to fun(){
                                    // Only this row can open a sheet. Its value text is fixed in
                                    // the template, while the other two rows show config-driven
                                    // refs.
                                    onRuleTap("service")
                                }), _uA(
                                    _cE("text", _uM("class" to "uyfont agent-info-label"), "\u0645\u06c7\u0644\u0627\u0632\u0649\u0645\u06d5\u062a\u0686\u0649"),
                                    _cE("text", _uM("class" to "uyfont agent-info-value"), "24 \u0633\u0627\u0626\u06d5\u062a \u062e\u06d0\u0631\u0649\u062f\u0627\u0631 \u0645\u06c7\u0644\u0627\u0632\u0649\u0645\u0649\u062a\u0649")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("view", _uM("class" to "agent-bottom-space"))
                        ))
                    )),
                    _cV(_component_bottom_sheet, _uM("visible" to showWithdrawSheet.value, "show-header" to false, "min-height" to "360rpx", "onUpdate:visible" to onWithdrawSheetVisibleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The slot body is rebuilt on each render, so the submit label follows
                        // withdrawSubmitting as soon as it changes.
                        return _uA(
                            _cE("view", _uM("class" to "agent-withdraw-sheet fx fx-col"), _uA(
                                _cE("view", _uM("class" to "agent-withdraw-head fx-row-rev items-center justify-between"), _uA(
                                    _cE("text", _uM("class" to "uyfont agent-withdraw-title"), "\u0646\u06d5\u0642\u0644\u06d5\u0634\u062a\u06c8\u0631\u06c8\u0634"),
                                    _cE("view", _uM("class" to "agent-withdraw-close fx fx-row items-center justify-center", "onClick" to closeWithdrawSheet), _uA(
                                        _cV(_component_b_icon, _uM("code" to "\ue62d", "color" to "#cbd5e1", "size" to "32rpx"))
                                    ))
                                )),
                                _cE("view", _uM("class" to "agent-withdraw-input-wrap"), _uA(
                                    _cE("input", _uM("class" to "uyfont uy-latin agent-withdraw-input text-center", "type" to "digit", "modelValue" to withdrawInput.value, "onInput" to fun(evt: UniInputEvent){
                                        // Stores the input's text unchanged on every keystroke;
                                        // that string is what onSubmitWithdraw sends as the
                                        // amount.
                                        withdrawInput.value = evt.detail.value
                                    }, "placeholder" to "0.00"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                )),
                                _cE("view", _uM("class" to "agent-withdraw-submit fx fx-row items-center justify-center", "onClick" to onSubmitWithdraw), _uA(
                                    _cE("text", _uM("class" to "uyfont agent-withdraw-submit-text"), _tD(if (withdrawSubmitting.value) {
                                        "\u064a\u0648\u0644\u0644\u0649\u0646\u0649\u06cb\u0627\u062a\u0649\u062f\u06c7..."
                                    } else {
                                        "\u062c\u06d5\u0632\u0645\u0644\u06d5\u0634"
                                    }), 1)
                                ))
                            ))
                        )
                    }), "_" to 1), 8, _uA(
                        "visible"
                    )),
                    _cV(_component_bottom_sheet, _uM("visible" to showServiceSheet.value, "show-header" to false, "min-height" to "420rpx", "onUpdate:visible" to onServiceSheetVisibleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The sheet only opens after onRuleTap has found or fetched a non-empty
                        // image URL, but the empty-text branch still covers a URL that is cleared
                        // later.
                        return _uA(
                            _cE("view", _uM("class" to "agent-service-sheet fx fx-col items-center"), _uA(
                                _cE("text", _uM("class" to "uyfont agent-service-title"), "\u0645\u06c7\u0644\u0627\u0632\u0649\u0645\u06d5\u062a\u0686\u0649"),
                                if (serviceImageUrl.value.isNotEmpty()) {
                                    // The distinct keys 0 and 1 make the renderer replace the node
                                    // when switching between image and text, instead of patching
                                    // one element into the other.
                                    _cE("image", _uM("key" to 0, "class" to "agent-service-image", "src" to serviceImageUrl.value, "mode" to "aspectFit"), null, 8, _uA(
                                        "src"
                                    ))
                                } else {
                                    // Shown when serviceImageUrl is empty.
                                    _cE("text", _uM("key" to 1, "class" to "uyfont agent-service-empty"), "\u06be\u0627\u0632\u0649\u0631\u0686\u06d5 QR \u0631\u06d5\u0633\u0649\u0645 \u064a\u0648\u0642")
                                }
                            ))
                        )
                    }), "_" to 1), 8, _uA(
                        "visible"
                    )),
                    _cV(_component_app_toast_host)
                ))
            }
        }
        ;
        var inheritAttrs = true
        /**
         * The page injects nothing, emits nothing and registers no local components; child
         * components are resolved inside the render function instead.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * No props are declared, so the instance passed to setup carries no inputs from the
         * caller.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalised once, on first access, from the single table in styles0; later reads reuse
         * that result.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so each access builds a new map; in this file only the lazy styles initialiser
         * reads it.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Keys are the class names used in the render tree, and each border is spelled out
                // per side. agent-scroll pairs height 0 with flexGrow 1 so the scroll view fills
                // whatever column height is left below the header.
                return _uM("agent-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "backgroundColor" to "#000000", "height" to "100%")), "safe-top" to _pS(_uM("width" to "100%")), "agent-header" to _pS(_uM("width" to "100%", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "22rpx", "backgroundImage" to "linear-gradient(to bottom, #1e3d66, #000000)")), "agent-top-row" to _pS(_uM("paddingTop" to "8rpx", "paddingBottom" to "20rpx")), "agent-back" to _pS(_uM("width" to "68rpx", "height" to "68rpx", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "backgroundColor" to "rgba(255,255,255,0.08)")), "agent-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "34rpx", "fontWeight" to 700, "color" to "#ffffff", "textAlign" to "center")), "agent-top-space" to _pS(_uM("width" to "68rpx", "height" to "68rpx")), "agent-balance-card" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to 25, "paddingRight" to "26rpx", "paddingBottom" to 25, "paddingLeft" to "26rpx", "backgroundColor" to "rgba(15,23,42,0.68)", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(148,163,184,0.28)", "borderRightColor" to "rgba(148,163,184,0.28)", "borderBottomColor" to "rgba(148,163,184,0.28)", "borderLeftColor" to "rgba(148,163,184,0.28)")), "agent-balance-label" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(226,232,240,0.88)", "textAlign" to "left")), "agent-balance-value" to _pS(_uM("marginTop" to "10rpx", "fontSize" to "52rpx", "fontWeight" to 700, "color" to "#ffffff", "textAlign" to "right")), "agent-balance-row" to _pS(_uM("marginTop" to "18rpx")), "agent-balance-mini-label" to _pS(_uM("fontSize" to "22rpx", "color" to "rgba(148,163,184,0.95)", "textAlign" to "right")), "agent-balance-mini-value" to _pS(_uM("marginTop" to "8rpx", "fontSize" to "30rpx", "fontWeight" to 600, "color" to "#f8fafc", "textAlign" to "right")), "agent-withdraw-btn" to _pS(_uM("marginTop" to "22rpx", "height" to "78rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundImage" to "linear-gradient(to right, #f59e0b, #fb7185)")), "agent-withdraw-btn-text" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to 700, "color" to "#ffffff")), "agent-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)), "agent-scroll-inner" to _pS(_uM("paddingLeft" to "24rpx", "paddingRight" to "24rpx", "paddingTop" to "20rpx")), "agent-commission-card" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#131924", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(148,163,184,0.2)", "borderRightColor" to "rgba(148,163,184,0.2)", "borderBottomColor" to "rgba(148,163,184,0.2)", "borderLeftColor" to "rgba(148,163,184,0.2)")), "agent-commission-label" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(148,163,184,0.9)", "textAlign" to "right")), "agent-commission-value" to _pS(_uM("marginTop" to "10rpx", "fontSize" to "44rpx", "fontWeight" to 700, "color" to "#5eead4", "textAlign" to "right")), "agent-commission-desc" to _pS(_uM("marginTop" to "8rpx", "fontSize" to "22rpx", "color" to "rgba(148,163,184,0.85)", "textAlign" to "right")), "agent-info-list" to _pS(_uM("marginTop" to "12rpx")), "agent-info-item" to _pS(_uM("borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "paddingTop" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "18rpx", "paddingRight" to "18rpx", "marginBottom" to "10rpx", "backgroundColor" to "#14141c", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(148,163,184,0.12)", "borderRightColor" to "rgba(148,163,184,0.12)", "borderBottomColor" to "rgba(148,163,184,0.12)", "borderLeftColor" to "rgba(148,163,184,0.12)")), "agent-info-label" to _pS(_uM("fontSize" to "32rpx", "color" to "#ffffff", "textAlign" to "left")), "agent-info-value" to _pS(_uM("marginTop" to "8rpx", "fontSize" to "22rpx", "color" to "rgba(148,163,184,0.92)", "textAlign" to "left")), "agent-bottom-space" to _pS(_uM("height" to "36rpx")), "agent-withdraw-sheet" to _pS(_uM("width" to "100%", "paddingTop" to "12rpx", "paddingBottom" to "10rpx")), "agent-withdraw-head" to _pS(_uM("marginBottom" to "18rpx")), "agent-withdraw-title" to _pS(_uM("fontSize" to "34rpx", "fontWeight" to 700, "color" to "#f8fafc")), "agent-withdraw-close" to _pS(_uM("width" to "58rpx", "height" to "58rpx", "borderTopLeftRadius" to "29rpx", "borderTopRightRadius" to "29rpx", "borderBottomRightRadius" to "29rpx", "borderBottomLeftRadius" to "29rpx", "backgroundColor" to "rgba(148,163,184,0.12)")), "agent-withdraw-input-wrap" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(148,163,184,0.26)", "borderRightColor" to "rgba(148,163,184,0.26)", "borderBottomColor" to "rgba(148,163,184,0.26)", "borderLeftColor" to "rgba(148,163,184,0.26)", "backgroundColor" to "rgba(15,23,42,0.88)", "paddingLeft" to "18rpx", "paddingRight" to "18rpx")), "agent-withdraw-input" to _pS(_uM("width" to "100%", "height" to "86rpx", "fontSize" to "30rpx", "color" to "#f8fafc", "textAlign" to "center")), "agent-withdraw-submit" to _pS(_uM("marginTop" to "20rpx", "height" to "82rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundImage" to "linear-gradient(to right, #2dd4bf, #0ea5e9)")), "agent-withdraw-submit-text" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to 700, "color" to "#052e2b")), "agent-service-sheet" to _pS(_uM("width" to "100%", "paddingTop" to "12rpx", "paddingBottom" to "12rpx")), "agent-service-title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 700, "color" to "#f8fafc", "marginBottom" to "16rpx")), "agent-service-image" to _pS(_uM("width" to "360rpx", "height" to "360rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "rgba(15,23,42,0.9)")), "agent-service-empty" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(148,163,184,0.92)")))
            }
        /**
         * An empty storage entry returns early and keeps the current balances; it does not reset
         * them to "0.00". Parse errors and a non-object result are swallowed the same way.
         */
        fun `setup$lambda$14$gen_syncAgentBalanceFromStorage_fn`(safeStorageStr: Function<String>, syncAgentBalanceFromUserData: Function<Unit>) {
                try {
                    val userInfoStr = safeStorageStr("kaqmixt_user_info")
                    if (userInfoStr.isEmpty()) {
                        return
                    }
                    // The cast throws when the stored JSON is not an object, for example an array;
                    // the catch then leaves the refs as they were.
                    val user = JSON.parse(userInfoStr) as UTSJSONObject
                    syncAgentBalanceFromUserData(user)
                }
                catch (e: Throwable) {}
        }
        /**
         * null resets all three amounts to "0.00". An object with missing fields also yields
         * "0.00" for each missing field through formatMoney. For example {"balance": 12.5} gives
         * "12.5", "0.00", "0.00".
         */
        fun `setup$lambda$14$gen_syncAgentBalanceFromUserData_fn`(balanceText: Ref<String>, withdrawBalanceText: Ref<String>, cumulativeCommissionText: Ref<String>, formatMoney: Function<String>, safeObjStr: Function<String>, userData: Any?) {
                if (userData == null) {
                    balanceText.value = "0.00"
                    withdrawBalanceText.value = "0.00"
                    cumulativeCommissionText.value = "0.00"
                    return
                }
                try {
                    // If userData is not an object the cast throws and all three refs keep their
                    // previous values, unlike the null case.
                    val user = userData as UTSJSONObject
                    balanceText.value = formatMoney(safeObjStr(user, "balance"))
                    withdrawBalanceText.value = formatMoney(safeObjStr(user, "withdraw_balance"))
                    cumulativeCommissionText.value = formatMoney(safeObjStr(user, "all_balance"))
                }
                catch (e: Throwable) {}
        }
        /**
         * Same early-return and swallow rules as the balance storage sync, applied to the stored
         * web config.
         */
        fun `setup$lambda$14$gen_syncSystemsConfigFromStorage_fn`(safeStorageStr: Function<String>, applySystemsWebConfig: Function<Unit>) {
                try {
                    val webCfgStr = safeStorageStr("kaqmixt_systems_config_web")
                    if (webCfgStr.isEmpty()) {
                        return
                    }
                    val web = JSON.parse(webCfgStr) as UTSJSONObject
                    applySystemsWebConfig(web)
                }
                catch (e: Throwable) {}
        }
        fun `setup$lambda$14$gen_safeStorageStr_fn`(key: String) = safeStorageStr(key)
    }
}

/**
 * null does nothing. Each field is applied only when it is non-empty after trimming, so a config
 * missing a field keeps whatever value the ref already had.
 */
fun gen_applySystemsWebConfig_fn(normalizeRatio: Function<String>, safeObjStr: Function<String>, commissionRate: Ref<String>, settlementText: Ref<String>, cashoutDesc: Ref<String>, serviceImageUrl: Ref<String>, web: UTSJSONObject?) {
                if (web == null) {
                    return
                }
                // For example profit_ratio 20 becomes "20%", and "20%" stays as is; an empty ratio
                // keeps the current rate.
                val profitRatio = normalizeRatio(safeObjStr(web, "profit_ratio"))
                if (profitRatio.isNotEmpty()) {
                    commissionRate.value = profitRatio
                }
                val settlement = safeObjStr(web, "settlement_time")
                if (settlement.isNotEmpty()) {
                    settlementText.value = settlement
                }
                val cashout = safeObjStr(web, "cashout_desc")
                if (cashout.isNotEmpty()) {
                    cashoutDesc.value = cashout
                }
                val serviceImage = safeObjStr(web, "service_image")
                if (serviceImage.isNotEmpty()) {
                    serviceImageUrl.value = serviceImage
                }
}

/**
 * Clearing withdrawSubmitting here does not cancel a pending request; its callback still runs
 * later and may show a toast or close the sheet.
 */
fun gen_closeWithdrawSheet_fn(showWithdrawSheet: Ref<Boolean>, withdrawSubmitting: Ref<Boolean>) {
                showWithdrawSheet.value = false
                withdrawSubmitting.value = false
}

/**
 * The key order sets the priority: the first non-empty of kaqmixt_token, token, access_token and
 * user_token wins.
 */
fun gen_currentAuthToken_fn(firstNonEmpty: Function<String>, safeStorageStr: Function<String>): String {
                return firstNonEmpty(_uA(
                    safeStorageStr("kaqmixt_token"),
                    safeStorageStr("token"),
                    safeStorageStr("access_token"),
                    safeStorageStr("user_token")
                ))
}

/**
 * Tries sources in order: apiData as plain text, apiData.message or msg, body.message or msg,
 * trimmed errMsg, and finally fallback. For example apiData "done" returns "done", while apiData
 * {"msg":"x"} returns "x".
 */
fun gen_extractApiMessage_fn(firstNonEmpty: Function<String>, safeObjStr: Function<String>, result: HttpResult?, fallback: String): String {
                if (result != null) {
                    try {
                        val data = result.apiData
                        if (data != null) {
                            try {
                                val direct = data.toString(10).trim()
                                // An object stringified this way gives a generic text with no
                                // message in it, so it is rejected and the object's fields are
                                // checked instead.
                                if (direct.isNotEmpty() && direct != "[object Object]") {
                                    return direct
                                }
                            }
                            catch (e: Throwable) {}
                            try {
                                // A non-object apiData makes this cast throw; the catch moves on
                                // to the body.
                                val obj = data as UTSJSONObject
                                val fromData = firstNonEmpty(_uA(
                                    safeObjStr(obj, "message"),
                                    safeObjStr(obj, "msg")
                                ))
                                if (fromData.isNotEmpty()) {
                                    return fromData
                                }
                            }
                            catch (e: Throwable) {}
                        }
                        try {
                            val body = result.body
                            if (body != null) {
                                // A non-object body makes the cast throw, and the outer catch then
                                // falls through to errMsg.
                                val bodyObj = body as UTSJSONObject
                                val fromBody = firstNonEmpty(_uA(
                                    safeObjStr(bodyObj, "message"),
                                    safeObjStr(bodyObj, "msg")
                                ))
                                if (fromBody.isNotEmpty()) {
                                    return fromBody
                                }
                            }
                        }
                        catch (e: Throwable) {}
                    }
                    catch (e: Throwable) {}
                    // Reached even when the data or body lookups threw, because those exceptions
                    // are caught above.
                    if (result.errMsg != null) {
                        val errMsg = result.errMsg.trim()
                        if (errMsg.isNotEmpty()) {
                            return errMsg
                        }
                    }
                }
                return fallback
}

/**
 * Does not trim; callers pass values already trimmed by safeStorageStr or safeObjStr. For example
 * ["", "abc"] gives "abc", and an all-empty array gives "".
 */
fun gen_firstNonEmpty_fn(values: UTSArray<String>): String {
                for (item in values) {
                    if (item.isNotEmpty()) {
                        return item
                    }
                }
                return ""
}

/**
 * Trims and replaces empty input with "0.00"; anything else is returned unchanged, with no
 * rounding or padding. For example " 12.5 " gives "12.5", and "abc" stays "abc".
 */
fun gen_formatMoney_fn(inputRaw: String): String {
                val s = inputRaw.trim()
                if (s.isEmpty()) {
                    return "0.00"
                }
                return s
}

/**
 * A "%" anywhere counts as already formatted, so "18%" and "%18" are returned unchanged while "18"
 * becomes "18%". Blank input returns "", which the caller treats as "keep the current rate".
 */
fun gen_normalizeRatio_fn(raw: String): String {
                val value = raw.trim()
                if (value.isEmpty()) {
                    return ""
                }
                if (value.indexOf("%") >= 0) {
                    return value
                }
                return value + "%"
}

/**
 * When an image URL is already known the sheet opens at once. Otherwise the config is fetched,
 * applied and cached before the URL is checked again.
 */
fun gen_onRuleTap_fn(serviceImageUrl: Ref<String>, showServiceSheet: Ref<Boolean>, applySystemsWebConfig: Function<Unit>, type: String) {
                if (type == "service") {
                    if (serviceImageUrl.value.isEmpty()) {
                        apiSystemsConfig().then(fun(result: HttpResult){
                            // A failed or empty response shows a toast and leaves the sheet
                            // closed.
                            if (!result.bizOk || result.apiData == null) {
                                showAppToast(AppToastOptions("QR \u0631\u06d5\u0633\u0649\u0645 \u064a\u06c8\u0643\u0644\u0649\u064a\u06d5\u0644\u0645\u0649\u062f\u0649", "none"))
                                return
                            }
                            try {
                                val data = result.apiData as UTSJSONObject
                                // A missing web key gives null and skips the apply; a non-object
                                // value throws and is swallowed.
                                val web = data.get("web") as UTSJSONObject?
                                if (web != null) {
                                    applySystemsWebConfig(web)
                                    // Persisted so the next storage sync on show already has the
                                    // image URL and related texts.
                                    uni_setStorageSync("kaqmixt_systems_config_web", JSON.stringify(web))
                                }
                            }
                            catch (e: Throwable) {}
                            // Checked again because the fetched config may still lack
                            // service_image.
                            if (serviceImageUrl.value.isEmpty()) {
                                showAppToast(AppToastOptions("\u06be\u0627\u0632\u0649\u0631\u0686\u06d5 QR \u0631\u06d5\u0633\u0649\u0645 \u064a\u0648\u0642", "none"))
                                return
                            }
                            showServiceSheet.value = true
                        }
                        )
                        // Returns without opening; the callback above decides whether the sheet
                        // opens.
                        return
                    }
                    showServiceSheet.value = true
                    return
                }
                // Reached for every type other than "service", including "settlement" and
                // "withdraw".
                showAppToast(AppToastOptions("\u062a\u06d5\u067e\u0633\u0649\u0644\u0627\u062a \u0643\u06d0\u0644\u0649\u062f\u06c7", "none"))
}

/**
 * The in-flight flag stops a second tap from sending a duplicate request. The flag is cleared when
 * the response arrives, before any branch runs. Only a response with apiStatus 200 closes the
 * sheet and reloads balances. For example ok with apiStatus 400 shows the message but keeps the
 * sheet open.
 */
fun gen_onSubmitWithdraw_fn(withdrawSubmitting: Ref<Boolean>, withdrawInput: Ref<String>, extractApiMessage: Function<String>, showWithdrawSheet: Ref<Boolean>, refreshAgentBalanceIfLoggedIn: Function<Unit>) {
                if (withdrawSubmitting.value) {
                    return
                }
                withdrawSubmitting.value = true
                // The amount is sent exactly as typed or prefilled, as a string.
                apiPaymentsWithdraw(withdrawInput.value).then(fun(result: HttpResult){
                    withdrawSubmitting.value = false
                    // The fallback is used only when the response carries no message in its data,
                    // body or errMsg.
                    val msg = extractApiMessage(result, "提交失败")
                    // A non-ok result shows the message and returns, so the sheet stays open for
                    // another attempt.
                    if (!result.ok) {
                        showAppToast(AppToastOptions(msg, "none"))
                        return
                    }
                    showAppToast(AppToastOptions(msg, "none"))
                    // The status is compared with numberEquals, so the 200 check works for any
                    // numeric representation the status comes in.
                    if (numberEquals(result.apiStatus, 200)) {
                        showWithdrawSheet.value = false
                        refreshAgentBalanceIfLoggedIn()
                    }
                }
                )
}

/**
 * The balance string is copied into the input, for example "125.50" becomes the starting amount.
 */
fun gen_onWithdraw_fn(withdrawInput: Ref<String>, balanceText: Ref<String>, showWithdrawSheet: Ref<Boolean>) {
                withdrawInput.value = balanceText.value
                showWithdrawSheet.value = true
}

/**
 * Only a hide resets the submitting flag; a show leaves it as it was.
 */
fun gen_onWithdrawSheetVisibleChange_fn(showWithdrawSheet: Ref<Boolean>, withdrawSubmitting: Ref<Boolean>, visible: Boolean) {
                showWithdrawSheet.value = visible
                if (!visible) {
                    withdrawSubmitting.value = false
                }
}

/**
 * Without a token nothing is requested and the balances keep their current values.
 */
fun gen_refreshAgentBalanceIfLoggedIn_fn(currentAuthToken: Function<String>, syncAgentBalanceFromUserData: Function<Unit>) {
                val token = currentAuthToken()
                if (token.isEmpty()) {
                    return
                }
                // A failed or empty response returns without touching storage or the balance refs.
                apiUsersRefresh(token).then(fun(result: HttpResult){
                    if (!result.bizOk || result.apiData == null) {
                        return
                    }
                    try {
                        // Stored before the refs are synced, so the next storage sync shows the
                        // same values as this response; a failed write is ignored.
                        uni_setStorageSync("kaqmixt_user_info", JSON.stringify(result.apiData))
                    }
                    catch (e: Throwable) {}
                    // Passes the raw apiData; if it is not an object, the cast inside the sync
                    // throws and is swallowed.
                    syncAgentBalanceFromUserData(result.apiData)
                }
                )
}

/**
 * Same fetch and persist steps as the service branch of onRuleTap, but it never shows a toast or
 * opens a sheet.
 */
fun gen_refreshSystemsConfig_fn(applySystemsWebConfig: Function<Unit>) {
                apiSystemsConfig().then(fun(result: HttpResult){
                    if (!result.bizOk || result.apiData == null) {
                        return
                    }
                    try {
                        val data = result.apiData as UTSJSONObject
                        val web = data.get("web") as UTSJSONObject?
                        if (web == null) {
                            // A response without a web object neither changes the refs nor
                            // overwrites the cached config.
                            return
                        }
                        applySystemsWebConfig(web)
                        uni_setStorageSync("kaqmixt_systems_config_web", JSON.stringify(web))
                    }
                    catch (e: Throwable) {}
                }
                )
}

/**
 * Same navigation as the onBack lambda in setup.
 */
fun gen_onBack_fn() = navigateBackOrSwitchTab("user")

/**
 * Same assignment as the onServiceSheetVisibleChange lambda in setup, taking the ref as a
 * parameter.
 */
fun gen_onServiceSheetVisibleChange_fn(showServiceSheet: Ref<Boolean>, visible: Boolean) { showServiceSheet.value = visible }

fun gen_safeObjStr_fn(obj: UTSJSONObject, key: String) = safeObjStr__1(obj, key)

/*
 * Shows a login sheet inside a bottom-sheet component, holding a title, a description, an
 * agreement checkbox component, a main login button and an optional guest button. The parent owns
 * visibility and agreement: the sheet only reads the visible and agree props and asks for changes
 * through update:visible and update:agree. A tap on the main button first passes the agreement
 * gate, then calls wechatAppLogin, and on success emits wechat-login before asking to close. On
 * mount, the same result handling runs when hasWechatH5LoginCode reports a pending code. The style
 * table is normalized once, lazily, from styles0.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Each property is delegated to $props, so it reads whatever the parent passed, or the default
 * declared in the props map below; the thirteen properties match the thirteen keys declared there.
 */
open class GenComponentsWechatLoginSheetWechatLoginSheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var visible: Boolean by `$props`
    open var agree: Boolean by `$props`
    open var title: String by `$props`
    open var desc: String by `$props`
    open var agreementPrefix: String by `$props`
    open var userAgreementText: String by `$props`
    open var agreementJoiner: String by `$props`
    open var privacyText: String by `$props`
    open var wechatButtonText: String by `$props`
    open var guestButtonText: String by `$props`
    open var requireAgree: Boolean by `$props`
    open var maskClosable: Boolean by `$props`
    open var showGuestButton: Boolean by `$props`
    companion object {
        /**
         * Runs once per component instance. The local funs are turned into function references and
         * captured by the returned render closure, so every re-render reuses the same handler
         * objects instead of building new ones.
         */
        var setup: (__props: GenComponentsWechatLoginSheetWechatLoginSheet) -> Any? = fun(__props: GenComponentsWechatLoginSheetWechatLoginSheet): Any? {
            // The !! throws if setup is called with no active component instance; the framework
            // calls setup during instance creation, when one exists.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsWechatLoginSheetWechatLoginSheet
            val _cache = __ins.renderCache
            // All outgoing events pass through here; their names must match the keys declared in
            // the emits map for the parent's listeners to bind.
            fun emit(event: String, vararg rest: Any?) {
                __ins.emit(event, *rest)
            }
            // Forwards the bottom-sheet's own update:visible value unchanged, so any close the
            // sheet reports (for example a mask tap when maskClosable is true) reaches the parent,
            // which decides whether visible actually changes.
            fun gen_onVisibleChange_fn(visibleValue: Boolean) {
                emit("update:visible", visibleValue)
            }
            val onVisibleChange = ::gen_onVisibleChange_fn
            // Agreement is controlled by the parent too. If the parent ignores update:agree,
            // the agree prop stays false and login keeps being refused.
            fun gen_onAgreementModelChange_fn(isAgreed: Boolean) {
                emit("update:agree", isAgreed)
            }
            val onAgreementModelChange = ::gen_onAgreementModelChange_fn
            // Returns true when requireAgree is false or agree is already true. Otherwise it shows
            // a toast and returns false. With the defaults (requireAgree true, agree false), a
            // first tap is refused until the parent writes agree back as true.
            fun gen_ensureAgreeBeforeProceed_fn(): Boolean {
                if (!__props.requireAgree) {
                    return true
                }
                if (__props.agree) {
                    return true
                }
                showAppToast(AppToastOptions(title = "\u0643\u0649\u0644\u0649\u0634\u0649\u0645\u0646\u0649 \u0626\u0648\u0642\u06c7\u06ad \u06cb\u06d5 \u0642\u0648\u0634\u06c7\u0644\u06c7\u06ad", icon = "none"))
                return false
            }
            val ensureAgreeBeforeProceed = ::gen_ensureAgreeBeforeProceed_fn
            // wechat-login goes out before the close request: parents drop their pending target
            // when the sheet closes, so it must be used first.
            fun gen_handleWechatLoginSuccess_fn() {
                // The toast is shown before either event goes out, so it appears even if the
                // parent reacts to wechat-login by navigating away.
                showAppToast(AppToastOptions(title = "\u0643\u0649\u0631\u0649\u0634 \u0645\u06c7\u06cb\u06d5\u067e\u067e\u0649\u0642\u064a\u06d5\u062a\u0644\u0649\u0643 \u0628\u0648\u0644\u062f\u0649", icon = "none"))
                emit("wechat-login")
                emit("update:visible", false)
            }
            val handleWechatLoginSuccess = ::gen_handleWechatLoginSuccess_fn
            fun gen_onWechatLogin_fn() {
                // The gate runs before wechatAppLogin is called, so a refused tap never starts a
                // login attempt.
                if (!ensureAgreeBeforeProceed()) {
                    return
                }
                // The result has three outcomes. While redirecting, nothing is done and the sheet
                // is left as it is. When not ok, a toast shows the error. When ok, the success
                // path emits its events and closes the sheet.
                wechatAppLogin().then(fun(result: WechatAppLoginResult) {
                    if (result.redirecting) {
                        return
                    }
                    if (!result.ok) {
                        // An empty errMsg falls back to a fixed message. Only length is checked,
                        // so a whitespace-only errMsg is shown as it stands.
                        val message = if (result.errMsg.length > 0) {
                            result.errMsg
                        } else {
                            "\u0643\u0649\u0631\u0649\u0634 \u0645\u06d5\u063a\u0644\u06c7\u067e \u0628\u0648\u0644\u062f\u0649"
                        }
                        showAppToast(AppToastOptions(title = message, icon = "none"))
                        return
                    }
                    handleWechatLoginSuccess()
                }
                )
            }
            val onWechatLogin = ::gen_onWechatLogin_fn
            // Finishes a login that returned to the page with an H5 login code
            fun gen_consumeH5CodeOnMount_fn() {
                // This path does not call ensureAgreeBeforeProceed. It only depends on a code
                // being present, so mounting with no pending code does nothing.
                if (!hasWechatH5LoginCode()) {
                    return
                }
                // The result handling repeats the branches of onWechatLogin: redirecting returns,
                // a failure toasts errMsg or a fixed fallback, and success goes through
                // handleWechatLoginSuccess.
                wechatAppLogin().then(fun(result: WechatAppLoginResult) {
                    if (result.redirecting) {
                        return
                    }
                    if (!result.ok) {
                        val message = if (result.errMsg.length > 0) {
                            result.errMsg
                        } else {
                            "登录失败"
                        }
                        showAppToast(AppToastOptions(title = message, icon = "none"))
                        return
                    }
                    handleWechatLoginSuccess()
                }
                )
            }
            val consumeH5CodeOnMount = ::gen_consumeH5CodeOnMount_fn
            // Registered during setup. The framework calls it after the first render, so any
            // wechat-login emitted from the pending-code path reaches a parent that has already
            // mounted this sheet.
            onMounted(fun() {
                consumeH5CodeOnMount()
            }
            )
            // Uses the same order as the login success path: the guest-continue event first, then
            // the request to close.
            fun gen_onGuestContinue_fn() {
                emit("guest-continue")
                emit("update:visible", false)
            }
            val onGuestContinue = ::gen_onGuestContinue_fn
            // The sheet opens nothing itself. It only relays the agreement component's link taps
            // upward under its own event names, so the parent must handle user-agreement and
            // privacy-policy to show any page.
            fun gen_onTapUserAgreement_fn() {
                emit("user-agreement")
            }
            val onTapUserAgreement = ::gen_onTapUserAgreement_fn
            fun gen_onTapPrivacy_fn() {
                emit("privacy-policy")
            }
            val onTapPrivacy = ::gen_onTapPrivacy_fn
            // Re-run on every render. The two child components are resolved by name on each run,
            // which is why the components map below can stay empty.
            return fun(): Any? {
                val _component_agreement = resolveEasyComponent("agreement", GenComponentsAgreementAgreementClass)
                val _component_bottom_sheet = resolveEasyComponent("bottom-sheet", GenComponentsBottomSheetBottomSheetClass)
                // Header hidden and min-height fixed at 38vh. Patch flag 8 with the visible and
                // mask-closable list marks only those two props as dynamic for diffing. The slot
                // flag "_" set to 1 marks the default slot as stable.
                return _cV(_component_bottom_sheet, _uM("visible" to __props.visible, "show-header" to false, "mask-closable" to __props.maskClosable, "min-height" to "38vh", "onUpdate:visible" to onVisibleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The agreement child is bound like a v-model: modelValue reads the agree prop
                    // and its updates go to onAgreementModelChange. Patch flag 8 lists the five
                    // props that may change between renders.
                    return _uA(
                        _cE("view", _uM("class" to "wx-login-root"), _uA(
                            _cE("text", _uM("class" to "uyfont wx-login-title"), _tD(__props.title), 1),
                            _cE("text", _uM("class" to "uyfont wx-login-desc"), _tD(__props.desc), 1),
                            _cV(_component_agreement, _uM("modelValue" to __props.agree, "agreementPrefix" to __props.agreementPrefix, "userAgreementText" to __props.userAgreementText, "agreementJoiner" to __props.agreementJoiner, "privacyText" to __props.privacyText, "onUpdate:modelValue" to onAgreementModelChange, "onUserAgreement" to onTapUserAgreement, "onPrivacyPolicy" to onTapPrivacy), null, 8, _uA(
                                "modelValue",
                                "agreementPrefix",
                                "userAgreementText",
                                "agreementJoiner",
                                "privacyText"
                            )),
                            _cE("view", _uM("class" to "wx-actions"), _uA(
                                _cE("view", _uM("class" to "wx-btn wx-btn-main fx fx-row items-center justify-center", "onClick" to onWechatLogin), _uA(
                                    _cE("text", _uM("class" to "uyfont wx-btn-text"), _tD(__props.wechatButtonText), 1),
                                    _cE("image", _uM("src" to "/static/wechat.svg", "style" to _nS(_uM("width" to "30px", "height" to "30px")), "mode" to ""), null, 4)
                                )),
                                if (isTrue(__props.showGuestButton)) {
                                    // Key 0 tells this branch apart from the placeholder in the
                                    // else branch when showGuestButton toggles.
                                    _cE("view", _uM("key" to 0, "class" to "wx-btn wx-btn-sub fx fx-row items-center justify-center", "onClick" to onGuestContinue), _uA(
                                        _cE("text", _uM("class" to "uyfont wx-btn-text"), _tD(__props.guestButtonText), 1)
                                    ))
                                } else {
                                    // When the guest button is hidden, a comment node fills its
                                    // slot, so the children array keeps the same length and
                                    // positions across toggles.
                                    _cC("v-if", true)
                                }
                            ))
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "visible",
                    "mask-closable"
                ))
            }
        }
        /**
         * Lazy, and held on the companion, so the normalized table is built on first access and
         * shared by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a fresh map on each call. Reaching it through the lazy styles property
         * means it is normally evaluated only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("wx-login-root" to _pS(_uM("width" to "100%", "paddingLeft" to "10rpx", "paddingRight" to "10rpx", "paddingTop" to "10rpx", "paddingBottom" to "14rpx")), "wx-login-title" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to 700, "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "color" to "#ffffff", "textAlign" to "center")), "wx-login-desc" to _pS(_uM("marginTop" to "10rpx", "fontSize" to "24rpx", "lineHeight" to "34rpx", "paddingBottom" to 10, "color" to "rgba(203,213,225,0.9)", "textAlign" to "center")), "wx-agree-row" to _pS(_uM("marginTop" to "22rpx", "display" to "flex", "flexDirection" to "row-reverse", "alignItems" to "center", "justifyContent" to "center", "flexWrap" to "wrap")), "wx-agree-check" to _pS(_uM("width" to "28rpx", "height" to "28rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "marginLeft" to "10rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(148,163,184,0.92)", "borderRightColor" to "rgba(148,163,184,0.92)", "borderBottomColor" to "rgba(148,163,184,0.92)", "borderLeftColor" to "rgba(148,163,184,0.92)", "alignItems" to "center", "justifyContent" to "center")), "wx-agree-check-on" to _pS(_uM("backgroundColor" to "#34d399", "borderTopColor" to "#34d399", "borderRightColor" to "#34d399", "borderBottomColor" to "#34d399", "borderLeftColor" to "#34d399")), "wx-agree-text" to _pS(_uM("fontSize" to "22rpx", "color" to "rgba(148,163,184,0.95)")), "wx-agree-link" to _pS(_uM("fontSize" to "22rpx", "color" to "#5eead4", "marginLeft" to "4rpx", "marginRight" to "4rpx")), "wx-actions" to _pS(_uM("marginTop" to 20)), "wx-btn" to _pS(_uM("width" to "100%", "height" to "88rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")), "wx-btn-main" to _pS(_uM("backgroundColor" to "#22c55e", "marginTop" to 15)), "wx-btn-sub" to _pS(_uM("marginTop" to 10, "backgroundColor" to "rgba(148,163,184,0.2)")), "wx-btn-text" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to 600, "color" to "#ffffff", "marginTop" to 0, "marginRight" to "10rpx", "marginBottom" to 0, "marginLeft" to "10rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares all six event names used by emit above. The two update: events follow the
         * v-model convention, which lets the parent bind visible and agree two-way.
         */
        var emits: Map<String, Any?> = _uM("update:visible" to null, "update:agree" to null, "wechat-login" to null, "guest-continue" to null, "user-agreement" to null, "privacy-policy" to null)
        /**
         * Defaults: visible and agree start false, and requireAgree, maskClosable and
         * showGuestButton start true. None of the props is required, so a bare usage renders a
         * closed sheet whose login button is refused until agreement is given.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to false, "default" to false), "agree" to _uM("type" to "Boolean", "required" to false, "default" to false), "title" to _uM("type" to "String", "required" to false, "default" to "\u0626\u06c8\u0646\u062f\u0649\u062f\u0627\u0631  \u0628\u0649\u0644\u06d5\u0646 \u0643\u0649\u0631\u0649\u0634"), "desc" to _uM("type" to "String", "required" to false, "default" to "\u0626\u06c8\u0646\u062f\u0649\u062f\u0627\u0631\u062f\u0627 \u062a\u0649\u0632\u0649\u0645\u0644\u0649\u062a\u0649\u067e \u0645\u06d5\u0634\u063a\u06c7\u0644\u0627\u062a \u0642\u0649\u0644\u0649\u06ad"), "agreementPrefix" to _uM("type" to "String", "required" to false, "default" to "\u0646\u0649 \u0626\u0648\u0642\u06c7\u062f\u06c7\u0645 \u06cb\u06d5 \u0642\u0648\u0634\u06c7\u0644\u0649\u0645\u06d5\u0646"), "userAgreementText" to _uM("type" to "String", "required" to false, "default" to "\u300a\u0626\u06d5\u0632\u0627\u0644\u0627\u0631 \u0643\u0649\u0644\u0634\u0649\u0645\u0649 \u300b"), "agreementJoiner" to _uM("type" to "String", "required" to false, "default" to "\u06cb\u06d5"), "privacyText" to _uM("type" to "String", "required" to false, "default" to "\u300a\u0634\u06d5\u062e\u0649\u0633\u0649 \u0626\u06c7\u0686\u06c7\u0631 \u0633\u0649\u064a\u0627\u0633\u0649\u062a\u0649\u300b"), "wechatButtonText" to _uM("type" to "String", "required" to false, "default" to "\u0626\u06c8\u0646\u062f\u0649\u062f\u0627\u0631  \u0628\u0649\u0644\u06d5\u0646 \u0643\u0649\u0631\u0649\u0634"), "guestButtonText" to _uM("type" to "String", "required" to false, "default" to "\u0628\u0648\u0644\u062f\u0649\u0644\u0627"), "requireAgree" to _uM("type" to "Boolean", "required" to false, "default" to true), "maskClosable" to _uM("type" to "Boolean", "required" to false, "default" to true), "showGuestButton" to _uM("type" to "Boolean", "required" to false, "default" to true)))
        /**
         * Names every declared prop, in the same order as the props map above.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "visible",
            "agree",
            "title",
            "desc",
            "agreementPrefix",
            "userAgreementText",
            "agreementJoiner",
            "privacyText",
            "wechatButtonText",
            "guestButtonText",
            "requireAgree",
            "maskClosable",
            "showGuestButton"
        )
        /**
         * Left empty because the render closure resolves agreement and bottom-sheet through
         * resolveEasyComponent rather than through local registration.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsAgreementAgreement : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    override fun `$render`(): Any? {
        val ctx = this
        val _cache = this.`$`.renderCache
        val _component_radio = resolveComponent("radio")
        return _cE("view", _uM("class" to "agreement fx fx-row-rev items-center justify-center"), _uA(
            _cV(_component_radio, _uM("checked" to ctx.modelValue, "value" to "1", "color" to "#00ff88", "style" to _nS(_uM("margin" to "0 5px")), "onClick" to ctx.handleIsAgree), null, 8, _uA(
                "checked",
                "style",
                "onClick"
            )),
            _cE("view", _uM("class" to "agreement-text-col"), _uA(
                _cE("view", _uM("class" to "agreement-line fx fx-row-rev items-center"), _uA(
                    _cE("text", _uM("class" to "agreement-link uyfont", "onClick" to withModifiers(ctx.onTapUserAgreement, _uA(
                        "stop"
                    ))), _tD(ctx.userAgreementText), 9, _uA(
                        "onClick"
                    )),
                    _cE("text", _uM("class" to "agreement-text uyfont"), _tD(ctx.agreementJoiner), 1),
                    _cE("text", _uM("class" to "agreement-link uyfont", "onClick" to withModifiers(ctx.onTapPrivacy, _uA(
                        "stop"
                    ))), _tD(ctx.privacyText), 9, _uA(
                        "onClick"
                    )),
                    _cE("text", _uM("class" to "agreement-text uyfont"), _tD(ctx.agreementPrefix), 1)
                ))
            ))
        ))
    }
    open var modelValue: Boolean by `$props`
    open var agreementPrefix: String by `$props`
    open var userAgreementText: String by `$props`
    open var agreementJoiner: String by `$props`
    open var privacyText: String by `$props`
    open var handleIsAgree = ::gen_handleIsAgree_fn
    open fun gen_handleIsAgree_fn() {
        this.`$emit`("update:modelValue", !this.modelValue)
    }
    open var onTapUserAgreement = ::gen_onTapUserAgreement_fn
    open fun gen_onTapUserAgreement_fn() {
        this.`$emit`("user-agreement")
    }
    open var onTapPrivacy = ::gen_onTapPrivacy_fn
    open fun gen_onTapPrivacy_fn() {
        this.`$emit`("privacy-policy")
    }
    companion object {
        var name = "agreement"
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("agreement" to _pS(_uM("marginBottom" to 12)), "agreement-text-col" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "column")), "agreement-text" to _pS(_uM("flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto", "fontSize" to 10, "lineHeight" to "18px", "color" to "#6e6e6e", "marginTop" to 0, "marginRight" to 2, "marginBottom" to 0, "marginLeft" to 2, "textAlign" to "left")), "agreement-link" to _pS(_uM("fontSize" to 10, "lineHeight" to "18px", "color" to "#5eead4", "marginTop" to 0, "marginRight" to 2, "marginBottom" to 0, "marginLeft" to 2)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "user-agreement" to null, "privacy-policy" to null)
        var props = _nP(_uM("modelValue" to _uM("type" to "Boolean", "default" to false), "agreementPrefix" to _uM("type" to "String", "default" to "\u0646\u0649 \u0626\u0648\u0642\u06c7\u062f\u06c7\u0645 \u06cb\u06d5 \u0642\u0648\u0634\u06c7\u0644\u0649\u0645\u06d5\u0646"), "userAgreementText" to _uM("type" to "String", "default" to "\u300a\u0626\u06d5\u0632\u0627\u0644\u0627\u0631 \u0643\u0649\u0644\u0634\u0649\u0645\u0649 \u300b"), "agreementJoiner" to _uM("type" to "String", "default" to "ۋە"), "privacyText" to _uM("type" to "String", "default" to "\u300a\u0634\u06d5\u062e\u0649\u0633\u0649 \u0626\u06c7\u0686\u06c7\u0631 \u0633\u0649\u064a\u0627\u0633\u0649\u062a\u0649\u300b")))
        var propsNeedCastKeys = _uA(
            "modelValue",
            "agreementPrefix",
            "userAgreementText",
            "agreementJoiner",
            "privacyText"
        )
        var components: Map<String, CreateVueComponent> =_uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
    }
}

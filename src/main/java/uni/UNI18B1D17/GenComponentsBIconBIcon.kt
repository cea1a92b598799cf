package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.loadFontFace as uni_loadFontFace
import io.dcloud.uniapp.framework.extapi.LoadFontFaceOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals

open class GenComponentsBIconBIcon : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // The icon font is registered only once for all instances
        onMounted(fun() {
            if (_iconFontLoaded) {
                return
            }
            _iconFontLoaded = true
            val fontSource = ICON_FONT_URL
            val source = if (!numberEquals(fontSource.indexOf("url("), 0)) "url('" + fontSource + "')" else fontSource
            uni_loadFontFace(LoadFontFaceOptions(global = true, family = "iconfont", source = source))
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("text", _uM("class" to "ifonfont line-heigth-2", "style" to _nS(_uM("color" to _ctx.color, "fontSize" to _ctx.size))), _tD(_ctx.code), 5)
    }
    open var code: String by `$props`
    open var color: String by `$props`
    open var size: String by `$props`
    companion object {
        var name = "b-icon"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ifonfont" to _pS(_uM("!fontFamily" to "iconfont")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("code" to _uM("type" to "String", "required" to true), "color" to _uM("type" to "String", "default" to "black"), "size" to _uM("type" to "String", "default" to "25px")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "color",
            "size"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

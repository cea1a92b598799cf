/*
 * Shows a full-screen toast overlay that passes taps through. It is driven by an app-wide event,
 * not by props. After mount, setup subscribes one handler to APP_TOAST_EVENT. Each payload either
 * hides the toast, or sets its title and icon, shows it and arms a timer that hides it again. The
 * timer handle is shared by the handler, hideToast and the unmount hook, and holds 0 whenever no
 * timer is pending.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

open class GenComponentsAppToastHostAppToastHost : VueComponent {
  constructor(__ins: ComponentInternalInstance) : super(__ins) {}
  companion object {
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
      _nCS(
        _uA(styles0)
      )
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        // The root covers the whole screen at Int.MAX_VALUE z-index with pointerEvents none, so
        // the toast sits above all content without blocking taps beneath it.
        return _uM("app-toast-root" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "zIndex" to Int.MAX_VALUE, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingLeft" to "48rpx", "paddingRight" to "48rpx", "paddingBottom" to 0, "pointerEvents" to "none")), "app-toast-inner" to _pS(_uM("maxWidth" to "640rpx", "width" to "auto", "paddingLeft" to "28rpx", "paddingRight" to "28rpx", "paddingTop" to "20rpx", "paddingBottom" to "20rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundColor" to "rgba(15,23,42,0.92)", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(148,163,184,0.3)", "borderRightColor" to "rgba(148,163,184,0.3)", "borderBottomColor" to "rgba(148,163,184,0.3)", "borderLeftColor" to "rgba(148,163,184,0.3)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "app-toast-icon-wrap" to _pS(_uM("marginRight" to "12rpx")), "app-toast-icon" to _pS(_uM("fontSize" to "30rpx", "color" to "#5eead4", "fontWeight" to "bold")), "app-toast-msg" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "38rpx", "color" to "#f8fafc", "textAlign" to "center")))
      }
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    var props = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = UTSArray()
    var components: Map<String, CreateVueComponent> = _uM()
    var setup: (__props: GenComponentsAppToastHostAppToastHost) -> Any? = fun(__props: GenComponentsAppToastHostAppToastHost): Any? {
          val __ins = getCurrentInstance()!!
          val _ctx = __ins.proxy as GenComponentsAppToastHostAppToastHost
          val _cache = __ins.renderCache
          val visible = ref(false)
          val title = ref("")
          val iconType = ref("none")
          // 0 means no timer is pending, and gen_clearHideTimer_fn relies on this to skip
          // clearTimeout.
          var hideTimer: Number = 0
          fun gen_clearHideTimer_fn() {
            if (!numberEquals(hideTimer, 0)) {
              clearTimeout(hideTimer)
              hideTimer = 0
            }
          }
          val clearHideTimer = ::gen_clearHideTimer_fn
          fun gen_hideToast_fn() {
            clearHideTimer()
            visible.value = false
          }
          val hideToast = ::gen_hideToast_fn
          // The payload is cast to UTSJSONObject. If the cast or any later step throws, the outer
          // catch swallows it and the current toast stays as it is.
          fun gen_onToastEvent_fn(payload: Any?) {
            if (payload == null) {
              return
            }
            try {
              val obj = payload as UTSJSONObject
              val hideRaw = obj.get("hide")
              // The hide flag counts only when its text form is exactly "true". Any other value
              // falls through to the show path.
              if (hideRaw != null && hideRaw.toString(10) == "true") {
                hideToast()
                return
              }
              val titleText = ("" + (obj.get("title") ?: "").toString(10)).trim()
              // An empty or whitespace-only title is ignored. It does not hide a toast that is
              // already visible.
              if (titleText.length == 0) {
                return
              }
              val icon = ("" + (obj.get("icon") ?: "none").toString(10)).trim()
              // Duration defaults to 2000 ms. A non-number makes the cast throw, and that, like
              // NaN, zero or a negative value, keeps the default. Fractions are floored, so 1500.7
              // becomes 1500.
              var durationMs: Number = 2000
              val durationRaw = obj.get("duration")
              if (durationRaw != null) {
                try {
                  val flooredDuration = Math.floor(durationRaw as Number)
                  if (!isNaN(flooredDuration) && flooredDuration > 0) {
                    durationMs = flooredDuration
                  }
                } catch (e: Throwable) {
                  durationMs = 2000
                }
              }
              // The earlier timer is cleared first, so a new toast gets its full duration instead
              // of being hidden by the previous toast's timer.
              clearHideTimer()
              title.value = titleText
              iconType.value = if (icon.length > 0) icon else "none"
              visible.value = true
              hideTimer = setTimeout(fun(){
                visible.value = false
                // Resetting to 0 marks that no timer is pending, so a later clear skips the stale
                // handle.
                hideTimer = 0
              }, durationMs)
            }
             catch (e: Throwable) {}
          }
          // a single reference, so that the same listener is registered and removed
          val onToastEvent = ::gen_onToastEvent_fn
          // Only success and error get a glyph. Any other icon value, including none, shows the
          // text alone.
          val showIcon = computed(fun(): Boolean {
            return iconType.value == "success" || iconType.value == "error"
          }
          )
          val iconGlyph = computed(fun(): String {
            if (iconType.value == "success") {
              return "✓"
            }
            if (iconType.value == "error") {
              return "✕"
            }
            return ""
          }
          )
          onMounted(fun(){
            // The handler subscribes on mount, so events emitted before mounting are not shown.
            `$on`(APP_TOAST_EVENT, onToastEvent)
          }
          )
          onUnmounted(fun(){
            // The pending timer is cleared before unsubscribing, so its callback cannot set
            // visible after the component is gone.
            clearHideTimer()
            `$off`(APP_TOAST_EVENT, onToastEvent)
          }
          )
          return fun(): Any? {
            // When hidden, a v-if comment node is rendered in place of the overlay.
            return if (isTrue(visible.value)) {
              _cE("view", _uM("key" to 0, "class" to "app-toast-root"), _uA(
                _cE("view", _uM("class" to "app-toast-inner"), _uA(
                  if (isTrue(showIcon.value)) {
                    _cE("view", _uM("key" to 0, "class" to "app-toast-icon-wrap"), _uA(
                      _cE("text", _uM("class" to "uyfont app-toast-icon"), _tD(iconGlyph.value), 1 /* TEXT */)
                    ))
                  }
                   else {
                    _cC("v-if", true)
                  }
,
                  _cE("text", _uM("class" to "uyfont app-toast-msg"), _tD(title.value), 1 /* TEXT */)
                ))
              ))
            }
             else {
              _cC("v-if", true)
            }
          }
          
        }
  }
}

/*
 * Builds the application root. On launch it schedules font setup, loads the system config, caches
 * agreement data from it and runs the upgrade check. On the last page the back key must be pressed
 * twice to exit. The companion holds shared utility style classes, built from styles0.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.OnLaunchOptions
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Hint shown on the first back press of the exit sequence.
 */
val APP_EXIT_HINT = "يەنە بىر قېتىم بېسىپ چېكىنىڭ"

open class GenApp : BaseApp {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLaunch(fun(options: OnLaunchOptions) {
            scheduleEnsureFont()
            // The upgrade check below shares this request, so the config is fetched once.
            ensureSystemConfigLoaded(false).then(fun(root: UTSJSONObject?) {
                cacheAgreementFromSystemsConfig(root)
            })
            ensureAppUpgradeChecked()
        }, __ins)
        // A second back press within 2 s of the first exits; the first only shows the hint.
        onLastPageBackPress(fun() {
            // A firstBackTime of 0 means no press is pending. The 2 s timer sets it back to 0, so
            // a press after that starts over with the hint.
            if (numberEquals(firstBackTime, 0)) {
                showGlobalToast(APP_EXIT_HINT)
                firstBackTime = Date().getTime()
                setTimeout(fun() {
                    firstBackTime = 0
                }, 2000)
            } else if (Date().getTime() - firstBackTime < 2000) {
                firstBackTime = Date().getTime()
                exit()
            }
        }, __ins)
    }
    companion object {
        /**
         * Normalized once, on first access; styles0 builds a new map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Utility classes such as fx-row, plus the page-enter / page-enter-visible pair,
                // which fades in while sliding up 24rpx over 260 ms; uyfont takes
                // APP_BODY_FONT_FAMILY.
                return _uM(
                    "uyfont" to _pS(_uM("fontFamily" to APP_BODY_FONT_FAMILY)),
                    "uy-latin" to _pS(_uM("fontFamily" to "sans-serif")),
                    "fx" to _pS(_uM("display" to "flex")),
                    "fx-row" to _pS(_uM("flexDirection" to "row")),
                    "fx-row-rev" to _pS(_uM("flexDirection" to "row-reverse")),
                    "fx-col" to _pS(_uM("flexDirection" to "column")),
                    "items-center" to _pS(_uM("alignItems" to "center")),
                    "justify-center" to _pS(_uM("justifyContent" to "center")),
                    "justify-between" to _pS(_uM("justifyContent" to "space-between")),
                    "grow-1" to _pS(_uM("flexGrow" to 1)),
                    "flex-1" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "text-center" to _pS(_uM("textAlign" to "center")),
                    "page-enter" to _pS(_uM("opacity" to 0, "transform" to "translateY(24rpx)", "transitionProperty" to "opacity,transform", "transitionDuration" to "260ms")),
                    "page-enter-visible" to _pS(_uM("opacity" to 1, "transform" to "translateY(0)"))
                )
            }
    }
}

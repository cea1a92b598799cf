/*
 * Implements a settings page as a uni-app x Vue component. It shows the user's avatar, name and
 * id, two agreement links, an app version check, a profile editor in a bottom sheet and a logout
 * confirmation. Private companion helpers read and write user data in synchronous local storage,
 * and a non-empty token under one of four keys counts as signed in. setup creates reactive refs
 * and local handlers that pass those refs into the generated companion functions. On mount it
 * reads the window insets, fills the user refs from storage, then refreshes the profile from the
 * server and loads the version label. Saving uploads a local avatar first when needed, submits,
 * stores the returned user and re-syncs the refs; logout removes the stored keys and re-syncs.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uni.UNI18B1D17.callable.invoke

/**
 * Page subclass that keeps all of its behaviour in the companion object (setup, styles and static
 * component options); the constructor only passes the instance and renderer on to Page.
 */
open class GenPagesSettingSetting : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
/**
 * Returns "" both when the key is missing and when the storage read throws, so callers only need
 * to check length. A stored value is stringified and trimmed, so a whitespace-only value also
 * comes back as "".
 */
private fun safeStorageStr(key: String): String {
    return try {
        val value = getStorageSync(key)
        if (value == null) {
            ""
        } else {
            ("" + value.toString(10)).trim()
        }
    } catch (_: Throwable) {
        ""
    }
}

/**
 * Scans in array order and returns the first element with length > 0, so argument order sets
 * priority; for example ["", "abc", "x"] gives "abc". An empty array or all-empty input gives "".
 * Nothing is trimmed here; callers pass values that are already trimmed.
 */
private fun firstNonEmpty(values: UTSArray<String>): String {
    var index = 0
    while (index < values.length) {
        val item = values[index]
        if (item.length > 0) {
            return item
        }
        index++
    }
    return ""
}

/**
 * A missing or null field gives "". Any other value is stringified and trimmed, so " A " becomes
 * "A" and "  " counts as empty for firstNonEmpty.
 */
private fun safeObjStr(obj: UTSJSONObject, key: String): String {
    val value = obj[key]
    if (value == null) {
        return ""
    }
    return ("" + value.toString(10)).trim()
}

/**
 * Priority order is kaqmixt_token, token, access_token, then user_token. Every caller in this page
 * treats an empty result as signed out.
 */
private fun currentAuthToken(): String {
    val values = _uA(
        safeStorageStr("kaqmixt_token"),
        safeStorageStr("token"),
        safeStorageStr("access_token"),
        safeStorageStr("user_token")
    );
    return firstNonEmpty(values)
}

/**
 * Does nothing for null input. If user is not a UTSJSONObject, the cast throws and the catch
 * swallows it, so nothing is written. A throw from any setStorageSync also stops the remaining
 * writes silently, leaving a partial update.
 */
private fun persistSettingUserProfile(user: Any?) {
    if (user == null) return
    try {
        val obj = user as UTSJSONObject
        val token = firstNonEmpty(_uA(
            safeObjStr(obj, "token"),
            safeObjStr(obj, "access_token"),
            safeObjStr(obj, "user_token")
        ))
        // The token is written under three of the four keys that currentAuthToken reads, and
        // kaqmixt_token is written first, so the new token wins over an older value left under
        // user_token.
        if (token.length > 0) {
            setStorageSync("kaqmixt_token", token)
            setStorageSync("token", token)
            setStorageSync("access_token", token)
        }
        val uid = firstNonEmpty(_uA(
            safeObjStr(obj, "id"),
            safeObjStr(obj, "uid")
        ))
        val name = firstNonEmpty(_uA(
            safeObjStr(obj, "nickname"),
            safeObjStr(obj, "name")
        ))
        val avatar = firstNonEmpty(_uA(
            safeObjStr(obj, "headimgurl"),
            safeObjStr(obj, "avatar"),
            safeObjStr(obj, "avatar_url")
        ))
        // Each field is written only when it is non-empty, so a partial server object never erases
        // a value that is already stored.
        if (uid.length > 0) {
            setStorageSync("kaqmixt_user_id", uid)
        }
        if (name.length > 0) {
            setStorageSync("kaqmixt_user_name", name)
        }
        if (avatar.length > 0) {
            setStorageSync("kaqmixt_user_avatar", avatar)
        }
        // The whole object is kept as JSON so syncSettingUserFromStorage can fill in fields that
        // are missing from the separate keys.
        setStorageSync("kaqmixt_user_info", JSON.stringify(obj))
    } catch (_: Throwable) {
    }
}

        /**
         * Runs once per page instance. The refs below hold all page state, and the returned
         * function is the render function, which re-runs whenever a ref it reads changes.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesSettingSetting) -> Any? = fun(__props: GenPagesSettingSetting): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSettingSetting
            val _cache = __ins.renderCache
            // These are placeholder values in px; onMounted replaces them with the real window
            // insets.
            val statusBarHeight: Ref<Number> = ref(44);
            val safeBottomPx: Ref<Number> = ref(12);
            // These three start with the same signed-out defaults that syncSettingUserFromStorage
            // writes when no token is found, so the first render matches the signed-out view.
            val avatarPath: Ref<String> = ref("/static/logo.png");
            val userName: Ref<String> = ref("تېخى كىرمەپسىز");
            val userUid: Ref<String> = ref("0");
            // Replaced only when loadSettingAppVersionLabel resolves with a non-empty label.
            val appVersionDisplay: Ref<String> = ref("v0.0.0");
            // The sheet edits a separate draft, so closing it without saving leaves userName
            // unchanged.
            val editSheetVisible: Ref<Boolean> = ref(false);
            val editNicknameDraft: Ref<String> = ref("");
            val showLogoutModal: Ref<Boolean> = ref(false);
            // Stops a second save from starting while one is in flight. onSaveUserInfo sets it,
            // and each failure path or the submit callback clears it.
            val editSaving: Ref<Boolean> = ref(false);
            // The local wrappers pass refs and helper references into the companion functions, so
            // those functions write to the same refs that the render function reads.
            fun syncSettingUserFromStorage() {
                return `setup$lambda$16$gen_syncSettingUserFromStorage_fn`(::currentAuthToken, avatarPath, userName, userUid, ::safeStorageStr, ::firstNonEmpty, ::safeObjStr)
            }
            fun refreshSettingUserProfile() {
                return `setup$lambda$16$gen_refreshSettingUserProfile_fn`(::currentAuthToken, ::syncSettingUserFromStorage, ::persistSettingUserProfile)
            }
            fun refreshSettingAppVersionLabel() {
                return `setup$lambda$16$gen_refreshSettingAppVersionLabel_fn`(appVersionDisplay)
            }
            // Order matters: the storage sync shows cached data at once, the profile refresh is
            // async and re-syncs when its reply arrives, and the version label loads on its own.
            onMounted(fun() {
                val windowInfo = getWindowInfo();
                statusBarHeight.value = windowInfo.statusBarHeight;
                // The bottom inset is floored to whole pixels, so 34.7 becomes 34. With no
                // safeAreaInsets it falls back to 0, not to the initial 12.
                safeBottomPx.value = if (windowInfo.safeAreaInsets != null) Math.floor(windowInfo.safeAreaInsets.bottom) else 0;
                syncSettingUserFromStorage();
                refreshSettingUserProfile();
                refreshSettingAppVersionLabel()
            })
            fun onBack() {
                navigateBackOrSwitchTab("user")
            }
            fun onUserAgreement() {
                openAgreementPage("service")
            }
            fun onPrivacyPolicy() {
                openAgreementPage("privacy")
            }
            // Allows only one manual upgrade check at a time. A tap during a running check is
            // ignored.
            val appUpgradeCheckRunning: Ref<Boolean> = ref(false);
            fun onCheckAppVersion() {
                return `setup$lambda$16$gen_onCheckAppVersion_fn`(appUpgradeCheckRunning, ::refreshSettingAppVersionLabel)
            }
            fun onOpenUserInfoEdit() {
                return `setup$lambda$16$gen_onOpenUserInfoEdit_fn`(editNicknameDraft, userName, editSheetVisible)
            }
            // Receives the sheet's update:visible event, so a close done by the sheet itself also
            // clears the ref.
            fun onEditUserSheetVisibleChange(visible: Boolean) {
                editSheetVisible.value = visible
            }
            fun isRemoteAvatarUrl(url: String): Boolean {
                return url.startsWith("http://") || url.startsWith("https://")
            }
            // Expects a remote headimgurl; onSaveUserInfo calls it only after resolving or
            // uploading the avatar.
            fun submitUserProfileUpdate(nickname: String, headimgurl: String) {
                return `setup$lambda$16$gen_submitUserProfileUpdate_fn`(editSaving, ::persistSettingUserProfile, ::syncSettingUserFromStorage, editSheetVisible, headimgurl, nickname)
            }
            // Bound to the sheet's confirm event.
            fun onSaveUserInfo() {
                return `setup$lambda$16$gen_onSaveUserInfo_fn`(editSaving, editNicknameDraft, ::currentAuthToken, avatarPath, ::isRemoteAvatarUrl, ::safeStorageStr, ::submitUserProfileUpdate)
            }
            fun onPickAvatar() {
                return `setup$lambda$16$gen_onPickAvatar_fn`(avatarPath)
            }
            fun clearUserStorage() {
                return `setup$lambda$16$gen_clearUserStorage_fn`(::syncSettingUserFromStorage)
            }
            // Only opens the confirmation modal; storage is cleared only in onConfirmLogout.
            fun onLogout() {
                showLogoutModal.value = true
            }
            fun onCancelLogout() {
                showLogoutModal.value = false
            }
            fun onConfirmLogout() {
                return `setup$lambda$16$gen_onConfirmLogout_fn`(showLogoutModal, ::clearUserStorage)
            }
            // Render function, called again whenever the refs it reads change.
            return fun(): Any? {
                // Child components are resolved by tag name together with their generated classes.
                val _component_b_icon = resolveEasyComponent("b-icon", GenComponentsBIconBIconClass);
                val _component_bottom_sheet = resolveEasyComponent("bottom-sheet", GenComponentsBottomSheetBottomSheetClass);
                val _component_app_toast_host = resolveEasyComponent("app-toast-host", GenComponentsAppToastHostAppToastHostClass);
                // Builds four stacked parts. The header's top spacer is sized from statusBarHeight
                // (44 gives "44px"). The scroll view holds the user card and three rows wired to
                // the handlers above. The logout bar is padded by safeBottomPx. Last come the
                // bottom sheet, the conditional logout modal and the toast host. The trailing 8
                // with ["src"] on images limits diffing to src, and 4 marks a dynamic style.
                return _cE("view", _uM("class" to "setting-page"), _uA(
                    _cE("view", _uM("class" to "setting-header"), _uA(
                        _cE("view", _uM("class" to "safe-top", "style" to _nS(_uM("height" to (statusBarHeight.value + "px")))), null, 4),
                        _cE("view", _uM("class" to "setting-top-row"), _uA(
                            _cE("view", _uM("class" to "setting-back", "onClick" to ::onBack), _uA(
                                _cV(_component_b_icon, _uM("code" to "\ue602", "color" to "#ffffff", "size" to "32rpx"))
                            )),
                            _cE("text", _uM("class" to "uyfont setting-title"), "تەڭشەك"),
                            _cE("view", _uM("class" to "setting-head-spacer"))
                        ))
                    )),
                    _cE("scroll-view", _uM("class" to "setting-scroll", "scroll-y" to "true", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "setting-scroll-inner"), _uA(
                            _cE("view", _uM("class" to "setting-card"), _uA(
                                _cE("view", _uM("class" to "setting-user-row", "onClick" to ::onOpenUserInfoEdit), _uA(
                                    _cE("image", _uM("class" to "setting-avatar", "src" to avatarPath.value, "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "setting-user-meta"), _uA(
                                        _cE("text", _uM("class" to "uyfont setting-user-name"), _tD(userName.value), 1),
                                        _cE("text", _uM("class" to "uyfont setting-user-id"), _tD(userUid.value), 1)
                                    )),
                                    _cV(_component_b_icon, _uM("code" to "\ue602", "color" to "rgba(148, 163, 184, 0.95)", "size" to "26rpx"))
                                ))
                            )),
                            _cE("view", _uM("class" to "setting-card"), _uA(
                                _cE("view", _uM("class" to "setting-item", "onClick" to ::onUserAgreement), _uA(
                                    _cE("view", _uM("class" to "setting-item-main"), _uA(
                                        _cV(_component_b_icon, _uM("code" to "\ue603", "color" to "rgba(148, 163, 184, 0.95)", "size" to "28rpx")),
                                        _cE("text", _uM("class" to "uyfont setting-item-text"), "ئىشلەتكۈچى كېلىشىمى")
                                    )),
                                    _cV(_component_b_icon, _uM("code" to "\ue602", "color" to "rgba(148, 163, 184, 0.95)", "size" to "26rpx"))
                                )),
                                _cE("view", _uM("class" to "setting-item", "onClick" to ::onPrivacyPolicy), _uA(
                                    _cE("view", _uM("class" to "setting-item-main"), _uA(
                                        _cV(_component_b_icon, _uM("code" to "\ue603", "color" to "rgba(148, 163, 184, 0.95)", "size" to "28rpx")),
                                        _cE("text", _uM("class" to "uyfont setting-item-text"), "مەخپىيەتلىك سىياسىتى")
                                    )),
                                    _cV(_component_b_icon, _uM("code" to "\ue602", "color" to "rgba(148, 163, 184, 0.95)", "size" to "26rpx"))
                                )),
                                _cE("view", _uM("class" to "setting-item setting-item-last", "onClick" to ::onCheckAppVersion), _uA(
                                    _cE("view", _uM("class" to "setting-item-main"), _uA(
                                        _cV(_component_b_icon, _uM("code" to "\ue613", "color" to "rgba(148, 163, 184, 0.95)", "size" to "28rpx")),
                                        _cE("text", _uM("class" to "uyfont setting-item-text"), "نەشر ئۇچۇرى")
                                    )),
                                    _cE("text", _uM("class" to "uyfont uy-latin setting-item-sub"), _tD(appVersionDisplay.value), 1)
                                ))
                            )),
                            _cE("view", _uM("class" to "setting-bottom-spacer"))
                        ))
                    )),
                    _cE("view", _uM("class" to "setting-logout-wrap", "style" to _nS(_uM("paddingBottom" to (safeBottomPx.value + "px")))), _uA(
                        _cE("view", _uM("class" to "setting-logout-btn", "onClick" to ::onLogout), _uA(
                            _cE("text", _uM("class" to "uyfont setting-logout-text"), "ئەپتىن چىكىنىش")
                        ))
                    ), 4),
                    _cV(_component_bottom_sheet, _uM("visible" to editSheetVisible.value, "title" to "ئىشلەتكۈچى ئۇچۇرى", "confirm-text" to "ساقلاش", "min-height" to "36vh", "onUpdate:visible" to ::onEditUserSheetVisibleChange, "onConfirm" to ::onSaveUserInfo), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Slot content of the bottom sheet. It reads avatarPath, so an avatar
                        // chosen with onPickAvatar shows in the sheet's preview before it is
                        // saved.
                        return _uA(
                            _cE("view", _uM("class" to "setting-edit-body"), _uA(
                                _cE("view", _uM("class" to "setting-edit-profile"), _uA(
                                    _cE("view", _uM("class" to "setting-edit-avatar-shell"), _uA(
                                        _cE("image", _uM("class" to "setting-edit-avatar", "src" to avatarPath.value, "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "setting-edit-avatar-btn", "onClick" to ::onPickAvatar), _uA(
                                        _cV(_component_b_icon, _uM("code" to "\ue6f5", "color" to "#5eead4", "size" to "24rpx")),
                                        _cE("text", _uM("class" to "uyfont setting-edit-avatar-btn-text"), "باش سۈرەت ئالماشتۇرۇش")
                                    ))
                                )),
                                _cE("view", _uM("class" to "setting-edit-field"), _uA(
                                    _cE("text", _uM("class" to "uyfont setting-edit-label"), "نامى"),
                                    _cE("input", _uM("class" to "uyfont setting-edit-input", "modelValue" to editNicknameDraft.value, "onInput" to fun(`event`: UniInputEvent){
                                        // modelValue plus this onInput handler form a manual
                                        // two-way binding. Typing changes only the draft, never
                                        // userName.
                                        editNicknameDraft.value = `event`.detail.value
                                    }, "type" to "text", "placeholder" to "نامىڭىزنى كىرگۈزۈڭ", "placeholder-class" to "setting-edit-placeholder"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                ))
                            ))
                        )
                    }), "_" to 1), 8, _uA(
                        "visible"
                    )),
                    if (isTrue(showLogoutModal.value)) {
                        // A tap on the dark mask cancels. The inner modal's empty click handler
                        // with the "stop" modifier keeps taps inside the card from reaching the
                        // mask, so only the mask, the cancel button or the confirm button react.
                        _cE("view", _uM("key" to 0, "class" to "logout-modal-mask", "onClick" to ::onCancelLogout), _uA(
                            _cE("view", _uM("class" to "logout-modal", "onClick" to withModifiers(fun(){}, _uA(
                                "stop"
                            ))), _uA(
                                _cE("view", _uM("class" to "logout-modal-icon"), _uA(
                                    _cV(_component_b_icon, _uM("code" to "\ue613", "color" to "#f87171", "size" to "44rpx"))
                                )),
                                _cE("text", _uM("class" to "uyfont logout-modal-title"), "ئەسكەرتىش"),
                                _cE("text", _uM("class" to "uyfont logout-modal-desc"), "ئەپتىن چىكىنىشنى مۇقۇملاشتۇرامسىز؟"),
                                _cE("view", _uM("class" to "logout-modal-actions"), _uA(
                                    _cE("view", _uM("class" to "logout-modal-btn logout-modal-cancel", "onClick" to ::onCancelLogout), _uA(
                                        _cE("text", _uM("class" to "uyfont logout-modal-cancel-text"), "بولدىلا")
                                    )),
                                    _cE("view", _uM("class" to "logout-modal-btn logout-modal-confirm", "onClick" to ::onConfirmLogout), _uA(
                                        _cE("text", _uM("class" to "uyfont logout-modal-confirm-text"), "چىكىنىمەن")
                                    ))
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        // When the modal is hidden, a v-if comment placeholder holds its slot, so
                        // the sibling positions stay stable between renders.
                        _cC("v-if", true)
                    },
                    _cV(_component_app_toast_host)
                ))
            }
        }
        /**
         * Normalized once, on first access. styles0 is a getter that builds a new map each time it
         * is read, so reading it directly costs a rebuild.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Keys are class names. setting-item-text has a base rule under "" and a rule scoped under
         * ".setting-item-main " that adds the right margin only inside that container. Sizes in
         * rpx scale with screen width. Several rows use row-reverse, which places the first child
         * at the right edge.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "setting-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "backgroundColor" to "#000000", "height" to "100%")),
                    "safe-top" to _pS(_uM("width" to "100%")),
                    "setting-header" to _pS(_uM("flexShrink" to 0, "width" to "100%", "backgroundImage" to "linear-gradient(to bottom, #1e3d66, #000000)", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(255,255,255,0.08)")),
                    "setting-top-row" to _pS(_uM("height" to "84rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                    "setting-back" to _pS(_uM("width" to "64rpx", "height" to "64rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(26,26,28,0.52)")),
                    "setting-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "34rpx", "color" to "#ffffff", "fontWeight" to 700, "textAlign" to "center")),
                    "setting-head-spacer" to _pS(_uM("width" to "64rpx", "height" to "64rpx")),
                    "setting-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "width" to "100%")),
                    "setting-scroll-inner" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "paddingTop" to "24rpx", "paddingBottom" to "24rpx", "boxSizing" to "border-box")),
                    "setting-card" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#14141c", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.08)", "borderRightColor" to "rgba(255,255,255,0.08)", "borderBottomColor" to "rgba(255,255,255,0.08)", "borderLeftColor" to "rgba(255,255,255,0.08)", "marginBottom" to "18rpx", "overflow" to "hidden")),
                    "setting-card-head" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(255,255,255,0.06)")),
                    "setting-card-title" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff", "fontWeight" to 600, "textAlign" to "right")),
                    "setting-user-row" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "display" to "flex", "flexDirection" to "row-reverse", "alignItems" to "center")),
                    "setting-avatar" to _pS(_uM("width" to "112rpx", "height" to "112rpx", "borderTopLeftRadius" to "56rpx", "borderTopRightRadius" to "56rpx", "borderBottomRightRadius" to "56rpx", "borderBottomLeftRadius" to "56rpx", "backgroundColor" to "#222222", "flexShrink" to 0)),
                    "setting-user-meta" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to "18rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "stretch")),
                    "setting-user-name" to _pS(_uM("fontSize" to "34rpx", "color" to "#ffffff", "fontWeight" to 700, "textAlign" to "right", "marginBottom" to "8rpx")),
                    "setting-user-id" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(148,163,184,0.95)", "textAlign" to "right")),
                    "setting-item" to _pS(_uM("height" to "96rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "display" to "flex", "flexDirection" to "row-reverse", "alignItems" to "center", "justifyContent" to "space-between", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(255,255,255,0.06)")),
                    "setting-item-last" to _pS(_uM("borderBottomWidth" to 0)),
                    "setting-item-text" to _uM(
                        "" to _uM("fontSize" to "28rpx", "color" to "#f1f5f9", "textAlign" to "right"),
                        ".setting-item-main " to _uM("marginRight" to "10rpx")
                    ),
                    "setting-item-main" to _pS(_uM("display" to "flex", "flexDirection" to "row-reverse", "alignItems" to "center")),
                    "setting-item-sub" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(148,163,184,0.95)", "textAlign" to "left")),
                    "setting-edit-body" to _pS(_uM("width" to "100%", "paddingTop" to "18rpx", "paddingRight" to "28rpx", "paddingBottom" to "38rpx", "paddingLeft" to "28rpx", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "column")),
                    "setting-edit-profile" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to "8rpx", "paddingBottom" to "26rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(255,255,255,0.08)")),
                    "setting-edit-avatar-shell" to _pS(_uM("width" to "132rpx", "height" to "132rpx", "borderTopLeftRadius" to "66rpx", "borderTopRightRadius" to "66rpx", "borderBottomRightRadius" to "66rpx", "borderBottomLeftRadius" to "66rpx", "paddingTop" to "4rpx", "paddingRight" to "4rpx", "paddingBottom" to "4rpx", "paddingLeft" to "4rpx", "backgroundColor" to "rgba(94,234,212,0.14)", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(94,234,212,0.36)", "borderRightColor" to "rgba(94,234,212,0.36)", "borderBottomColor" to "rgba(94,234,212,0.36)", "borderLeftColor" to "rgba(94,234,212,0.36)", "boxSizing" to "border-box")),
                    "setting-edit-avatar" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "64rpx", "borderTopRightRadius" to "64rpx", "borderBottomRightRadius" to "64rpx", "borderBottomLeftRadius" to "64rpx", "backgroundColor" to "#222222")),
                    "setting-edit-avatar-btn" to _pS(_uM("height" to "62rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "borderTopLeftRadius" to "31rpx", "borderTopRightRadius" to "31rpx", "borderBottomRightRadius" to "31rpx", "borderBottomLeftRadius" to "31rpx", "backgroundColor" to "rgba(94,234,212,0.14)", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(94,234,212,0.55)", "borderRightColor" to "rgba(94,234,212,0.55)", "borderBottomColor" to "rgba(94,234,212,0.55)", "borderLeftColor" to "rgba(94,234,212,0.55)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "18rpx")),
                    "setting-edit-avatar-btn-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#5eead4", "textAlign" to "center", "marginLeft" to "8rpx")),
                    "setting-edit-field" to _pS(_uM("marginTop" to "24rpx", "paddingTop" to "22rpx", "paddingRight" to "22rpx", "paddingBottom" to "22rpx", "paddingLeft" to "22rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "rgba(15,23,42,0.62)", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(148,163,184,0.16)", "borderRightColor" to "rgba(148,163,184,0.16)", "borderBottomColor" to "rgba(148,163,184,0.16)", "borderLeftColor" to "rgba(148,163,184,0.16)", "display" to "flex", "flexDirection" to "column", "alignItems" to "stretch")),
                    "setting-edit-label" to _pS(_uM("fontSize" to "26rpx", "color" to "rgba(203,213,225,0.95)", "textAlign" to "left", "marginBottom" to "14rpx")),
                    "setting-edit-input" to _pS(_uM("height" to "92rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "fontSize" to "28rpx", "color" to "#f8fafc", "textAlign" to "center", "backgroundColor" to "rgba(2,6,23,0.62)", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(148,163,184,0.28)", "borderRightColor" to "rgba(148,163,184,0.28)", "borderBottomColor" to "rgba(148,163,184,0.28)", "borderLeftColor" to "rgba(148,163,184,0.28)")),
                    "setting-edit-placeholder" to _pS(_uM("color" to "rgba(148,163,184,0.72)")),
                    "setting-bottom-spacer" to _pS(_uM("height" to "24rpx")),
                    "setting-logout-wrap" to _pS(_uM("flexShrink" to 0, "width" to "100%", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "paddingTop" to "10rpx", "boxSizing" to "border-box", "backgroundColor" to "#000000")),
                    "setting-logout-btn" to _pS(_uM("height" to "88rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundColor" to "#0ea5e9", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "backgroundImage" to "linear-gradient(to right, #2dd4bf, #0ea5e9)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "setting-logout-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#000000", "fontWeight" to 700, "textAlign" to "center")),
                    "logout-modal-mask" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "zIndex" to 13000, "backgroundColor" to "rgba(0,0,0,0.68)", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingLeft" to "48rpx", "paddingRight" to "48rpx")),
                    "logout-modal" to _pS(_uM("width" to "100%", "maxWidth" to "620rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundColor" to "#15161a", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.1)", "borderRightColor" to "rgba(255,255,255,0.1)", "borderBottomColor" to "rgba(255,255,255,0.1)", "borderLeftColor" to "rgba(255,255,255,0.1)", "paddingTop" to "34rpx", "paddingRight" to "30rpx", "paddingBottom" to "28rpx", "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "boxSizing" to "border-box")),
                    "logout-modal-icon" to _pS(_uM("width" to "84rpx", "height" to "84rpx", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx", "backgroundColor" to "rgba(248,113,113,0.12)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "18rpx")),
                    "logout-modal-title" to _pS(_uM("fontSize" to "34rpx", "color" to "#ffffff", "fontWeight" to 700, "textAlign" to "center", "marginBottom" to "12rpx")),
                    "logout-modal-desc" to _pS(_uM("fontSize" to "26rpx", "color" to "rgba(226,232,240,0.86)", "textAlign" to "center", "lineHeight" to "40rpx", "marginBottom" to "28rpx")),
                    "logout-modal-actions" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row-reverse", "alignItems" to "center")),
                    "logout-modal-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "82rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "logout-modal-cancel" to _pS(_uM("backgroundColor" to "rgba(255,255,255,0.08)", "marginLeft" to "14rpx")),
                    "logout-modal-confirm" to _pS(_uM("backgroundColor" to "#ef4444", "marginRight" to "14rpx")),
                    "logout-modal-cancel-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff", "fontWeight" to 600)),
                    "logout-modal-confirm-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff", "fontWeight" to 700))
                )
            }
        /**
         * Static component options. This page declares no props, emits, injections or local
         * components, and inherits attributes.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Removes eleven keys: the four token keys, the four cached user fields and three VIP
         * fields. Each removal has its own try, so one failure does not skip the rest. The final
         * sync then finds no token and resets the refs to the signed-out defaults.
         */
        fun `setup$lambda$16$gen_clearUserStorage_fn`(syncSettingUserFromStorage: Function<Unit>) {
                val keys = _uA(
                    "kaqmixt_token",
                    "token",
                    "access_token",
                    "user_token",
                    "kaqmixt_user_id",
                    "kaqmixt_user_name",
                    "kaqmixt_user_avatar",
                    "kaqmixt_user_info",
                    "kaqmixt_user_is_vip_time",
                    "kaqmixt_user_is_vip_month",
                    "kaqmixt_user_vip_expire_at"
                );
                var index = 0
                while (index < keys.length) {
                    try {
                        removeStorageSync(keys[index])
                    } catch (_: Throwable) {
                    }
                    index++
                }
                syncSettingUserFromStorage()
        }
        /**
         * The flag is cleared before the result is handled, in both the resolve and the reject
         * path, so a failed check can be retried. "updated" shows no toast; "latest" and "h5" each
         * show their own message; any other result, or a rejection, shows the generic failure
         * toast. The label is refreshed only on the resolve path.
         */
        fun `setup$lambda$16$gen_onCheckAppVersion_fn`(appUpgradeCheckRunning: Ref<Boolean>, refreshSettingAppVersionLabel: Function<Unit>) {
                if (appUpgradeCheckRunning.value) {
                    return
                }
                appUpgradeCheckRunning.value = true;
                checkAppUpgradeManually().then(fun(result: Any?) {
                    appUpgradeCheckRunning.value = false;
                    refreshSettingAppVersionLabel();
                    if (result == "updated") {
                        return
                    }
                    if (result == "latest") {
                        showAppToast(AppToastOptions("ھازىرقى نەشر ئەڭ يېڭى", "none"))
                        return
                    }
                    if (result == "h5") {
                        showAppToast(AppToastOptions("H5 نەشر يېڭىلاشنى قوللىمايدۇ", "none"))
                        return
                    }
                    showAppToast(AppToastOptions("نەشر ئۇچۇرىغا ئېرىشەلمىدى", "none"))
                }, fun(_err: Any?) {
                    appUpgradeCheckRunning.value = false;
                    showAppToast(AppToastOptions("نەشر ئۇچۇرىغا ئېرىشەلمىدى", "none"))
                })
        }
        /**
         * The modal is hidden before storage is cleared. The page stays open and re-renders with
         * the signed-out defaults.
         */
        fun `setup$lambda$16$gen_onConfirmLogout_fn`(showLogoutModal: Ref<Boolean>, clearUserStorage: Function<Unit>) {
                showLogoutModal.value = false;
                clearUserStorage();
                showAppToast(AppToastOptions("چېكىندىڭىز", "none"))
        }
        /**
         * Copies the current name into the draft each time the sheet opens, so unsaved edits from
         * an earlier open are discarded. When signed out, the draft gets the signed-out label
         * text.
         */
        fun `setup$lambda$16$gen_onOpenUserInfoEdit_fn`(editNicknameDraft: Ref<String>, userName: Ref<String>, editSheetVisible: Ref<Boolean>) {
                editNicknameDraft.value = userName.value;
                editSheetVisible.value = true
        }
        /**
         * Takes one image. Only success is handled, so a cancel or an error changes nothing.
         */
        fun `setup$lambda$16$gen_onPickAvatar_fn`(avatarPath: Ref<String>) {
                chooseImage(
                    ChooseImageOptions(
                        count = 1,
                        success = fun(res: ChooseImageSuccess) {
                            // The first non-empty temp path goes into avatarPath and storage at
                            // once, before any save. onSaveUserInfo later sees it as a non-remote
                            // path and uploads it.
                            val paths = res.tempFilePaths;
                            if (paths != null && !numberEquals(paths.length, 0)) {
                                val path = paths[0];
                                if (path.length > 0) {
                                    avatarPath.value = path;
                                    try {
                                        setStorageSync("kaqmixt_user_avatar", path)
                                    } catch (_: Throwable) {
                                    }
                                }
                            }
                        }
                    )
                )
        }
        /**
         * Checks in order: not already saving, a non-empty trimmed nickname, then a token. Each
         * failed check returns early, and every check except the first shows a toast. It then
         * resolves an avatar URL and either submits directly or uploads first.
         */
        fun `setup$lambda$16$gen_onSaveUserInfo_fn`(editSaving: Ref<Boolean>, editNicknameDraft: Ref<String>, currentAuthToken: Function<String>, avatarPath: Ref<String>, isRemoteAvatarUrl: Function<Boolean>, safeStorageStr: Function<String>, submitUserProfileUpdate: Function<Unit>) {
                if (editSaving.value) {
                    return
                }
                val nickname = editNicknameDraft.value.trim();
                if (nickname.length == 0) {
                    showAppToast(AppToastOptions("نامىنى كىرگۈزۈڭ", "none"))
                    return
                }
                val token = currentAuthToken();
                if (token.length == 0) {
                    showAppToast(AppToastOptions("ئالدى بىلەن كىرىڭ", "none"))
                    return
                }
                var headimgurl = avatarPath.value;
                // Prefer a stored remote avatar when the current one is the placeholder
                if (!isRemoteAvatarUrl(headimgurl)) {
                    if (headimgurl == "/static/logo.png" || headimgurl.length == 0) {
                        val fromStorage = safeStorageStr("kaqmixt_user_avatar");
                        if (isRemoteAvatarUrl(fromStorage)) {
                            headimgurl = fromStorage
                        }
                    }
                }
                // Set before the branches. Each exit that does not reach submitUserProfileUpdate
                // resets it, and submit resets it when its request resolves.
                editSaving.value = true;
                if (isRemoteAvatarUrl(headimgurl)) {
                    submitUserProfileUpdate(nickname, headimgurl);
                    return
                }
                // Reached only when avatarPath is empty and storage has no remote avatar.
                if (headimgurl.length == 0) {
                    editSaving.value = false;
                    showAppToast(AppToastOptions("باش سۈرەت تاللاڭ", "none"))
                    return
                }
                // Local file: upload first, then submit with the returned remote URL
                apiUsersUploads(headimgurl).then(fun(remote: String) {
                    if (remote.length == 0) {
                        editSaving.value = false;
                        showAppToast(AppToastOptions("باش سۈرەت يوللاش مەغلۇپ بولدى", "none"))
                        return
                    }
                    avatarPath.value = remote;
                    submitUserProfileUpdate(nickname, remote)
                }, fun(_err: Any?) {
                    editSaving.value = false;
                    showAppToast(AppToastOptions("باش سۈرەت يوللاش مەغلۇپ بولدى", "none"))
                })
        }
        /**
         * An empty label keeps the current text. No rejection handler is attached.
         */
        fun `setup$lambda$16$gen_refreshSettingAppVersionLabel_fn`(appVersionDisplay: Ref<String>) {
                loadSettingAppVersionLabel().then(fun(label: String) {
                    if (label.length > 0) {
                        appVersionDisplay.value = label
                    }
                })
        }
        /**
         * Signed out: the sync alone applies the defaults. Signed in: the profile is persisted
         * only when bizOk is set and apiData is present, and the refs re-sync either way. No
         * rejection handler is attached, so a rejected request leaves the refs as they were synced
         * on mount.
         */
        fun `setup$lambda$16$gen_refreshSettingUserProfile_fn`(currentAuthToken: Function<String>, syncSettingUserFromStorage: Function<Unit>, persistSettingUserProfile: Function<Unit>) {
                val token = currentAuthToken();
                if (token.length == 0) {
                    syncSettingUserFromStorage();
                    return
                }
                apiUsersRefresh(token).then(fun(r: HttpResult) {
                    if (r.bizOk && r.apiData != null) {
                        persistSettingUserProfile(r.apiData);
                    }
                    syncSettingUserFromStorage()
                })
        }
        /**
         * The saving flag is cleared first on every resolved reply. On failure, the server's
         * errMsg is shown if it is not empty, otherwise a fixed message, and the sheet stays open
         * for a retry. On success, the returned user is persisted, or the submitted name and
         * avatar are stored directly, then the refs re-sync and the sheet closes.
         */
        fun `setup$lambda$16$gen_submitUserProfileUpdate_fn`(editSaving: Ref<Boolean>, persistSettingUserProfile: Function<Unit>, syncSettingUserFromStorage: Function<Unit>, editSheetVisible: Ref<Boolean>, headimgurl: String, nickname: String) {
                apiUsersUpdate(nickname, headimgurl).then(fun(r: HttpResult) {
                    editSaving.value = false;
                    if (!r.bizOk) {
                        showAppToast(AppToastOptions(if (r.errMsg != "") r.errMsg else "ساقلاش مەغلۇپ بولدى", "none"))
                        return
                    }
                    if (r.apiData != null) {
                        persistSettingUserProfile(r.apiData);
                    } else {
                        try {
                            setStorageSync("kaqmixt_user_name", nickname);
                            setStorageSync("kaqmixt_user_avatar", headimgurl)
                        } catch (_: Throwable) {
                        }
                    }
                    syncSettingUserFromStorage();
                    editSheetVisible.value = false;
                    showAppToast(AppToastOptions("ساقلاش مۇۋەپپەقىيەتلىك", "none"))
                })
        }
        /**
         * With no token, this writes the signed-out defaults and returns. Otherwise the separate
         * storage keys win, and the cached JSON only fills fields that are still empty. Example:
         * kaqmixt_user_name is empty and the info is {"nickname":"A","uid":"u1"}, so the name
         * becomes "A" and the uid becomes "u1" if its key was empty too. A parse error or
         * non-object JSON is swallowed, and those fields keep their defaults.
         */
        fun `setup$lambda$16$gen_syncSettingUserFromStorage_fn`(currentAuthToken: Function<String>, avatarPath: Ref<String>, userName: Ref<String>, userUid: Ref<String>, safeStorageStr: Function<String>, firstNonEmpty: Function<String>, safeObjStr: Function<String>) {
                val token = currentAuthToken();
                if (token.length == 0) {
                    avatarPath.value = "/static/logo.png";
                    userName.value = "تېخى كىرمەپسىز";
                    userUid.value = "0";
                    return
                }
                var nickname = safeStorageStr("kaqmixt_user_name");
                var avatarUrl = safeStorageStr("kaqmixt_user_avatar");
                var uid = safeStorageStr("kaqmixt_user_id");
                // Fill missing fields from the cached user info JSON
                if (nickname.length == 0 || avatarUrl.length == 0 || uid.length == 0) {
                    try {
                        val raw = safeStorageStr("kaqmixt_user_info");
                        if (raw.length > 0) {
                            val obj = JSON.parse(raw) as UTSJSONObject;
                            if (nickname.length == 0) {
                                nickname = firstNonEmpty(_uA(
                                    safeObjStr(obj, "nickname"),
                                    safeObjStr(obj, "name")
                                ))
                            }
                            if (avatarUrl.length == 0) {
                                avatarUrl = firstNonEmpty(_uA(
                                    safeObjStr(obj, "headimgurl"),
                                    safeObjStr(obj, "avatar"),
                                    safeObjStr(obj, "avatar_url")
                                ))
                            }
                            if (uid.length == 0) {
                                uid = firstNonEmpty(_uA(
                                    safeObjStr(obj, "id"),
                                    safeObjStr(obj, "uid")
                                ))
                            }
                        }
                    } catch (_: Throwable) {
                    }
                }
                // These signed-in fallbacks apply when neither storage nor JSON gave a value. The
                // name fallback differs from the signed-out label.
                userName.value = if (nickname.length > 0) nickname else "K";
                avatarPath.value = if (avatarUrl.length > 0) avatarUrl else "/static/logo.png";
                userUid.value = if (uid.length > 0) uid else "0"
        }
        fun `setup$lambda$16$gen_currentAuthToken_fn`(firstNonEmpty: Function<String>, authTokenStorageKeys: UTSArray<String>, safeStorageStr: Function<String>) = currentAuthToken()
        /**
         * Same first-non-empty scan as the private helper, exposed as a public companion function.
         */
        fun `setup$lambda$16$gen_firstNonEmpty_fn`(values: UTSArray<String>) = firstNonEmpty(values)
        /**
         * Same lowercase http/https prefix rule as the isRemoteAvatarUrl defined inside setup.
         */
        fun `setup$lambda$16$gen_isRemoteAvatarUrl_fn`(url: String) = url.startsWith("http://") || url.startsWith("https://")
        fun `setup$lambda$16$gen_onBack_fn`() = navigateBackOrSwitchTab("user")
        /**
         * These three mirror the setup-local handlers, but write to whichever ref is passed in.
         */
        fun `setup$lambda$16$gen_onCancelLogout_fn`(showLogoutModal: Ref<Boolean>) { showLogoutModal.value = false }
        fun `setup$lambda$16$gen_onEditUserSheetVisibleChange_fn`(editSheetVisible: Ref<Boolean>, visible: Boolean) { editSheetVisible.value = visible }
        fun `setup$lambda$16$gen_onLogout_fn`(showLogoutModal: Ref<Boolean>) { showLogoutModal.value = true }
        fun `setup$lambda$16$gen_onPrivacyPolicy_fn`() = openAgreementPage("privacy")
        fun `setup$lambda$16$gen_onUserAgreement_fn`() = openAgreementPage("service")
        fun `setup$lambda$16$gen_persistSettingUserProfile_fn`(firstNonEmpty: Function<String>, safeObjStr: Function<String>, user: Any?) = persistSettingUserProfile(user)
        fun `setup$lambda$16$gen_safeObjStr_fn`(obj: UTSJSONObject, key: String) = safeObjStr(obj, key)
        /**
         * Delegates to safeStorageStr, so it also returns "" for a missing key or a failed read.
         */
        fun `setup$lambda$16$gen_safeStorageStr_fn`(key: String) = safeStorageStr(key)
    }
}

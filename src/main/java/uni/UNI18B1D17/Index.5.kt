package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.requestPayment as uni_requestPayment
import io.dcloud.uniapp.extapi.share as uni_share
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniShare.ShareOptions

class VipGateOptions (
    val introRouteQuery: String? = null,
    val promptText: String? = null,
)

open class ImgSize (
    open var width: String = "",
    open var height: String = "",
) {
    companion object {
    }
}

typealias UTSSuccess = (res: UTSJSONObject) -> Unit

typealias UTSFail = (errMsg: String) -> Unit

typealias UTSComplete = () -> Unit

open class URLSearchParams {
    companion object {
    }
}

open class ScrollTopOptions (
    open var animate: Boolean? = null,
    open var duration: Number? = null,
) {
    companion object {
    }
}

open class ScrollIntoViewOptions (
    open var scrollX: Boolean? = null,
    open var scrollY: Boolean? = null,
    open var animate: Boolean? = null,
    open var duration: Number? = null,
) {
    companion object {
    }
}

open class ScrollViewHeaderLoading (
    open var text: String = "",
) {
    companion object {
    }
}

open class ScrollViewHeaderClosed (
    open var text: String = "",
) {
    companion object {
    }
}

open class ScrollViewHeaderReset (
    open var text: String = "",
) {
    companion object {
    }
}

open class ScrollViewFooterError (
    open var text: String = "",
) {
    companion object {
    }
}

open class Error1 (
    open var errMsg: String = "",
    open var errCode: Number = 0,
) {
    companion object {
    }
}

open class ErrorOptions (
    open var cause: AnyObject = AnyObject(),
) {
    companion object {
    }
}

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
var dbTapTimer: Number = 0.0
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
var hideBarTimer: Number = 0.0
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
var lockBtnHideTimer: Number = 0.0
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
var showToastTimer: Number = 0.0
val POSTER_URLS = _uA(
    "https://www.movies.example/img/defaultImg.jpg",
    "https://www.movies.example/img/defaultImg.jpg",
    "https://www.movies.example/img/defaultImg.jpg",
    "https://www.movies.example/img/defaultImg.jpg",
    "https://www.movies.example/img/defaultImg.jpg"
)
val CATEGORY_BANNER_SLIDES = _uA(
    CategoryBannerSlide("https://www.movies.example/img/index_icon/bnt_1.jpg", "https://www.movies.example/static/tvod/cinema.html"),
    CategoryBannerSlide("https://www.movies.example/img/index_icon/bnt_2.jpg", "https://www.movies.example/static/tvod/remake.html"),
    CategoryBannerSlide("https://www.movies.example/img/index_icon/bnt_3.jpg", "/pages/index/index?recommendTab=love"),
    CategoryBannerSlide("https://www.movies.example/img/index_icon/bnt_4.jpg", "/pages/index/index?recommendTab=drama"),
    CategoryBannerSlide("https://www.movies.example/img/index_icon/bnt_5.jpg", "https://www.movies.example/static/tvod/worview.html"),
    CategoryBannerSlide("https://www.movies.example/img/index_icon/bnt_6.jpg", "https://www.movies.example/static/tvod/anime.html")
)
val CATEGORY_GRID_LIST = _uA(
    PosterGridThreeItem("https://www.movies.example/movie/categorizing/0.html"),
    PosterGridThreeItem(""),
    PosterGridThreeItem("https://www.movies.example/movie/categorizing/0.html")
)
val GenPagesCategoryCategoryClass = CreateVueComponent(GenPagesCategoryCategory::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesCategoryCategory.inheritAttrs, inject = GenPagesCategoryCategory.inject, props = GenPagesCategoryCategory.props, propsNeedCastKeys = GenPagesCategoryCategory.propsNeedCastKeys, emits = GenPagesCategoryCategory.emits, components = GenPagesCategoryCategory.components, styles = GenPagesCategoryCategory.styles)
}, fun(instance, renderer): GenPagesCategoryCategory {
    return GenPagesCategoryCategory(instance, renderer)
})
val GenPagesUserUserClass = CreateVueComponent(GenPagesUserUser::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserUser.inheritAttrs, inject = GenPagesUserUser.inject, props = GenPagesUserUser.props, propsNeedCastKeys = GenPagesUserUser.propsNeedCastKeys, emits = GenPagesUserUser.emits, components = GenPagesUserUser.components, styles = GenPagesUserUser.styles)
}, fun(instance, renderer): GenPagesUserUser {
    return GenPagesUserUser(instance, renderer)
})
val GenComponentsFSliderFSliderClass = CreateVueComponent(GenComponentsFSliderFSlider::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsFSliderFSlider.inheritAttrs, inject = GenComponentsFSliderFSlider.inject, props = GenComponentsFSliderFSlider.props, propsNeedCastKeys = GenComponentsFSliderFSlider.propsNeedCastKeys, emits = GenComponentsFSliderFSlider.emits, components = GenComponentsFSliderFSlider.components, styles = GenComponentsFSliderFSlider.styles)
}, fun(instance, renderer): GenComponentsFSliderFSlider {
    return GenComponentsFSliderFSlider(instance)
})
val STORAGE_PLAYER_FS_TEACH_DONE = "@kaqmixt/Player:FS_TEACH_DONE"
val PLAYER_TEACH_SVG_W: Number = 252
val PLAYER_TEACH_SVG_H: Number = 120
val GenComponentsBVideoBVideoClass = CreateVueComponent(GenComponentsBVideoBVideo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsBVideoBVideo.inheritAttrs, inject = GenComponentsBVideoBVideo.inject, props = GenComponentsBVideoBVideo.props, propsNeedCastKeys = GenComponentsBVideoBVideo.propsNeedCastKeys, emits = GenComponentsBVideoBVideo.emits, components = GenComponentsBVideoBVideo.components, styles = GenComponentsBVideoBVideo.styles)
}, fun(instance, renderer): GenComponentsBVideoBVideo {
    return GenComponentsBVideoBVideo(instance)
})
val GenComponentsPlayerCommentListPlayerCommentListClass = CreateVueComponent(GenComponentsPlayerCommentListPlayerCommentList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsPlayerCommentListPlayerCommentList.inheritAttrs, inject = GenComponentsPlayerCommentListPlayerCommentList.inject, props = GenComponentsPlayerCommentListPlayerCommentList.props, propsNeedCastKeys = GenComponentsPlayerCommentListPlayerCommentList.propsNeedCastKeys, emits = GenComponentsPlayerCommentListPlayerCommentList.emits, components = GenComponentsPlayerCommentListPlayerCommentList.components, styles = GenComponentsPlayerCommentListPlayerCommentList.styles)
}, fun(instance, renderer): GenComponentsPlayerCommentListPlayerCommentList {
    return GenComponentsPlayerCommentListPlayerCommentList(instance)
})
val GenPagesPlayerPlayerClass = CreateVueComponent(GenPagesPlayerPlayer::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesPlayerPlayer.inheritAttrs, inject = GenPagesPlayerPlayer.inject, props = GenPagesPlayerPlayer.props, propsNeedCastKeys = GenPagesPlayerPlayer.propsNeedCastKeys, emits = GenPagesPlayerPlayer.emits, components = GenPagesPlayerPlayer.components, styles = GenPagesPlayerPlayer.styles)
}, fun(instance, renderer): GenPagesPlayerPlayer {
    return GenPagesPlayerPlayer(instance, renderer)
})
val GenPagesSearchSearchClass = CreateVueComponent(GenPagesSearchSearch::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSearchSearch.inheritAttrs, inject = GenPagesSearchSearch.inject, props = GenPagesSearchSearch.props, propsNeedCastKeys = GenPagesSearchSearch.propsNeedCastKeys, emits = GenPagesSearchSearch.emits, components = GenPagesSearchSearch.components, styles = GenPagesSearchSearch.styles)
}, fun(instance, renderer): GenPagesSearchSearch {
    return GenPagesSearchSearch(instance, renderer)
})
val GenPagesSettingSettingClass = CreateVueComponent(GenPagesSettingSetting::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSettingSetting.inheritAttrs, inject = GenPagesSettingSetting.inject, props = GenPagesSettingSetting.props, propsNeedCastKeys = GenPagesSettingSetting.propsNeedCastKeys, emits = GenPagesSettingSetting.emits, components = GenPagesSettingSetting.components, styles = GenPagesSettingSetting.styles)
}, fun(instance, renderer): GenPagesSettingSetting {
    return GenPagesSettingSetting(instance, renderer)
})
val GenPagesSuggestSuggestClass = CreateVueComponent(GenPagesSuggestSuggest::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSuggestSuggest.inheritAttrs, inject = GenPagesSuggestSuggest.inject, props = GenPagesSuggestSuggest.props, propsNeedCastKeys = GenPagesSuggestSuggest.propsNeedCastKeys, emits = GenPagesSuggestSuggest.emits, components = GenPagesSuggestSuggest.components, styles = GenPagesSuggestSuggest.styles)
}, fun(instance, renderer): GenPagesSuggestSuggest {
    return GenPagesSuggestSuggest(instance, renderer)
})
val GenPagesAgentAgentClass = CreateVueComponent(GenPagesAgentAgent::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAgentAgent.inheritAttrs, inject = GenPagesAgentAgent.inject, props = GenPagesAgentAgent.props, propsNeedCastKeys = GenPagesAgentAgent.propsNeedCastKeys, emits = GenPagesAgentAgent.emits, components = GenPagesAgentAgent.components, styles = GenPagesAgentAgent.styles)
}, fun(instance, renderer): GenPagesAgentAgent {
    return GenPagesAgentAgent(instance, renderer)
})
val GenPagesWebviewWebviewClass = CreateVueComponent(GenPagesWebviewWebview::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesWebviewWebview.inheritAttrs, inject = GenPagesWebviewWebview.inject, props = GenPagesWebviewWebview.props, propsNeedCastKeys = GenPagesWebviewWebview.propsNeedCastKeys, emits = GenPagesWebviewWebview.emits, components = GenPagesWebviewWebview.components, styles = GenPagesWebviewWebview.styles)
}, fun(instance, renderer): GenPagesWebviewWebview {
    return GenPagesWebviewWebview(instance, renderer)
})
fun getBaseUrl(): String {
    return MOVIE_BASE_URL
}
fun getServerMovieToken(): String {
    return MOVIE_SERVER_TOKEN
}

fun numToInt(v: Any?): Number {
    if (v == null) {
        return 0
    }
    val n = parseFloat(("" + v.toString(10)).trim())
    if (!numberEquals(n, n)) {
        return 0
    }
    return Math.floor(n) as Number
}
fun parseCategoryFilterGroups(raw: Any?): UTSArray<CategoryFilterGroup> {
    val out = UTSArray<CategoryFilterGroup>()
    if (!UTSArray.isArray(raw)) {
        return out
    }
    val groups = raw as UTSArray<Any>
    for (gi in groups) {
        val gobj = gi
        if (gobj !is UTSJSONObject) {
            continue
        }
        val idVal = gobj.get("id")
        val nameVal = gobj.get("name")
        val valVal = gobj.get("value")
        val chRaw = gobj.get("children")
        if (nameVal == null) {
            continue
        }
        val gid = numToInt(idVal)
        val children = UTSArray<CategoryFilterChild>()
        // 组内插入「全部」标记项
        val allId = (-1000000 - gid) as Number
        children.push(CategoryFilterChild(allId, "\u0628\u0627\u0631\u0644\u0649\u0642", ""))
        if (UTSArray.isArray(chRaw)) {
            val arr = chRaw as UTSArray<Any>
            for (ci in arr) {
                val cobj = ci
                if (cobj !is UTSJSONObject) {
                    continue
                }
                val cid = cobj.get("id")
                val cname = cobj.get("name")
                val cval = cobj.get("value")
                if (cname == null) {
                    continue
                }
                val cidNum = numToInt(cid)
                val cnameStr = "" + cname.toString(10)
                val cvalStr = (if (cval != null) {
                    "" + cval.toString(10)
                } else {
                    ""
                })
                children.push(CategoryFilterChild(cidNum, cnameStr, cvalStr))
            }
        }
        out.push(CategoryFilterGroup(gid, "" + nameVal.toString(10), if (valVal != null) {
            "" + valVal.toString(10)
        } else {
            ""
        }, children))
    }
    return out
}

open class WechatPayResult (
    open var ok: Boolean,
    open var errMsg: String = "",
    open var out_trade_no: String = "",
)
open class UtsNetQrResp (
    @JsonNotNull
    open var code: Number? = 0,
    open var msg: String? = "",
    open var data: UTSJSONObject? = UTSJSONObject(),
)
open class WxCodeImgRespData (
    open var e: Number? = null,
    open var data: String? = null,
)
open class WxCodeImgResp (
    open var code: Number? = null,
    open var msg: String? = null,
    open var data: WxCodeImgRespData? = null,
)
fun buildFail__1(msg: String): WechatPayResult {
    return WechatPayResult(ok = false, errMsg = msg, out_trade_no = "")
}
fun safeStr__1(jo: UTSJSONObject, key: String): String {
    val s = jo.getString(key)
    if (s == null) {
        return ""
    }
    return s.trim()
}
fun pickStr(jo: UTSJSONObject, k1: String, k2: String = "", k3: String = ""): String {
    val a = safeStr__1(jo, k1)
    if (a.length > 0) {
        return a
    }
    if (k2.length > 0) {
        val b = safeStr__1(jo, k2)
        if (b.length > 0) {
            return b
        }
    }
    if (k3.length > 0) {
        val c = safeStr__1(jo, k3)
        if (c.length > 0) {
            return c
        }
    }
    return ""
}
fun anyToInt__1(v: Any?): Number {
    if (v == null) {
        return 0
    }
    val n = parseInt("" + v.toString(10), 10)
    if (isNaN(n)) {
        return 0
    }
    return n
}
fun pickTimeStamp(jo: UTSJSONObject): Number {
    val a = anyToInt__1(jo.getNumber("timestamp"))
    if (a > 0) {
        return a
    }
    val b = anyToInt__1(jo.getNumber("timeStamp"))
    if (b > 0) {
        return b
    }
    val s1 = safeStr__1(jo, "timestamp")
    if (s1.length > 0) {
        val p = parseInt(s1, 10)
        if (!isNaN(p) && p > 0) {
            return p
        }
    }
    val s2 = safeStr__1(jo, "timeStamp")
    if (s2.length > 0) {
        val p = parseInt(s2, 10)
        if (!isNaN(p) && p > 0) {
            return p
        }
    }
    return 0
}
fun wechatPayByServerData(serverData: Any?): UTSPromise<WechatPayResult> {
    return UTSPromise<WechatPayResult> { resolve, reject ->
        if (serverData == null) {
            resolve(buildFail__1("\u652F\u4ED8\u53C2\u6570\u4E3A\u7A7A"))
            return@UTSPromise
        }
        val jo = serverData as UTSJSONObject
        val partnerid = pickStr(jo, "partnerid", "partnerId")
        val prepayid = pickStr(jo, "prepayid", "prepayId")
        val noncestr = pickStr(jo, "noncestr", "nonceStr")
        val pkg = pickStr(jo, "package")
        val sign = pickStr(jo, "sign")
        val out_trade_no = pickStr(jo, "order")
        val ts = pickTimeStamp(jo)
        if (partnerid.length == 0 || prepayid.length == 0 || noncestr.length == 0 || pkg.length == 0 || sign.length == 0 || ts <= 0) {
            resolve(buildFail__1("\u652F\u4ED8\u53C2\u6570\u4E0D\u5B8C\u6574"))
            return@UTSPromise
        }
        try {
            val orderText = UTSJSONObject()
            val appid = pickStr(jo, "appid", "appId")
            if (appid.length > 0) {
                orderText.set("appid", appid)
            }
            orderText.set("partnerid", partnerid)
            orderText.set("prepayid", prepayid)
            orderText.set("noncestr", noncestr)
            orderText.set("timestamp", ts)
            orderText.set("package", pkg)
            orderText.set("sign", sign)
            uni_requestPayment(
                RequestPaymentOptions(
                    provider = "wxpay",
                    orderInfo = JSON.stringify(orderText),
                    success = { _ ->
                        resolve(WechatPayResult(ok = true, errMsg = "", out_trade_no = out_trade_no))
                    },
                    fail = { err ->
                        var msg = ""
                        try {
                            msg = err.errMsg.trim()
                        }
                        catch (_them: Throwable) {}
                        resolve(buildFail__1(if (msg.length > 0) {
                            msg
                        } else {
                            "\u652F\u4ED8\u5931\u8D25"
                        }))
                    },
                    complete = { _ -> }
                )
            )
        }
        catch (e: Throwable) {
            resolve(buildFail__1("\u652F\u4ED8\u53C2\u6570\u89E3\u6790\u5931\u8D25"))
        }
    }
}
open class WechatShareResult (
    open var ok: Boolean,
    open var errMsg: String = "",
)
fun isUserProfileVip(): Boolean {
    val candKeys = _uA("kaqmixt_user_is_vip", "is_vip", "vip", "user_is_vip", "kaqmixt_user_is_vip_time", "is_vip_time")
    for (ci in candKeys.indices) {
        try {
            val raw = uni_getStorageSync(candKeys[ci])
            if (raw == null) {
                continue
            }
            val st = ("" + raw.toString(10)).trim()
            if (st == "1" || st == "true" || st == "yes") {
                return true
            }
            val n = parseFloat(st)
            if (!isNaN(n) && n > 0) {
                return true
            }
        }
        catch (_e: Throwable) {}
    }
    // 兜底：从缓存的用户信息里读取 is_vip_time
    try {
        val u = uni_getStorageSync("kaqmixt_user_info")
        if (u != null) {
            val us = ("" + u.toString(10)).trim()
            if (us.length > 0) {
                val uj = JSON.parse(us) as UTSJSONObject
                val st = uj.get("is_vip_time")
                if (st != null) {
                    val s = ("" + st.toString(10)).trim()
                    val yes = s == "1" || s == "true" || s == "yes"
                    if (!yes) {
                        val n2 = parseFloat(s)
                        if (isNaN(n2) || n2 <= 0) {
                            return false
                        }
                    }
                    return true
                }
            }
        }
    }
    catch (_e2: Throwable) {}
    return false
}
fun buildFail__2(msg: String): WechatShareResult {
    return WechatShareResult(ok = false, errMsg = msg)
}
fun wechatShareWebPage(scene: Number, title: String, desc: String, href: String): UTSPromise<WechatShareResult> {
    return UTSPromise<WechatShareResult> { resolve, _ ->
        uni_share(ShareOptions(provider = "weixin", type = 0, title = title, scene = (if (numberEquals(scene, 1)) {
                "WXSceneTimeline"
            } else {
                "WXSceneSession"
            }), summary = desc, href = href, imageUrl = "/static/logo.png", success = { _ ->
                resolve(WechatShareResult(ok = true, errMsg = ""))
            }, fail = { err ->
                var msg = ""
                try {
                    msg = err.errMsg.trim()
                }
                catch (_them: Throwable) {}
                resolve(buildFail__2(if (msg.length > 0) {
                    msg
                } else {
                    "\u5206\u4EAB\u5931\u8D25"
                }))
            }, complete = { _ -> }))
    }
}
open class MovieItem (
    open var id: String,
    open var title: String,
    open var type: String? = null,
    open var scale: String? = null,
    open var starring: String? = null,
    open var genre: String? = null,
    open var score: String,
    open var views: String,
    open var poster: String,
    open var status: String? = null,
    open var updateTime: String? = null,
    open var description: String? = null,
)
open class MovieListSectionData (
    open var title: String,
    open var subtitle: String,
    open var link: String,
    open var items: UTSArray<MovieItem>,
    open var hasMore: Boolean,
)
fun safeStr__2(jo: UTSJSONObject, key: String): String {
    val v = jo.get(key)
    if (v == null) return ""
    return "" + v.toString(10)
}
fun safeInt(jo: UTSJSONObject, key: String): Number {
    val v = jo.get(key)
    if (v == null) return 0
    try {
        val n = parseInt("" + v.toString(10))
        if (isNaN(n)) return 0
        return n
    }
    catch (e: Throwable) {
        return 0
    }
}
fun parseWeekFilterGroups(raw: Any?): UTSArray<WeekFilterGroup> {
    val out = UTSArray<WeekFilterGroup>()
    if (raw == null) {
        return out
    }
    val arr = raw as UTSArray<UTSJSONObject?>
    for (i in arr.indices) {
        val g = arr[i]
        if (g == null) continue
        val groupName = g.get("name")
        if (groupName == null) continue
        val children = UTSArray<WeekFilterChild>()
        val childrenRaw = g.get("children")
        if (childrenRaw != null) {
            val childArr = childrenRaw as UTSArray<UTSJSONObject?>
            for (j in childArr.indices) {
                val ch = childArr[j]
                if (ch == null) continue
                val chName = ch.get("name")
                if (chName == null) continue
                val chVal = ch.get("value")
                val chTime = safeStr__2(ch, "time")
                var chWeekNum = safeStr__2(ch, "month_day")
                if (chWeekNum.isEmpty()) {
                    chWeekNum = chTime
                }
                children.push(WeekFilterChild(
                    id = safeInt(ch, "id"),
                    name = "" + chName.toString(10),
                    value = if (chVal != null) "" + chVal.toString(10) else "",
                    weekNum = chWeekNum,
                    time = chTime
                ))
            }
        }
        val groupId = g.get("id")
        val groupVal = g.get("value")
        out.push(WeekFilterGroup(
            id = if (groupId != null) "" + groupId.toString(10) else "",
            name = "" + groupName.toString(10),
            value = if (groupVal != null) "" + groupVal.toString(10) else "",
            children = children
        ))
    }
    return out
}

// Stand-in for the app framework's runtime: pages, page and app hooks, route table and app config.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.testing.Pages
import io.dcloud.uniapp.testing.UniHost
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class Page(__ins: ComponentInternalInstance, __renderer: String? = null) : VueComponent(__ins) {
  /** The route path without a leading slash, e.g. "pages/index/index". */
  open val route: String get() = Pages.entryOf(`$`)?.route ?: ""
}

open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

typealias OnLoadOptions = UTSJSONObject

class OnBackPressOptions(val from: String = "backbutton")

class OnLaunchOptions(val path: String = "", val query: UTSJSONObject = UTSJSONObject())

private fun addPageHook(name: String, fn: Function<*>, target: ComponentInternalInstance?) {
  val ins = target ?: io.dcloud.uniapp.testing.Components.current ?: return
  ins.hooks.getOrPut(name) { ArrayList() }.add(fn)
}

fun onLoad(hook: (OnLoadOptions) -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onLoad", hook, target)
fun onShow(hook: () -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onShow", hook, target)
fun onHide(hook: () -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onHide", hook, target)
fun onPageHide(hook: () -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onHide", hook, target)
fun onReady(hook: () -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onReady", hook, target)
fun onUnload(hook: () -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onUnload", hook, target)
fun onBackPress(hook: (OnBackPressOptions) -> Boolean?, target: ComponentInternalInstance? = null) = addPageHook("onBackPress", hook, target)
fun onReachBottom(hook: () -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onReachBottom", hook, target)
fun onPullDownRefresh(hook: () -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onPullDownRefresh", hook, target)
fun onLaunch(hook: (OnLaunchOptions) -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onLaunch", hook, target)
fun onAppShow(hook: () -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onAppShow", hook, target)
fun onAppHide(hook: () -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onAppHide", hook, target)
fun onExit(hook: () -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onExit", hook, target)
fun onLastPageBackPress(hook: () -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onLastPageBackPress", hook, target)

fun getCurrentPages(): UTSArray<Page> = UTSArray(Pages.stack.mapNotNull { it.ins?.proxy as? Page })

/** The query of [page] as written in its URL (not decoded). */
fun getOptions(page: Page): Any? = Pages.entryOf(page.`$`)?.options

fun getAppVm(): Any? = UniHost.appVm

var uniApp: Any? = null

open class UniAppImpl

class UniPageMeta(val isQuit: Boolean)

class UniPageRoute(val path: String, val component: CreateVueComponent, val meta: UniPageMeta, val style: Map<String, Any?>)

val __uniRoutes: UTSArray<UniPageRoute> = UTSArray()

object __uniConfig {
  var entryPagePath: String = ""
  var globalStyle: Map<String, Any?> = Map()
  var getTabBarConfig: () -> Map<String, Any?>? = { null }
  var tabBar: Map<String, Any?>? = null
  var conditionUrl: String = ""
  var uniIdRouter: Map<String, Any?> = Map()
  var ready: Boolean = false
  var appVersion: String? = null
}

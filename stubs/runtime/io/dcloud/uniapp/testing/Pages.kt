// Stand-in for the app framework's runtime: the page stack, tab pages and dialog pages.
package io.dcloud.uniapp.testing

import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.UTSJSONObject

object Pages {
  class Entry(val route: String, val url: String, val options: UTSJSONObject, val ins: ComponentInternalInstance?) {
    var node: UniNode? = null
  }

  class NavFail(val errMsg: String)
  class NavSuccess(val errMsg: String)

  val stack = ArrayList<Entry>()
  val dialogs = ArrayList<Entry>()
  private val tabPages = LinkedHashMap<String, Entry>()
  /** Page classes opened by a test before the route table knows them. */
  val extraRoutes = LinkedHashMap<String, CreateVueComponent>()

  fun reset() { stack.clear(); dialogs.clear(); tabPages.clear(); extraRoutes.clear() }

  fun entryOf(ins: ComponentInternalInstance): Entry? = stack.firstOrNull { it.ins === ins } ?: dialogs.firstOrNull { it.ins === ins } ?: tabPages.values.firstOrNull { it.ins === ins }

  fun top(): Entry? = stack.lastOrNull()

  fun routeOf(url: String) = url.substringBefore('?').removePrefix("/")

  /** Query params as written in the URL: not decoded. */
  fun queryOf(url: String): UTSJSONObject {
    val o = UTSJSONObject()
    val q = url.substringAfter('?', "")
    if (q.isNotEmpty()) for (part in q.split('&')) if (part.isNotEmpty()) o[part.substringBefore('=')] = part.substringAfter('=', "")
    return o
  }

  fun componentFor(route: String): CreateVueComponent? =
    extraRoutes[route] ?: __uniRoutes.firstOrNull { it.path == route }?.let { r -> try { r.component } catch (e: Exception) { null } }

  fun isTab(route: String): Boolean {
    @Suppress("UNCHECKED_CAST")
    val list = (__uniConfig.tabBar ?: __uniConfig.getTabBarConfig())?.get("list") as? List<Any?> ?: return false
    return list.any { (it as? kotlin.collections.Map<*, *>)?.get("pagePath")?.toString()?.removePrefix("/") == route }
  }

  /** Creates the page, runs onLoad and onShow, renders it (children's and its onMounted) and onReady. */
  fun create(url: String, component: CreateVueComponent? = componentFor(routeOf(url))): Entry {
    val route = routeOf(url)
    val options = queryOf(url)
    if (component?.factory == null) {
      return Entry(route, url, options, null)
    }
    val ins = Components.create(component, null, emptyMap(), emptyMap(), "")
    val e = Entry(route, url, options, ins)
    e.node = UniNode(route, LinkedHashMap(), null)
    return e
  }

  private fun start(e: Entry) {
    val ins = e.ins ?: return
    Components.callHooks(ins, "onLoad", e.options)
    Components.callHooks(ins, "onShow")
    UniHost.renderEntry(e)
    Components.callHooks(ins, "onReady")
  }

  private fun hide(e: Entry?) { e?.ins?.let { Components.callHooks(it, "onHide") } }
  private fun show(e: Entry?) { e?.ins?.let { Components.callHooks(it, "onShow") } }
  private fun unload(e: Entry) {
    val ins = e.ins ?: return
    Components.callHooks(ins, "onUnload")
    Components.unmount(ins)
  }

  fun push(e: Entry) {
    hide(top())
    stack.add(e)
    start(e)
  }

  fun navigate(kind: String, url: String, success: ((Any?) -> Unit)?, fail: ((Any?) -> Unit)?, complete: ((Any?) -> Unit)?) {
    UniHost.navigations.add("$kind $url")
    val route = routeOf(url)
    val known = componentFor(route) != null || __uniRoutes.any { it.path == route }
    UiLoop.post {
      val err: String? = when {
        kind == "switchTab" && !isTab(route) -> "switchTab:fail can not switch to no-tabBar page"
        kind != "switchTab" && isTab(route) && kind == "navigateTo" -> "navigateTo:fail can not navigateTo a tabbar page"
        else -> null
      }
      if (err != null) { fail?.invoke(NavFail(err)); complete?.invoke(NavFail(err)); return@post }
      when (kind) {
        "navigateTo" -> push(create(url))
        "redirectTo" -> { stack.removeLastOrNull()?.let { unload(it) }; stack.add(create(url).also { start(it) }) }
        "reLaunch" -> { closeDialogs(); stack.reversed().forEach { unload(it) }; stack.clear(); tabPages.values.forEach { unload(it) }; tabPages.clear(); openTabOrPage(url) }
        "switchTab" -> {
          closeDialogs()
          val cur = top()
          stack.reversed().filter { !isTab(it.route) }.forEach { unload(it) }
          stack.clear()
          val existing = tabPages[route]
          if (existing != null) { if (existing !== cur) { hide(cur); show(existing) }; stack.add(existing) }
          else { hide(cur); openTabOrPage(route) }
        }
      }
      // uni-app fails a navigation to a page missing from the route table. Here it still reports
      // success and only records the unknown route.
      if (!known) UniHost.record("navigate", "route not registered: $route")
      val ok = NavSuccess("$kind:ok")
      success?.invoke(ok); complete?.invoke(ok)
    }
  }

  private fun openTabOrPage(url: String) {
    val e = create(url)
    stack.add(e)
    if (isTab(e.route)) tabPages[e.route] = e
    start(e)
  }

  fun back(delta: Int, success: ((Any?) -> Unit)?, fail: ((Any?) -> Unit)?, complete: ((Any?) -> Unit)?) {
    UniHost.navigations.add("navigateBack $delta")
    UiLoop.post {
      if (stack.size <= 1) {
        val f = NavFail("navigateBack:fail cannot navigate back at first page.")
        fail?.invoke(f); complete?.invoke(f); return@post
      }
      repeat(minOf(maxOf(delta, 1), stack.size - 1)) {
        val e = stack.removeAt(stack.size - 1)
        if (isTab(e.route)) hide(e) else unload(e)
      }
      show(top())
      val ok = NavSuccess("navigateBack:ok")
      success?.invoke(ok); complete?.invoke(ok)
    }
  }

  /** The system back key: onBackPress may keep the page; else the page goes back, or the app's last-page hook runs. */
  fun systemBack() {
    val e = top() ?: return
    val kept = e.ins?.let { ins -> ins.hooks["onBackPress"]?.any { Components.callHandler(it, listOf(OnBackPressOptions())) == true } } ?: false
    if (kept) return
    if (stack.size > 1) back(1, null, null, null)
    else UniHost.appInstance?.let { Components.callHooks(it, "onLastPageBackPress") }
  }

  fun openDialog(url: String, success: ((Any?) -> Unit)?, fail: ((Any?) -> Unit)?) {
    UniHost.dialogPages.add(url)
    UiLoop.post {
      val e = create(url)
      if (e.ins == null) { fail?.invoke(NavFail("openDialogPage:fail page not found: " + e.route)); return@post }
      dialogs.add(e)
      start(e)
      success?.invoke(NavSuccess("openDialogPage:ok"))
    }
  }

  fun closeDialogs() {
    val all = dialogs.toList(); dialogs.clear()
    all.reversed().forEach { unload(it) }
    if (all.isNotEmpty()) UniHost.dialogPages.add("closed")
  }
}

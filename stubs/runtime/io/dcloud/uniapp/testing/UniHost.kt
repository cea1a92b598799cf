// Stand-in for the app framework's runtime: the host that runs the app, and the handle tests and the start example drive it by.
package io.dcloud.uniapp.testing

import android.app.Activity
import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uniapp.framework.OnLaunchOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.ModifiedHandler
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.SafeArea
import uts.sdk.modules.DCloudUniGetSystemInfo.SafeAreaInsets
import uts.sdk.modules.DCloudUniPayment.RequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import java.io.File

object UniHost {
  // ---- state the app sees ----
  val storage = LinkedHashMap<String, Any?>()
  val bus = LinkedHashMap<String, MutableList<Function<*>>>()
  var activity: Activity? = null
  var tabBarVisible = true
  var appVm: Any? = null
  var appInstance: ComponentInternalInstance? = null
  val staticDir: File get() = File(System.getProperty("uni.static.dir") ?: "src/main/resources/static")
  val cacheDir: File by lazy { File(System.getProperty("java.io.tmpdir"), "uni-cache").apply { mkdirs() } }
  val dataDir: File by lazy { File(System.getProperty("java.io.tmpdir"), "uni-data").apply { mkdirs() } }

  // ---- records ----
  val toasts = ArrayList<String>()
  val modals = ArrayList<String>()
  /** Answers for the next showModal calls (true = confirm); when empty, modals are confirmed. */
  val modalAnswers = ArrayDeque<Boolean>()
  val shares = ArrayList<String>()
  val payments = ArrayList<String>()
  val previews = ArrayList<String>()
  val videoCalls = ArrayList<String>()
  val dialogPages = ArrayList<String>()
  val navigations = ArrayList<String>()
  val log = ArrayList<String>()
  val errors = ArrayList<Throwable>()

  /** Answers requestPayment. The default answers unpaid; only test code may replace it. */
  var paymentHandler: (RequestPaymentOptions) -> Unit = defaultPayment()
  private fun defaultPayment(): (RequestPaymentOptions) -> Unit = { o ->
    val f = RequestPaymentFail("requestPayment:fail not paid")
    o.fail?.invoke(f); o.complete?.invoke(f)
  }

  object device {
    var appVersion: String? = null
    fun windowInfo() = GetWindowInfoResult(3, 375, 812, 375, 812, 44, 0, 0, SafeArea(44, 0, 375, 778, 375, 734), SafeAreaInsets(44, 0, 0, 34), 0)
    fun systemInfo() = GetSystemInfoResult(appVersion ?: "1.0.3", "app", "android", "android", "14", "Pixel", "stand-in-device", 3, 375, 812, 375, 812, 44, SafeAreaInsets(44, 0, 0, 34))
  }

  fun record(kind: String, what: String) { log.add("$kind $what") }

  fun uncaught(e: Throwable) {
    errors.add(e)
    System.err.println("uncaught in UI loop: $e")
    e.printStackTrace()
  }

  /** Fresh page stack, storage, event bus, timers and records. */
  fun reset() {
    (Pages.dialogs + Pages.stack).reversed().forEach { it.ins?.let { i -> Components.unmount(i) } }
    Pages.reset(); UiLoop.reset(); Reactivity.reset()
    storage.clear(); bus.clear(); toasts.clear(); modals.clear(); modalAnswers.clear(); shares.clear(); payments.clear()
    previews.clear(); videoCalls.clear(); dialogPages.clear(); navigations.clear(); log.clear(); errors.clear()
    paymentHandler = defaultPayment()
    tabBarVisible = true; appVm = null; appInstance = null; Components.current = null
    UiLoop.afterTasks = { rerender() }
  }

  init { UiLoop.afterTasks = { rerender() } }

  // ---- driving ----
  /** Opens a page class the route table does not know yet at [url] (its query becomes the onLoad options). */
  fun openPage(component: CreateVueComponent, url: String): Page? {
    Pages.extraRoutes[Pages.routeOf(url)] = component
    Pages.push(Pages.create(url, component))
    return currentPage()
  }

  /** Opens a registered route as navigateTo would (an unknown route gives a blank page with that route). */
  fun openRoute(url: String): Page? { Pages.push(Pages.create(url)); return currentPage() }

  /** Mounts a single component as the screen, with [props] as its parent would pass them. */
  fun mount(component: CreateVueComponent, props: kotlin.collections.Map<String, Any?> = emptyMap()): ComponentInternalInstance {
    val ins = Components.create(component, null, props, emptyMap(), "")
    val e = Pages.Entry("test/mount", "test/mount", UTSJSONObject(), ins)
    Pages.stack.add(e)
    renderEntry(e)
    return ins
  }

  /** Starts the app as the framework would: main(app) registers routes and mounts the app, which opens the entry page. */
  fun mountApp(vueApp: VueApp, app: UniNativeApp, uniApp: UniAppImpl) {
    io.dcloud.uniapp.framework.uniApp = uniApp
    device.appVersion = try {
      (Class.forName(uniApp.javaClass.`package`.name + ".UniAppConfig").getDeclaredConstructor().newInstance() as AppConfig).versionName
    } catch (e: Exception) { null }
    val ins = Components.create(vueApp.root, null, emptyMap(), emptyMap(), "")
    appInstance = ins; appVm = ins.proxy
    val entry = __uniConfig.entryPagePath.ifEmpty { __uniRoutes.firstOrNull()?.path ?: "" }
    Components.callHooks(ins, "onLaunch", OnLaunchOptions(entry.removePrefix("/")))
    Components.callHooks(ins, "onAppShow")
    Pages.navigate("reLaunch", entry, null, null, null)
  }

  fun runUntilIdle(maxMs: Long = 60_000) = UiLoop.runUntilIdle(maxMs)
  fun advance(ms: Long) = UiLoop.advance(ms)
  fun back() { Pages.systemBack(); runUntilIdle() }

  fun currentPage(): Page? = Pages.top()?.ins?.proxy as? Page
  fun currentRoute(): String? = Pages.top()?.route
  fun pageRoutes(): List<String> = Pages.stack.map { it.route }

  // ---- rendering and the screen ----
  internal fun renderEntry(e: Pages.Entry) {
    val ins = e.ins ?: return
    e.node = Components.render(ins, e.route, null)
    Components.flushMounted()
    Reactivity.dirty = false
  }

  private var rerendering = 0
  private fun rerender() {
    if (!Reactivity.dirty || rerendering > 0) return
    rerendering++
    try {
      var n = 0
      while (Reactivity.dirty && n++ < 5) {
        Reactivity.dirty = false
        (listOfNotNull(Pages.top()) + Pages.dialogs).forEach { if (!(it.ins?.isUnmounted ?: true)) renderEntry(it) }
      }
    } finally { rerendering-- }
  }

  /** The current page's tree (dialog pages after it), rendered now. */
  fun tree(): UniNode {
    val all = UniNode("screen", LinkedHashMap(), null)
    for (e in listOfNotNull(Pages.top()) + Pages.dialogs) {
      if (e.ins != null && !e.ins.isUnmounted) renderEntry(e)
      all.children.add(e.node ?: UniNode(e.route, LinkedHashMap(), null))
    }
    return all
  }

  /** Text dump of the screen: tags, classes, ids, texts, and the events each node takes. */
  fun screen(): String = Screen.dump(tree())

  fun findAll(pred: (UniNode) -> Boolean): List<UniNode> = tree().walk().filter(pred).toList()
  fun findText(text: String): UniNode = findAll { it.text?.contains(text) == true }.firstOrNull() ?: missing("text \"$text\"")
  fun findClass(cls: String): UniNode = findAll { cls in it.classes }.firstOrNull() ?: missing("class .$cls")
  fun findId(id: String): UniNode = findAll { it.id == id }.firstOrNull() ?: missing("id #$id")
  fun findComponent(name: String): UniNode = findAll { it.isComponent && it.tag == name }.firstOrNull() ?: missing("component <$name>")
  fun hasText(text: String): Boolean = findAll { it.text?.contains(text) == true }.isNotEmpty()
  private fun missing(what: String): Nothing = throw AssertionError("no node with $what on screen:\n" + screen())

  /**
   * Fires [event] on [node] as a user would: the node's `on…` handler (tap also takes onClick) gets
   * [payload] (or a plain event) if it takes an argument. Taps and touches bubble to the ancestors
   * until a handler stops them.
   */
  fun fire(node: UniNode, event: String, payload: Any? = null) {
    val ev = payload ?: if (event == "tap" || event == "click") UniPointerEvent(event) else UniEvent(event)
    val keys = when (event) {
      "tap" -> listOf("onTap", "onClick")
      "click" -> listOf("onClick", "onTap")
      else -> listOf("on" + event.replaceFirstChar { it.uppercase() })
    }
    val bubbles = event in setOf("tap", "click", "longpress", "touchstart", "touchmove", "touchend")
    var n: UniNode? = node
    var handled = false
    while (n != null) {
      if (!n.isComponent) {
        val h = keys.firstNotNullOfOrNull { n!!.props[it] }
        if (h != null) {
          handled = true
          Components.callHandler(h, listOf(ev))
          if ((ev as? UniEvent)?.propagationStopped == true || (h is ModifiedHandler && "stop" in h.modifiers)) break
        }
      }
      if (!bubbles) break
      n = n.parent
    }
    if (!handled) throw AssertionError("no $event handler on ${Screen.line(node)}")
  }

  fun tap(text: String) { fire(findText(text), "tap"); runUntilIdle() }

  /** True when [path] names an existing file: /static/… under the static folder, else the class path or the file system. */
  fun resourceExists(path: String): Boolean {
    if (path.isEmpty()) return false
    if (path.startsWith("/static/") && File(staticDir, path.removePrefix("/static/")).isFile) return true
    if (UniHost::class.java.getResource("/" + path.removePrefix("/")) != null) return true
    return File(path).isFile
  }
}

object Screen {
  fun line(n: UniNode): String {
    val sb = StringBuilder(if (n.parent == null) "page ${n.tag}" else if (n.isComponent) "<${n.tag}>" else n.tag)
    n.classes.forEach { sb.append('.').append(it) }
    n.id?.let { sb.append('#').append(it) }
    for (k in listOf("value", "placeholder", "src")) n.props[k]?.let { if (!n.isComponent) sb.append(" $k=\"").append(it).append('"') }
    n.text?.let { sb.append(" \"").append(it).append('"') }
    val ev = n.events
    if (ev.isNotEmpty()) sb.append(" [").append(ev.joinToString(",")).append(']')
    return sb.toString()
  }

  fun dump(root: UniNode): String {
    val sb = StringBuilder()
    fun go(n: UniNode, depth: Int) {
      sb.append("  ".repeat(depth)).append(line(n)).append('\n')
      n.children.forEach { go(it, depth + 1) }
    }
    root.children.forEach { go(it, 0) }
    return sb.toString()
  }
}

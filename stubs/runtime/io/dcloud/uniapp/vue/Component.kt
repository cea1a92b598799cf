// Stand-in for the app framework's runtime: component instances, options, registration and lifecycle hooks.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.testing.Components
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

class ComponentInternalInstance internal constructor(val type: Any?, val parent: ComponentInternalInstance?) {
  var proxy: VueComponent? = null
  val renderCache = UTSArray<Any?>()
  /** Everything the parent passed in `_cV` (props, listeners, class, style). */
  var vnodeProps: kotlin.collections.Map<String, Any?> = emptyMap()
  var slots: kotlin.collections.Map<String, Any?> = emptyMap()
  var render: (() -> Any?)? = null
  val hooks = LinkedHashMap<String, MutableList<Function<*>>>()
  val children = LinkedHashMap<String, ComponentInternalInstance>()
  var isMounted = false
  var isUnmounted = false
  var renderer: String = ""

  fun emit(event: String, vararg args: Any?) = Components.emit(this, event, args.toList())
}

typealias ComponentPublicInstance = VueComponent

open class VueComponent(__ins: ComponentInternalInstance) {
  val `$`: ComponentInternalInstance = __ins
  val `$props`: Map<String, Any?> = Map()
  val `$data`: Map<String, Any?> = Map()

  init {
    __ins.proxy = this
    Components.fillProps(__ins, `$props`, javaClass)
  }

  val `$slots`: kotlin.collections.Map<String, Any?> get() = `$`.slots

  open fun `$render`(): Any? = null
  open fun data(): kotlin.collections.Map<String, Any?> = Map()
  fun `$emit`(event: String, vararg args: Any?) = Components.emit(`$`, event, args.toList())
}

class VueComponentOptions(
  val type: String = "component",
  val name: String = "",
  val inheritAttrs: Boolean = true,
  val inject: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>> = Map(),
  val props: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>> = Map(),
  val propsNeedCastKeys: UTSArray<String> = UTSArray(),
  val emits: kotlin.collections.Map<String, Any?> = Map(),
  val components: kotlin.collections.Map<String, CreateVueComponent> = Map(),
  val styles: kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>>> = Map(),
  val setup: ((ComponentPublicInstance) -> Any?)? = null,
)

open class CreateVueComponent {
  val cls: Class<*>?
  val name: String
  internal val optionsFn: (() -> VueComponentOptions)?
  internal val factory: ((ComponentInternalInstance, String) -> VueComponent)?
  private var cached: VueComponentOptions? = null

  constructor(cls: Class<*>, options: () -> VueComponentOptions, factory: (ComponentInternalInstance, String) -> VueComponent) {
    this.cls = cls; this.name = ""; this.optionsFn = options; this.factory = factory
  }

  constructor(name: String, inject: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>>, styles: kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>>>?, path: String, a: Any? = null, b: Boolean = false, c: Any? = null, d: Any? = null) {
    this.cls = null; this.name = name; this.optionsFn = null; this.factory = null
  }

  val options: VueComponentOptions? get() { if (cached == null && optionsFn != null) cached = optionsFn.invoke(); return cached }
}

open class CreateVueAppComponent(cls: Class<*>, options: () -> VueComponentOptions, factory: (ComponentInternalInstance) -> VueComponent) :
  CreateVueComponent(cls, options, { ins, _ -> factory(ins) })

class VueApp internal constructor(val root: CreateVueAppComponent) {
  fun mount(app: UniNativeApp, uniApp: UniAppImpl) = io.dcloud.uniapp.testing.UniHost.mountApp(this, app, uniApp)
  fun use(plugin: Any?): VueApp = this
}

fun createSSRApp(app: CreateVueAppComponent): VueApp = VueApp(app)

fun getCurrentInstance(): ComponentInternalInstance? = Components.current

internal fun addHook(name: String, hook: Function<*>, target: ComponentInternalInstance?) {
  val ins = target ?: Components.current ?: return
  ins.hooks.getOrPut(name) { ArrayList() }.add(hook)
}

fun onMounted(hook: () -> Unit, target: ComponentInternalInstance? = null) = addHook("onMounted", hook, target)
fun onBeforeMount(hook: () -> Unit, target: ComponentInternalInstance? = null) = addHook("onBeforeMount", hook, target)
fun onUnmounted(hook: () -> Unit, target: ComponentInternalInstance? = null) = addHook("onUnmounted", hook, target)
fun onBeforeUnmount(hook: () -> Unit, target: ComponentInternalInstance? = null) = addHook("onBeforeUnmount", hook, target)
fun onUpdated(hook: () -> Unit, target: ComponentInternalInstance? = null) = addHook("onUpdated", hook, target)

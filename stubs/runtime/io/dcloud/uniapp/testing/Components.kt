// Stand-in for the app framework's runtime: mounting components and turning render output into a node tree.
package io.dcloud.uniapp.testing

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.ModifiedHandler
import io.dcloud.uniapp.vue.NamedComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

/** What a render function returns: an element, a component use, or a comment placeholder. */
class VNode(val type: Any, val props: kotlin.collections.Map<String, Any?>?, val children: Any?, val slots: kotlin.collections.Map<String, Any?>?) {
  class Comment(val text: String)
}

/** One node of the screen: an element, a text run, or a component (whose rendered root is its child). */
class UniNode(val tag: String, val props: LinkedHashMap<String, Any?>, val parent: UniNode?) {
  val children = ArrayList<UniNode>()
  var text: String? = null
  var instance: ComponentInternalInstance? = null
  val isComponent get() = instance != null
  val classes: List<String> get() = _nC(props["class"]).split(" ").filter { it.isNotEmpty() }
  val id: String? get() = props["id"]?.toString()
  /** Event names this node takes (`onClick` gives "click"). */
  val events: List<String> get() = if (isComponent) emptyList() else props.keys.filter { it.length > 2 && it.startsWith("on") && it[2].isUpperCase() && props[it] != null }.map { it[2].lowercase() + it.substring(3) }
  /** All text inside this node, in order, joined with single spaces. */
  val allText: String get() = (listOfNotNull(text) + children.map { it.allText }).filter { it.isNotEmpty() }.joinToString(" ")
  fun walk(): Sequence<UniNode> = sequence { yield(this@UniNode); for (c in children) yieldAll(c.walk()) }
  override fun toString(): String = Screen.line(this)
}

object Components {
  var current: ComponentInternalInstance? = null
  private val pendingMounted = ArrayList<ComponentInternalInstance>()

  private fun companion(cls: Class<*>?): Any? = try { cls?.getDeclaredField("Companion")?.also { it.isAccessible = true }?.get(null) } catch (e: Exception) { null }

  private fun companionValue(cls: Class<*>?, name: String): Any? {
    val c = companion(cls) ?: return null
    val getter = "get" + name.replaceFirstChar { it.uppercase() }
    val m = c.javaClass.methods.firstOrNull { it.name == getter && it.parameterCount == 0 } ?: return null
    return m.invoke(c)
  }

  private fun typeOf(ins: ComponentInternalInstance) = ins.type as? CreateVueComponent

  @Suppress("UNCHECKED_CAST")
  fun declaredProps(ins: ComponentInternalInstance, cls: Class<*>): kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>> =
    (companionValue(cls, "props") ?: typeOf(ins)?.options?.props) as? kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>> ?: emptyMap()

  @Suppress("UNCHECKED_CAST")
  private fun declaredEmits(ins: ComponentInternalInstance): Set<String> {
    val e = companionValue(ins.proxy?.javaClass, "emits") ?: typeOf(ins)?.options?.emits
    return (e as? kotlin.collections.Map<String, Any?>)?.keys ?: emptySet()
  }

  private fun inheritAttrs(ins: ComponentInternalInstance): Boolean = typeOf(ins)?.options?.inheritAttrs ?: true

  fun kebab(s: String) = s.replace(Regex("([a-z0-9])([A-Z])"), "$1-$2").lowercase()
  fun camel(s: String) = s.replace(Regex("-([a-z0-9])")) { it.groupValues[1].uppercase() }

  private fun propValue(passed: kotlin.collections.Map<String, Any?>, name: String, decl: kotlin.collections.Map<String, Any?>): Any? {
    if (passed.containsKey(name)) return passed[name]
    val k = kebab(name)
    if (passed.containsKey(k)) return passed[k]
    val type = decl["type"]
    if (decl.containsKey("default")) {
      val d = decl["default"]
      return if (d is Function0<*> && type != "Function") d() else d
    }
    return when (if (type is List<*>) type.firstOrNull() else type) {
      "Boolean" -> false
      "String" -> ""
      "Number" -> 0
      "Array" -> UTSArray<Any?>()
      "Object" -> UTSJSONObject()
      else -> null
    }
  }

  fun fillProps(ins: ComponentInternalInstance, target: Map<String, Any?>, cls: Class<*>) {
    for ((name, decl) in declaredProps(ins, cls)) target.put(name, propValue(ins.vnodeProps, name, decl))
  }

  @Suppress("UNCHECKED_CAST")
  fun create(type: CreateVueComponent, parent: ComponentInternalInstance?, props: kotlin.collections.Map<String, Any?>, slots: kotlin.collections.Map<String, Any?>, renderer: String): ComponentInternalInstance {
    val ins = ComponentInternalInstance(type, parent)
    ins.vnodeProps = props; ins.slots = slots; ins.renderer = renderer
    val prev = current
    current = ins
    try {
      val proxy = type.factory!!.invoke(ins, renderer)
      for ((k, v) in proxy.data()) proxy.`$data`.put(k, v)
      val setup: ((VueComponent) -> Any?)? = type.options?.setup
        ?: (companionValue(type.cls, "setup") as? Function1<Any?, Any?>)?.let { f -> { p: VueComponent -> f(p) } }
      val result = setup?.invoke(proxy)
      ins.render = if (result is Function0<*>) result as () -> Any? else ({ proxy.`$render`() })
      callHooks(ins, "onBeforeMount")
    } finally {
      current = prev
    }
    return ins
  }

  private fun updateProps(ins: ComponentInternalInstance, props: kotlin.collections.Map<String, Any?>, slots: kotlin.collections.Map<String, Any?>) {
    ins.vnodeProps = props; ins.slots = slots
    val proxy = ins.proxy ?: return
    for ((name, decl) in declaredProps(ins, proxy.javaClass)) {
      val v = propValue(props, name, decl)
      if (Reactivity.changed(proxy.`$props`[name], v)) proxy.`$props`.put(name, v)
    }
  }

  fun callHooks(ins: ComponentInternalInstance, name: String, arg: Any? = null): Any? {
    var last: Any? = null
    for (h in ins.hooks[name]?.toList() ?: return null) {
      try { last = callHandler(h, listOf(arg)) } catch (e: Throwable) { UniHost.uncaught(e) }
    }
    return last
  }

  fun unmount(ins: ComponentInternalInstance) {
    if (ins.isUnmounted) return
    callHooks(ins, "onBeforeUnmount")
    for (c in ins.children.values.toList()) unmount(c)
    ins.children.clear()
    ins.isUnmounted = true
    callHooks(ins, "onUnmounted")
  }

  /** Renders [ins] and its children into a component node; new children are created and old ones unmounted. */
  fun render(ins: ComponentInternalInstance, tag: String, parent: UniNode?): UniNode {
    val node = UniNode(tag, LinkedHashMap(ins.vnodeProps), parent)
    node.instance = ins
    Reactivity.rendering++
    val out = try { ins.render?.invoke() } finally { Reactivity.rendering-- }
    val used = HashSet<String>()
    expand(out, node, ins, used, HashMap())
    for ((k, c) in ins.children.toList()) if (k !in used) { ins.children.remove(k); unmount(c) }
    if (inheritAttrs(ins)) fallThrough(ins, node)
    if (!ins.isMounted) { ins.isMounted = true; pendingMounted.add(ins) }
    return node
  }

  /** Runs onMounted of everything that appeared in the last render, children first. */
  fun flushMounted() {
    while (pendingMounted.isNotEmpty()) {
      val list = pendingMounted.toList(); pendingMounted.clear()
      list.forEach { callHooks(it, "onMounted") }
    }
  }

  private fun fallThrough(ins: ComponentInternalInstance, node: UniNode) {
    // Vue also hands fallthrough attributes to a root that is itself a component. Here a component
    // root gets none, and neither does a render with several roots.
    val root = node.children.singleOrNull() ?: return
    if (root.isComponent) return
    val declared = ins.proxy?.let { declaredProps(ins, it.javaClass).keys } ?: emptySet()
    val emits = declaredEmits(ins).map { "on" + camel(it).replaceFirstChar { c -> c.uppercase() } }.toSet()
    for ((k, v) in ins.vnodeProps) {
      if (k in declared || camel(k) in declared || k in emits || k == "key") continue
      // Vue merges every undeclared attribute into the root: listeners from both sides are
      // combined so both run, styles are merged, and any other attribute is copied. Here only
      // class is joined, with the passed classes first. A listener, id or style already on the
      // root wins, the passed one is dropped, and all other attributes are not copied.
      if (k == "class") root.props["class"] = (_nC(v) + " " + _nC(root.props["class"])).trim()
      else if (k.startsWith("on") || k == "id" || k == "style") root.props.putIfAbsent(k, v)
    }
  }

  private fun componentName(t: Any): String {
    if (t is NamedComponent) return t.name
    val c = (t as? CreateVueComponent)?.cls?.simpleName ?: return t.toString()
    var s = c.removePrefix("GenComponents").removePrefix("GenPages").removePrefix("GenUniModules")
    if (s.length % 2 == 0 && s.substring(0, s.length / 2) == s.substring(s.length / 2)) s = s.substring(0, s.length / 2)
    return kebab(s)
  }

  private fun expand(x: Any?, parent: UniNode, ins: ComponentInternalInstance, used: MutableSet<String>, counters: MutableMap<String, Int>) {
    when (x) {
      null, is Unit, is VNode.Comment -> {}
      is List<*> -> x.forEach { expand(it, parent, ins, used, counters) }
      is VNode -> {
        val t = x.type
        when {
          t === Fragment -> expand(x.children, parent, ins, used, counters)
          t is NamedComponent || t is CreateVueComponent -> {
            val type = if (t is NamedComponent) t.component else t as CreateVueComponent
            val name = componentName(t)
            val props = x.props ?: emptyMap()
            if (type.factory == null) { parent.children.add(UniNode(name, LinkedHashMap(props), parent)); return }
            val key = name + "#" + (props["key"]?.toString(10) ?: counters.merge(name, 1, Int::plus).toString())
            used.add(key)
            var child = ins.children[key]
            if (child == null || child.isUnmounted) {
              child = create(type, ins, props, x.slots ?: emptyMap(), "")
              ins.children[key] = child
            } else {
              updateProps(child, props, x.slots ?: emptyMap())
            }
            parent.children.add(render(child, name, parent))
          }
          else -> {
            val n = UniNode(t.toString(), LinkedHashMap(x.props ?: emptyMap()), parent)
            when (val c = x.children) {
              is String -> n.text = c
              is Number -> n.text = c.toString(10)
              else -> expand(c, n, ins, used, counters)
            }
            parent.children.add(n)
          }
        }
      }
      else -> parent.children.add(UniNode("#text", LinkedHashMap(), parent).also { it.text = if (x is Number) x.toString(10) else x.toString() })
    }
  }

  fun emit(ins: ComponentInternalInstance, event: String, args: List<Any?>) {
    val names = listOf("on" + camel(event).replaceFirstChar { it.uppercase() }, "on" + event.replaceFirstChar { it.uppercase() })
    val h = names.firstNotNullOfOrNull { ins.vnodeProps[it] } ?: return
    callHandler(h, args)
  }

  /** Calls a handler with as many of [args] as it takes. */
  @Suppress("UNCHECKED_CAST")
  fun callHandler(fn: Any?, args: List<Any?>): Any? {
    fun a(i: Int) = args.getOrNull(i)
    return when (fn) {
      null -> null
      is ModifiedHandler -> { (a(0) as? UniEvent)?.let { e -> if ("stop" in fn.modifiers) e.stopPropagation(); if ("prevent" in fn.modifiers) e.preventDefault() }; callHandler(fn.fn, args) }
      is Function0<*> -> fn()
      is Function1<*, *> -> (fn as (Any?) -> Any?)(a(0))
      is Function2<*, *, *> -> (fn as (Any?, Any?) -> Any?)(a(0), a(1))
      is Function3<*, *, *, *> -> (fn as (Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2))
      is List<*> -> fn.map { callHandler(it, args) }.lastOrNull()
      else -> throw IllegalArgumentException("not a handler: $fn")
    }
  }
}

// Stand-in for the app framework's runtime: render helpers that build the node tree.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.testing.VNode
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

object Fragment

fun _cE(type: Any, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Int = 0, dynamicProps: UTSArray<String>? = null): Any =
  VNode(type, props, children, null)

fun _cV(component: Any?, props: kotlin.collections.Map<String, Any?>? = null, slots: kotlin.collections.Map<String, Any?>? = null, patchFlag: Int = 0, dynamicProps: UTSArray<String>? = null): Any =
  VNode(component ?: "unknown", props, null, slots)

fun _cC(text: String = "", isBlock: Boolean = false): Any = VNode.Comment(text)

/** A component looked up by its tag name; built-in tags resolve to the tag itself. */
fun resolveComponent(name: String): Any = name

class NamedComponent(val name: String, val component: CreateVueComponent)

fun resolveEasyComponent(name: String, component: CreateVueComponent): Any = NamedComponent(name, component)

/** A handler wrapped with event modifiers such as "stop" and "prevent". */
class ModifiedHandler(val fn: Function<*>, val modifiers: List<String>) : (Any?) -> Any? {
  /**
   * Calls the handler straight through and applies no modifier itself, so "prevent" and the others
   * have no effect here. "stop" works only because UniHost.fire reads the list. Vue's
   * withModifiers runs the guards, such as stopPropagation for "stop", before it calls the
   * handler.
   */
  override fun invoke(event: Any?): Any? = io.dcloud.uniapp.testing.Components.callHandler(fn, listOf(event))
}

fun withModifiers(fn: Function<*>, modifiers: UTSArray<String>): Any = ModifiedHandler(fn, modifiers.toList())

class SlotFn(val fn: Function<*>)

fun withSlotCtx(fn: Function<*>): Any = SlotFn(fn)

/** Renders slot [name] of the current component, with [props] for a scoped slot. */
fun renderSlot(slots: kotlin.collections.Map<String, Any?>, name: String, props: kotlin.collections.Map<String, Any?>? = null, fallback: (() -> Any?)? = null): Any {
  val s = slots[name]
  // Only a slot made by withSlotCtx renders here; a plain function or any other value goes to the
  // fallback, and a slot that renders nothing does not. Vue's renderSlot calls whatever slot
  // function it finds, and it also uses the fallback when that function renders no valid content.
  val out = when (s) {
    is SlotFn -> io.dcloud.uniapp.testing.Components.callHandler(s.fn, listOf(props ?: UTSJSONObject()))
    else -> fallback?.invoke()
  }
  return VNode(Fragment, null, out, null)
}

object RenderHelpers {
  fun <T> renderList(source: UTSArray<T>, render: (item: T, index: Number, __index: Number, cached: Any?) -> Any?): UTSArray<Any?> {
    val out = UTSArray<Any?>()
    for (i in 0 until source.size) out.add(render(source[i], i, i, null))
    return out
  }
  fun renderList(source: Number, render: (item: Number, index: Number, __index: Number, cached: Any?) -> Any?): UTSArray<Any?> {
    val out = UTSArray<Any?>()
    for (i in 0 until source.toInt()) out.add(render(i + 1, i, i, null))
    return out
  }
  fun renderList(source: UTSJSONObject, render: (value: Any?, key: String, index: Number, cached: Any?) -> Any?): UTSArray<Any?> {
    val out = UTSArray<Any?>()
    UTSJSONObject.keys(source).forEachIndexed { i, k -> out.add(render(source[k], k, i, null)) }
    return out
  }
}

@Suppress("UNCHECKED_CAST")
fun <V> _nCS(styles: UTSArray<*>): Map<String, Map<String, Map<String, V>>> {
  val out = Map<String, Map<String, Map<String, V>>>()
  for (s in styles) if (s is kotlin.collections.Map<*, *>) out.putAll(s as kotlin.collections.Map<String, Map<String, Map<String, V>>>)
  return out
}

fun <V> _pS(style: Map<String, V>): Map<String, Map<String, V>> = io.dcloud.uts._uM("" to style)

fun _nP(props: Map<String, Any?>): Map<String, Map<String, Any?>> {
  val out = Map<String, Map<String, Any?>>()
  for ((k, v) in props) {
    @Suppress("UNCHECKED_CAST")
    out.put(k, if (v is Map<*, *>) v as Map<String, Any?> else io.dcloud.uts._uM("type" to v))
  }
  return out
}

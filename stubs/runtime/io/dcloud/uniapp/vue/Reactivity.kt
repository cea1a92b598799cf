// Stand-in for the app framework's runtime: ref, computed, watch, reactive and reactive-object hooks.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.testing.Reactivity
import io.dcloud.uniapp.testing.UiLoop
import io.dcloud.uts.UTSPromise

open class Ref<T>(initial: T) {
  private val subs = LinkedHashSet<Reactivity.Effect>()
  private var current: T = initial
  open var value: T
    get() { Reactivity.track(subs); return current }
    set(v) {
      if (!Reactivity.changed(current, v)) return
      current = v
      Reactivity.trigger(subs)
    }
  override fun toString(): String = "Ref(" + current + ")"
}

open class ComputedRef<T>(private val getter: () -> T) {
  /**
   * The getter runs again on every read, so its work repeats each time. A Vue computed ref instead
   * caches its value and re-runs the getter only after a reactive source it read has changed.
   */
  open val value: T get() = getter()
}

fun <T> ref(value: T): Ref<T> = Ref(value)
fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

fun <T> unref(value: T): T = value
fun <T> unref(value: Ref<T>): T = value.value
fun <T> unref(value: ComputedRef<T>): T = value.value

@Suppress("UNCHECKED_CAST")
fun <T> reactive(value: T): T =
  if (value is UTSReactiveObject) value.__v_create(false, false, false) as T else value

typealias WatchStopHandle = () -> Unit

private fun <T> watchGetter(getter: () -> T, cb: (T, T?) -> Unit): WatchStopHandle {
  var old: T? = null
  lateinit var effect: Reactivity.Effect
  effect = Reactivity.Effect {
    val nv = Reactivity.collect(effect, getter)
    if (Reactivity.changed(old, nv)) {
      val ov = old
      old = nv
      cb(nv, ov)
    }
  }
  old = Reactivity.collect(effect, getter)
  return stopWithComponent(effect)
}

/** A watcher made during setup stops when its component unmounts. */
private fun stopWithComponent(effect: Reactivity.Effect): WatchStopHandle {
  val stop = { Reactivity.stop(effect) }
  io.dcloud.uniapp.testing.Components.current?.let { addHook("onUnmounted", stop, it) }
  return stop
}

fun <T> watch(source: Ref<T>, callback: (T) -> Unit): WatchStopHandle = watchGetter({ source.value }) { n, _ -> callback(n) }
fun <T> watch(source: Ref<T>, callback: (T, T?) -> Unit): WatchStopHandle = watchGetter({ source.value }, callback)
fun <T> watch(source: Ref<T>, callback: () -> Unit): WatchStopHandle = watchGetter({ source.value }) { _, _ -> callback() }
fun <T> watch(source: ComputedRef<T>, callback: (T) -> Unit): WatchStopHandle = watchGetter({ source.value }) { n, _ -> callback(n) }
fun <T> watch(source: ComputedRef<T>, callback: (T, T?) -> Unit): WatchStopHandle = watchGetter({ source.value }, callback)
fun <T> watch(source: ComputedRef<T>, callback: () -> Unit): WatchStopHandle = watchGetter({ source.value }) { _, _ -> callback() }
fun <T> watch(source: () -> T, callback: (T) -> Unit): WatchStopHandle = watchGetter(source) { n, _ -> callback(n) }
fun <T> watch(source: () -> T, callback: (T, T?) -> Unit): WatchStopHandle = watchGetter(source, callback)

fun nextTick(fn: (() -> Unit)? = null): UTSPromise<Unit> =
  UTSPromise { resolve, _ -> UiLoop.post { fn?.invoke(); resolve(Unit) } }

interface IUTSReactive<T> {
  var __v_raw: T
  var __v_isReadonly: Boolean
  var __v_isShallow: Boolean
  var __v_skip: Boolean
  fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
  fun __v_canSet(key: String): Boolean = !__v_isReadonly
  fun toJSON(): Any? = DefaultImpls.toJSON(this)
  fun toLog(): Any? = DefaultImpls.toLog(this)
  fun toLogV2Simple(): Any? = DefaultImpls.toLogV2Simple(this)

  object DefaultImpls {
    @JvmStatic fun toJSON(r: IUTSReactive<*>): Any? = r.__v_raw
    @JvmStatic fun toLog(r: IUTSReactive<*>): Any? = r.__v_raw
    @JvmStatic fun toLogV2Simple(r: IUTSReactive<*>): Any? = r.__v_raw
  }
}

abstract class UTSReactiveObject : io.dcloud.uts.UTSObject() {
  abstract fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject
}

fun <T> _tRG(target: Any?, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T {
  if (target != null) Reactivity.trackStructure(target)
  return value
}

fun _tRS(target: Any?, key: String, oldValue: Any?, newValue: Any?) {
  if (target != null && Reactivity.changed(oldValue, newValue)) Reactivity.touch(target)
}

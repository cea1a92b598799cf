// Stand-in for the app framework's runtime: UTSArray, Map, UTSJSONObject and their builders.
package io.dcloud.uts

import io.dcloud.uniapp.testing.Reactivity

open class UTSArray<E> : ArrayList<E> {
  constructor() : super()
  constructor(items: Collection<E>) : super(items)

  val length: Int get() { Reactivity.trackStructure(this); return size }

  operator fun get(index: Number): E = super.get(index.toInt())
  operator fun set(index: Number, value: E) { super.set(index.toInt(), value); Reactivity.touch(this) }

  fun push(vararg items: E): Number { addAll(items); Reactivity.touch(this); return size }
  fun shift(): E? = if (isEmpty()) null else removeAt(0).also { Reactivity.touch(this) }
  fun unshift(vararg items: E): Number { addAll(0, items.toList()); Reactivity.touch(this); return size }

  fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> {
    val s = clampIndex(start)
    val n = (deleteCount?.toInt() ?: (size - s)).coerceIn(0, size - s)
    val removed = UTSArray<E>()
    repeat(n) { removed.add(removeAt(s)) }
    addAll(s, items.toList())
    Reactivity.touch(this)
    return removed
  }

  fun slice(start: Number = 0, end: Number? = null): UTSArray<E> {
    val s = clampIndex(start)
    val e = if (end == null) size else clampIndex(end)
    return if (e <= s) UTSArray() else UTSArray(subList(s, e))
  }

  fun concat(vararg others: List<E>): UTSArray<E> { val r = UTSArray<E>(this); others.forEach { r.addAll(it) }; return r }
  fun join(separator: String = ","): String = joinToString(separator) { if (it == null) "" else it.toString(10) }
  fun includes(item: E): Boolean = any { it == item || numberEquals(it, item) }
  fun findIndex(pred: (E) -> Boolean): Number = indexOfFirst(pred)
  fun find(pred: (E) -> Boolean): E? = firstOrNull(pred)
  fun filter(pred: (E) -> Boolean): UTSArray<E> = UTSArray(asIterable().filter(pred))
  fun <R> map(fn: (E) -> R): UTSArray<R> = UTSArray(asIterable().map(fn))
  fun forEach(fn: (E) -> Unit) { ArrayList(this).forEach(fn) }
  fun some(pred: (E) -> Boolean): Boolean = any(pred)
  fun every(pred: (E) -> Boolean): Boolean = all(pred)
  fun reverse(): UTSArray<E> { reverse(this as MutableList<E>); Reactivity.touch(this); return this }

  private fun clampIndex(i: Number): Int { val n = i.toInt(); return if (n < 0) maxOf(0, size + n) else minOf(n, size) }

  override fun toString(): String = join(",")

  companion object {
    fun isArray(value: Any?): Boolean = value is List<*>
  }
}

private fun <E> reverse(list: MutableList<E>) = list.reverse()

fun <T> _uA(vararg items: T): UTSArray<T> = UTSArray(items.asList())
fun <T> utsArrayOf(vararg items: T): UTSArray<T> = UTSArray(items.asList())

open class Map<K, V> : LinkedHashMap<K, V> {
  constructor() : super()
  constructor(entries: UTSArray<UTSArray<Any?>>) : super() {
    @Suppress("UNCHECKED_CAST")
    for (e in entries) put(e[0] as K, e[1] as V)
  }

  operator fun set(key: K, value: V) { put(key, value) }
  fun has(key: K): Boolean = containsKey(key)
  override fun put(key: K, value: V): V? { val old = super.put(key, value); Reactivity.touch(this); return old }
  override fun get(key: K): V? { Reactivity.trackStructure(this); return super.get(key) }
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> { val m = Map<K, V>(); for ((k, v) in pairs) m.put(k, v); return m }

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject { val o = UTSJSONObject(); for ((k, v) in pairs) o[k] = v; return o }

open class UTSJSONObject() {
  internal val entries = LinkedHashMap<String, Any?>()

  constructor(source: Any?) : this() {
    when (source) {
      is UTSJSONObject -> entries.putAll(source.entries)
      is kotlin.collections.Map<*, *> -> source.forEach { (k, v) -> entries[k.toString()] = v }
      null -> {}
      else -> (JSON.parse(JSON.stringify(source) ?: "{}") as? UTSJSONObject)?.let { entries.putAll(it.entries) }
    }
  }

  operator fun get(key: String): Any? { Reactivity.trackStructure(this); return entries[key] }
  operator fun set(key: String, value: Any?) { entries[key] = value; Reactivity.touch(this) }
  fun getAny(key: String): Any? = get(key)
  fun getString(key: String): String? = get(key) as? String
  fun getNumber(key: String): Number? = get(key) as? Number
  @Suppress("UNCHECKED_CAST")
  fun toMap(): Map<String, Any?> { val m = Map<String, Any?>(); m.putAll(entries); return m }

  override fun toString(): String = "[object Object]"

  companion object {
    fun keys(obj: UTSJSONObject): UTSArray<String> = UTSArray(obj.entries.keys)
  }
}

open class UTSObject()

@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

// Stand-in for the app framework's runtime: class/style normalising, display text and truthiness.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

fun _nC(value: Any?): String = when (value) {
  null -> ""
  is String -> value.trim()
  is List<*> -> value.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
  is kotlin.collections.Map<*, *> -> value.filter { isTrue(it.value) }.keys.joinToString(" ")
  is UTSJSONObject -> _nC(value.toMap())
  else -> value.toString()
}

fun _nS(value: Any?): Any = when (value) {
  null -> io.dcloud.uts.Map<String, Any?>()
  is List<*> -> io.dcloud.uts.Map<String, Any?>().also { m -> value.forEach { (it as? kotlin.collections.Map<*, *>)?.forEach { (k, v) -> m.put(k.toString(), v) } } }
  else -> value
}

fun _tD(value: Any?): String = when (value) {
  null -> ""
  is Number -> value.toString(10)
  is String -> value
  is UTSJSONObject, is List<*>, is kotlin.collections.Map<*, *> -> io.dcloud.uts.JSON.stringify(value) ?: ""
  else -> value.toString()
}

fun isTrue(value: Any?): Boolean = when (value) {
  null -> false
  is Boolean -> value
  is Number -> value.toDouble().let { it != 0.0 && !it.isNaN() }
  is String -> value.isNotEmpty()
  else -> true
}

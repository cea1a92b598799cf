// Stand-in for the app framework's runtime: JS string functions, URI coding and UTSAndroid.
package io.dcloud.uts

import android.app.Activity
import android.content.Context
import java.io.File
import java.lang.reflect.Type
import kotlin.text.indexOf as ktIndexOf
import kotlin.text.lastIndexOf as ktLastIndexOf

fun String.indexOf(search: String, position: Number? = null): Number = this.ktIndexOf(search, position?.toInt() ?: 0)
/**
 * With an empty search and no position the start is lastIndex, so "abc" gives 2 and "" gives -1,
 * where JavaScript gives the length (3 and 0).
 */
fun String.lastIndexOf(search: String, position: Number? = null): Number = this.ktLastIndexOf(search, position?.toInt() ?: lastIndex)
fun String.includes(search: String, position: Number? = null): Boolean = this.ktIndexOf(search, position?.toInt() ?: 0) >= 0
fun String.split(separator: String): UTSArray<String> =
  if (separator.isEmpty()) UTSArray(this.map { it.toString() }) else UTSArray(this.split(separator, ignoreCase = false, limit = 0))
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private fun String.part(s: Int, e: Int): String = (this as java.lang.String).substring(s, e)

fun String.substring(start: Number, end: Number? = null): String {
  var s = start.toInt().coerceIn(0, length)
  var e = (end?.toInt() ?: length).coerceIn(0, length)
  if (s > e) { val t = s; s = e; e = t }
  return this.part(s, e)
}
fun String.slice(start: Number, end: Number? = null): String {
  fun idx(i: Int) = if (i < 0) maxOf(0, length + i) else minOf(i, length)
  val s = idx(start.toInt()); val e = idx(end?.toInt() ?: length)
  return if (e <= s) "" else this.part(s, e)
}
fun String.toLowerCase(): String = this.lowercase()
fun String.padStart(targetLength: Number, padString: String = " "): String {
  val need = targetLength.toInt() - length
  if (need <= 0 || padString.isEmpty()) return this
  return padString.repeat(need / padString.length + 1).part(0, need) + this
}

private const val URI_KEEP = "-_.!~*'()"

fun encodeURIComponent(s: String): String? {
  val out = StringBuilder()
  // A lone surrogate does not throw as in JavaScript: UTF-8 encoding turns it into '?', which
  // comes out as %3F.
  for (b in s.toByteArray(Charsets.UTF_8)) {
    val c = (b.toInt() and 0xff).toChar()
    if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || URI_KEEP.ktIndexOf(c) >= 0) out.append(c)
    else out.append('%').append("%02X".format(b.toInt() and 0xff))
  }
  return out.toString()
}

fun decodeURIComponent(s: String): String? {
  val bytes = java.io.ByteArrayOutputStream()
  var i = 0
  while (i < s.length) {
    val c = s[i]
    if (c == '%') {
      val hex = s.part(i + 1, minOf(i + 3, s.length))
      val v = hex.toIntOrNull(16)
      if (hex.length != 2 || v == null) throw UTSError("URIError: URI malformed")
      bytes.write(v); i += 3
    } else {
      bytes.write(c.toString().toByteArray(Charsets.UTF_8)); i++
    }
  }
  val dec = Charsets.UTF_8.newDecoder()
  return try { dec.decode(java.nio.ByteBuffer.wrap(bytes.toByteArray())).toString() } catch (e: Exception) { throw UTSError("URIError: URI malformed") }
}

object UTSAndroid {
  fun `typeof`(value: Any?): String = when (value) {
    null -> "object"
    is Number -> "number"
    is String -> "string"
    is Boolean -> "boolean"
    is Function<*> -> "function"
    else -> "object"
  }

  @JvmName("uniActivityValue")
  fun getUniActivity(): Activity? = io.dcloud.uniapp.testing.UniHost.activity
  val uniActivity: Activity? get() = io.dcloud.uniapp.testing.UniHost.activity
  val appContext: Context? get() = io.dcloud.uniapp.testing.UniHost.activity?.applicationContext

  fun convert2AbsFullPath(path: String): String {
    if (path.startsWith("/static/")) {
      val f = File(io.dcloud.uniapp.testing.UniHost.staticDir, path.removePrefix("/static/"))
      return f.absolutePath
    }
    return File(path).absolutePath
  }

  inline fun <reified T> getGenericType(): Type = object : com.google.gson.reflect.TypeToken<T>() {}.type
  inline fun <reified T> getGenericClassName(): String = T::class.java.name

  fun requestSystemPermission(activity: Activity, permissions: UTSArray<String>, success: (Boolean, UTSArray<String>) -> Unit, fail: (Boolean, UTSArray<String>) -> Unit) {
    // Never asks the user: success is always posted with every requested permission, and fail is
    // never called; checkSystemPermissionGranted likewise always answers true.
    io.dcloud.uniapp.testing.UiLoop.post { success(true, UTSArray(permissions)) }
  }

  fun checkSystemPermissionGranted(activity: Activity, permissions: UTSArray<String>): Boolean = true
}

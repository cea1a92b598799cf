// Stand-in for the app framework's runtime: JSON.parse / JSON.stringify with JS number text.
package io.dcloud.uts

import com.google.gson.Strictness
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import io.dcloud.uniapp.vue.IUTSReactive
import java.io.StringReader
import java.io.StringWriter
import java.lang.reflect.Modifier

object JSON {
  fun parse(text: String): Any? {
    val r = JsonReader(StringReader(text))
    r.setStrictness(Strictness.STRICT)
    val v = read(r)
    if (r.peek() != JsonToken.END_DOCUMENT) throw UTSError("JSON.parse: unexpected trailing text")
    return v
  }

  /**
   * type is ignored: whatever parse(text) builds is cast unchecked to T rather than turned into an
   * instance of T, so a mismatch only shows up where the caller uses the value.
   */
  fun <T> parse(text: String, @Suppress("UNUSED_PARAMETER") type: Any?): T? {
    @Suppress("UNCHECKED_CAST")
    return parse(text) as T?
  }

  private fun read(r: JsonReader): Any? = when (r.peek()) {
    JsonToken.BEGIN_OBJECT -> {
      val o = UTSJSONObject()
      r.beginObject()
      while (r.hasNext()) o.entries[r.nextName()] = read(r)
      r.endObject(); o
    }
    JsonToken.BEGIN_ARRAY -> {
      val a = UTSArray<Any?>()
      r.beginArray()
      while (r.hasNext()) a.add(read(r))
      r.endArray(); a
    }
    JsonToken.STRING -> r.nextString()
    JsonToken.NUMBER -> numOf(r.nextString().toDouble())
    JsonToken.BOOLEAN -> r.nextBoolean()
    JsonToken.NULL -> { r.nextNull(); null }
    else -> throw UTSError("JSON.parse: unexpected token " + r.peek())
  }

  fun stringify(value: Any?): String {
    val sw = StringWriter()
    val w = JsonWriter(sw)
    w.setHtmlSafe(false)
    w.setStrictness(Strictness.LENIENT)
    write(w, value, 0)
    w.flush()
    return sw.toString()
  }

  private fun write(w: JsonWriter, v: Any?, depth: Int) {
    // Every nested level adds one to depth, so a self-referencing structure also ends here as "too
    // deep", where JavaScript's stringify reports a circular structure instead.
    if (depth > 64) throw UTSError("JSON.stringify: structure too deep")
    when (v) {
      null, is Unit -> w.nullValue()
      is String -> w.value(v)
      is Boolean -> w.value(v)
      is Number -> w.jsonValue(if (isFinite(v)) jsNumberText(v) else "null")
      is Char -> w.value(v.toString())
      is UTSJSONObject -> writeEntries(w, v.entries, depth)
      is kotlin.collections.Map<*, *> -> writeEntries(w, v, depth)
      is Iterable<*> -> { w.beginArray(); v.forEach { write(w, it, depth + 1) }; w.endArray() }
      is Array<*> -> { w.beginArray(); v.forEach { write(w, it, depth + 1) }; w.endArray() }
      is IUTSReactive<*> -> write(w, v.__v_raw, depth + 1)
      is Function<*> -> w.nullValue()
      is Enum<*> -> w.value(v.name)
      else -> writeEntries(w, fieldsOf(v), depth)
    }
  }

  private fun writeEntries(w: JsonWriter, m: kotlin.collections.Map<*, *>, depth: Int) {
    w.beginObject()
    for ((k, x) in m) {
      if (x is Function<*>) continue
      w.name(k.toString()); write(w, x, depth + 1)
    }
    w.endObject()
  }

  /** Plain objects: their instance fields, base class first, skipping framework and delegate fields. */
  internal fun fieldsOf(o: Any): LinkedHashMap<String, Any?> {
    val chain = generateSequence(o.javaClass as Class<*>) { it.superclass }
      .takeWhile { it != Any::class.java && it.name != "java.lang.Object" }.toList().reversed()
    val out = LinkedHashMap<String, Any?>()
    for (c in chain) for (f in c.declaredFields) {
      if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || f.isSynthetic) continue
      if (f.name.startsWith("__v_") || f.name.contains('$')) continue
      try { f.isAccessible = true; out[f.name] = f.get(o) } catch (e: Exception) {}
    }
    return out
  }
}

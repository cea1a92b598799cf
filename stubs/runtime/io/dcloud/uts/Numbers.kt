// Stand-in for the app framework's runtime: JS number rules over kotlin.Number, Math, Date.
package io.dcloud.uts

import io.dcloud.uniapp.testing.UiLoop
import java.math.BigDecimal
import java.math.RoundingMode

private fun isIntegral(n: Number) = n is Int || n is Long || n is Short || n is Byte

/** Integral values that fit in Int are boxed as Int, larger ones as Long, the rest stay Double. */
internal fun numOf(d: Double): Number {
  if (d.isNaN() || d.isInfinite() || d != java.lang.Math.rint(d)) return d
  if (d >= Int.MIN_VALUE && d <= Int.MAX_VALUE) return d.toInt()
  if (java.lang.Math.abs(d) <= 9.007199254740992E15) return d.toLong()
  return d
}

private fun numOf(l: Long): Number = if (l >= Int.MIN_VALUE && l <= Int.MAX_VALUE) l.toInt() else l

private inline fun arith(a: Number, b: Number, l: (Long, Long) -> Long, d: (Double, Double) -> Double): Number =
  if (isIntegral(a) && isIntegral(b)) numOf(l(a.toLong(), b.toLong())) else numOf(d(a.toDouble(), b.toDouble()))

operator fun Number.plus(other: Number): Number = arith(this, other, Long::plus, Double::plus)
operator fun Number.plus(other: String): String = jsNumberText(this) + other
operator fun Number.minus(other: Number): Number = arith(this, other, Long::minus, Double::minus)
operator fun Number.times(other: Number): Number = arith(this, other, Long::times, Double::times)
operator fun Number.div(other: Number): Number = numOf(this.toDouble() / other.toDouble())
operator fun Number.rem(other: Number): Number =
  if (isIntegral(this) && isIntegral(other) && other.toLong() != 0L) numOf(this.toLong() % other.toLong())
  else numOf(this.toDouble() % other.toDouble())
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1
operator fun Number.unaryMinus(): Number = numOf(-this.toDouble())
operator fun Number.compareTo(other: Number): Int =
  if (isIntegral(this) && isIntegral(other)) this.toLong().compareTo(other.toLong())
  else this.toDouble().compareTo(other.toDouble())

fun numberEquals(a: Any?, b: Any?): Boolean {
  if (a !is Number || b !is Number) return false
  if (isIntegral(a) && isIntegral(b)) return a.toLong() == b.toLong()
  return a.toDouble() == b.toDouble()
}

/** JS text of a number: no ".0" on integral values, "NaN", no exponent below 1e21. */
internal fun jsNumberText(n: Number, radix: Int = 10): String {
  if (isIntegral(n)) return java.lang.Long.toString(n.toLong(), radix)
  val d = n.toDouble()
  if (d.isNaN()) return "NaN"
  if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
  if (d == java.lang.Math.rint(d) && java.lang.Math.abs(d) < 1e21) {
    return if (radix == 10) BigDecimal(d).toPlainString() else BigDecimal(d).toBigInteger().toString(radix)
  }
  if (java.lang.Math.abs(d) >= 1e21) return d.toString().replace("E", "e+")
  // Fractions never take exponent form here, so 1e-7 prints as "0.0000001" where JavaScript gives
  // "1e-7". radix only applies to integral values below 1e21, so 0.5 in base 2 stays "0.5", not
  // JavaScript's "0.1".
  return BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
}

fun Number.toString(radix: Number = 10): String = jsNumberText(this, radix.toInt())

fun Any.toString(radix: Number): String = when (this) {
  is Number -> jsNumberText(this, radix.toInt())
  else -> this.toString()
}

fun Any?.toString_number_nullable(radix: Number = 10): String = if (this == null) "null" else this.toString(radix)

fun Number.toFixed(digits: Number = 0): String {
  val d = this.toDouble()
  if (d.isNaN() || d.isInfinite()) return jsNumberText(d)
  // Values of 1e21 and above still print in full, so 1e21.toFixed(2) gives
  // "1000000000000000000000.00" where JavaScript returns "1e+21".
  return BigDecimal(d).setScale(digits.toInt(), RoundingMode.HALF_UP).toPlainString()
}

fun parseInt(s: String, radix: Number? = null): Number {
  var t = s.trim()
  var sign = 1
  if (t.startsWith("-") || t.startsWith("+")) { if (t[0] == '-') sign = -1; t = t.substring(1) }
  var r = radix?.toInt() ?: 0
  if ((r == 0 || r == 16) && (t.startsWith("0x") || t.startsWith("0X"))) { t = t.substring(2); r = 16 }
  if (r == 0) r = 10
  var end = 0
  while (end < t.length && Character.digit(t[end], r) >= 0) end++
  if (end == 0) return Double.NaN
  return numOf(sign * java.math.BigInteger(t.substring(0, end), r).toDouble())
}

private val floatPrefix = Regex("^[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")

fun parseFloat(s: String): Number {
  val m = floatPrefix.find(s.trim()) ?: return Double.NaN
  val v = m.value
  if (v.endsWith("Infinity")) return if (v.startsWith("-")) Double.NEGATIVE_INFINITY else Double.POSITIVE_INFINITY
  return numOf(v.toDouble())
}

fun isNaN(n: Number): Boolean = n.toDouble().isNaN()

fun isFinite(n: Number): Boolean = n.toDouble().let { !it.isNaN() && !it.isInfinite() }

object Math {
  fun floor(x: Number): Number = numOf(java.lang.Math.floor(x.toDouble()))
  fun ceil(x: Number): Number = numOf(java.lang.Math.ceil(x.toDouble()))
  fun round(x: Number): Number = numOf(java.lang.Math.floor(x.toDouble() + 0.5))
  fun abs(x: Number): Number = if (isIntegral(x)) numOf(java.lang.Math.abs(x.toLong())) else numOf(java.lang.Math.abs(x.toDouble()))
  fun pow(x: Number, y: Number): Number = numOf(java.lang.Math.pow(x.toDouble(), y.toDouble()))
  fun sqrt(x: Number): Number = numOf(java.lang.Math.sqrt(x.toDouble()))
  fun random(): Number = java.lang.Math.random()
  fun max(vararg xs: Number): Number = xs.fold(Double.NEGATIVE_INFINITY as Number) { a, b -> if (b.toDouble().isNaN() || b > a) b else a }
  fun min(vararg xs: Number): Number = xs.fold(Double.POSITIVE_INFINITY as Number) { a, b -> if (b.toDouble().isNaN() || b < a) b else a }
}

/** Epoch milliseconds follow the UI loop's clock, so timers and Date agree. */
class Date(private val ms: Long = UiLoop.now()) {
  constructor(ms: Number) : this(ms.toLong())
  fun getTime(): Number = numOf(ms)
  companion object {
    fun now(): Number = numOf(UiLoop.now())
  }
}

object console {
  fun log(vararg args: Any?) = println(args.joinToString(" ") { consoleText(it) })
  /**
   * error prints exactly like log, to standard output, with no separate error level or stream as a
   * real console has.
   */
  fun error(vararg args: Any?) = log(*args)
  private fun consoleText(v: Any?): String = when (v) {
    null -> "null"
    is Number -> jsNumberText(v)
    is String -> v
    is UTSJSONObject, is UTSArray<*> -> JSON.stringify(v) ?: "null"
    else -> v.toString()
  }
}

// Stand-in for the app framework's runtime: dependency tracking behind ref/computed/watch.
package io.dcloud.uniapp.testing

/**
 * Refs keep their own subscribers. Arrays, maps and JSON objects share one "structure" channel:
 * an effect that read any of them runs again after any structural write.
 */
object Reactivity {
  class Effect(val job: () -> Unit) {
    val deps = HashSet<MutableSet<Effect>>()
    var queued = false
    var stopped = false
  }

  var active: Effect? = null
  /** Set by every write; the host re-renders the screen when it is set. */
  var dirty = false
  internal var rendering = 0
  private val structureSubs = LinkedHashSet<Effect>()

  fun track(subs: MutableSet<Effect>) {
    val e = active ?: return
    subs.add(e); e.deps.add(subs)
  }

  fun trigger(subs: MutableSet<Effect>) {
    dirty = true
    for (e in subs.toList()) schedule(e)
  }

  // Objects read or made on other threads (a network answer being parsed) are not yet the app's state.
  fun trackStructure(@Suppress("UNUSED_PARAMETER") o: Any) { if (UiLoop.onLoop()) track(structureSubs) }

  fun touch(@Suppress("UNUSED_PARAMETER") o: Any) {
    if (rendering > 0 || !UiLoop.onLoop()) return
    trigger(structureSubs)
  }

  private fun schedule(e: Effect) {
    if (e.queued || e.stopped) return
    e.queued = true
    UiLoop.post { e.queued = false; if (!e.stopped) e.job() }
  }

  /** Runs [fn] as [e], recording what it reads. */
  fun <T> collect(e: Effect, fn: () -> T): T {
    for (d in e.deps) d.remove(e)
    e.deps.clear()
    val prev = active
    active = e
    try { return fn() } finally { active = prev }
  }

  fun stop(e: Effect) { e.stopped = true; for (d in e.deps) d.remove(e); e.deps.clear() }

  fun reset() { structureSubs.clear(); active = null; dirty = false; rendering = 0 }

  /** Vue's hasChanged: numbers by value (NaN equals NaN), strings and booleans by value, the rest by identity. */
  fun changed(a: Any?, b: Any?): Boolean = when {
    a is Number && b is Number -> !(io.dcloud.uts.numberEquals(a, b) || (a.toDouble().isNaN() && b.toDouble().isNaN()))
    a is String || a is Boolean || a is Char -> a != b
    else -> a !== b
  }
}

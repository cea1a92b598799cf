// Stand-in for the app framework's runtime: the single UI loop with a virtual clock.
package io.dcloud.uniapp.testing

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Every callback of the app (timers, promise reactions, nextTick, network and service completions)
 * runs here, one at a time, on the thread that drives the loop. Time is virtual: it moves only when
 * the driver advances it, so a 2 s timer is reached without waiting.
 */
object UiLoop {
  private class Timer(val id: Int, val due: Long, val fn: () -> Unit)

  private val tasks = ArrayDeque<() -> Unit>()
  private val incoming = LinkedBlockingQueue<() -> Unit>()
  private val timers = LinkedHashMap<Int, Timer>()
  private val inFlight = AtomicInteger()
  /** Counts resets, so work begun before one (by an earlier test) is not counted or run after it. */
  private var generation = 0
  private var nextId = 1
  private var clock = System.currentTimeMillis()
  /** Called between tasks when reactive state changed, so the screen is re-rendered. */
  var afterTasks: (() -> Unit)? = null

  fun now(): Long = clock

  /** The thread that drives the loop; other threads (device modules) hand their work over. */
  @Volatile private var loopThread: Thread? = null

  fun reset() {
    synchronized(this) { generation++; incoming.clear(); inFlight.set(0) }
    tasks.clear(); synchronized(timers) { timers.clear() }
    clock = System.currentTimeMillis()
    loopThread = Thread.currentThread()
  }

  fun onLoop(): Boolean = loopThread.let { it == null || Thread.currentThread() === it }

  fun post(fn: () -> Unit) {
    if (onLoop()) tasks.addLast(fn) else incoming.add(fn)
  }

  /** Work running on another thread (network); its completion comes back through [complete]. */
  fun beginExternal(): Int = synchronized(this) { inFlight.incrementAndGet(); generation }
  fun complete(started: Int, fn: () -> Unit) { synchronized(this) { if (started == generation) { incoming.add(fn); inFlight.decrementAndGet() } } }

  fun setTimer(fn: () -> Unit, delay: Long): Int = synchronized(timers) {
    val id = nextId++
    if (nextId <= 0) nextId = 1
    val d = maxOf(0L, delay)
    timers[id] = Timer(id, clock + d, fn)
    id
  }

  fun clearTimer(id: Int) { synchronized(timers) { timers.remove(id) } }

  private fun nextTimer(until: Long): Timer? = synchronized(timers) { timers.values.filter { it.due <= until }.minByOrNull { it.due } }

  private fun runTask(fn: () -> Unit) {
    try { fn() } catch (e: Throwable) { UniHost.uncaught(e) }
  }

  /** Runs queued tasks and network completions; false when there was nothing to run. */
  private fun drain(waitForNetwork: Boolean): Boolean {
    var ran = false
    while (true) {
      while (true) { val f = incoming.poll() ?: break; tasks.addLast(f) }
      val t = tasks.removeFirstOrNull()
      if (t != null) { runTask(t); ran = true; continue }
      afterTasks?.invoke()
      if (tasks.isNotEmpty()) continue
      // Read under the lock complete() holds, so a completion already taken above is counted off and
      // one that came after the polling above is still waited for.
      if (waitForNetwork && synchronized(this) { inFlight.get() > 0 || incoming.isNotEmpty() }) {
        val f = incoming.poll(30, TimeUnit.SECONDS) ?: throw IllegalStateException("network call did not finish in 30 s")
        tasks.addLast(f); continue
      }
      return ran
    }
  }

  /** Runs everything due, then moves the clock to each next timer, at most [maxMs] ahead. */
  fun runUntilIdle(maxMs: Long = 60_000) {
    val limit = clock + maxMs
    var steps = 0
    while (true) {
      drain(true)
      val next = nextTimer(limit) ?: return
      if (++steps > 100_000) throw IllegalStateException("UI loop did not settle")
      fire(next)
    }
  }

  /** Moves the clock by [ms], running every timer that falls due on the way. */
  fun advance(ms: Long) {
    val end = clock + ms
    while (true) {
      drain(true)
      val next = nextTimer(end) ?: break
      fire(next)
    }
    clock = end
    drain(true)
  }

  private fun fire(t: Timer) {
    if (t.due > clock) clock = t.due
    synchronized(timers) { timers.remove(t.id) }
    runTask(t.fn)
  }
}

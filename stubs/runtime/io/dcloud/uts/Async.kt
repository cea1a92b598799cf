// Stand-in for the app framework's runtime: UTSPromise, UTSError and timers on the UI loop.
package io.dcloud.uts

import io.dcloud.uniapp.testing.UiLoop

open class UTSError(override val message: String = "") : Exception(message) {
  open var name: String = "Error"
  override fun toString(): String = "$name: $message"
}

class UTSPromise<T>(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
  private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
  private var result: Any? = null
  private val waiting = ArrayList<() -> Unit>()

  init {
    try {
      executor({ v -> settle(1, v) }, { e -> settle(2, e) })
    } catch (e: Throwable) {
      settle(2, e)
    }
  }

  private fun settle(s: Int, v: Any?) {
    if (state != 0) return
    if (s == 1 && v is UTSPromise<*>) {
      v.listen { st, r -> settle(st, r) }
      return
    }
    state = s; result = v
    waiting.forEach { UiLoop.post(it) }
    waiting.clear()
  }

  private fun listen(cb: (Int, Any?) -> Unit) {
    val job = { cb(state, result) }
    if (state == 0) waiting.add(job) else UiLoop.post(job)
  }

  @Suppress("UNCHECKED_CAST")
  fun <R> then(onFulfilled: ((T) -> R)?, onRejected: ((Any?) -> R)? = null): UTSPromise<R> =
    UTSPromise { resolve, reject ->
      listen { st, r ->
        try {
          if (st == 1) { if (onFulfilled != null) resolve(onFulfilled(r as T)) else resolve(r as R) }
          else { if (onRejected != null) resolve(onRejected(r)) else reject(r) }
        } catch (e: Throwable) {
          reject(e)
        }
      }
    }

  fun <R> `catch`(onRejected: (Any?) -> R): UTSPromise<R> = then(null, onRejected)

  @Suppress("UNCHECKED_CAST")
  fun `finally`(onFinally: () -> Unit): UTSPromise<T> =
    UTSPromise { resolve, reject ->
      listen { st, r ->
        try { onFinally() } catch (e: Throwable) { reject(e); return@listen }
        if (st == 1) resolve(r as T) else reject(r)
      }
    }

  companion object {
    fun <T> resolve(value: T): UTSPromise<T> = UTSPromise { res, _ -> res(value) }
    fun resolve(): UTSPromise<Unit> = UTSPromise { res, _ -> res(Unit) }
    fun <T> reject(reason: Any?): UTSPromise<T> = UTSPromise { _, rej -> rej(reason) }
    fun <T> all(items: UTSArray<UTSPromise<T>>): UTSPromise<UTSArray<T>> = UTSPromise { res, rej ->
      val out = UTSArray<T?>(); repeat(items.size) { out.add(null) }
      var left = items.size
      @Suppress("UNCHECKED_CAST")
      if (left == 0) res(out as UTSArray<T>)
      items.forEachIndexed { i, p ->
        p.then({ v -> out[i] = v; left--; @Suppress("UNCHECKED_CAST") if (left == 0) res(out as UTSArray<T>) }, { e -> rej(e) })
      }
    }
  }
}

fun setTimeout(callback: () -> Unit, timeout: Number = 0): Number = UiLoop.setTimer(callback, timeout.toLong())

fun clearTimeout(id: Number?) { if (id != null) UiLoop.clearTimer(id.toInt()) }

// Stand-in for the app framework's runtime: element events and the native app handle.
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSArray

open class UniEvent(open val type: String = "") {
  var propagationStopped = false
  var defaultPrevented = false
  fun stopPropagation() { propagationStopped = true }
  fun preventDefault() { defaultPrevented = true }
}

open class UniPointerEvent(type: String = "click", open val clientX: Number = 0, open val clientY: Number = 0) : UniEvent(type)

open class UniInputEventDetail(open val value: String, open val cursor: Number = value.length)
open class UniInputEvent(open val detail: UniInputEventDetail) : UniEvent("input") {
  constructor(value: String) : this(UniInputEventDetail(value))
}

open class UniSwiperChangeEventDetail(open val current: Number, open val source: String = "touch")
open class UniSwiperChangeEvent(open val detail: UniSwiperChangeEventDetail) : UniEvent("change") {
  constructor(current: Number) : this(UniSwiperChangeEventDetail(current))
}

open class UniTouch(open val clientX: Number, open val clientY: Number, open val identifier: Number = 0, open val pageX: Number = clientX, open val pageY: Number = clientY, open val screenX: Number = clientX, open val screenY: Number = clientY)
open class UniTouchEvent(type: String, open val touches: UTSArray<UniTouch>, open val changedTouches: UTSArray<UniTouch>) : UniEvent(type)

open class UniScrollEventDetail(open val scrollTop: Number = 0, open val scrollLeft: Number = 0, open val scrollHeight: Number = 0, open val scrollWidth: Number = 0, open val deltaX: Number = 0, open val deltaY: Number = 0)
open class UniScrollEvent(open val detail: UniScrollEventDetail) : UniEvent("scroll")

open class UniNativeApp

open class DOMRect(open val x: Number = 0, open val y: Number = 0, open val width: Number = 0, open val height: Number = 0) {
  open val left: Number get() = x
  open val top: Number get() = y
}

/** A rendered element found by id. Without a layout engine its box is the style's px size, else the window's width. */
open class UniElement(open val id: String, private val style: Any?) {
  private fun px(key: String, fallback: Number): Number {
    val v = (style as? kotlin.collections.Map<*, *>)?.get(key) ?: return fallback
    return if (v is Number) v else v.toString().removeSuffix("px").toDoubleOrNull()?.let { io.dcloud.uts.parseFloat(it.toString()) } ?: fallback
  }
  /**
   * Here the box always starts at x and y 0, whereas the framework's getBoundingClientRect
   * measures the laid-out element and reports where it really sits on the page.
   */
  fun getBoundingClientRect(): DOMRect = DOMRect(0, 0, px("width", 375), px("height", 0))
}

// Stand-in for the framework's element lookup: uni.getElementById and UniElement.getBoundingClientRect.
// There is no layout here, so a rect's width is the element's inline "Npx" width, else 0.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.testing.Pages
import io.dcloud.uniapp.testing.UniNode

open class DOMRect(open val width: Number)

open class UniElement(private val node: UniNode) {
  open fun getBoundingClientRect(): DOMRect {
    val w = ((node.props["style"] as? Map<*, *>)?.get("width") as? String)?.removeSuffix("px")?.toDoubleOrNull()
    return DOMRect(w?.toInt() ?: 0)
  }
}

fun getElementById(id: String): UniElement? =
  Pages.top()?.node?.walk()?.firstOrNull { it.id == id }?.let { UniElement(it) }

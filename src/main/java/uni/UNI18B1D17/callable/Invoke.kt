package uni.UNI18B1D17.callable

/**
 * Calls a function the page wrappers hand on under its erased type (KFunction<R>); they call them
 * with at most two arguments. It lives in its own package so that, imported by name, a parameter
 * called like a function wins over a same-named top-level function of the app package.
 */
@Suppress("UNCHECKED_CAST")
operator fun <R> Function<R>.invoke(vararg a: Any?): R = when (a.size) { 0 -> (this as () -> R)(); 1 -> (this as (Any?) -> R)(a[0]); else -> (this as (Any?, Any?) -> R)(a[0], a[1]) }

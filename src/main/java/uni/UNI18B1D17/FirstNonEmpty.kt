package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

/**
 * Stateless singleton; entries in values are never null, per the element type.
 */
internal object FirstNonEmpty : (UTSArray<String>) -> String {
  override fun invoke(values: UTSArray<String>): String {
    return gen_firstNonEmpty_fn(values)
  }
}

/*
 * Wraps `gen_escapeH5WeappHtmlAttr_fn` as a String -> String function, returning the receiver's
 * result unchanged.
 */
package uni.UNI18B1D17

internal class EscapeH5WeappHtmlAttrRef(private val receiver: GenComponentsBVideoBVideo) : (String) -> String {
    override fun invoke(str: String): String = receiver.`gen_escapeH5WeappHtmlAttr_fn`(str)
}

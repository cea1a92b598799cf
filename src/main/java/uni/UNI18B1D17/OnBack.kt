/*
 * A stateless singleton whose invocation runs gen_onBack_fn with no arguments.
 */
package uni.UNI18B1D17

internal object OnBack : () -> Unit {
  override fun invoke() {
    gen_onBack_fn()
  }
}

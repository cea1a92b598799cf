/*
 * A stateless singleton that forwards any value, including null, to gen_toBool_fn on
 * GenPagesPlayerPlayer and returns the Boolean that function gives.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesPlayerPlayerToBool: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_toBool_fn", "setup\$lambda\$104\$gen_toBool_fn(Ljava/lang/Object;)Z", 0), Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_toBool_fn`(value)
    }
}

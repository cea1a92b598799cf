/*
 * Presents the array-resolving function as a one-argument callback. Any value, null included, is
 * passed through to the static method on GenPagesPlayerPlayer, and its UTSArray result is returned
 * unchanged.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesPlayerPlayerCompanionSetupResolveAnyArray : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_resolveAnyArray_fn",
    "setup\$lambda\$104\$gen_resolveAnyArray_fn(Ljava/lang/Object;)Lio/dcloud/uts/UTSArray;",
    0,
), Function1<Any?, UTSArray<Any?>> {
    override fun invoke(value: Any?): UTSArray<Any?> {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_resolveAnyArray_fn`(value)
    }
}

/*
 * Wraps the service-image reader as a no-argument Function0 returning a String. It keeps the same
 * three helpers as the player-logo reader and hands them over on each call.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the local function gen_readServiceImageFromStorage_fn, carrying its captured helpers.
internal class GenPagesPlayerPlayerSetupReadServiceImageFromStorage(private val safeServiceStorageStr: KFunction<String>, private val pickFirstString: KFunction<String>, private val safeServiceObjStr: KFunction<String>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_readServiceImageFromStorage_fn", "setup\$lambda\$104\$gen_readServiceImageFromStorage_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)Ljava/lang/String;", 0), Function0<String> {
    /**
     * All three stored helpers have the type KFunction<String>, so their position here is the only
     * thing tying each one to the right target parameter.
     */
    override fun invoke(): String {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_readServiceImageFromStorage_fn`(safeServiceStorageStr, pickFirstString, safeServiceObjStr)
    }
}

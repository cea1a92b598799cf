/*
 * Wraps the player-logo reader as a no-argument Function0 returning a String. It is built with a
 * storage-string reader, a first-string picker and a service-object-string reader, which its
 * target takes as parameters.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the local function gen_readPlayerLogoFromStorage_fn, carrying its captured helpers.
internal class GenPagesPlayerPlayerSetupReadPlayerLogoFromStorage(private val safeServiceStorageStr: KFunction<String>, private val pickFirstString: KFunction<String>, private val safeServiceObjStr: KFunction<String>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_readPlayerLogoFromStorage_fn", "setup\$lambda\$104\$gen_readPlayerLogoFromStorage_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)Ljava/lang/String;", 0), Function0<String> {
    /**
     * An arity of 0 in the reference matches this empty invoke. All inputs come from the three
     * stored helpers, passed in constructor order.
     */
    override fun invoke(): String {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_readPlayerLogoFromStorage_fn`(safeServiceStorageStr, pickFirstString, safeServiceObjStr)
    }
}

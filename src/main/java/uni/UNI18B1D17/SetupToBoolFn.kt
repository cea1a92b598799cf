/*
 * Singleton callable that forwards its one argument to a static helper on GenPagesViewView and
 * returns that Boolean.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Function reference to the setup-local gen_toBool_fn of GenPagesViewView. */
internal object SetupToBoolFn : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_toBool_fn", "setup\$lambda$56\$gen_toBool_fn(Ljava/lang/Object;)Z", 0), Function1<Any?, Boolean> {
                /**
                 * The arity 1 given to the superclass matches this single-parameter invoke.
                 */
                override fun invoke(value: Any?): Boolean {
                    return GenPagesViewView.`setup$lambda$56$gen_toBool_fn`(value);
                }
            }

/*
 * Binds the setup's time formatter to a normalizeTimeValue function and exposes the result as a
 * (Number) -> String value.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the page setup's local gen_formatTime_fn.
internal class FormatTime(
    private val normalizeTimeValue: KFunction<Number>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_formatTime_fn",
    "setup\$lambda\$56\$gen_formatTime_fn(Lkotlin/reflect/KFunction;Ljava/lang/Number;)Ljava/lang/String;",
    0
), (Number) -> String {
    /**
     * The captured normalizer is passed ahead of the time argument, so the static function
     * receives both in the order its signature string lists them.
     */
    override operator fun invoke(time: Number): String {
        return GenPagesViewView.`setup$lambda$56$gen_formatTime_fn`(this.normalizeTimeValue, time)
    }
}

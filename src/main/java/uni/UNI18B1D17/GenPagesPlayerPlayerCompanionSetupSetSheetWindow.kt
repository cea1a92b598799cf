/*
 * Turns the sheet windowing function into a scroll callback that takes only scrollTop. The
 * instance carries the row height, the buffer row count, the start row, and the computed total and
 * window row counts.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * sheetBufferRows is a plain Number fixed when this object is built. The other four values are
 * refs, so whatever they hold is read each time invoke runs.
 */
internal class GenPagesPlayerPlayerCompanionSetupSetSheetWindow(
    private val sheetRowHeight: Ref<Number>,
    private val sheetBufferRows: Number,
    private val sheetStartRow: Ref<Number>,
    private val sheetTotalRows: ComputedRef<Number>,
    private val sheetWindowRows: ComputedRef<Number>,
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_setSheetWindow_fn",
    "setup\$lambda\$104\$gen_setSheetWindow_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/ComputedRef;Lio/dcloud/uniapp/vue/ComputedRef;Ljava/lang/Number;)V",
    0,
), Function1<Number, Unit> {
    override fun invoke(scrollTop: Number) {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_setSheetWindow_fn`(this.sheetRowHeight, this.sheetBufferRows, this.sheetStartRow, this.sheetTotalRows, this.sheetWindowRows, scrollTop)
    }
}

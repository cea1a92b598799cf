/*
 * Turns one UTSJSONObject row into a String by passing the captured safeStr function reference and
 * the row to GenPagesShortShort.setupLambda33GenMakeMetaFn.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class MakeMeta(private val safeStr: KFunction<String>): (UTSJSONObject) -> String {
    override fun invoke(row: UTSJSONObject): String {
        return GenPagesShortShort.setupLambda33GenMakeMetaFn(this.safeStr, row);
    }
}

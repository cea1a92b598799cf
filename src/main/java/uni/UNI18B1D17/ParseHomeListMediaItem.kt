/*
 * Function from a UTSJSONObject to a HomeListMediaItem__1, which hands the captured safeStr reader
 * to GenPagesNewNew together with the object.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class ParseHomeListMediaItem(private val safeStr: KFunction<String>): Function1<UTSJSONObject, HomeListMediaItem__1> {
    override fun invoke(o: UTSJSONObject): HomeListMediaItem__1 {
        return GenPagesNewNew.setupLambda31GenParseHomeListMediaItemFn(this.safeStr, o)
    }
}

package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction1

internal open class GenPagesIndexIndexParseHomeMediaItem(
    val safeStr: KFunction1<Any?, String>,
    val toBool: KFunction1<Any?, Boolean>
): Function1<UTSJSONObject, HomeMediaItem> {
    override fun invoke(json: UTSJSONObject): HomeMediaItem {
        // The JSON id fills both id and playerId. staff is always false and source is a fixed tag,
        // whatever the JSON holds.
        return HomeMediaItem(id = safeStr(json["id"]), name = safeStr(json["name"]), imgUrl = safeStr(json["imgUrl"]), hot = toBool(json["hot"]), staff = false, source = "supabase", runtime = safeStr(json["runtime"]), slot = safeStr(json["slot"]), clickUrl = safeStr(json["clickUrl"]), playerId = safeStr(json["id"]), adLayer = safeStr(json["adLayer"]))
    }
}

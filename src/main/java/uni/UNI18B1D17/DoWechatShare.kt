package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

@Suppress("UPPER_BOUND_VIOLATED")
internal class DoWechatShare (private val shareSubmitting: Ref<Boolean>, private val filmTitle: Ref<String>, private val buildShareHref: KFunction<String>, private val shareSheetVisible: Ref<Boolean>): Function1<Number, Unit> {
    /**
     * scene is the only per-call input; the title and sheet flags come from captured Refs.
     */
    override fun invoke(scene: Number) {
        GenPagesPlayerPlayer.`setup$lambda$104$gen_doWechatShare_fn`(shareSubmitting, filmTitle, buildShareHref, shareSheetVisible, scene);
    }
}

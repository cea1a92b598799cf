/*
 * Produces an H5WechatShareData value on each call by forwarding the title, description and poster
 * Refs, plus buildShareHref, to a static page method. Only the Ref holders are stored, so each
 * call sees their values as they are then.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class BuildH5WechatShareDataFunction (private val filmTitle: Ref<String>, private val filmDesc: Ref<String>, private val buildShareHref: KFunction<String>, private val posterSrc: Ref<String>): () -> H5WechatShareData {
    override fun invoke(): H5WechatShareData {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_buildH5WechatShareData_fn`(filmTitle, filmDesc, buildShareHref, posterSrc)
    }
}

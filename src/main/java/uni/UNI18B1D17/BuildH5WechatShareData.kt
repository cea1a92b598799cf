/*
 * Exposes the share-data builder as a no-argument function returning H5WechatShareData; title,
 * description and poster are passed as refs, read at call time.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

import kotlin.reflect.KFunction

internal class BuildH5WechatShareData(private val filmTitle: Ref<String>, private val filmDesc: Ref<String>, private val buildShareHref: KFunction<String>, private val posterSrc: Ref<String>): () -> H5WechatShareData {
    override fun invoke(): H5WechatShareData {
        return GenPagesViewView.gen_buildH5WechatShareData_fn(this.filmTitle, this.filmDesc, this.buildShareHref, this.posterSrc)
    }
}

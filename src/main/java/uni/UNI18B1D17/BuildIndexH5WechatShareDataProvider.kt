/*
 * Zero-argument provider that builds H5WechatShareData from the computed current hero item and the
 * logo URL ref. It passes the holders themselves, not the values they held at construction.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class BuildIndexH5WechatShareDataProvider constructor(
	private val currentHeroItem: ComputedRef<HeroCarouselItem?>,
	private val topLogoUrl: Ref<String>
) : Function0<H5WechatShareData> {
	override fun invoke(): H5WechatShareData {
		return GenPagesIndexIndex.`setup$lambda$55$gen_buildIndexH5WechatShareData_fn`(
			this.currentHeroItem,
			this.topLogoUrl
		)
	}
}

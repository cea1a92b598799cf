/*
 * Stateless adapter that forwards each HomeMediaItem to GenPagesIndexIndex and returns the string
 * it gives back.
 */
package uni.UNI18B1D17

internal class BuildBannerMetaHandler : Function1<HomeMediaItem, String> {
	override fun invoke(item: HomeMediaItem): String {
		return GenPagesIndexIndex.`setup$lambda$55$gen_buildBannerMeta_fn`(item)
	}
}

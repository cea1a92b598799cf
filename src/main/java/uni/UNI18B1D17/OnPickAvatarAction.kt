package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

/**
 * Keeps the avatar Ref, so any write made through it reaches the page's avatarPath.
 */
internal class OnPickAvatarAction(val avatarSrc: Ref<String>): () -> Unit {
    override fun invoke() {
        return GenPagesSettingSetting.`setup$lambda$16$gen_onPickAvatar_fn`(avatarSrc)
    }
}

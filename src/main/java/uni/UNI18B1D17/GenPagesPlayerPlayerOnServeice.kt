/*
 * Binds the service sheet's visibility flag, its image URL ref and the config loader into a
 * no-argument callback that passes all three to setupLambda104GenOnServeiceFn.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesPlayerPlayerOnServeice(
    private val serviceSheetVisible: Ref<Boolean>,
    private val serviceImageUrl: Ref<String>,
    private val loadServiceImageFromConfig: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() {
        return GenPagesPlayerPlayer.setupLambda104GenOnServeiceFn(serviceSheetVisible, serviceImageUrl, loadServiceImageFromConfig);
    }
}

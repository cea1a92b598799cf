/*
 * Passes each newly chosen quality code and the captured activeQualityCode ref to
 * setupLambda104GenOnVideoQualityChangeFn.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class GenPagesPlayerPlayerOnVideoQualityChange(
    private val activeQualityCode: Ref<String>
) : Function1<String, Unit> {
    override fun invoke(code: String) {
        return GenPagesPlayerPlayer.setupLambda104GenOnVideoQualityChangeFn(activeQualityCode, code);
    }
}

@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class BuildH5WeappLaunchTagHtmlRef(_this: Any) : FunctionReferenceImpl(1, _this, GenComponentsBVideoBVideo::class.java, "gen_buildH5WeappLaunchTagHtml_fn", "gen_buildH5WeappLaunchTagHtml_fn(Ljava/lang/String;)Ljava/lang/String;", 0), Function1<String, String?> {

    /**
     * appId is a non-null String, yet the method's nullable result is returned unchanged to the
     * caller.
     */
    override fun invoke(appId: String): String? {
        return (this.receiver as GenComponentsBVideoBVideo).gen_buildH5WeappLaunchTagHtml_fn(appId)
    }
}

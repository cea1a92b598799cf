package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class ApplyH5NativeVideoSeekRef(_this: Any) : FunctionReferenceImpl(1, _this, GenComponentsBVideoBVideo::class.java, "gen_applyH5NativeVideoSeek_fn", "gen_applyH5NativeVideoSeek_fn(Ljava/lang/Number;)V", 0), Function1<Number, Unit> {

    /**
     * The descriptor declares java.lang.Number to match the Kotlin Number type of seconds, so
     * changing one means changing the other.
     */
    override fun invoke(seconds: Number): Unit {
        (this.receiver as GenComponentsBVideoBVideo).gen_applyH5NativeVideoSeek_fn(seconds)
    }
}

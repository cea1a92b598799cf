package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the setup-local touch-move handler of the home circle scroll.
internal object OnHomeCircleScrollTouchMove: FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onHomeCircleScrollTouchMove_fn", "setup\$lambda\$55\$gen_onHomeCircleScrollTouchMove_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        // Nothing is captured, so one shared object serves every call. Arity 0 matches Function0.
        GenPagesIndexIndex.`setup$lambda$55$gen_onHomeCircleScrollTouchMove_fn`()
    }
}

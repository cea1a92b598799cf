package uni.UNI18B1D17

import kotlin.reflect.KFunction

// Login callback that resumes the pending jump once login completes.
class OnSearchWechatLogin : Function0<Unit> {
    constructor(continueSearchPendingJump: KFunction<Unit>) {
        this.continueSearchPendingJump = continueSearchPendingJump
    }
    val continueSearchPendingJump: KFunction<Unit>
    override fun invoke() {
        // The continuation is fixed at construction, and every call hands that same function on.
        return GenPagesSearchSearch.setup_lambda_21_gen_onSearchWechatLogin_fn(continueSearchPendingJump)
    }
}

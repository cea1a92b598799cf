/*
 * Bundles profile refs and helper functions into a no-argument callable that runs
 * GenPagesUserUser.gen_syncUserProfileFromStorage_fn with them, for callers that accept only () ->
 * Unit.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class SyncUserProfileFromStorage (
    private val currentAuthToken: KFunction<String>,
    private val avatarSrc: Ref<String>,
    private val userName: Ref<String>,
    private val userId: Ref<String>,
    private val userVipMonth: Ref<Boolean>,
    private val userVipTime: Ref<Boolean>,
    private val userVipTimeRaw: Ref<String>,
    private val userVipExpireAt: Ref<String>,
    private val safeStorageStr: KFunction<String>,
    private val firstNonEmpty: KFunction<String>,
    private val safeObjStr: KFunction<String>,
    private val asBool: KFunction<Boolean>,
    private val vipTimeActive: KFunction<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        
        // Arguments go in constructor order, and the refs are passed as the same objects, so any
        // value the callee sets on them shows up wherever those refs are held.
        return GenPagesUserUser.gen_syncUserProfileFromStorage_fn(this.currentAuthToken, this.avatarSrc, this.userName, this.userId, this.userVipMonth, this.userVipTime, this.userVipTimeRaw, this.userVipExpireAt, this.safeStorageStr, this.firstNonEmpty, this.safeObjStr, this.asBool, this.vipTimeActive)
    }
}

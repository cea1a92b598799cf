/*
 * Exposes the root app instance as GenApp through two identical getters, each calling getAppVm
 * anew on every read.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.getAppVm

open class GenUniApp : UniAppImpl() {
    open val vm: GenApp?
        get() {
            return (getAppVm() as GenApp?);
        }
    open val `$vm`: GenApp?
        get() {
            return (getAppVm() as GenApp?);
        }
}

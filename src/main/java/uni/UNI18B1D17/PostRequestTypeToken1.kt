/*
 * An empty TypeToken subclass whose instances carry the type Any.
 */
package uni.UNI18B1D17

import io.dcloud.uts.gson.reflect.TypeToken

class PostRequestTypeToken1: TypeToken<Any>() {
}

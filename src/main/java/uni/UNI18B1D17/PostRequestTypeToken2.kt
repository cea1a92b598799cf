/*
 * The same as PostRequestTypeToken1: an empty TypeToken subclass over Any.
 */
package uni.UNI18B1D17

import io.dcloud.uts.gson.reflect.TypeToken

class PostRequestTypeToken2: TypeToken<Any>() {
}

// Stand-in for the app framework's runtime: the TypeToken base the app's request types extend.
package io.dcloud.uts.gson.reflect

abstract class TypeToken<T> protected constructor()

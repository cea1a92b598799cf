/*
 * Relative endpoint paths, grouped by area (systems, home, details, comments, moments, users,
 * payments), each written without a leading slash. Two top-level values for the movie API follow
 * the object.
 */
package uni.UNI18B1D17

// Endpoint paths joined to API_BASE_URL by buildApiUrl.
object ApiPaths {
  const val SYSTEMS_CATEGORY = "systems/category"
  const val SYSTEMS_CONFIG = "systems/config"
  const val HOME_INDEX = "home/index"
  const val HOME_LIST = "home/list"
  const val HOME_WEEK = "home/week"
  const val HOME_SEARCH = "home/search"
  const val DETAILS = "details"
  const val DETAILS_EPISODES = "details/episodes"
  const val DETAILS_SEEK_TIME = "details/seek_time"
  const val DETAILS_LIKES = "details/likes"
  const val COMMENTS_LIST = "comments/list"
  const val COMMENTS_SUBMIT = "comments/submit"
  const val MOMENTS_LIST = "moments/list"
  const val MOMENTS_SUBMIT = "moments/submit"
  const val USERS_LOGIN = "users/login"
  const val USERS_REFRESH = "users/refresh"
  const val USERS_UPDATE = "users/update"
  const val USERS_WATCH = "users/watch"
  const val USERS_FEEDBACK = "users/feedback"
  const val USERS_UPLOADS = "users/uploads"
  const val PAYMENTS_LIST = "payments/list"
  const val PAYMENTS_BUY = "payments/buy"
  const val PAYMENTS_WITHDRAW = "payments/withdraw"
}
/**
 * A getter, so it reads API_BASE_URL on every access instead of copying it once.
 */
val MOVIE_BASE_URL: String get() = API_BASE_URL
val MOVIE_SERVER_TOKEN = ""

// Stand-in for the app framework's runtime: login options.
package uts.sdk.modules.DCloudUniOauth

interface IOauthFail { val errMsg: String; val errCode: Number }
open class OauthFailImpl(override val errMsg: String, override val errCode: Number = -1) : IOauthFail

open class LoginSuccess(open var code: String, open var errMsg: String = "login:ok")

open class LoginOptions(
  open var provider: String,
  open var success: ((LoginSuccess) -> Unit)? = null,
  open var fail: ((IOauthFail) -> Unit)? = null,
  open var complete: ((Any) -> Unit)? = null,
)

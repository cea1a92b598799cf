// Stand-in for the app framework's runtime: payment options.
package uts.sdk.modules.DCloudUniPayment

open class RequestPaymentFail(open var errMsg: String, open var errCode: Number = 700000)
open class RequestPaymentSuccess(open var errMsg: String = "requestPayment:ok")

open class RequestPaymentOptions(
  open var provider: String,
  open var orderInfo: String,
  open var success: ((Any?) -> Unit)? = null,
  open var fail: ((RequestPaymentFail) -> Unit)? = null,
  open var complete: ((Any?) -> Unit)? = null,
)

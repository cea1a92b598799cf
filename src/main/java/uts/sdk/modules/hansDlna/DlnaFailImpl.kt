package uts.sdk.modules.hansDlna

/**
 * A missing errMsg takes the code's text from DlnaErrors.
 */
open class DlnaFailImpl(
  override var errCode: Number,
  errMsg: String? = null,
  override var data: Any? = null
) : DlnaFail {
  override var errMsg: String = errMsg ?: DlnaErrors.get(errCode) ?: ""
  open var errSubject: String = UniErrorSubject
}

package uts.sdk.modules.hansDlna

/**
 * errCode is one of the DlnaErrors codes.
 */
interface DlnaFail {
  var errCode: Number
  var errMsg: String
  var data: Any?
}

// Stand-in for the app framework's runtime: image picker options.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSArray

interface IMediaError { val errMsg: String; val errCode: Number }
open class MediaErrorImpl(override val errMsg: String, override val errCode: Number = 1101001) : IMediaError

open class ChooseImageTempFile(open var path: String, open var size: Number)
open class ChooseImageSuccess(open var errMsg: String, open var tempFilePaths: UTSArray<String>, open var tempFiles: UTSArray<ChooseImageTempFile>)

open class ChooseImageOptions(
  open var count: Number? = 9,
  open var sizeType: UTSArray<String>? = null,
  open var sourceType: UTSArray<String>? = null,
  open var success: ((ChooseImageSuccess) -> Unit)? = null,
  open var fail: ((IMediaError) -> Unit)? = null,
  open var complete: ((Any) -> Unit)? = null,
)

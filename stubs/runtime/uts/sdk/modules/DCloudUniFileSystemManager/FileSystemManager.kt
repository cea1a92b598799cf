// Stand-in for the app framework's runtime: file system manager (copyFile).
package uts.sdk.modules.DCloudUniFileSystemManager

open class FileSystemFail(open var errMsg: String, open var errCode: Number = 1300002)
open class FileManagerSuccessResult(open var errMsg: String)

open class CopyFileOptions(
  open var srcPath: String,
  open var destPath: String,
  open var success: ((Any) -> Unit)? = null,
  open var fail: ((Any) -> Unit)? = null,
  open var complete: ((Any) -> Unit)? = null,
)

open class FileSystemManager {
  fun copyFile(options: CopyFileOptions) {
    val r = try {
      val src = java.io.File(io.dcloud.uts.UTSAndroid.convert2AbsFullPath(options.srcPath))
      val dst = java.io.File(io.dcloud.uts.UTSAndroid.convert2AbsFullPath(options.destPath))
      dst.parentFile?.mkdirs(); src.copyTo(dst, overwrite = true); null
    } catch (e: Exception) { FileSystemFail("copyFile:fail " + (e.message ?: e.toString())) }
    io.dcloud.uniapp.testing.UiLoop.post {
      if (r == null) options.success?.invoke(FileManagerSuccessResult("copyFile:ok")) else options.fail?.invoke(r)
      options.complete?.invoke(r ?: FileManagerSuccessResult("copyFile:ok"))
    }
  }
}

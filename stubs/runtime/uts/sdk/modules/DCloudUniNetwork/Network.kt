// Stand-in for the app framework's runtime: request, upload and download options and the request manager.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.testing.Http
import io.dcloud.uts.UTSJSONObject
import java.lang.reflect.Type

open class RequestSuccess<T>(open var statusCode: Number, open var data: T?, open var header: Any? = null, open var cookies: io.dcloud.uts.UTSArray<String> = io.dcloud.uts.UTSArray())

open class RequestFail(open var errMsg: String, open var errCode: Number = 602001, open var errSubject: String = "uni-request")

open class RequestOptions<T>(
  open var url: String,
  open var data: Any? = null,
  open var header: UTSJSONObject? = null,
  open var method: String? = "GET",
  open var timeout: Number? = 60000,
  open var dataType: String? = null,
  open var responseType: String? = null,
  open var success: ((RequestSuccess<T>) -> Unit)? = null,
  open var fail: ((RequestFail) -> Unit)? = null,
  open var complete: ((Any) -> Unit)? = null,
)

open class RequestNetworkListener<T>(val options: RequestOptions<T>, val type: Type, val clzName: String)

open class NetworkManager private constructor() {
  /**
   * Only listener.clzName reaches the test Http helper; listener.type and listener.options go
   * unused here.
   */
  fun <T> request(options: RequestOptions<T>, listener: RequestNetworkListener<T>) = Http.request(options, listener.clzName)
  companion object {
    private val instance = NetworkManager()
    fun getInstance(): NetworkManager = instance
  }
}

open class UploadFileSuccess(open var statusCode: Number, open var data: String)
open class UploadFileFail(open var errMsg: String, open var errCode: Number = 602001)

open class UploadFileOptions(
  open var url: String,
  open var filePath: String,
  open var name: String,
  open var header: UTSJSONObject? = null,
  open var formData: UTSJSONObject? = null,
  open var timeout: Number? = 120000,
  open var success: ((UploadFileSuccess) -> Unit)? = null,
  open var fail: ((UploadFileFail) -> Unit)? = null,
  open var complete: ((Any) -> Unit)? = null,
)

open class DownloadFileSuccess(open var statusCode: Number, open var tempFilePath: String)
open class DownloadFileFail(open var errMsg: String, open var errCode: Number = 602001)
open class OnProgressDownloadResult(open var progress: Number, open var totalBytesWritten: Number, open var totalBytesExpectedToWrite: Number)

open class DownloadFileOptions(
  open var url: String,
  open var header: UTSJSONObject? = null,
  open var filePath: String? = null,
  open var timeout: Number? = 120000,
  open var success: ((DownloadFileSuccess) -> Unit)? = null,
  open var fail: ((Any) -> Unit)? = null,
  open var complete: ((Any) -> Unit)? = null,
)

open class DownloadTask {
  internal val progressListeners = ArrayList<(OnProgressDownloadResult) -> Unit>()
  @Volatile internal var aborted = false
  fun onProgressUpdate(callback: (OnProgressDownloadResult) -> Unit) { progressListeners.add(callback) }
  /**
   * abort only raises the flag and stops nothing by itself; a transfer ends only where other code
   * checks aborted.
   */
  fun abort() { aborted = true }
}

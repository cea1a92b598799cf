// Stand-in for the app framework's runtime: request, upload and download over real HTTP.
package io.dcloud.uniapp.testing

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Each call runs on its own thread; its callbacks come back on the UI loop. */
object Http {
  private fun open(url: String, method: String, header: UTSJSONObject?, timeout: Number?): HttpURLConnection {
    val c = URL(url).openConnection() as HttpURLConnection
    c.requestMethod = method
    val t = (timeout ?: 60000).toInt()
    c.connectTimeout = t; c.readTimeout = t
    if (header != null) for (k in UTSJSONObject.keys(header)) header[k]?.let { c.setRequestProperty(k, if (it is String) it else it.toString(10)) }
    return c
  }

  private fun body(c: HttpURLConnection): Pair<Int, String> {
    val code = c.responseCode
    val s = (if (code >= 400) c.errorStream else c.inputStream)?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
    return code to s
  }

  private fun async(work: () -> (() -> Unit)) {
    val started = UiLoop.beginExternal()
    Thread {
      val done = try { work() } catch (e: Throwable) { { UniHost.uncaught(e) } }
      UiLoop.complete(started, done)
    }.apply { isDaemon = true }.start()
  }

  private fun queryOf(data: Any?): String = when (data) {
    is UTSJSONObject -> UTSJSONObject.keys(data).joinToString("&") { k -> k + "=" + URLEncoder.encode(data[k]?.let { if (it is String) it else it.toString(10) } ?: "", "UTF-8") }
    is String -> data
    else -> ""
  }

  @Suppress("UNCHECKED_CAST")
  fun <T> request(o: RequestOptions<T>, clzName: String) {
    UniHost.record("request", (o.method ?: "GET") + " " + o.url)
    val method = (o.method ?: "GET").uppercase()
    async {
      try {
        var url = o.url
        if (method == "GET" && o.data != null) { val q = queryOf(o.data); if (q.isNotEmpty()) url += (if ('?' in url) "&" else "?") + q }
        val c = open(url, method, o.header, o.timeout)
        if (method != "GET" && o.data != null) {
          val text = if (o.data is String) o.data as String else JSON.stringify(o.data) ?: ""
          if (c.getRequestProperty("Content-Type") == null) c.setRequestProperty("Content-Type", "application/json")
          c.doOutput = true
          c.outputStream.use { it.write(text.toByteArray(Charsets.UTF_8)) }
        }
        val (code, text) = body(c)
        val data: Any? = if (clzName == "java.lang.String" || o.dataType == "text") text else try { JSON.parse(text) } catch (e: Throwable) { text }
        val r = RequestSuccess<T>(code, data as T?)
        ({ o.success?.invoke(r); o.complete?.invoke(r) })
      } catch (e: Exception) {
        val f = RequestFail("request:fail " + (e.message ?: e.toString()))
        ({ o.fail?.invoke(f); o.complete?.invoke(f) })
      }
    }
  }

  /**
   * uni.uploadFile returns an UploadTask with abort and progress listeners. This returns null and
   * sends no progress events, and the upload always runs to the end.
   */
  fun upload(o: UploadFileOptions): Any? {
    UniHost.record("uploadFile", o.url + " " + o.name + "=" + o.filePath)
    async {
      try {
        val file = File(io.dcloud.uts.UTSAndroid.convert2AbsFullPath(o.filePath))
        val boundary = "----uni" + System.nanoTime()
        val c = open(o.url, "POST", o.header, o.timeout)
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        c.doOutput = true
        c.outputStream.use { out ->
          fun w(s: String) = out.write(s.toByteArray(Charsets.UTF_8))
          o.formData?.let { fd ->
            for (k in UTSJSONObject.keys(fd)) w("--$boundary\r\nContent-Disposition: form-data; name=\"$k\"\r\n\r\n${fd[k]?.toString(10) ?: ""}\r\n")
          }
          w("--$boundary\r\nContent-Disposition: form-data; name=\"${o.name}\"; filename=\"${file.name}\"\r\nContent-Type: application/octet-stream\r\n\r\n")
          out.write(file.readBytes())
          w("\r\n--$boundary--\r\n")
        }
        val (code, text) = body(c)
        val r = UploadFileSuccess(code, text)
        ({ o.success?.invoke(r); o.complete?.invoke(r) })
      } catch (e: Exception) {
        val f = UploadFileFail("uploadFile:fail " + (e.message ?: e.toString()))
        ({ o.fail?.invoke(f); o.complete?.invoke(f) })
      }
    }
    return null
  }

  fun download(o: DownloadFileOptions): DownloadTask {
    UniHost.record("downloadFile", o.url)
    val task = DownloadTask()
    async {
      try {
        val c = open(o.url, "GET", o.header, o.timeout)
        val code = c.responseCode
        if (code >= 400) throw java.io.IOException("HTTP $code")
        val total = c.contentLengthLong
        val target = o.filePath?.let { File(io.dcloud.uts.UTSAndroid.convert2AbsFullPath(it)) }
          ?: File.createTempFile("download", "." + (o.url.substringAfterLast('/').substringAfterLast('.', "tmp").take(8)), UniHost.cacheDir)
        var written = 0L
        var lastPct = -1
        c.inputStream.use { inp ->
          target.outputStream().use { out ->
            val buf = ByteArray(16384)
            while (!task.aborted) {
              val n = inp.read(buf); if (n < 0) break
              out.write(buf, 0, n); written += n
              val pct = if (total > 0) (written * 100 / total).toInt() else 0
              if (pct != lastPct) {
                lastPct = pct
                val ev = OnProgressDownloadResult(pct, io.dcloud.uts.numOf(written.toDouble()), io.dcloud.uts.numOf(total.toDouble()))
                UiLoop.complete(UiLoop.beginExternal()) { task.progressListeners.toList().forEach { it(ev) } }
              }
            }
          }
        }
        if (task.aborted) throw java.io.IOException("abort")
        val r = DownloadFileSuccess(code, target.absolutePath)
        ({ o.success?.invoke(r); o.complete?.invoke(r) })
      } catch (e: Exception) {
        val f = DownloadFileFail("downloadFile:fail " + (e.message ?: e.toString()))
        ({ o.fail?.invoke(f); o.complete?.invoke(f) })
      }
    }
    return task
  }
}

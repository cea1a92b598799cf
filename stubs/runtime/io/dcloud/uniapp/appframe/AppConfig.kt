// Stand-in for the app framework's runtime: the app manifest values the app declares.
package io.dcloud.uniapp.appframe

open class AppConfig {
  open var name: String = ""
  open var appid: String = ""
  open var versionName: String = ""
  open var versionCode: String = ""
  open var uniCompilerVersion: String = ""
}

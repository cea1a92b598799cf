// The start example: the host's part only. It creates the stand-in UniNativeApp, calls the app's
// main(app), lets the runtime stand-in open the entry page, runs the UI loop until idle and prints
// the screen as text. Point it at the server stand-in with -Dapi.base.url=... (README).
package start

import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.testing.UniHost
import uni.UNI18B1D17.main as appMain

fun main() {
  appMain(UniNativeApp())
  UniHost.runUntilIdle()
  print(UniHost.screen())
}

package dbg
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.testing.UniHost
import org.junit.Test
import stubs.server.StubServer
import uni.UNI18B1D17.*
class DbgTest {
  @Test fun t() {
    val server = StubServer.start()
    UniHost.reset()
    System.setProperty("api.base.url", server.baseUrl)
    UniHost.openPage(GenPagesSearchSearchClass, "/pages/search/search")
    UniHost.runUntilIdle()
    println("LOG " + UniHost.log.joinToString("\n"))
    println("ERR " + UniHost.errors.joinToString("\n") { it.stackTraceToString().take(1500) })
    println(UniHost.screen())
    server.stop()
  }
}

/*
 * Calls the app's API functions directly and checks the HttpResult they resolve to, against a
 * fresh StubServer per test. call subscribes to the promise, runs the host loop until idle so the
 * request completes, and returns the captured result; if the promise has not resolved by then, res
 * is null and the non-null assertion throws.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.testing.UniHost
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.server.StubServer

/** The app's API client against the server stand-in: envelope parsing as the pages see it. */
class ServerEnvelopeTest {
  private lateinit var server: StubServer

  @Before
  fun start() {
    UniHost.reset()
    server = StubServer.start(0)
    System.setProperty("api.base.url", server.baseUrl)
  }

  @After
  fun stop() = server.stop()

  private fun call(p: io.dcloud.uts.UTSPromise<HttpResult>): HttpResult {
    var res: HttpResult? = null
    p.then(fun(r: HttpResult) { res = r })
    UniHost.runUntilIdle()
    return res!!
  }

  @Test
  fun searchFindsFilmByKeyword() {
    val res = call(apiHomeSearch("train", 1))
    assertTrue(res.bizOk)
    val list = (res.apiData as UTSJSONObject)["list"] as UTSArray<*>
    assertEquals(1, list.length.toInt())
    assertEquals("Night Train", (list[0] as UTSJSONObject)["name"])
  }

  @Test
  fun nonOkStatusFailsWithServerMessage() {
    val res = call(apiDetails(99))
    // ok reports the HTTP exchange succeeded, while bizOk is false because the envelope reports a
    // failure whose message becomes errMsg.
    assertTrue(res.ok)
    assertFalse(res.bizOk)
    assertEquals("film 99 not found", res.errMsg)
  }
}

/*
 * Mounts the agreement component on its own with modelValue false and records, in order, what it
 * emits to the parent.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.testing.UniHost
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class AgreementTest {
  @Before fun reset() = UniHost.reset()

  @Test fun tappingTheAgreementRadioAsksTheParentToFlipAgreeAndLinksEmitTheirEvents() {
    val emitted = ArrayList<String>()
    UniHost.mount(GenComponentsAgreementAgreementClass, mapOf(
      "modelValue" to false,
      "onUpdate:modelValue" to { v: Any? -> emitted.add("agree=$v") },
      "onUserAgreement" to { emitted.add("user-agreement") },
    ))
    UniHost.fire(UniHost.findAll { it.tag == "radio" }.single(), "tap")
    UniHost.fire(UniHost.findClass("agreement-link"), "tap")
    UniHost.runUntilIdle()
    // A radio tap on a false modelValue emits update:modelValue with true, and the link tap that
    // follows emits user-agreement.
    assertEquals(listOf("agree=true", "user-agreement"), emitted)
  }
}

/*
 * A zero-argument bound reference that forwards each invoke to gen_runMetadataProbeStep_fn on the
 * owner, after casting it to GenComponentsBVideoBVideo.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoRunMetadataProbeStep(owner: Any?) :
  FunctionReferenceImpl(0, owner, GenComponentsBVideoBVideo::class.java, "gen_runMetadataProbeStep_fn", "gen_runMetadataProbeStep_fn()V", 0),
  () -> Unit {
  override fun invoke() {
    (receiver as GenComponentsBVideoBVideo).gen_runMetadataProbeStep_fn()
  }
}

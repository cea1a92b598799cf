/*
 * Takes a type string and forwards it with the shared section-request list box. The box is passed
 * rather than the list, so a replaced list is still reached.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref

internal class FinishSectionRequestHandler constructor(
	private val sectionRequests: Ref.ObjectRef<UTSArray<HomeSectionsRequest>>
) : Function1<String, Unit> {
	override fun invoke(type: String): Unit {
		GenPagesIndexIndex.`setup$lambda$55$gen_finishSectionRequest_fn`(this.sectionRequests, type)
	}
}

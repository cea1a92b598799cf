/*
 * Action that forwards the pending player id ref, the pending film type ref and the auth-sheet
 * visibility ref together, so a single call can read and update all three.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class ContinuePendingPlayerJumpAction constructor(
	private val pendingPlayerId: Ref<Number>,
	private val pendingFilmType: Ref<String>,
	private val homeAuthSheetVisible: Ref<Boolean>
) : Function0<Unit> {
	override fun invoke(): Unit {
		GenPagesIndexIndex.`setup$lambda$55$gen_continuePendingPlayerJump_fn`(
			this.pendingPlayerId,
			this.pendingFilmType,
			this.homeAuthSheetVisible
		)
	}
}

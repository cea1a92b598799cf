/*
 * A stateless singleton that invokes GenPagesPlayerPlayer's static comment-sheet shell click
 * routine.
 */
package uni.UNI18B1D17

internal object OnCommentSheetShellClickFn : () -> Unit {
    override fun invoke() {
        GenPagesPlayerPlayer.`setup$lambda$104$gen_onCommentSheetShellClick_fn`()
    }
}

/*
 * Calls setMuted with a flag computed from the ClipState captured at construction.
 */
package app.player4

internal class MuteToggleAction(
    private val setMuted: (Boolean) -> Unit,
    private val clipState: ClipState
) : () -> Unit {
    override fun invoke() {
        val unmutedState = !clipState.actions.isLiked
        setMuted(unmutedState)
    }
}

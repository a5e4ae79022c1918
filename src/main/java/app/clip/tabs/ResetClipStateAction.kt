/*
 * Stops any pending volume update job and clears the volume manager's ads state.
 */
package app.clip.tabs

class ResetClipStateAction(private val viewModel: ClipTabsViewModel) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit {
        viewModel.__volumeJob?.cancel()
        viewModel.__volumeJob = null
        viewModel.volumeChangeManager.adsState = null
    }
}

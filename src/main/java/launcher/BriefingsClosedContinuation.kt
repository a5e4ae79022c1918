/*
 * On close, clears the pending-briefing flag first, then fetches and activates the remote config.
 */
package launcher

class BriefingsClosedContinuation(
    private val viewModel: BriefingsActivityViewModel,
) {
    suspend operator fun invoke() {
        viewModel.briefingPendingStateHolder.setPending(false)
        viewModel.remoteConfigSyncManager.fetchAndActivate(false)
    }
}

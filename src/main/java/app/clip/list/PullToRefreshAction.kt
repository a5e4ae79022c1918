/*
 * Forwards a pull-to-refresh gesture to the open handler, with PULL_TO_REFRESH as the reason.
 */
package app.clip.list

import com.torsano.domain.entities.OpenedReason

class PullToRefreshAction(
    private val openHandler: OnOpenedReasonChanged,
) : Function0<Unit> {
    override fun invoke() {
        openHandler(OpenedReason.PULL_TO_REFRESH)
    }
}

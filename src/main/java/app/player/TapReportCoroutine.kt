/*
 * Waits 500 ms, then reports a TAP opened reason; cancelling the coroutine during the delay skips
 * the report.
 */
package app.player

import com.torsano.domain.entities.OpenedReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TapReportCoroutine(private val fragment: PlaybackFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        fragment.pageViewModel.openReporter.report(OpenedReason.TAP)
    }
}

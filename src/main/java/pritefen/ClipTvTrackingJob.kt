package pritefen

import androidx.compose.runtime.snapshotFlow

/**
 * Follows the pager position and forwards each change to [BraneTraCollector].
 */
class ClipTvTrackingJob(val owner: ClipPriteFenTracker) {
  suspend fun run() {
    // snapshotFlow emits the pager position whenever it changes, distinct from the previous value.
    val flow = snapshotFlow(LazyProvider(owner, 0))
    flow.collect(BraneTraCollector(owner))
  }
}

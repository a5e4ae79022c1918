/*
 * Stamps the analytics timer with the current time when it is inactive.
 */
package app.clip.list

/** Records the playback start time once. */
internal class RecordStartTimeAction(
    val viewModel: ClipViewModel
): () -> Unit {

    override fun invoke() {
        // When the timer is already active, the stored start time is kept.
        if(!viewModel.analyticsTimer.isActive){
            viewModel.analyticsTimer.startTime = System.currentTimeMillis()
            viewModel.analyticsTimer.running = true
        }
    }
}

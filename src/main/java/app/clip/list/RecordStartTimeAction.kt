package app.clip.list

/** Records the playback start time once. */
class RecordStartTimeAction(
    val viewModel: BraneTraViewModel
): () -> Unit {

    override fun invoke() {
        // The active flag makes repeated calls keep the first start time until something resets
        // it.
        if(!viewModel.playbackTiming.isActive){
            viewModel.playbackTiming.startTimeMillis = System.currentTimeMillis()
            viewModel.playbackTiming.isActive=true
        }
    }
}

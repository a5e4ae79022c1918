package clipstate

/**
 * What the clip's seek bar (app.clip.components.ClipProgressManager) is told: whether the progress
 * or the seek bar is hidden, and the owner whose activity stop ends a drag in progress.
 */
data class ClipProgressUiState(
    val hideProgress: Boolean,
    val hideSeekBar: Boolean,
    val owner: Any?,
)

package app.videoplayer

// Function reference to ContentChipEvent.onRetryClicked
class OnRetryClickedReference(
    private val receiver: ContentChipEvent,
) : (String, String) -> Unit {
    /**
     * Both strings are forwarded unchanged and in the same order to onRetryClicked.
     */
    override fun invoke(
        p1: String,
        p2: String
    ) {
        receiver.onRetryClicked(p1, p2)
    }
}

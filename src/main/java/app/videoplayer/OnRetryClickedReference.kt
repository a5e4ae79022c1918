package app.videoplayer

import controls.VideoPlayerActions

// Function reference to VideoPlayerActions.onErrorButtonClick
class OnRetryClickedReference(
    private val receiver: VideoPlayerActions,
) : (String, String) -> Unit {
    /**
     * Both strings are forwarded unchanged and in the same order to onErrorButtonClick.
     */
    override fun invoke(
        p1: String,
        p2: String
    ) {
        receiver.onErrorButtonClick(p1, p2)
    }
}

/*
 * Holds the player's controls state and current screen model; EMPTY starts as Loading with no
 * model.
 */
package app.analytics.video

import video.model.VideoScreenModel

data class VideoPlayerViewState(
    val videoPlayerState: ControlsState,
    val videoScreenModel: VideoScreenModel?
) {
    companion object {
        val EMPTY = VideoPlayerViewState(
            videoPlayerState = ControlsState.Loading.INSTANCE,
            videoScreenModel = null
        )
    }
}

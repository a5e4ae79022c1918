package app.videoplayer

/**
 * Actions the video player controls forward to the player.
 */
interface VideoPlayerActions {
    fun onCategorySourceClick()
    fun next(isAutoAdvance: Boolean)
    fun previous()
    fun close()
}

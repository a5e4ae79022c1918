package com.lanvora.content.features.videoplayer.view

/**
 * A player that follows the screen's lifecycle through pause and resume.
 */
interface VideoPlayer {
    fun onPause()

    fun onResume()
}

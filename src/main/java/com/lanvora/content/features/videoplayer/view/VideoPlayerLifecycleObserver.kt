/*
 * Forwards only the pause and resume events of the lifecycle it is added to onto the wrapped
 * player, so playback follows screen visibility.
 */
package com.lanvora.content.features.videoplayer.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class VideoPlayerLifecycleObserver(private val player: VideoPlayer) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> player.onPause()
            Lifecycle.Event.ON_RESUME -> player.onResume()
            else -> {}
        }
    }
}

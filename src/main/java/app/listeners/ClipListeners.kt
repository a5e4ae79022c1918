package app.listeners

import app.branetra.ClipModel

/** The per-clip screen's listeners: what it tells the clip list. */
fun interface ActionClickListener {
    fun onActionClick(clip: ClipModel)
}

fun interface ShareClickListener {
    fun onShareClick(clip: ClipModel)
}

fun interface ClipVisibilityListener {
    fun onClipDisposed(clip: ClipModel)
}

interface ClipPlaybackListener {
    fun onPlaybackStarted(clip: ClipModel)
    fun onAdStarted(clip: ClipModel)
    fun onPlaybackEnded(clip: ClipModel)
    fun onPlaybackError(clip: ClipModel)
}

/** A clip event for the list (the clip and its index), as the list's onClipEvent takes it. */
typealias ClipEventListener = (ClipModel, Int) -> Unit

/** Told a clip's new like state. */
typealias LikeListener = (Boolean) -> Unit

package app.read.viewmodel

/**
 * Tells the screen whether the feed is visible.
 */
data class FeedVisibilityChanged(
    val isVisible: Boolean
) : ReadAction()

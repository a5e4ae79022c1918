package app.read.viewmodel

/**
 * Asks the screen to refresh the feed.
 */
object RefreshFeed : ReadAction()

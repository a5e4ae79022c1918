package app.read.viewmodel

/**
 * Asks the screen to retry loading the feed after an error.
 */
object RetryFeed : ReadAction()

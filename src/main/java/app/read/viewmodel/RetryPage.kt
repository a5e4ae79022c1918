package app.read.viewmodel

/**
 * Asks the screen to retry loading the page that failed.
 */
object RetryPage : ReadAction()

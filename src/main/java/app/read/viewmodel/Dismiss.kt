package app.read.viewmodel

/**
 * Asks the screen to close.
 */
object Dismiss : ReadAction()

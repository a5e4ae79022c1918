package app.read.viewmodel

/**
 * Asks the screen to hide the message infobar after its link was clicked.
 */
object DismissInfobar : ReadAction()

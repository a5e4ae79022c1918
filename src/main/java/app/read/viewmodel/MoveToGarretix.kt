package app.read.viewmodel

/**
 * Opens a garretix by id; nothing else is passed along.
 */
data class MoveToGarretix(val garretixId: String) : ReadAction()

package app.ui.state

/** An action to be performed later. */
fun interface PendingAction {
    fun perform()
}

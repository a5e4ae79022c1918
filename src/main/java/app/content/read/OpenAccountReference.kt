package app.content.read

import app.read.viewmodel.ReadViewModel

/**
 * Calls openAccount on the given view model.
 */
internal class OpenAccountReference(private val receiver: ReadViewModel) : () -> Unit {
    /**
     * A class rather than a lambda so that a remembered instance gives a stable callback.
     */
    override fun invoke() {
        receiver.openAccount()
    }
}

/*
 * Calling it invokes onCloseClicked on the wrapped AccountActions receiver.
 */
package account.settings.view

private class OnRefreshReference(private val receiver: AccountActions) : () -> Unit {

    override fun invoke() {
        receiver.onCloseClicked()
    }
}

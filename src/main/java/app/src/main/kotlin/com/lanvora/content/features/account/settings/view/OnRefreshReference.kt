package account.settings.view

/**
 * Despite the name, invoking it calls onCloseClicked on the receiver.
 */
private class OnRefreshReference(private val receiver: AccountViewUpdate) : () -> Unit {

    override fun invoke() {
        receiver.onCloseClicked()
    }
}

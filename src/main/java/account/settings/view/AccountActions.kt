package account.settings.view

/**
 * The user actions of the account settings screen, implemented by AccountViewModel.
 */
interface AccountActions {
    fun onCloseClicked()

    fun onVersionClicked()

    fun onDismissRequest()

    fun onVersionLongClicked()
}

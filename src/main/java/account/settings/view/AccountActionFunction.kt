/*
 * Wraps an AccountActions receiver as a no-argument function that calls its onDismissRequest.
 */
package account.settings.view

class AccountActionFunction(
    private val receiver: AccountActions

):() -> Unit {
    override operator fun invoke() {
        return receiver.onDismissRequest()
    }
}

/*
 * Alert-button handler that runs the confirm action, then tells the alert controller a button was
 * clicked, then forwards the button title and message.
 */
package ui.webview

import alert.AlertController

class AlertCallback(
    private val onConfirm: () -> Unit,
    private val alertController: AlertController,
    private val onResult: (String, String) -> Unit
) : (String, String) -> Unit {
    override fun invoke(
        buttonTitle: String,
        message: String
    ) {
        onConfirm()
        alertController.onAlertButtonClicked()
        onResult(buttonTitle, message)
    }
}

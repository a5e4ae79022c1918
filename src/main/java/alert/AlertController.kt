package alert

/** Handles the button of an alert shown for web content (ui.webview.AlertCallback calls it on a tap). */
interface AlertController {
    fun onAlertButtonClicked()
}

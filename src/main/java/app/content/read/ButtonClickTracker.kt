/*
 * Runs the supplied click action first, then logs an "up" app-navigation click with element type
 * "button" to the view model's analytics.
 */
package app.content.read

import app.read.viewmodel.ReadViewModel

internal class ButtonClickTracker(
    private val onClick: () -> Unit,
    private val viewModel: ReadViewModel,
) : () -> Unit {
    override operator fun invoke() {
        onClick()
        viewModel.analytics.trackAppNavClick(
            direction = "up",
            elementType = "Button".lowercase(),
        )
    }
}

/*
 * No-argument function that calls openAccount on the given VerticalVideoActions.
 */
package app.verticalvideo5

private class CloseFunction(private val viewModel: VerticalVideoActions) : () -> Unit {
    override fun invoke() {
        viewModel.openAccount()
    }
}

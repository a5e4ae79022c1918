/*
 * No-argument function that forwards each call to the view model's onPageLoaded.
 */
package app.verticalvideo5

private class ResetFunction(private val viewModel: VerticalVideoActions) : () -> Unit {
    override fun invoke() {
        viewModel.onPageLoaded()
    }
}

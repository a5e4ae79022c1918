/*
 * Passes a video string to navigateToDestination, the same call that StringHandlerFunction makes.
 */
package app.verticalvideo5

private class VideoIdFunction(private val viewModel: VerticalVideoActions) :
    (String) -> Unit {
    override fun invoke(video: String) {
        viewModel.navigateToDestination(video)
    }
}

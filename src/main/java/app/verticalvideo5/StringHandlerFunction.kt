/*
 * Single-string function that passes its argument to navigateToDestination on the actions object.
 */
package app.verticalvideo5

private class StringHandlerFunction(private val feedActions: VerticalVideoActions) :
    (String) -> Unit {
    override fun invoke(handler: String) {
        feedActions.navigateToDestination(handler)
    }
}

/*
 * No-argument function that calls onNotificationPermissionGranted on the given actions object.
 */
package app.verticalvideo5

private class RefreshFunction(private val viewModel: VerticalVideoActions) :
    () -> Unit {
    override fun invoke() {
        viewModel.onNotificationPermissionGranted()
    }
}

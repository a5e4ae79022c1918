package app.verticalvideo5

import android.os.Bundle
import direction.ScrollDirection

/**
 * Actions the vertical video screen forwards to its view model.
 */
interface VerticalVideoActions {
    fun trackScroll(direction: ScrollDirection, progress: Float)
    fun onPageLoaded()
    fun onNotificationPermissionGranted()
    fun saveState(bundle: Bundle)
    fun navigateToDestination(destination: String)
    fun showError(first: String, second: String)
    fun openAccount()
}

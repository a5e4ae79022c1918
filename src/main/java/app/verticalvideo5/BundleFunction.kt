/*
 * Function object that forwards each Bundle it receives to the view model's saveState.
 */
package app.verticalvideo5

import android.os.Bundle

private class BundleFunction(private val viewModel: VerticalVideoActions) :
    (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        viewModel.saveState(bundle)
    }
}

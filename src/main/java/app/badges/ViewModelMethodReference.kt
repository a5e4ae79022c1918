/*
 * Wraps the view model as a no-argument function whose every call runs onShow.
 */
package app.badges

import badge.model.YourBadgesViewModel

class ViewModelMethodReference(private val controller: YourBadgesViewModel) : () -> Unit {
    override fun invoke() {
        controller.onShow()
    }
}

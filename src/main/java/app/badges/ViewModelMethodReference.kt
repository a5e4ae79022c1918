package app.badges

import badge.model.YourBadgesController

/**
 * Wraps the controller so onShow can be passed as a plain no-argument function.
 */
class ViewModelMethodReference(private val controller: YourBadgesController) : () -> Unit {
    override fun invoke() {
        controller.onShow()
    }
}

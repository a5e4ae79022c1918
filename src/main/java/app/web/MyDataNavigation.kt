package app.web

import app.bridge3.AppBridge
import app.factory2.WebAction
import app.factory2.WebViewModel

/**
 * Dispatches the close action to the web view model.
 */
internal class CloseAction(private val viewModel: WebViewModel) : () -> Unit {

    /**
     * Closing is routed through the view model rather than finishing the activity directly.
     */
    override fun invoke() {
        viewModel.dispatch(WebAction.Dismiss)
    }
}

/**
 * Navigates to the My Data screen.
 */
internal class MyDataNavigation(private val bridge: AppBridge) : () -> Unit {

    /**
     * Delegates navigation to the bridge.
     */
    override fun invoke() {
        bridge.close()
    }
}

/*
 * Binds the storyteller view model to the screen and to host navigation. The view model's state
 * flow is collected as Compose state and, with a remembered vertical video provider, handed to
 * StorytellerScreen. Side effects arrive through collectThrottledSideEffect, and each action type
 * becomes a bridge call, a default dialog or the consent manager's privacy options on the host.
 */
package app.storyteller.screen

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.bridge3.AppBridge
import app.bridge3.BridgeHost
import app.storyteller8.MoveToAccount
import app.storyteller8.MoveToConsentScreen
import app.storyteller8.MoveToRoute
import app.storyteller8.MoveToEvroNoScreen
import app.storyteller8.NavigateToDestination
import app.storyteller8.StorytellerViewModel
import app.ui.compose.collectThrottledSideEffect
import app.ui.compose.rememberVerticalVideoProvider
import privacy.ConsentManager

@Composable
fun StoryTellerDestination(
    host: BridgeHost,
    navigateBack: () -> Unit,
    cmp: ConsentManager,
    modifier: Modifier = Modifier,
    viewModel: StorytellerViewModel = hiltViewModel()
) {
    val viewState by viewModel.container.stateFlow.collectAsState()
    val context: Context = LocalContext.current
    val defaultVerticalVideoProvider = rememberVerticalVideoProvider()

    // The one view model fills both view-model parameters, and its analytics object fills the
    // obstruction store slot.
    StorytellerScreen(
        navigateBack,
        viewState,
        defaultVerticalVideoProvider,
        viewModel,
        viewModel,
        viewModel.analytics,
        modifier,
    )

    viewModel.collectThrottledSideEffect { action ->
        with(host) {
            when (action) {
                is NavigateToDestination -> {
                    // The bridge is reset before the destination is written into its flags, so no
                    // earlier flag state carries over.
                    bridge.reset()
                    bridge.updateFlags(action.destination, null, null, null)
                }

                MoveToAccount.INSTANCE -> {
                    AppBridge.AppBridgeDefaults.showDefaultDialog(bridge)
                }

                is MoveToRoute -> {
                    // The logger wraps the action and receives whatever reportError hands to its
                    // callback for the action's url.
                    val callback = NavigationErrorLogger(action)
                    bridge.reportError(action.url) { callback.invoke(it) }
                }

                MoveToConsentScreen.INSTANCE -> {
                    cmp.showPrivacyOptions()
                }

                is MoveToEvroNoScreen -> {
                    // Stores the action's position under the "storyteller_video_feed" key together
                    // with the host's params.
                    bridge.storeValue("storyteller_video_feed", action.position, params)
                }
            }
        }
    }
}

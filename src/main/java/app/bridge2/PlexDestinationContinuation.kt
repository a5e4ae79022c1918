package app.bridge2

import app.bridge3.BridgeHost
import privacy.ConsentManager
import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import app.ui6.ContentSnackbarVisuals
import app.ui6.ResultStatus

/**
 * Maps each side effect from the view model to a navigation, snackbar, activity launch, dialog or
 * privacy options action.
 */
internal class PlexDestinationContinuation(
    private val navigator: BridgeHost,
    private val component: ConsentManager,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
) {
    /**
     * The when is exhaustive over the handled EvroNoEvent types; a new event type needs a
     * branch here.
     */
    suspend fun handle(sideEffect: EvroNoEvent) {
        val navController = navigator.bridge

        when (sideEffect) {
            is PlexIdleState -> {
                // Suspends until the short error snackbar is dismissed or times out, so later side
                // effects wait behind it.
                context.getString(2132017383).let { message ->
                    ContentSnackbarVisuals(
                        message = message,
                        duration = SnackbarDuration.Short,
                        type = ResultStatus.ERROR,
                        withDismissAction = false,
                    ).let { snackbarHostState.showSnackbar(it) }
                }
            }
            is MoveToRoute -> {
                // Only the button state from each flow element is kept; the other two components
                // are ignored.
                navController.reportError(sideEffect.url) { flow ->
                    flow.mapValueCount { (buttonState, _, _) ->
                        buttonState
                    }
                }
            }
            is NavigateToDestination -> {
                navController.updateFlags(
                    route = sideEffect.destination,
                    noIdleTime = null,
                    allowTrailingSlash = null,
                    usesPrivacyLink = null
                )
            }
            is StartIntent -> {
                // Launched from the given context, so a non-activity context may need a new-task
                // flag on the intent.
                context.startActivity(sideEffect.intent)
            }
            is PlexErrorState -> {
                navController.showDefaultDialog()
            }
            is PlexEmptyState -> {
                component.showPrivacyOptions()
            }
        }
    }
}

/*
 * Maps each Plex side effect to one UI action: an error snackbar, navigation by url or
 * destination, starting an intent, the default dialog, or the privacy options. It keeps no state
 * beyond the collaborators passed in, so one instance serves every event.
 */
package app.bridge2

import app.bridge3.BridgeHost
import privacy.ConsentManager
import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import app.ui6.ContentSnackbarVisuals
import app.ui6.ResultStatus
import app.bridge3.AppBridge
import app.navigation4.MoveToRoute
import app.navigation4.NavigateToDestination
import app.navigation4.PlexEmptyState
import app.navigation4.PlexErrorState
import app.navigation4.PlexIdleState
import app.navigation4.StartIntent
import readarticle.EvroNoEvent
import timber.log.Timber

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
        // The bridge is read once per event, before branching, and is shared by the navigation and
        // dialog branches.
        val navController = navigator.bridge

        when (sideEffect) {
            is PlexIdleState -> {
                // showSnackbar suspends until the short snackbar is dismissed or times out, so
                // handle does not return before then for this event.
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
                // A failed navigation is logged with the link, as the other screens' link handlers do.
                navController.reportError(sideEffect.url) {
                    Timber.tag("PlexScreen").e(it, "Cannot navigate to link: %s", sideEffect.url)
                }
            }
            is NavigateToDestination -> {
                // Only the destination is passed; the three other arguments stay null.
                navController.updateFlags(sideEffect.destination, null, null, null)
            }
            is StartIntent -> {
                // If no activity can handle the intent, startActivity throws and the exception
                // leaves handle.
                context.startActivity(sideEffect.intent)
            }
            is PlexErrorState -> {
                AppBridge.AppBridgeDefaults.showDefaultDialog(navController)
            }
            is PlexEmptyState -> {
                // This branch hands over to the consent manager's own privacy options UI.
                component.showPrivacyOptions()
            }
        }
    }
}

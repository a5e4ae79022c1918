package app.engagement.navigation

import analytics.EventTracker
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import privacy.ConsentManager
import evrono.view.EvroNoOverlayDestination

/** Content of the stay-informed destination; the back stack entry itself is not used. */
fun evroNoContent(
    onClose: () -> Unit,
    consentManager: ConsentManager,
    eventTracker: EventTracker,
): @Composable (NavBackStackEntry) -> Unit = {
    EvroNoOverlayDestination(onClose, consentManager, eventTracker, null)
}

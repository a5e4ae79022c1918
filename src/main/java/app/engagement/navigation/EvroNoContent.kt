package app.engagement.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import privacy.ConsentManager
import evrono.view.EvroNoOverlayDestination
import app.navigation6.ReceiverBindingFunction

/** Content of the stay-informed destination; the back stack entry itself is not used. */
fun evroNoContent(
    onClose: () -> Unit,
    consentManager: ConsentManager,
    eventTracker: ReceiverBindingFunction,
): @Composable (NavBackStackEntry) -> Unit = {
    EvroNoOverlayDestination(onClose, consentManager, eventTracker)
}

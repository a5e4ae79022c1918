/*
 * Shows the overlay as a navigation destination. It reads the view model's state with lifecycle
 * awareness and starts the view model's effect handling once, passing the callbacks and context
 * that effects need for navigation and consent. System back presses go to the view model. The
 * screen is wrapped in a 300 ms fade.
 */
package evrono.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation6.ReceiverBindingFunction
import app.onboarding.EvroNoOverlayViewModel
import privacy.ConsentManager

@Composable
internal fun EvroNoOverlayDestination(
    navigateBack: () -> Unit,
    cmp: ConsentManager,
    navigator: ReceiverBindingFunction,
    viewModel: EvroNoOverlayViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so state updates are read only while the screen is at
    // least started.
    val viewState = viewModel.container.stateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Keyed on Unit, so effect handling starts once when the destination enters composition and is
    // not restarted by recomposition.
    LaunchedEffect(Unit) {
        viewModel.handleEffects(
            navigateBack = navigateBack,
            cmp = cmp,
            context = context,
            navigator = navigator,
        )
    }

    // Intercepts system back so the view model decides what back does.
    BackHandler {
        viewModel.onBackPressed()
    }

    // Starts hidden and is switched on once composed, so the overlay fades in
    val visible = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        visible.value = true
    }
    AnimatedVisibility(
        visible = visible.value,
        enter = fadeIn(tween(300)),
        exit = fadeOut(tween(300)),
    ) {
        EvroNoOverlayScreen(
            viewState = viewState.value,
            obstructionStore = viewModel.settingsRepository,
            viewModel = viewModel,
        )
    }
}

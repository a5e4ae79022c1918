/*
 * Builds the read destination by collecting the view model's state into ReadScreen alongside its
 * ad, cache and interstitial helpers, then showing the gamification sheets. Side effects from the
 * view model go through a ReadEffectHandler that shares ReadScreen's SnackbarHostState, so
 * snackbar effects appear in that screen's host. A ReadLifecycleObserver attached through
 * OnLifecycleEvent ties banner refresh to resume and pause.
 */
package app.content.read

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.read.viewmodel.ReadAction
import app.read.viewmodel.ReadViewModel
import app.ui.compose.OnLifecycleEvent
import app.ui.compose.collectThrottledSideEffect
import privacy.ConsentManager

/**
 * Wires up the ViewModel and system services, then delegates to [ReadScreen].
 */
@Composable
internal fun ReadDestination(
    cmp: ConsentManager,
    navigateBack: () -> Unit,
    deps: ReadDependencies,
    paddingValues: PaddingValues,
    viewModel: ReadViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // The cast throws when no Activity is present in the composition, so this destination must be
    // hosted inside an Activity.
    val activity = LocalActivity.current as Activity
    val viewState by viewModel.container.stateFlow.collectAsState()
    // Remembered so the screen and the effect handler keep pointing at one host across
    // recompositions.
    val snackBarHostState = remember { SnackbarHostState() }

    ReadScreen(
        innerPadding = paddingValues,
        readViewState = viewState,
        viewModel = viewModel,
        secondaryModel = viewModel,
        adComponentProvider = viewModel.adComponentProvider,
        adItemsCollector = viewModel.feedAdCache,
        navigateBack = navigateBack,
        obstructionStore = viewModel.obstructionStore,
        interstitialProvider = viewModel.interstitialProvider,
        snackbarHostState = snackBarHostState,
    )
    ReadGamificationSheets(deps)

    // The handler is rebuilt only when a keyed input changes; the snackbar host needs no key
    // because it is itself remembered.
    val effectHandler =
        remember(cmp, deps, context, activity) {
            ReadEffectHandler(
                dependencies = deps,
                cmpHost = cmp,
                context = context,
                activity = activity,
                snackbarHostState = snackBarHostState,
            )
        }
    // Every side effect of the read view model is a ReadAction.
    viewModel.collectThrottledSideEffect { effectHandler.handle(it as ReadAction) }

    val lifecycleObserver = remember(viewModel) { ReadLifecycleObserver(viewModel) }
    OnLifecycleEvent(
        onEvent = lifecycleObserver,
    )
}

package app.entrypoints

import androidx.activity.compose.BackHandler
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.entrypoints2.DefaultSettings
import app.entrypoints2.EntryPointsViewModel
import app.entrypoints2.SelectEntryPoints
import app.ui.compose.collectThrottledSideEffect
import app.ui6.ContentSnackbarVisuals
import app.ui6.ResultStatus

/**
 * The entry points screen: the view model's back event leaves through onBack, its saved-selection
 * message shows in the snackbar.
 */
@Composable
fun EntryPointsDestination(
    onBack: () -> Unit,
    viewModel: EntryPointsViewModel = hiltViewModel(),
) {
    val uiState by viewModel.container.stateFlow.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }

    EntryPointsScreen(uiState, snackbarHostState, viewModel)

    viewModel.collectThrottledSideEffect {
        when (it) {
            DefaultSettings.INSTANCE -> onBack()
            is SelectEntryPoints ->
                snackbarHostState.showSnackbar(
                    ContentSnackbarVisuals(
                        message = it.message,
                        withDismissAction = true,
                        duration = SnackbarDuration.Short,
                        type = ResultStatus.SUCCESS,
                    ),
                )
        }
    }

    BackHandler(onBack = viewModel::onBackClicked)
}

/*
 * Collects the view model's state with lifecycle awareness and composes a ModalBottomSheet only
 * when show and isImageLoaded are both true. An effect keyed on those two flags reports visibility
 * and animates the sheet in. OnDispose watches the lifecycle while the sheet is not hidden, and
 * when its effect is disposed in the foreground it resets show to false.
 */
package app.briefings.onboarding

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.rememberBottomSheetState
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BriefingsOnboardingSheet(
    isVisible: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: BriefingsOnboardingViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED.
    val uiState = viewModel.container.stateFlow.collectAsStateWithLifecycle()
    val sheetState = rememberBottomSheetState()

    // The key pair restarts the effect whenever either flag changes. isVisible(true) is reported
    // before show() suspends for the opening animation.
    LaunchedEffect(uiState.value.show, uiState.value.isImageLoaded) {
        if (uiState.value.show && uiState.value.isImageLoaded) {
            isVisible(true)
            sheetState.show()
        }
    }
    val scope = rememberCoroutineScope()

    OnDispose(
        sheetState = sheetState,
        viewModel = viewModel
    )

    val uiModel = uiState.value
    if (uiModel.show && uiModel.isImageLoaded) {
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch { sheetState.hide() }.invokeOnCompletion { isVisible(false) }
            },
            modifier = modifier,
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
            containerColor = Color.Gray,
            dragHandle = null,
        ) {
            BriefingsOnboardingSheetContent(
                sheetState = sheetState,
                scope = scope,
                viewModel = viewModel,
                onVisibilityChange = isVisible,
                contentViewModel = viewModel,
                uiState = uiState
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnDispose(
    sheetState: SheetState,
    viewModel: BriefingsOnboardingViewModel
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // rememberSaveable keeps the stopped flag across configuration changes.
    val isStopped = rememberSaveable { mutableStateOf(false) }
    // The effect exists only while the sheet is not Hidden. Once the sheet reaches Hidden, the
    // condition drops, the effect leaves composition and onDispose runs.
    if (sheetState.currentValue != SheetValue.Hidden) {
        DisposableEffect(Unit) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_STOP) {
                    isStopped.value = true
                } else if (event == Lifecycle.Event.ON_START) {
                    isStopped.value = false
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
                // For example, hiding the sheet in the foreground leaves isStopped false, so show
                // becomes false. Leaving the app fires ON_STOP before disposal, so show stays
                // true.
                if (!isStopped.value) {
                    viewModel.intent { reduce { state.copy(show = false) } }
                }
            }
        }
    }
}

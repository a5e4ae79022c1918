/*
 * Shows a gamification modal bottom sheet that opens only once the caller sets shouldShow and the
 * view model reports its image as loaded. The view model's Orbit state drives a launched effect
 * that opens the sheet and calls callbacks.onShown. Dismissal hides the sheet in a coroutine and
 * calls onAction when that job completes.
 */
@file:JvmName("GamificationBottomSheetKt")

package app.gamification6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.Grey13 as BottomSheetBackground
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.OrbitContainerHost

/**
 * When trailingContent is null, sheetLambda is drawn in its place; an empty lambda is the default.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("GamificationBottomSheet")
fun GamificationBottomSheet(
    data: GamificationBottomSheetData,
    callbacks: SheetCallbacks,
    horizontalPadding: Dp,
    topPadding: Dp,
    modifier: Modifier,
    trailingContent: @Composable (BoxScope.() -> Unit)? = {},
    bottomPadding: Dp = AppTheme.spacing.defaultSpacing,
    skipPartiallyExpanded: Boolean = false,
    onAction: () -> Unit,
    viewModel: GamificationBottomSheetViewModel = hiltViewModel()
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)
    // Collecting with lifecycle awareness stops state updates while the lifecycle is below
    // STARTED.
    val viewState by (viewModel as OrbitContainerHost<GamificationBottomViewState, GamificationBottomViewState, Any>).container.stateFlow.collectAsStateWithLifecycle()
    val isShown = data.shouldShow

    // The effect restarts when either key changes, so when shouldShow arrives before the image
    // loads, show and onShown wait until isImageLoaded turns true.
    LaunchedEffect(isShown, viewState.isImageLoaded) {
        if (isShown && viewState.isImageLoaded) {
            sheetState.show()
            callbacks.onShown()
        }
    }

    val scope = rememberCoroutineScope()
    // Hides the sheet first, then reports the dismissal
    val dismiss = remember<() -> Unit> {
        {
            // invokeOnCompletion also fires when the hide is cancelled, so onAction still runs.
            scope.launch { sheetState.hide() }.invokeOnCompletion { onAction() }
        }
    }

    if (isShown) {
        // When isShown turns false, the sheet leaves composition without the hide animation or
        // onAction.
        ModalBottomSheet(
            onDismissRequest = remember { { dismiss() } },
            modifier = modifier,
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
            containerColor = BottomSheetBackground,
            dragHandle = null
        ) {
            // The image box is horizontalPadding wide and topPadding high; the content is drawn over it.
            BottomSheetContent2(sheetState, { scope.launch { sheetState.hide() } }, horizontalPadding, topPadding,
                bottomPadding, data, callbacks, viewModel, trailingContent ?: sheetLambda)
        }
    }
}

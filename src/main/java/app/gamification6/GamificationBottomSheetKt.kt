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
import app.theme3.BottomSheetBackground
import kotlinx.coroutines.launch

/**
 * Shows a modal sheet for gamification data once both the data asks for it and the view model
 * reports the image as loaded; the sheet has no drag handle and rounded top corners.
 */
@Composable
fun GamificationBottomSheet(
    data: GamificationBottomSheetData,
    callbacks: GamificationBottomSheetCallbacks,
    horizontalPadding: Dp,
    topPadding: Dp,
    modifier: Modifier,
    trailingContent: @Composable (ColumnScope.() -> Unit)? = {},
    bottomPadding: Dp = AppTheme.spacing.defaultSpacing,
    skipPartiallyExpanded: Boolean = false,
    onAction: () -> Unit,
    viewModel: GamificationBottomSheetViewModel = hiltViewModel()
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)
    val viewState by viewModel.container.stateFlow.collectAsStateWithLifecycle()
    val isShown = data.isShown

    // Keyed on both flags so the sheet opens only after the image has loaded, and is reported as
    // shown once per change of either flag.
    LaunchedEffect(isShown, viewState.isImageLoaded) {
        if (isShown && viewState.isImageLoaded) {
            sheetState.show()
            callbacks.onShown(data)
        }
    }

    val scope = rememberCoroutineScope()
    // Hides the sheet first, then reports the dismissal
    val dismiss = remember<() -> Unit> {
        {
            // The callback runs on completion, so onAction fires even if hiding is cancelled, and
            // only after the hide animation otherwise.
            scope.launch { sheetState.hide() }.invokeOnCompletion { onAction() }
        }
    }

    // While isShown is false the sheet leaves composition entirely, so its state must be shown
    // again through the effect above.
    if (isShown) {
        ModalBottomSheet(
            onDismissRequest = remember { { dismiss() } },
            modifier = modifier,
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
            containerColor = BottomSheetBackground,
            dragHandle = null
        ) {
            Column(
                modifier = Modifier.padding(
                    start = horizontalPadding,
                    top = topPadding,
                    end = horizontalPadding,
                    bottom = bottomPadding
                )
            ) {
                // Null content leaves an empty padded column.
                trailingContent?.invoke(this)
            }
        }
    }
}

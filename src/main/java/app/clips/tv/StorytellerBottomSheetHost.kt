package app.clips.tv

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import app.pager.OpenByStoryteller
import bottomsheet.BottomSheetModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The storyteller bottom sheet for a sheet the storyteller opened (app.pager.BottomSheetScreen's
 * OpenByStoryteller branch): its sheet state and effects, over the web-page sheet
 * StorytellerBottomSheet. It belongs to the story pager, not to the TV clips pager.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun StorytellerBottomSheetHost(
    state: OpenByStoryteller,
    flowFor: (String) -> StateFlow<PageState?>,
    onResult: (String) -> Unit,
    onCollapse: (BottomSheetModel) -> Unit
) {
    // Saved across configuration changes so a hidden sheet is still known after
    // recreation.
    val hiddenSheet = rememberSaveable(init = HiddenSheetValueFactory)

    val sheetState = rememberModalBottomSheetState(
        confirmValueChange = remember(state, hiddenSheet) { SheetValueGuard(state, hiddenSheet) }
    )

    // Runs again each time the settled sheet value changes.
    LaunchedEffect(sheetState.currentValue) { SheetStateCollector(state, hiddenSheet, sheetState).invoke(this) }

    // Runs again whenever the sheet's visibility flips.
    LaunchedEffect(sheetState.isVisible) { SheetExpansionWatcher(sheetState, state).invoke(this) }

    val sheet = state.model
    val sheetValue = sheet.url

    val onBackPressed = remember(state, onCollapse) { SheetHeightCallback(state, onCollapse) }

    StorytellerBottomSheet(
        sheetState = sheetState,
        url = sheetValue,
        sheetHeight = sheet.sheetHeight,
        flowFor = flowFor,
        onDismiss = onBackPressed,
        onResult = onResult
    )
}

package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

/** A modal bottom sheet's state that opens straight to full height (no half-open step). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberBottomSheetState(): SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

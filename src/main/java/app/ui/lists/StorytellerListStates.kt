package app.ui.lists

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * The row state of the collection [id]: kept across recomposition and recreation, one per id, so rows
 * of different collections keep their own scroll positions.
 */
@Composable
fun StorytellerListState.Companion.rowState(id: String): StorytellerListState =
    rememberSaveable(id, saver = StorytellerListState.Saver) { StorytellerListState() }

/*
 * Draws one tab by passing every argument, in the same order, to SwitcherTab; it adds no state or
 * logic of its own.
 */
package app.clip.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun ClipTabsHostContent(
    title: String,
    selected: Boolean,
    horizontalArrangement: Arrangement.Horizontal,
    modifier: Modifier,
    onClick: () -> Unit,
    onTitleWidthChanged: (Dp) -> Unit,
) {
    SwitcherTab(title, selected, horizontalArrangement, modifier, onClick, onTitleWidthChanged)
}

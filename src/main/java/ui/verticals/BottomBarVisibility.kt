/*
 * Exposes, as Compose state, whether the top app bar is fully expanded.
 */
package ui.verticals

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberBottomBarVisibility(
    scrollBehavior: TopAppBarScrollBehavior
): State<Boolean> {
    return remember {
        // The Boolean is true only when collapsedFraction is exactly 0f. For example, 0.3f gives
        // false, and readers are notified only when the Boolean flips.
        derivedStateOf { scrollBehavior.state.collapsedFraction == 0f }
    }
}

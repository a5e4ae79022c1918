/*
 * Holds an index, a theme, a selection flag and a click action, and renders ClipShareAction with
 * them.
 */
package app.clip.components

import androidx.compose.runtime.Composable
import com.torsano.domain.entities.theme.builders.UiTheme

class ThemedActionContent(private val index: Int, private val theme: UiTheme.Theme, private val isSelected: Boolean, private val onClick: () -> Unit) {
    @Composable
    fun invoke() {
        // The index is passed as `mNumberedIndex`.
        ClipShareAction(mNumberedIndex = index, theme = theme, isSelected = isSelected, onClickAction = onClick)
    }
}

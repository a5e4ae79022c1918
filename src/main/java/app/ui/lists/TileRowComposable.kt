/*
 * Wraps a fixed set of row settings into a composable lambda that emits a StorytellerRow with them
 * each time it is invoked. Every value is captured once, at construction, and passed through
 * unchanged, so the row only shows new values when a new instance is built. Two parameters are
 * renamed on the way: horizontalPadding becomes horizontalArrangementPadding, and verticalPadding
 * becomes verticalAlignmentPadding.
 */
package app.ui.lists

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.tracking.AnimatingTileClearedCallback
import app.ui.tracking.TileLookup
import app.ui.tracking.ToggleStateCallback
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme
import kotlinx.collections.immutable.ImmutableList
import tiles.TileModel

/**
 * Implementing Function0<Unit> lets an instance be passed wherever a no-argument content lambda is
 * expected. It keeps no state beyond its constructor values.
 */
internal class TileRowComposable(
    private val modifier: Modifier,
    private val rowState: StorytellerListState,
    private val lazyItems: ImmutableList<TileModel>,
    private val showIcons: Boolean,
    private val showLabels: Boolean,
    private val horizontalPadding: Int,
    private val verticalPadding: Int,
    private val theme: UiTheme.Theme,
    private val rowId: String,
    private val shouldAnimate: TileLookup,
    private val isEnabled: Boolean,
    private val isSelectable: Boolean,
    private val onSelect: AnimatingTileClearedCallback,
    private val onLongSelect: ToggleStateCallback,
    private val isFocusable: Boolean,
    private val itemCount: ActionRequest?,
    private val onTileClick: (String) -> Unit,
    private val settingsTheme: SettingsTheme,
) : Function0<Unit> {

    @Composable
    override fun invoke() {
        // Arguments are passed by name, so the order of the constructor fields does not have to
        // match the order of StorytellerRow's parameters.
        StorytellerRow(
            modifier = modifier,
            rowState = rowState,
            lazyItems = lazyItems,
            showIcons = showIcons,
            showLabels = showLabels,
            horizontalArrangementPadding = horizontalPadding,
            verticalAlignmentPadding = verticalPadding,
            theme = theme,
            rowId = rowId,
            shouldAnimate = shouldAnimate,
            isEnabled = isEnabled,
            isSelectable = isSelectable,
            onSelect = onSelect,
            onLongSelect = onLongSelect,
            isFocusable = isFocusable,
            itemCount = itemCount,
            onTileClick = onTileClick,
            settingsTheme = settingsTheme,
        )
    }
}

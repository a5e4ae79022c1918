/*
 * Holds the arguments for one StorytellerGrid call and replays that call as a () -> Unit, so the
 * grid can be passed around as a plain callback. The constructor fixes the values once, and invoke
 * hands the stored properties to StorytellerGrid positionally, in a different order from the one
 * GridBridgeFirst uses.
 */
package storyteller.ui.grid

import androidx.compose.ui.Modifier
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme
import kotlinx.collections.immutable.ImmutableList
import tiles.TileModel

/**
 * Re-invokes [StorytellerGrid] with the captured arguments.
 */
class GridBridgeSecond(
    val gridState: GridScrollState,
    val isLoading: Boolean,
    val isFirstPage: Boolean,
    val theme: UiTheme.Theme,
    val gridId: String,
    val onItemClick: () -> Boolean,
    val isRefreshing: Boolean,
    val isLastPage: Boolean,
    val onItemLongClick: (String) -> Unit,
    val items: ImmutableList<TileModel>,
    val onLoadMore: (String) -> Unit,
    val modifier: Modifier,
    val showEyebrow: Boolean,
    val gridTitle: String,
    val hasHeader: Boolean,
    val onRetry: (String) -> Unit,
    val columnCount: Int,
    val spacing: Int,
    val onRefresh: () -> Unit,
    val settingsTheme: SettingsTheme,
    padding: Int,
    val pad2: Int
) : () -> Unit {
    /**
     * Calling it again runs StorytellerGrid with the same captured values, and nothing is read
     * from outside the instance.
     */
    override fun invoke() {
        // Positional arguments: this list must follow StorytellerGrid's parameter order, with
        // gridState first and settingsTheme last, whatever order the constructor declares.
        StorytellerGrid(
            gridState, isLoading, isFirstPage, theme, gridId, onItemClick, isRefreshing,
            isLastPage, onItemLongClick, items, onLoadMore, modifier, showEyebrow,
            gridTitle, hasHeader, onRetry, columnCount, spacing, onRefresh,
            settingsTheme
        )
    }
}

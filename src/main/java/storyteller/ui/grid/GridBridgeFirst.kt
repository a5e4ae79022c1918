/*
 * Packages the arguments for one ScrollableVerticalGrid call into a no-argument function object,
 * so the call can be handed around as a () -> Unit and run later. The constructor stores the
 * values once as read-only properties, and invoke passes them on positionally.
 */
package storyteller.ui.grid

import androidx.compose.ui.Modifier
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme
import kotlinx.collections.immutable.ImmutableList
import tiles.TileModel

/**
 * Re-invokes [ScrollableVerticalGrid] with the captured arguments.
 */
class GridBridgeFirst(
    val modifier: Modifier,
    val gridState: GridScrollState,
    val columnCount: Int,
    val theme: UiTheme.Theme,
    val isLoading: Boolean,
    val onLoadMore: (String) -> Unit,
    val items: ImmutableList<TileModel>,
    val gridId: String,
    val onItemClick: () -> Boolean,
    val onItemLongClick: (String) -> Unit,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val isRefreshing: Boolean,
    val scrollEnabled: Boolean,
    val onRefresh: () -> Unit,
    val settingsTheme: SettingsTheme,
    val spacing: Int,
    val padding: Int
) : () -> Unit {
    /**
     * Each run repeats the same call with the values captured at construction, so changed inputs
     * need a new instance.
     */
    override fun invoke() {
        // Arguments are positional, so their order here must match ScrollableVerticalGrid's
        // parameter list, not the constructor's order.
        ScrollableVerticalGrid(
            modifier, gridState, columnCount, theme, isLoading, onLoadMore,
            items, gridId, onItemClick, onItemLongClick, isFirstPage, isLastPage,
            isRefreshing, scrollEnabled, onRefresh, settingsTheme
        )
    }
}

/*
 * Packages a grid's configuration into a composable callback object, so a caller can hold it as a
 * plain @Composable () -> Unit and later draw NonScrollableVerticalGrid with those exact values.
 */
package storyteller.ui.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme
import tiles.TileModel

/**
 * All constructor values are fixed at creation, and invoke reads only these fields, so any change
 * needs a new instance.
 */
class StorytellerGridContentAction(
    private val modifier: Modifier,
    private val columns: Int,
    private val tileConfig: UiTheme.Theme,
    private val tiles: kotlinx.collections.immutable.ImmutableList<TileModel>,
    private val isDarkTheme: Boolean,
    private val tileLoader: (String) -> Unit,
    private val storyID: String?,
    private val storyLoader: () -> Boolean,
    private val gridAction: (String) -> Unit,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
    private val dispatchAction: (ActionEvent) -> Unit,
    private val settings: SettingsTheme
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every field is forwarded unchanged by name, so passing another grid parameter means
        // adding a field and an argument here.
        NonScrollableVerticalGrid(
            modifier = modifier,
            columns = columns,
            tileConfig = tileConfig,
            tiles = tiles,
            isDarkTheme = isDarkTheme,
            tileLoader = tileLoader,
            storyID = storyID,
            storyLoader = storyLoader,
            gridAction = gridAction,
            showHeader = showHeader,
            showFooter = showFooter,
            dispatchAction = dispatchAction,
            settings = settings
        )
    }
}

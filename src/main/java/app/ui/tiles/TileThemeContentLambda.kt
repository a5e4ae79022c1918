/*
 * Stores a square tile's display inputs and passes fifteen of them to Success when invoked. The
 * two changed values are stored but never forwarded.
 */
package app.ui.tiles

import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Captures every argument of Success (SquareTile.kt), in its parameter order, so the tile can be
 * recomposed later by calling this lambda again.
 */
class TileThemeContentLambda(
        val title: String,
        val statuses: MutableMap<String, Float>,
        val theme: UiTheme.Theme,
        val extra: String,
        val momentId: String,
        val blurSize: Dp,
        val isBlur: Boolean,
        val isWatched: Boolean,
        val isPinned: Boolean,
        val isUnreadStory: Boolean,
        val isUpdateStory: Boolean,
        val mediaType: String,
        val isLoading: Boolean,
        val isError: Boolean,
        val settings: SettingsTheme,
        val changed: Int,
        val changed1: Int
    ) {

    /**
     * Since invoke is composable, it can only be called from composition, and it emits whatever
     * Success draws.
     */
    @Composable
    operator fun invoke() {
        // statuses is passed as the same map object, so changes made to it after construction
        // reach Success on the next invocation.
        Success(
            this.title,
            this.statuses,
            this.theme,
            this.extra,
            this.momentId,
            this.blurSize,
            this.isBlur,
            this.isWatched,
            this.isPinned,
            this.isUnreadStory,
            this.isUpdateStory,
            this.mediaType,
            this.isLoading,
            this.isError,
            this.settings
        )
    }
}

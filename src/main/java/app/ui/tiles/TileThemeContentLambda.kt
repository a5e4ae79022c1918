package app.ui.tiles

import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme
import recomposition.ComposeChangedFlags
import androidx.compose.runtime.Composer

/**
 * Captures every argument of SquareTile.success so the tile can be recomposed later by calling
 * this lambda again with a new composer.
 */
class TileThemeContentLambda(
        val title: String,
        val statuses: Map<*, *>,
        val theme: UiTheme.Theme,
        val extra: String,
        val momentId: String,
        val blurSize: Float,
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
    ) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        SquareTile.success(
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
            this.settings,
            p1,
            ComposeChangedFlags.update(this.changed or 1),
            ComposeChangedFlags.update(this.changed1)
        )
    }
}

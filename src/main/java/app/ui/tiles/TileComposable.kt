package app.ui.tiles

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.torsano.domain.entities.theme.builders.UiTheme
import androidx.compose.runtime.updateChangedFlags
import app.ui.lists.VisibleTiles

/**
 * Restart lambda for the round tile. It recomposes the tile with the arguments it captured.
 */
class TileComposable(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val showBadge: Boolean,
    private val showTitle: Boolean,
    private val showTooltip: Boolean,
    private val enabled: Boolean,
    private val imageUrl: String,
    private val selected: Boolean,
    private val visible: Boolean,
    private val theme: UiTheme.Theme,
    private val isCompact: Boolean,
    private val tileState: VisibleTiles,
    private val isLoading: Boolean,
    private val isPressed: Boolean,
    private val clickAction: () -> Unit,
    private val flags1: Int,
    private val flags2: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // Setting bit 0 forces the tile to recompose instead of skipping. The second flag word is
        // passed through unchanged.
        val c = updateChangedFlags(this.flags1 or 1)
        val c1 = updateChangedFlags(this.flags2)
        RoundTileKt.storytellerRoundTile(
            modifier = this.modifier,
            title = this.title,
            subtitle = this.subtitle,
            showBadge = this.showBadge,
            showTitle = this.showTitle,
            showTooltip = this.showTooltip,
            enabled = this.enabled,
            imageUrl = this.imageUrl,
            selected = this.selected,
            visible = this.visible,
            theme = this.theme,
            isCompact = this.isCompact,
            tileState = this.tileState,
            isLoading = this.isLoading,
            isPressed = this.isPressed,
            clickAction = this.clickAction,
            composer = composer,
            changed1 = c,
            changed2 = c1
        )
    }
}

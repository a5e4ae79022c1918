/*
 * Holds every argument of one round tile call, so the tile can be composed again later with
 * exactly the same values.
 */
package app.ui.tiles

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torsano.domain.entities.theme.builders.UiTheme
import interaction.TileInteraction

/**
 * Restart lambda for the round tile. It recomposes the tile with the arguments it captured, in
 * StorytellerRoundTile's parameter order.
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
    private val tileState: TileInteraction,
    private val isLoading: Boolean,
    private val isPressed: Boolean,
    private val clickAction: () -> Unit,
    private val flags1: Int,
    private val flags2: Int
) {

    /**
     * Can only run inside a composition, because it calls a composable.
     */
    @Composable
    operator fun invoke() {
        // Arguments go out in the order they were captured, so a new tile parameter has to be
        // added here at the matching position.
        StorytellerRoundTile(
            this.modifier, this.title, this.subtitle, this.showBadge, this.showTitle,
            this.showTooltip, this.enabled, this.imageUrl, this.selected, this.visible, this.theme,
            this.isCompact, this.tileState, this.isLoading, this.isPressed, this.clickAction
        )
    }
}

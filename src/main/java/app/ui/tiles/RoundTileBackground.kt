package app.ui.tiles

import com.torsano.domain.entities.theme.builders.UiTheme
import androidx.compose.ui.graphics.Color

/**
 * Represents the background information for a round tile.
 * @property color The solid background color.
 * @property gradient Optional gradient background.
 */
data class RoundTileBackground(
    val color: Color,
    val gradient: UiTheme.Theme.Gradient?
)

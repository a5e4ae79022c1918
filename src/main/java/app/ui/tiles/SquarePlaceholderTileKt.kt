package app.ui.tiles

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import com.torsano.domain.entities.theme.builders.UiTheme
import androidx.compose.ui.graphics.Brush

/**
 * Creates a placeholder for square tile thumbnail with configurable content.
 */
@Composable
fun SquarePlaceholderTile(
    theme: UiTheme.Theme,
    isLive: Boolean,
    showTitle: Boolean,
    modifier: Modifier = Modifier
) {
    // Live tiles use unreadColors and all others use redColors, the same choice the enlarged image
    // slot makes.
    val background = when {
        isLive -> Brush.verticalGradient(TileDescriptions.unreadColors)
        else -> Brush.verticalGradient(TileDescriptions.redColors)
    }

    // 2:3 aspect ratio with gradient background and padding
    val squareModifier = modifier
        .aspectRatio(2f / 3f, matchHeightConstraintsFirst = false)
        .background(brush = background)
        .padding(horizontal = 10.dp, vertical = 9.dp)

    // Padding comes after the background, so the gradient fills the whole 2:3 area while the bars
    // are inset; width is resolved first, so a 120 dp wide tile is 180 dp tall.
    Box(
        modifier = squareModifier
    ) {
        // The Column sits at the bottom center, with 6 dp between the two bars.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            // The vertical bits are ignored when matching the horizontal gravity
            horizontalAlignment = when (theme.storyTiles.title.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
                // Only the relative horizontal bits remain; START or END map to their alignment,
                // anything else falls to centered.
                Gravity.START -> Alignment.Start
                // Absolute LEFT or RIGHT gravity lacks the relative flag, so after masking it
                // matches neither START nor END and falls through to centered.
                Gravity.END -> Alignment.End
                else -> Alignment.CenterHorizontally
            }
        ) {
            // Add title content if enabled
            if (showTitle) {
                // When showTitle is false the Column stays empty and only the gradient panel
                // shows.
                TitlePlaceholder(
                    theme = theme,
                    isLive = isLive,
                    modifier = Modifier.fillMaxWidth(1f) // Full width
                )
                TitlePlaceholder(
                    theme = theme,
                    isLive = isLive,
                    modifier = Modifier.fillMaxWidth(0.53f) // 53% width
                )
            }
        }
    }
}

/**
 * Creates a title placeholder with skeleton effect.
 */
@Composable
fun TitlePlaceholder(
    theme: UiTheme.Theme,
    isLive: Boolean,
    modifier: Modifier
) {
    // Live bars are faint translucent white over the gradient, and all other bars are opaque
    // white.
    val backgroundColor = if (isLive) {
        Color(0x1affffff) // Translucent white
    } else {
        Color.White
    }

    // Background comes before layout, so the pill is drawn at the height chosen by layout, not at
    // the child's measured height.
    Box(
        modifier = modifier
            .background(color = backgroundColor, shape = CircleShape)
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                val titleTheme = theme.storyTiles.title
                // Theme sizes are used directly as dp: textSize 14 with lineHeight 20 gives 14 dp,
                // while textSize 20 with lineHeight 18 gives 16 dp.
                val barHeight = if (titleTheme.textSize >= titleTheme.lineHeight) {
                    titleTheme.lineHeight.dp - 2.dp
                } else {
                    titleTheme.textSize.dp
                }

                // Only the height is replaced; the width keeps the measured value, which the
                // caller's fillMaxWidth fraction has already fixed.
                layout(placeable.width, barHeight.roundToPx()) {
                    placeable.place(0, 0)
                }
            }

    )
}

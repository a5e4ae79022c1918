/*
 * Draws a 1 dp circular border around a modifier in the theme's storyTiles.chip.borderColor, as a
 * reusable function object.
 */
package ui.chips

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.torsano.domain.entities.theme.builders.UiTheme

class LiveChipBorderModifier(
    private val theme: UiTheme.Theme,
): (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        // requireNotNull throws IllegalArgumentException when the theme has no chip border color,
        // so it is meant to be applied only when one is set.
        return modifier.border(
                width = 1.dp,
                color = Color(requireNotNull(theme.storyTiles.chip.borderColor)),
                shape = CircleShape
            )
        }
    }

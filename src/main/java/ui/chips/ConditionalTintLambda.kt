/*
 * Draws a 1 dp circular border around a modifier in the given ARGB color int; LiveChip applies it
 * only when that color is non-null.
 */
package ui.chips

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class ConditionalTintLambda(private val labelBorderColor: Int?): (Modifier) -> Modifier {

    override fun invoke(modifier: Modifier): Modifier {
        // requireNotNull throws IllegalArgumentException if this is invoked with a null color.
        return modifier.border(
            width = 1.dp,
            color = Color(requireNotNull(labelBorderColor)),
            shape = CircleShape
        )
    }
}

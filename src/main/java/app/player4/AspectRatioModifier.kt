/*
 * Applies a fixed width-to-height ratio to any modifier it is given.
 */
package app.player4

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

internal class AspectRatioModifier : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        // aspectRatio takes width over height, so 9f / 16f = 0.5625, taller than wide.
        return modifier.aspectRatio(9f / 16f)
    }

    companion object {
        val ASPECT_RATIO_16_9 = AspectRatioModifier()
    }
}

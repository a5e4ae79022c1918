/*
 * Success-slot content for a subcomposed async image: it ignores both the scope and the loaded
 * painter and fills the slot with a gradient Box built from the enlarged flag.
 */
package app.ui.tiles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import coil.compose.SubcomposeAsyncImageScope
import coil.compose.AsyncImagePainter
import androidx.compose.ui.graphics.Brush

/**
 * Image slot content: a gradient box clipped to rounded corners.
 */
class EnlargedImageContent(
    private val cornerRadius: Float,
    private val enlarged: Boolean
) : @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Success) -> Unit {

    @Composable
    override fun invoke(
        p1: SubcomposeAsyncImageScope,
        p2: AsyncImagePainter.State.Success
    ) {
        // The enlarged flag chooses the palette: true uses TileDescriptions.unreadColors and false
        // uses redColors, each laid out top to bottom by verticalGradient.
        val background = when {
            enlarged -> Brush.verticalGradient(TileDescriptions.unreadColors)
            else -> Brush.verticalGradient(TileDescriptions.redColors)
        }
        // fillMaxSize stretches the gradient over the full bounds that the image gives its slot.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(brush = background)
                .clip(RoundedCornerShape(cornerRadius))

        )
    }
}

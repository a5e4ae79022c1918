/*
 * Success-state slot for a subcomposed Coil image that only draws the loaded content with
 * SubcomposeAsyncImageContent.
 */
package app.clip.components

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

internal val ClipPlayCardPreviewLambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit =
    {
        SubcomposeAsyncImageContent()
    }

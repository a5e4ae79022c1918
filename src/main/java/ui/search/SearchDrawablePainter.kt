/*
 * Shows the themed icon drawn by DrawablePainter as a decorative image at the given dp size.
 */
package ui.search

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.torsano.domain.entities.theme.builders.UiTheme

@Composable
fun DrawableImage(modifier: Modifier?, theme: UiTheme.Theme, size: Float) {
    val context = LocalContext.current
    // A new DrawablePainter, and so a new bitmap, is built on every call of this composable.
    Image(
        painter = DrawablePainter(context, theme, size),
        contentDescription = null,
        modifier = modifier ?: Modifier
    )
}

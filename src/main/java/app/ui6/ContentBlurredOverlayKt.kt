/*
 * Shows content either blurred or covered by a scrim, depending on the platform version. On API 33
 * and later it uses a blur modifier, and on older versions it draws a scrim layer over the
 * content.
 */
@file:JvmName("ContentBlurredOverlayKt")

package app.ui6

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanvora.lib.designsystem.theme.AppTheme
import androidx.compose.ui.draw.blur

@Composable
fun ContentBlurredOverlay(
    modifier: Modifier = Modifier,
    blurred: Boolean,
    content: @Composable () -> Unit
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Passing 0.dp when not blurred keeps the same Box structure whether or not the blur is
        // active.
        val modifier2 = modifier.blur(if (blurred) 10.dp else 0.dp)
        Box(modifier2) {
            content()
        }
    } else {
        // Below API 33 a colored layer covers the content instead of blurring it
        Box(modifier) {
            content()
            // Composed after the content so it draws on top and fills the whole Box.
            if (blurred) Box(
                Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.scrim)
            )
        }
    }
}

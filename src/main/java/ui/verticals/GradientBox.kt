package ui.verticals

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import app.image.RemoteImage
import app.placeholder.insertPlaceholder
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui6.FillPainter

/**
 * Draws a remote image cropped to fill the box, fades it into the theme background at top and
 * bottom, then draws content on top.
 */
@Composable
internal fun GradientBox(text: String, modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    // Placeholder shows until the image either loads or fails; both callbacks clear it so a failed
    // load never leaves the placeholder running.
    val isVisible = remember { mutableStateOf(true) }

    Box(modifier = modifier) {
        RemoteImage(
            text,
            stringResource(2132017390),
            Modifier.fillMaxSize().insertPlaceholder(isVisible.value),
            null,
            FillPainter(AppTheme.colors.tertiaryContainer),
            { isVisible.value = false },
            { isVisible.value = false },
            ContentScale.Crop,
            null
        )
        // The two overlays run in opposite directions so both edges blend into the background;
        // content is drawn last so it sits above them.
        GradientOverlay(0f, AppTheme.colors.background, Color.Transparent, null, Alignment.TopCenter)
        GradientOverlay(0f, Color.Transparent, AppTheme.colors.background, null, Alignment.BottomCenter)
        content()
    }
}

package ui.verticals

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import placeholder.insertPlaceholder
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
        AsyncImage(
            model = text,
            contentDescription = stringResource(2132017390),
            modifier = Modifier.fillMaxSize().insertPlaceholder(isVisible.value),
            placeholder = null,
            error = FillPainter(AppTheme.colors.tertiaryContainer),
            onSuccess = { isVisible.value = false },
            onError = { isVisible.value = false },
            contentScale = ContentScale.Crop
        )
        // The two overlays run in opposite directions so both edges blend into the background;
        // content is drawn last so it sits above them.
        // VerticalFractionGradient (VerticalGradientKt, hand-driven): fraction 0.75 is its default (the 0f stood for it);
        // changed 1 keeps the colours and alignment passed here.
        VerticalGradientKt.verticalFractionGradient(0.75f, 1, AppTheme.colors.background.value.toLong(), Color.Transparent.value.toLong(), Modifier, currentComposer, Alignment.TopCenter as BiasAlignment)
        VerticalGradientKt.verticalFractionGradient(0.75f, 1, Color.Transparent.value.toLong(), AppTheme.colors.background.value.toLong(), Modifier, currentComposer, Alignment.BottomCenter as BiasAlignment)
        content()
    }
}

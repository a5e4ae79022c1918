package app.fonts

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont

/** The theme font as a Compose family (app.ui.theme.rememberFontFamily); the family carries its own weights. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun rememberFontFamily(
    font: StorytellerFont?,
    weight: ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight,
): FontFamily = app.ui.theme.rememberFontFamily(font, LocalContext.current)

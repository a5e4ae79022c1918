package app.ui.theme

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import app.theme.getComposeFontFamily
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont

/** The theme font as a Compose family, or the default family when it has none or it does not load. */
@Composable
fun rememberFontFamily(font: StorytellerFont?, context: Context): FontFamily =
    getComposeFontFamily(font, context) ?: FontFamily.Default

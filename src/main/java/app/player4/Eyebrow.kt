package app.player4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import tiles.getFontFamily
import units.textUnitOf

@Composable
fun Eyebrow(text: String, theme: UiTheme.Theme) {
    val fontFamily = getFontFamily(theme.font, ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.REGULAR)
    val lineHeight = textUnitOf(20)
    // Primary text colour at 85% opacity.
    val color = Color(theme.colors.white.primary).copy(alpha = 0.85f)
    val fontSize = textUnitOf(15)
    Text(
        text = text,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            textAlign = TextAlign.Start,
            lineHeight = lineHeight
        )
    )
}

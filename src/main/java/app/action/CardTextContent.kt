package app.action

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.torsano.domain.entities.theme.builders.UiTheme
import ui.card.AspectRatio

/**
 * A card's title and subheading (the column that CardTextLambda draws): the title is hidden on
 * overlaid 4:1 cards that show a button; each text takes its own colour from the card's style, else
 * white over content, else the theme's.
 */
@Composable
fun CardText(card: CardUiModel, theme: UiTheme.Theme, modifier: Modifier) {
    val fallback = Color(
        if (card.textOverContent || theme.isDark) theme.colors.white.primary else theme.colors.black.primary,
    )
    val align = card.getTextAlignmentCode()
    Column(modifier.fillMaxWidth().padding(card.getTextPadding())) {
        val title = card.title
        if (title != null && (card.aspectRatio != AspectRatio.RATIO_4_1 || !card.textOverContent || card.buttonText.isNullOrEmpty())) {
            val color = card.titleStyle.color?.let { CardUiModel.parseColorOrNull(it) } ?: fallback
            app.lifecycle3.CardText(title, TextStyle(color = color, fontSize = 18.sp, fontWeight = FontWeight.Bold), card.layout, align, Modifier.fillMaxWidth())
        }
        val subHeading = card.subHeading
        if (subHeading != null) {
            val color = card.subtitleStyle.color?.let { CardUiModel.parseColorOrNull(it) } ?: fallback
            app.lifecycle3.CardText(subHeading, TextStyle(color = color, fontSize = 14.sp), card.layout, align, Modifier.fillMaxWidth())
        }
    }
}

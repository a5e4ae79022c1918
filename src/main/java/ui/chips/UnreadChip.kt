package ui.chips

import com.lanvora.content.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import tiles.getFontFamily
import ui.common.ImageLoader
import ui.common.applyIf

/**
 * The "new" chip of an unread rectangular tile, drawn from the theme's unread indicator: its
 * image when it has one, else a text chip in its colours, bordered when it names a border colour.
 */
@Composable
fun UnreadChip(
    modifier: Modifier = Modifier,
    theme: UiTheme.Theme,
) {
    val indicator = theme.storyTiles.rectangularTile.unreadIndicator
    if (indicator.image != null) {
        AsyncImage(
            model = ImageLoader.imageModel(indicator.image),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.None
        )
    } else {
        Box(
            modifier = modifier
                .wrapContentSize(Alignment.Center)
                .background(Color(indicator.backgroundColor), CircleShape)
                .applyIf(indicator.borderColor != null, ConditionalTintLambda(indicator.borderColor)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.new_key),
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.5.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color(indicator.textColor),
                    fontSize = indicator.textSize.sp,
                    fontFamily = getFontFamily(
                        theme.font,
                        ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.SEMI_BOLD
                    ),
                    fontWeight = FontWeight.SemiBold)
            )
        }
    }
}

/*
 * Renders the live or unread chip of a story tile from the theme's rectangularTile.liveChip
 * settings. An unviewed chip whose theme has a background image for its live or non-live state
 * shows only that image, with no label. Otherwise a circular Box is drawn. It takes its background
 * from liveChipBackground and an optional border from ConditionalTintLambda, and shows a centered
 * semibold label. The label is unreadTag, or the new_key string resource when that tag is null or
 * blank.
 */
package ui.chips

import com.lanvora.content.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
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
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import tiles.getFontFamily
import coil.compose.AsyncImage
import androidx.compose.ui.unit.sp
import ui.common.ImageLoader
import ui.common.applyIf

@Composable
fun LiveChip(
    modifier: Modifier = Modifier,
    theme: UiTheme.Theme,
    isLive: Boolean,
    isViewed: Boolean,
    unreadTag: String?,
) {
    val defaultUnreadTag = stringResource(R.string.new_key)
    // For example, unreadTag " " shows the default resource text, while "LIVE" is shown as is.
    val defaultUnReadTagValue: String = if (unreadTag.isNullOrBlank()) {
        defaultUnreadTag
    } else {
        unreadTag
    }
    val labels = theme.storyTiles.rectangularTile.liveChip

    // Both image branches require !isViewed, so a viewed chip always gets the drawn Box even when
    // images are configured.
    if (isLive && labels.unreadBackgroundImage != null && !isViewed) {
        AsyncImage(
            model = ImageLoader.imageModel(labels.unreadBackgroundImage),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.None
        )
    } else if (!isLive && labels.readBackgroundImage != null && !isViewed) {
        // ContentScale.None draws the image at its intrinsic size within the modifier bounds, with
        // no scaling.
        AsyncImage(
            model = ImageLoader.imageModel(labels.readBackgroundImage),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.None
        )
    } else {
        // Live chips use the unread colors and non-live chips the read colors; for example, isLive
        // false with readBorderColor null draws no border.
        val borderColor = if (isLive) labels.unreadBorderColor else labels.readBorderColor
        Box(
            modifier = modifier
                .wrapContentSize(Alignment.Center)
                .liveChipBackground(theme, isLive)
                .applyIf(borderColor != null, ConditionalTintLambda(borderColor)),
            contentAlignment = Alignment.Center
        ) {
            // The font size reuses the story tile title size as sp, and the 4 by 1.5 dp padding
            // sets the chip size around the text.
            Text(
                text = defaultUnReadTagValue,
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.5.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color(if (isLive)
                        labels.unreadTextColor
                    else
                        labels.readTextColor),
                    fontSize = theme.storyTiles.title.textSize.sp,
                    fontFamily =  getFontFamily(
                        theme.font,
                        ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.SEMI_BOLD
                    ),
                    fontWeight = FontWeight.SemiBold)
            )
        }
    }
}

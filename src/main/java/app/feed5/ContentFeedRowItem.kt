/*
 * Lays out a compact feed row: a start-side column with a title of up to two lines and the
 * publisher icons below it, a fixed gap, then a thumbnail at the end. The metadata column is
 * weighted, so it takes whatever width the gap and the thumbnail leave, and the whole row is a
 * single click target.
 */
package app.feed5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.images.ThumbnailImage
import com.lanvora.content.R
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui6.StackedImages
import kotlinx.collections.immutable.ImmutableList

/**
 * A row-style feed item where text and image are separated by a left and right Row view.
 */
@Composable
fun ContentFeedRowItem(
    title: String,
    imageUrl: String,
    onClick: () -> Unit,
    publisherImageUrls: ImmutableList<String>,
    modifier: Modifier
) = Row(
    modifier = modifier
        .clickable(onClick = onClick)
        .fillMaxWidth(),
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.SpaceEvenly
) {

    // weight(1f) makes this the only flexible child: the Row measures the spacer and the thumbnail
    // first and gives the column the remaining width, so a long title wraps rather than pushing
    // the thumbnail out.
    ContentFeedRowMetadata(
        title = title,
        publisherImageUrls = publisherImageUrls,
        modifier = Modifier.weight(1f),
    )
    // Horizontal padding on an empty Spacer gives a gap of twice extraSmallSpacing, e.g. 8dp when
    // that spacing is 4dp.
    Spacer(Modifier.padding(
        horizontal = AppTheme.spacing.extraSmallSpacing
    ))

    // With a plain Modifier the thumbnail keeps its own size, and the row's Alignment.Top lines
    // its top up with the title.
    ThumbnailImage(
        imageUrl,
        R.string.news_thumbnail_image,
        60,
        Modifier,
    )
}


/**
 * The caller's modifier, such as the weight passed by ContentFeedRowItem, is applied to the column
 * itself.
 */
@Composable
fun ContentFeedRowMetadata(
    title: String,
    publisherImageUrls: ImmutableList<String>,
    modifier: Modifier
) = Column(
    modifier = modifier,
    horizontalAlignment = Alignment.Start
) {
    // Capped at two lines with an ellipsis, so a long title cannot make the row grow without
    // limit.
    Text(
        modifier = Modifier,
        text = title,
        color = AppTheme.colors.onBackground,
        style = AppTheme.typography.titleSmall,
        fontWeight = FontWeight.Medium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )

    // tinySpacing separates the title from the icons, the same gap the hero card leaves below its
    // icons.
    Spacer(Modifier.height(AppTheme.spacing.tinySpacing))

    // No modifier is passed, so the icons are placed at the column's start by its
    // horizontalAlignment.
    StackedImages(urls = publisherImageUrls)
}

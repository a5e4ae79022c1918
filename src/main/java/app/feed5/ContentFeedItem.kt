/*
 * Maps feed models onto one of two card layouts. The two model-specific overloads only pull out
 * the title, image URL, publisher icons and layout type, turning the icons into an immutable list.
 * They pass these to the generic overload, which picks the hero card or the row card from the
 * layout type.
 */
package app.feed5

import app.feed.model.ArticleFeedItemModel
import app.feed.model.ImageSize
import app.feed.model.GarretixFeedItemModel
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * A composable that determines which feed item style to use based on the layout type.
 *
 * @param item The content item to display
 * @param onClick Callback when the item is clicked
 */
@Composable
fun ContentFeedItem(
    item: ArticleFeedItemModel,
    onClick: () -> Unit,
    modifier: Modifier
) = ContentFeedItem(
        title = item.title,
        imageUrl = item.imageUrl,
        onClick = onClick,
        publisherImageUrls = persistentListOf(item.publisherImageUrl),
        layoutType = item.layoutType,
        modifier = modifier
    )

/**
 * Unlike the article overload, which wraps its single publisherImageUrl in a one-element list,
 * this one converts the whole publisherIcons collection into an immutable list.
 */
@Composable
fun ContentFeedItem(
    item: GarretixFeedItemModel,
    onClick: () -> Unit,
    modifier: Modifier
) = ContentFeedItem(
        title = item.title,
        imageUrl = item.imageUrl,
        onClick = onClick,
        publisherImageUrls = item.publisherIcons.toImmutableList(),
        layoutType = item.layoutType,
        modifier = modifier
    )


/**
 * As the function's expression, this when must be exhaustive over ImageSize, so a newly added
 * value fails to compile until a branch is written here.
 */
@Composable
fun ContentFeedItem(
    title: String,
    imageUrl: String,
    onClick: () -> Unit,
    publisherImageUrls: ImmutableList<String>,
    layoutType: ImageSize,
    modifier: Modifier
) = when (layoutType) {
        // HERO gives the full-width image card with the title laid over it.
        ImageSize.HERO ->  {
            ContentFeedHeaderItem(
                title = title,
                imageUrl = imageUrl,
                onClick = onClick,
                publisherImageUrls = publisherImageUrls,
                modifier = modifier
            )
        }
        // THUMBNAIL gives a text row with a small image at its end.
        ImageSize.THUMBNAIL -> {
            ContentFeedRowItem(
                title = title,
                imageUrl = imageUrl,
                onClick = onClick,
                publisherImageUrls = publisherImageUrls,
                modifier = modifier
            )
        }
    }

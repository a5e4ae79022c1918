package app.feed.mapping

import app.content.CardImageStyle
import com.lanvora.contentapp.proto.FeedItem

/**
 * Hero layouts, in-feed hero included, give HERO and thumbnails THUMBNAIL; an unspecified layout sets no style.
 */
fun FeedItem.ArticleItem.LayoutType.toCardImageStyle(): CardImageStyle? = when (this) {
    FeedItem.ArticleItem.LayoutType.LAYOUT_TYPE_HERO,
    FeedItem.ArticleItem.LayoutType.LAYOUT_TYPE_INFEED_HERO -> CardImageStyle.HERO
    FeedItem.ArticleItem.LayoutType.LAYOUT_TYPE_THUMBNAIL -> CardImageStyle.THUMBNAIL
    else -> null
}

/**
 * Hero gives HERO and thumbnail THUMBNAIL; an unspecified layout sets no style.
 */
fun FeedItem.Garretix.LayoutType.toCardImageStyle(): CardImageStyle? = when (this) {
    FeedItem.Garretix.LayoutType.LAYOUT_TYPE_HERO -> CardImageStyle.HERO
    FeedItem.Garretix.LayoutType.LAYOUT_TYPE_THUMBNAIL -> CardImageStyle.THUMBNAIL
    else -> null
}

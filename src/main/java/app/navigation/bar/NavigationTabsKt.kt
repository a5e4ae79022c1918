/*
 * Maps each feed type to its route string and looks up which navigation bar item a route belongs
 * to.
 */
package app.navigation.bar

import app.feed6.FeedType
import app.feed6.NavigationBarModel

fun FeedType.toRouteString(): String = when(this) {
    FeedType.ARTICLE_FEED -> "read"
    FeedType.VIDEO_FEED -> "watch"
    FeedType.VERTICAL_VIDEO -> "vertical-video"
    FeedType.PLEX -> "plex"
    FeedType.STORYTELLER -> "storyteller"
}

/**
 * Returns -1 when no item's route string equals the given route.
 */
fun NavigationBarModel.indexOfRoute(route: String): Int =
    items.indexOfFirst { it.toRouteString() == route }

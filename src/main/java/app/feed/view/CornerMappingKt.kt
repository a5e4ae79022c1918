package app.feed.view

/**
 * Medium items map to the top-left corner; every other type maps to top-right.
 */
internal fun FeedViewType.toCornerPosition() = when (this) {
        FeedViewType.VIEW_TYPE_MEDIUM -> ScreenCorner.TOP_LEFT
    else -> ScreenCorner.TOP_RIGHT
}

/*
 * Holds the ordered feed types shown in a navigation bar, with two preset instances.
 */
package app.feed6


import kotlinx.collections.immutable.ImmutableList

import kotlinx.collections.immutable.persistentListOf

data class NavigationBarModel(
    val items: ImmutableList<FeedType>
) {
    companion object {
        /**
         * Spreads a two-item array into a list, so DEFAULT lists the article feed first and then
         * the video feed.
         */
        val DEFAULT = NavigationBarModel(
            persistentListOf<FeedType>().addAll(
                listOf(
                    *arrayOf(
                        FeedType.ARTICLE_FEED,
                        FeedType.VIDEO_FEED
                    )
                )
            )
        )

        /**
         * Uses persistentListOf() directly, unlike DEFAULT.
         */
        val EXTENDED = NavigationBarModel(persistentListOf())
    }
}

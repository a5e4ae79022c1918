package app.feed6

import Jw.n_2

import kx.b_2

import lx.j_2

internal data class NavigationBarModel(
    val items: b_2<FeedType>
) {
    companion object {
        /**
         * Lists ARTICLE_FEED then VIDEO_FEED in that order as the tab set.
         */
        val DEFAULT = NavigationBarModel(
            j_2.j.d(
                n_2.a(
                    arrayOf(
                        FeedType.ARTICLE_FEED,
                        FeedType.VIDEO_FEED
                    )
                )
            )
        )

        /**
         * Uses j_2.j directly, unlike DEFAULT.
         */
        val EXTENDED = NavigationBarModel(j_2.j)
    }
}

package app.feed5

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed.ads.FeedItem2
import app.feed.model.ContentSection

/**
 * Item actions supplied by the host screen for feed items.
 */
interface FeedItemActions {
    fun onItemActivity(section: ContentSection, activity: Activity?)

    @Composable
    fun onItemClick(item: FeedItem2, feedName: String, modifier: Modifier)
}

/*
 * Function object for a callback taking a collection id and a tab category id: it passes both to
 * onShare, then, only when tracking callbacks exist, reports the tab index with the more-button
 * and collection titles.
 */
package app.feed5

import app.feed.model.Identifiable
import app.feed.model.StorytellerGroupModel

internal class CollectionTabSelectListener(
        private val tabIndex: Int,
        private val collection: Identifiable,
        private val listener: FeedCallbacks,
        private val lifecycleOwner: FeedTrackingCallbacks?
) : (String, String) -> Unit {
        override fun invoke(collectionId: String, tabCategoryId: String) {
            listener.onShare(collectionId, tabCategoryId)

            if (lifecycleOwner != null) {
                // The collection must be a StorytellerGroupModel here, or the cast throws.
                lifecycleOwner.onFeedItemShown(
                    tabIndex,
                    (collection as StorytellerGroupModel).moreButton?.title(),
                    collection.title
                )
            }
        }
    }

package app.category.view

import ad.components.AdComponentProviderImpl
import ad.tracker.FeedAdCache
import androidx.paging.compose.LazyPagingItems
import app.category.CategoryViewModel
import app.feed.model.Identifiable
import app.feed.model.ContentSection
import app.feed.model.toFeedName

// Hands the category items to the task runner together with a click listener for the categories feed
suspend fun CategoryLoadEffect(
    pagingItems: LazyPagingItems<Identifiable>,
    onCategorySelected: CategoryViewModel,
    adComponentProvider: AdComponentProviderImpl,
    tracker: FeedAdCache
) {
    // The feed name comes from the categories section, so clicks are attributed to that feed and
    // not to the calling screen.
    val sourceName = ContentSection.CATEGORIES.toFeedName()

    val adItemClickListener = AdItemClickListener(
        adComponentProvider = adComponentProvider,
        screenName = sourceName,
        viewModel = onCategorySelected
    )

    // Suspends until the task runner returns, so callers should launch it from an effect scope.
    CategoryScreenDefaults.INSTANCE.execute(pagingItems, adItemClickListener, tracker)
}

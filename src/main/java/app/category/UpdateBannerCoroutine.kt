/*
 * Reduces the category state with ApplyAdsState, built from the banner and filter flag and cast to
 * the reducer function type.
 */
package app.category

import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import app.feed.ads.FeedItem2

private suspend fun Syntax<CategoryViewState, CategoryEvent>.updateBanner(banner: FeedItem2?, isFiltered: Boolean) {
    reduce(ApplyAdsState(banner, isFiltered) as (IntentContext<CategoryViewState>) -> CategoryViewState)
}

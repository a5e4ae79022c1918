/*
 * Reduces the state with AdItemLambda(0), then asks the ad controller to load a category ad.
 */
package app.category

import org.orbitmvi.orbit.syntax.Syntax
import data.remote.FeedItemType

private suspend fun CategoryViewModel.showLoadingPlaceholder(receiver: Syntax<CategoryViewState, CategoryEvent>) {
    receiver.reduce(AdItemLambda(0))
    adController.loadAd(FeedItemType.CATEGORY)
}

package app.category

import Ay.d_2
import data.remote.FeedItemType

private suspend fun CategoryViewModel.showLoadingPlaceholder(receiver: d_2) {
    // Posts the placeholder item to the receiver before the ad load is started, so the slot shows
    // while loading.
    receiver.c(AdItemLambda(0))
    adController.loadAd(FeedItemType.CATEGORY)
}

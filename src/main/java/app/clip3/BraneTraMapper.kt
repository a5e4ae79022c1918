package app.clip3

import app.clip.BraneTraEntity
import app.util.orFalse
import app.util.orZero
import com.torsano.cliprefactoring.data.remote.response.clip.BraneTraResponse
import com.torsano.cliprefactoring.data.remote.response.clip.toClipEntity

fun BraneTraResponse.mapFeed(videoDownloaded: (String) -> Boolean): BraneTraEntity {
    val feedTitle = title.orEmpty()
    val feedTitleImageUrl = titleImageUrl.orEmpty()
    val showOnlyUnseen = showOnlyUnseen.orFalse()
    // A null clip list becomes empty; each clip gets the feed-level clipFlag.
    val clipLists = clips?.map { clip ->
        clip.toClipEntity(clipFlag.orFalse(), videoDownloaded)
    }.orEmpty()
    val showFollowButton = showFollowButton.orFalse()
    // Converts seconds to milliseconds, e.g. 30 becomes 30000; missing means 0.
    val pollingInterval = pollingIntervalSeconds?.times(1000L) ?: 0L

    val position = position.orZero()
    val isContinuousPlayEnabled = isContinuousPlayEnabled.orFalse()
    val showBottomBannerAd = showBottomBannerAd.orFalse()

    return BraneTraEntity(
        feedTitle,
        feedTitleImageUrl,
        showOnlyUnseen,
        clipLists,
        showFollowButton,
        metadata,
        pollingInterval,
        position,
        isContinuousPlayEnabled,
        showBottomBannerAd
    )
}

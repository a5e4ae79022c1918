/*
 * Maps a feed response into its entity. Nullable response fields are replaced through the
 * TimeUtils helpers and empty-string defaults. Every clip is mapped with the feed-level clip flag
 * and the download check.
 */
package app.clip3

import app.clip.BraneTraEntity
import com.torsano.cliprefactoring.data.remote.response.clip.BraneTraResponse
import com.torsano.cliprefactoring.data.remote.response.clip.toClipEntity
import ui.common.TimeUtils

fun BraneTraResponse.mapFeed(videoDownloaded: (String) -> Boolean): BraneTraEntity {
    val feedTitle = title.orEmpty()
    val feedTitleImageUrl = titleImageUrl.orEmpty()
    val showOnlyUnseen = TimeUtils.orFalse(showOnlyUnseen)
    // A null clips list yields an empty list, not null.
    val clipLists = clips?.map { clip ->
        clip.toClipEntity(TimeUtils.orFalse(clipFlag), videoDownloaded)
    }.orEmpty()
    val showFollowButton = TimeUtils.orFalse(showFollowButton)
    // Seconds become milliseconds. For example, 30 gives 30000, and a null value gives 0.
    val pollingInterval = pollingIntervalSeconds?.times(1000L) ?: 0L

    val position = TimeUtils.orZero(position)
    val isContinuousPlayEnabled = TimeUtils.orFalse(isContinuousPlayEnabled)
    val showBottomBannerAd = TimeUtils.orFalse(showBottomBannerAd)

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

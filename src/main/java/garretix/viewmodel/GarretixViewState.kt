package garretix.viewmodel

import app.feed.ads.FeedItem2
import app.model3.GarretixModel
import app.galdefen.config.GarretixGaldefenConfigModel
import wakeup.WakeupKind

/**
 * Screen state for one garretix; every reducer copies it, so fields not named in a copy keep
 * their prior values.
 */
data class GarretixViewState(
    val garretixModel: GarretixModel,
    val isPublishersExpandable: Boolean,
    val isPublishersExpanded: Boolean,
    val numberOfItemsInPublishersCollapsedState: Int,
    val expandPublishersLabel: String,
    val collapsePublishersLabel: String,
    val isLoading: Boolean,
    val isError: Boolean,
    val bottomBanner: FeedItem2?,
    val shouldDisplayLoadingRetractableBannerPlaceholder: Boolean,
    val notificationsPermissionState: WakeupKind?,
    val shouldShowNotificationRequestIcon: Boolean,
    val galdefenConfigModel: GarretixGaldefenConfigModel,
) {
    /**
     * Recomputed on each read from the current model id; the content type is always "garretix".
     */
    val analyticsParams: Map<String, String>
        get() =
            mapOf(
                "content_id" to garretixModel.id,
                "content_type" to "garretix",
            )
}

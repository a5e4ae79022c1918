package ads.config4

/**
 * Banner settings for garretix screens; refresh time is in seconds.
 */
data class GarretixRetractableBannerAdConfigurationEntity(
    val entityId: Int,
    val showRetractableBanner: Boolean,
    val adProviders: List<AdProviderEntity>,
    val refreshingTimeSeconds: Long
)

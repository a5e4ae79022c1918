/*
 * Retractable banner settings for category: on/off flag, providers, refresh seconds.
 */
package ads.config4

data class CategoryRetractableBannerAdConfigurationEntity(
    val entityId: Int,
    val showRetractableBanner: Boolean,
    val adProviders: List<AdProviderEntity>,
    val refreshingTimeSeconds: Long
)

/*
 * Retractable banner settings for home: on/off flag, providers, refresh seconds.
 */
package ads.config4

data class HomeRetractableBannerAdConfigurationEntity(
    val entityId: Int,
    val showRetractableBanner: Boolean,
    val adProviders: List<AdProviderEntity>,
    val refreshingTimeSeconds: Long
)

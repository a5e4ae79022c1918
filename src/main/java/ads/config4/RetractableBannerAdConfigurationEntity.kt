/*
 * Generic retractable banner settings: visibility flag, provider list, refresh period in seconds.
 */
package ads.config4

data class RetractableBannerAdConfigurationEntity(
    val entityId: Int,
    val showRetractableBanner: Boolean,
    val adProviders: List<AdProviderEntity>,
    val refreshingTimeSeconds: Long
)

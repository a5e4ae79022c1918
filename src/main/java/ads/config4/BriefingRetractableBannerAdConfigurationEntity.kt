/*
 * Retractable banner settings for briefing: on/off flag, providers, refresh seconds.
 */
package ads.config4

data class BriefingRetractableBannerAdConfigurationEntity(
    val entityId: Int,
    val showRetractableBanner: Boolean,
    val adProviders: List<AdProviderEntity>,
    val refreshingTimeSeconds: Long
)

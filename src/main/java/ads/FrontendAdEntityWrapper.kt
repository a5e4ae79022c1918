package ads

/**
 * The ad with its provider list (the ad_provider_items rows whose parent_id is the ad id; empty when none).
 */
data class FrontendAdEntityWrapper(
    val entity: FrontendAdEntity,
    val adProviders: List<AdProviderEntity>,
)

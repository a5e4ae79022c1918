package ads

/**
 * A null adProviders list is distinct from an empty list.
 */
data class FrontendAdEntityWrapper(
    val entity: FrontendAdEntity,
    val adProviders: List<AdProviderEntity>?,
)

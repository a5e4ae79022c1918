/*
 * Holds an ad id plus three optional related ids.
 */
package ads

data class FrontendAdEntity(
    val id: String,
    val garretixComponentId: String?,
    val contentItemId: String?,
    val currentAdProviderId: String?,
)

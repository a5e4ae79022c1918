/*
 * Carries a link's story, page and external ids; any of them may be null.
 */
package app.page.loading

internal data class DeepLinkData(
    val storyId: String?,
    val pageId: String?,
    val externalId: String?
)

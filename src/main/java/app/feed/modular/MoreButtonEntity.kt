/*
 * Holds a more button's label, navigation action and optional target URL.
 */
package app.feed.modular

data class MoreButtonEntity(
    val label: String,
    val action: MoreButtonNavAction,
    val navActionUrl: String?
)

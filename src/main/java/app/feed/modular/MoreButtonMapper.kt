/*
 * Converts a proto more button message into a MoreButtonEntity, mapping its navigation action onto
 * the app's own enum.
 */
package app.feed.modular

import com.lanvora.contentapp.proto.ModularItem

// A button without a visible label is not shown at all.
fun ModularItem.MoreButton.toMoreButtonEntity(): MoreButtonEntity? {
    // Null, empty and whitespace-only labels all count as blank here.
    if (label.isNullOrBlank()) return null
    return MoreButtonEntity(
        label = label ?: "",
        action = when (navAction) {
            // Unspecified and unrecognized wire values both fall back to the default action, so
            // only the web view value maps to something else.
            ModularItem.MoreButton.NavAction.NAV_ACTION_UNSPECIFIED -> MoreButtonNavAction.NAV_ACTION_DEFAULT
            ModularItem.MoreButton.NavAction.NAV_ACTION_WEB_VIEW -> MoreButtonNavAction.NAV_ACTION_WEB_VIEW
            ModularItem.MoreButton.NavAction.NAV_ACTION_DEFAULT -> MoreButtonNavAction.NAV_ACTION_DEFAULT
            ModularItem.MoreButton.NavAction.UNRECOGNIZED -> MoreButtonNavAction.NAV_ACTION_DEFAULT
        },
        navActionUrl = navActionUrl
    )
}

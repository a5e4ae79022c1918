/*
 * Sends settings click events for nested menu items, using the screen title lowercased with the
 * root locale so the name does not change with device language.
 */
package account.menu

import app.analytics5.ComponentType
import settings.analytics.SettingsAnalytics
import app.analytics9.FirebaseAnalyticsStrategy
import java.util.Locale

internal class NestedMenuTracker(eventSink: FirebaseAnalyticsStrategy) :
    SettingsAnalytics(eventSink) {

    fun trackItemClick(state: NestedMenuViewState, itemTitle: String) {
        // No event is sent while the state has no title.
        state.title?.let {
            val params = buildScreenParams(
                screen = it.lowercase(Locale.ROOT),
                title = itemTitle,
                type = ComponentType.LIST_ITEM,
            )
            trackSettingsClick(params)
        }
    }
}

/*
 * Turns settings list clicks into analytics events through the inherited SettingsAnalytics
 * tracking.
 */
package account.settings.viewmodel

import app.analytics5.ComponentType
import app.analytics9.FirebaseAnalyticsStrategy
import settings.analytics.SettingsAnalytics

class SettingsNavigator(
    analytics: FirebaseAnalyticsStrategy,
) : SettingsAnalytics(analytics) {

    /**
     * Records a list item click on the main screen, together with the row title.
     */
    fun openTitle(title: String) {
        trackSettingsClick(
            buildScreenParams(
                screen = "main",
                title = title,
                type = ComponentType.LIST_ITEM,
            ),
        )
    }
}

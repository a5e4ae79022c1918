/*
 * Builds the pending intent fired when a notification item is tapped. The item's type decides
 * whether the tap launches a reroute activity or sends a broadcast to a click receiver. Each
 * holder supplies the context and the pending-intent flags for its own path. Both paths carry the
 * same four extras: the clicked item, an optional extra model, a search provider label and the
 * selected tab.
 */
package app.di.module

import android.app.PendingIntent
import android.content.Intent
import androidx.core.os.bundleOf
import app.device2.UrlUtilsKt
import app.homeitems.HomeItem2
import com.lanvora.toolbar.sdk.features.notification.presentation.receivers.NotificationClickReceiver
import com.lanvora.toolbar.sdk.features.notification.presentation.view.ActionClickRerouteActivity

class PendingIntentFactory(
    private val activityPendingIntentBuilder: ActivityPendingIntentBuilder,
    private val broadcastPendingIntentBuilder: BroadcastPendingIntentBuilder,
    private val uriUtil: UrlUtilsKt,
) {

    fun createSearchIntent(
        requestCode: Int,
        navigationViewModel: HomeItem2,
        searchQuery: String,
        selectedTab: String,
        newsContent: HomeItem2? = null,
    ): PendingIntent {
        val urlHost = uriUtil.extractHost(searchQuery)
        val searchProvider = when (urlHost) {
            "www.google.com" -> "GOOGLE"
            "m.websr.ch" -> "BING"
            "search.yahoo.com" -> "YAHOO"
            else -> "Search Provider Unknown"
        }
        // Every branch returns, so each HomeItem2 type that can reach this call has to appear in
        // one of the two groups below.
        when (navigationViewModel) {
            is HomeItem2.ActionItem,
            is HomeItem2.SettingsItem,
            is HomeItem2.WeatherContentRefreshButton,
            is HomeItem2.NewsContent,
            is HomeItem2.NewsContentRefreshButton,
            is HomeItem2.NewsContentSponsoredButton,
            is HomeItem2.AppsContentSeparatorItem,
            is HomeItem2.AppsContentFooterItem,
            -> {
                // This group opens an activity. FLAG_ACTIVITY_NEW_TASK is needed because the
                // launch comes from a pending intent rather than from inside an activity.
                val clickIntent = Intent(
                    activityPendingIntentBuilder.context,
                    ActionClickRerouteActivity::class.java,
                )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtras(
                        bundleOf(
                            "notification_action_clicked" to navigationViewModel,
                            "notification_action_clicked_extra_model" to newsContent,
                            "notification_search_provider" to searchProvider,
                            "notification_selected_tab_id" to selectedTab,
                        ),
                    )

                // Android treats pending intents with the same component and the same request code
                // as one, even if their extras differ. Callers therefore need distinct request
                // codes to keep each item's extras apart.
                return PendingIntent.getActivity(
                    activityPendingIntentBuilder.context,
                    requestCode,
                    clickIntent,
                    activityPendingIntentBuilder.pendingIntentUtil.getFlag(),
                )
            }

            is HomeItem2.WeatherTypeButton,
            is HomeItem2.WeatherContentPreviousButton,
            is HomeItem2.WeatherContentNextButton,
            is HomeItem2.LegacyDeviceExpandButtonItem,
            is HomeItem2.TabItem,
            is HomeItem2.NewsContentNextButton,
            is HomeItem2.NewsContentPreviousButton,
            is HomeItem2.AppsContentRefreshItem,
            -> {
                // This group goes to a broadcast receiver instead, so no task flag is added.
                val clickIntent = Intent(
                    broadcastPendingIntentBuilder.context,
                    NotificationClickReceiver::class.java,
                )
                    .putExtras(
                        bundleOf(
                            "notification_action_clicked" to navigationViewModel,
                            "notification_action_clicked_extra_model" to newsContent,
                            "notification_search_provider" to searchProvider,
                            "notification_selected_tab_id" to selectedTab,
                        ),
                    )

                return PendingIntent.getBroadcast(
                    broadcastPendingIntentBuilder.context,
                    requestCode,
                    clickIntent,
                    broadcastPendingIntentBuilder.pendingIntentUtil.getFlag(),
                )
            }
        }
    }
}

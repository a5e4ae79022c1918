/*
 * Broadcast receiver that turns a notification analytics intent into analytics events. It reads a
 * parcelable model and a selected-tab id from the intent extras. Only DynamicItem models produce
 * events: a load-finish event every time, preceded by a view event for sources with ordinal 0 or
 * 1. Both events carry the same parameter keys, and the map is built again for each event.
 */
package com.lanvora.toolbar.sdk.features.notification.presentation.receivers

import android.content.Context
import android.content.Intent
import e30.TargetType
import h30.NotificationAnalyticsModel
import javax.inject.Inject
import n30.NotificationAnalyticsUseCase
import analytics.AnalyticsEvent
import u00.BaseReceiver

internal class NotificationAnalyticsReceiver : BaseReceiver() {
    @Inject
    lateinit var notificationAnalyticsUseCase: NotificationAnalyticsUseCase
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // The lateinit field is read before the intent check, so if injection has not happened
        // this throws even when the intent is null.
        val useCase = notificationAnalyticsUseCase
        if (intent == null) return
        val analyticsModel =
            intent.getParcelableExtra<NotificationAnalyticsModel>("notification_analytics_model") ?: return
        // A missing tab id becomes an empty "screen" parameter rather than null.
        val selectedTabId = intent.getStringExtra("notification_selected_tab_id").orEmpty()

        if (analyticsModel is NotificationAnalyticsModel.DynamicItem) {
            val eventFactory = useCase.eventFactory
            val analyticsTracker = useCase.analyticsTracker

            // Parameters shared by both dynamic item events
            fun params(): Map<String, String?> {
                // The target is always the web-view parameter, whatever the model holds;
                // device_locked is evaluated on each call, so the two events may report different
                // lock states.
                val target = TargetType.TARGET_WEB_VIEW.parameter
                return mapOf(
                    "device_locked" to eventFactory.deviceLockProvider.isDeviceLocked().toString(),
                    "category_id" to analyticsModel.categoryId,
                    "host" to analyticsModel.host,
                    "id" to analyticsModel.id,
                    "path" to analyticsModel.path,
                    "source" to analyticsModel.source.name,
                    "target" to target,
                    "title" to analyticsModel.title,
                    "screen" to selectedTabId,
                    "publisher" to analyticsModel.publisher
                )
            }

            // The view event is only sent for the first two sources
            val ordinal = analyticsModel.source.ordinal
            // Example: a source with ordinal 2 skips the view event and sends only load-finish.
            if (ordinal == 0 || ordinal == 1) {
                analyticsTracker.track(AnalyticsEvent("c_dynamic_item_view", params()))
            }
            analyticsTracker.track(AnalyticsEvent("c_dynamic_item_loadfinish", params()))
        }
    }
}

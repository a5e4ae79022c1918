/*
 * This action is stored as the service callback. When invoked, it clears that stored callback and
 * then starts the sticky notification service again with the model captured when the action was
 * built.
 */
package com.lanvora.toolbar.sdk.features.notification.presentation.services

import android.content.Context
import app.context.EventLogger
import app.homeitems.StickyNotificationModel
import app.notification3.NotificationServiceCallback

internal class StickyNotificationRestartAction(
    private val context: Context,
    private val notificationModel: StickyNotificationModel,
    private val logger: EventLogger
) : () -> Unit {
    override fun invoke() {
        NotificationServiceCallback.callback = null
        StickyNotificationService.StickyNotificationStarter.start(context, notificationModel, logger)
    }
}

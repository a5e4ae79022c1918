/*
 * Foreground service that shows the sticky notification. start launches it with the model as a
 * parcelable extra. onStartCommand marks NotificationServiceCallback as connected and promotes the
 * service to foreground with a notification built from that model. onDestroy removes the
 * notification, clears the connected flag and sends a destroy event. When the service is already
 * connected, startOrRestart stores a restart action and stops the service, and the new start comes
 * from that action rather than from this call.
 */
package com.lanvora.toolbar.sdk.features.notification.presentation.services

import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.Parcelable
import androidx.core.os.bundleOf
import app.context.EventLogger
import app.homeitems.StickyNotificationModel
import app.notification3.DestroyEventSender
import app.notification3.NotificationServiceCallback
import app.notification6.NotificationFactory
import base.BaseService
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class StickyNotificationService : BaseService() {
    @Inject
    lateinit var notificationFactory: NotificationFactory

    @Inject
    lateinit var logger: EventLogger

    override fun onBind(intent: Intent): IBinder? = null

    override fun onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        NotificationServiceCallback.connected = false
        // The event is sent from GlobalScope, so the send is not tied to the lifetime of the
        // service being destroyed.
        GlobalScope.launch(block = { DestroyEventSender().send() })
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        NotificationServiceCallback.connected = true
        // The !! throws if the extra is missing, and the cast below throws if the extra holds a
        // different Parcelable type.
        val notificationModelObject = intent.getParcelableExtra<Parcelable>("notification_data_object")!!
        val notificationModel = notificationModelObject as StickyNotificationModel
        startForeground(
            100,
            notificationFactory.notificationModel(notificationModel),
        )
        logger.logVerbose("Started Foreground Service for Sticky Notification.")
        // 2 is START_NOT_STICKY, so the system does not recreate the service by itself after
        // killing its process.
        return 2
    }

    companion object StickyNotificationStarter {
        fun startOrRestart(context: Context, model: StickyNotificationModel, logger: EventLogger) {
            if (NotificationServiceCallback.connected) {
                // The restart action is stored before stopService is called.
                NotificationServiceCallback.callback = StickyNotificationRestartAction(context, model, logger)
                context.stopService(Intent(context, StickyNotificationService::class.java))
            } else {
                start(context, model, logger)
            }
        }

        fun start(context: Context, model: StickyNotificationModel, logger: EventLogger) {
            try {
                val intent = Intent(context, StickyNotificationService::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtras(bundleOf("notification_data_object" to model))
                }
                // Any exception from the start is logged here and not rethrown, so callers never
                // see a start failure.
                context.startForegroundService(intent)
            } catch (exception: Exception) {
                logger.logErrorWithCause("Couldn't start notification service due to an exception", exception)
            }
        }
    }
}

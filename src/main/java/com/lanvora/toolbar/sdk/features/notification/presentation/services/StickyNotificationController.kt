/*
 * Decides when the sticky foreground notification is shown and prepares its channel. initialize
 * builds a synced model, checks whether the screen is interactive, and reads a one-shot preference
 * flag before calling showNotification. showNotification acts only when the model is enabled and
 * visible by host. It then creates the channel group and a silent high-importance channel, and
 * starts or restarts the notification service while holding the shared NotificationLock.
 */
package com.lanvora.toolbar.sdk.features.notification.presentation.services

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.PowerManager
import app.clips.factory.putBooleanAndApply
import app.context.EventLogger
import app.device2.NetworkStatus
import app.home.SyncedStateBuilder
import app.homeitems.StickyNotificationModel
import app.notification3.NotificationLock
import app.state.holder.CacheUserPreferencesDataSource
import interactor.provider.NotificationManagerWrapper
import kotlin.concurrent.withLock

class StickyNotificationController(
    private val context: Context,
    private val model: SyncedStateBuilder,
    private val notificationChannels: NotificationManagerWrapper,
    private val preferences: CacheUserPreferencesDataSource,
    private val appHolder: NetworkStatus,
    private val logger: EventLogger
) {
    suspend fun initialize() {
        logger.logDebug("StickyNotificationServiceInitializer kick started")
        val syncedState: StickyNotificationModel = model.createSyncedState()
        val powerManager = context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val isScreenOn = powerManager.isInteractive
        val sharedPreferences = preferences.preferences
        // The flag defaults to true, so the first run with the screen on shows the notification.
        // The flag is then cleared, which makes later screen-on runs skip the display.
        val hasSyncedState = sharedPreferences.getBoolean("should_show_notification_recreation", true)
        if (hasSyncedState && isScreenOn) {
            showNotification(syncedState)
            sharedPreferences.putBooleanAndApply(
                "should_show_notification_recreation",
                false
            )
        } else if (!isScreenOn) {
            // With the screen off, the notification is shown on every call whatever the flag
            // holds, and the flag is left as it was.
            showNotification(syncedState)
            logger.logVerbose("### Updated StickyNotification when screen is off")
        }
    }

    fun showNotification(notificationModel: StickyNotificationModel) {
        // isVisibleSetByHost is compared with true, so a null value counts as not visible. In that
        // case no channel is created and the service is not started.
        if (notificationModel.isEnabled && notificationModel.isVisibleSetByHost == true) {
            logger.logVerbose("Sticky Notification is Enabled..So proceeding with notification display")

            val accBundleChannelConfig = notificationModel.notificationChannelConfigModel

            val group = NotificationChannelGroup(
                accBundleChannelConfig.group.group_id,
                accBundleChannelConfig.group.group_name
            )

            val notificationManager = notificationChannels.notificationManager
            notificationManager.createNotificationChannelGroup(group)

            val notificationChannel = NotificationChannel(
                accBundleChannelConfig.channel.id,
                accBundleChannelConfig.channel.name,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableVibration(false)
                setSound(null, null)
                this.group = accBundleChannelConfig.group.group_id
            }

            notificationManager.createNotificationChannel(notificationChannel)

            NotificationLock.lock.withLock {
                try {
                    StickyNotificationService.StickyNotificationStarter.startOrRestart(context, notificationModel, logger)
                    // The thread sleeps for one second while still holding the lock. Another
                    // caller waiting on the same lock therefore starts at least a second after
                    // this start or restart call. The calling thread is blocked for that time.
                    Thread.sleep(1000L)
                } catch (e: InterruptedException) {
                    logger.logWarning("Waiting for StickyNotificationService restart interrupted")
                }
            }
        }
    }
}

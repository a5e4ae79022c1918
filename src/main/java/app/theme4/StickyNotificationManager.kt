/*
 * Implements SessionHandle to post, schedule and shut down a sticky notification. release builds
 * the model from the repository and turns it into a notification through the factory. It then
 * posts the notification under id 100 on a new coroutine and saves the current night mode.
 * getPrevious enqueues the periodic alarm worker with isFromForeground set to false. getNext marks
 * notifications as disabled, cancels the related work and stops the notification service.
 */
package app.theme4

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.work.Data
import app.clips.factory.PreferenceUtils
import app.context.EventLogger
import app.device2.NightModeChecker
import app.device2.SessionHandle
import app.home.SyncedStateBuilder
import app.notification12.StickyNotificationExceptionHandler
import app.notification6.NotificationFactory
import app.state.holder.CacheSessionDataSource
import app.state.holder.PreferencesStore
import com.lanvora.toolbar.sdk.features.notification.presentation.services.StickyNotificationService
import com.lanvora.toolbar.sdk.features.notification.workers.StartNotificationAlarmWorker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StickyNotificationManager
    constructor(
        private val context: Context,
        private val logger: EventLogger,
        private val notificationManager: NotificationManager,
        private val stickyNotificationConfigRepository: SyncedStateBuilder,
        private val notificationBuilder: NotificationFactory,
        private val workScheduler: NotificationWorkScheduler,
        private val preferences: CacheSessionDataSource,
        private val sharedPreferencesWrapper: PreferencesStore,
        private val nightModeState: NightModeChecker,
        private val dispatcher: CoroutineDispatcher,
    ) : SessionHandle {
        // The same id, 100, is used on every post, so each call replaces the shown notification
        // instead of adding another.
        private suspend fun postNotification() {
            val stickyNotificationModel = stickyNotificationConfigRepository.createSyncedState()
            val notification = notificationBuilder.notificationModel(stickyNotificationModel)
            val sharedPreferences = sharedPreferencesWrapper.preferences
            // The stored and the current night mode are read here, but neither value is used
            if (sharedPreferences.contains("night_mode_enabled")) {
                sharedPreferences.getBoolean("night_mode_enabled", false)
                nightModeState.isNightMode()
            }
            notificationManager.notify(100, notification)
            // The night mode is saved after posting. From the first post on, the contains check
            // above finds the key.
            PreferenceUtils.putBooleanAndApply(
                sharedPreferences,
                "night_mode_enabled",
                nightModeState.isNightMode(),
            )
        }

        // A new scope is created on each call and not kept, so release returns before the
        // notification is posted. Failures inside go to StickyNotificationExceptionHandler with
        // the logger and are not thrown to the caller.
        override fun release() {
            CoroutineScope(dispatcher).launch(StickyNotificationExceptionHandler(logger)) {
                postNotification()
            }
        }

        override suspend fun getPrevious() {
            val inputData =
                Data
                    .Builder()
                    .putBoolean("isFromForeground", false)
                    .build()

            // The alarm worker is enqueued through the periodic scheduler held by
            // NotificationWorkScheduler.
            StartNotificationAlarmWorker.SCHEDULER.enqueue(
                workScheduler.periodicWorkerScheduler,
                StartNotificationAlarmWorker.REPEAT_FLEX_INTERVAL,
                inputData,
            )
        }

        override suspend fun getNext() {
            PreferenceUtils.putBooleanAndApply(
                preferences.preferences,
                "notification_disabled",
                true,
            )
            // The first call cancels the tab sync and alarm work. The second cancels tab sync
            // again plus the three named sync and sticky works.
            workScheduler.startNotificationAlarmWorker()
            workScheduler.cancelSyncAndStickyWorkers()
            // Stopping the service when it is not running does not throw, so getNext can be called
            // more than once.
            context.stopService(Intent(context, StickyNotificationService::class.java))
        }
    }

package com.lanvora.content.receivers

import android.content.Context
import android.content.Intent
import app.update2.AppUpdateNotificationScheduler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notifications2.InAppUpdateNotificationAlarmReceiverBase

/**
 * Receives the 08:00 alarm that [AppUpdateNotificationScheduler] sets when the in-app update
 * notification falls outside the allowed hours, and posts the notification again through it.
 */
class InAppUpdateNotificationAlarmReceiver : InAppUpdateNotificationAlarmReceiverBase() {
    @Inject
    lateinit var inAppUpdateNotificationHandler: AppUpdateNotificationScheduler

    override fun onReceive(context: Context, intent: Intent) {
        // The base class fills the injected field on the first broadcast.
        super.onReceive(context, intent)
        // The due check and the hour check run again, so an alarm that fires outside 08:00-19:59
        // reschedules itself instead of posting.
        CoroutineScope(Dispatchers.IO).launch {
            inAppUpdateNotificationHandler.postNotificationIfAllowed()
        }
    }
}

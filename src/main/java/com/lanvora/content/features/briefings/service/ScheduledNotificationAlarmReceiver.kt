/*
 * Keeps the base alarm handling and then starts the service launch on a new IO-dispatcher
 * coroutine, so onReceive returns without waiting for the launch to finish.
 */
package com.lanvora.content.features.briefings.service

import android.content.Context
import android.content.Intent
import app.notifications5.BaseAlarmReceiver
import app.notifications5.ServiceLauncher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the scheduled notification alarm and launches the briefings service
 * through [ServiceLauncher].
 */
class ScheduledNotificationAlarmReceiver : BaseAlarmReceiver() {
    /**
     * Used only from the background coroutine started in onReceive.
     */
    @Inject
    lateinit var serviceLauncher: ServiceLauncher

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        super.onReceive(context, intent)
        CoroutineScope(Dispatchers.IO).launch {
            serviceLauncher.launchService()
        }
    }
}

package app.notifications5

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lanvora.content.features.briefings.service.ScheduledNotificationAlarmReceiver
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Base of the briefings' alarm receiver: fills the receiver's injected field from the application's
 * bindings on the first broadcast, before the receiver's own onReceive goes on.
 */
abstract class BaseAlarmReceiver : BroadcastReceiver() {
    @Volatile
    private var injected = false

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AlarmReceiverEntryPoint {
        fun serviceLauncher(): ServiceLauncher
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (!injected && context != null) {
            val entryPoint = EntryPointAccessors.fromApplication(context, AlarmReceiverEntryPoint::class.java)
            (this as ScheduledNotificationAlarmReceiver).serviceLauncher = entryPoint.serviceLauncher()
            injected = true
        }
    }
}

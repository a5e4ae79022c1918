package app.notifications5

import android.app.Service
import com.lanvora.content.features.briefings.service.BriefingsService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Base of the briefings' foreground service: fills the service's injected field from the
 * application's bindings when the service is created, before the service's own onCreate goes on.
 */
abstract class ForegroundServiceBase : Service() {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ForegroundServiceEntryPoint {
        fun notificationChannelSetup(): NotificationChannelSetup
    }

    override fun onCreate() {
        val entryPoint = EntryPointAccessors.fromApplication(applicationContext, ForegroundServiceEntryPoint::class.java)
        (this as BriefingsService).briefingsServiceNotificationFactory = entryPoint.notificationChannelSetup()
        super.onCreate()
    }
}

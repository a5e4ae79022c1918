package app.notifications5

import android.content.Context
import android.content.Intent
import com.lanvora.content.features.briefings.service.BriefingsService

/**
 * Starts the briefings foreground service with its "start_foreground" action.
 */
class ServiceLauncher(private val context: Context) {
    fun launchService() {
        context.startForegroundService(Intent(context, BriefingsService::class.java).setAction("start_foreground"))
    }
}

/*
 * Runs a foreground service controlled by two intent actions. "start_foreground" creates the
 * briefings channel, builds a silent, ongoing, minimum-priority notification and promotes the
 * service under id 7654. "stop_foreground" drops that notification and stops the service. On
 * Android 12 and later the notification gets a title, a tint and a tap intent to MainActivity;
 * earlier versions use a custom layout instead.
 */
package com.lanvora.content.features.briefings.service

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.notifications5.ForegroundServiceBase
import app.notifications5.NotificationChannelSetup
import com.lanvora.content.MainActivity
import com.lanvora.content.R
import javax.inject.Inject

class BriefingsService : ForegroundServiceBase() {
    /**
     * Must be injected before onStartCommand runs, because the start branch reads it for channel
     * creation, context, strings and the launcher context.
     */
    @Inject
    lateinit var briefingsServiceNotificationFactory: NotificationChannelSetup

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {

        // A null intent or action matches neither action string, so the call falls through to
        // return START_STICKY without touching foreground state.
        if (intent?.action.equals("stop_foreground", ignoreCase = false)) {
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            return START_STICKY
        }

        if (intent?.action.equals("start_foreground", ignoreCase = false)) {
            // The channel is created first because on Android 8 and later a notification posted to
            // a missing channel is not shown.
            briefingsServiceNotificationFactory.createBriefingsChannels()

            val builder = NotificationCompat.Builder(this, "briefings_channel_id")

            with(builder) {
                priority = NotificationCompat.PRIORITY_MIN
                setVisibility(NotificationCompat.VISIBILITY_SECRET)
                setCategory(NotificationCompat.CATEGORY_SERVICE)
                setSilent(true)
                setOngoing(true)
                setSound(null)
                setAutoCancel(false)
                setShowWhen(false)
            }

            val context = briefingsServiceNotificationFactory.context
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val text = briefingsServiceNotificationFactory.stringResolver.getString2(R.string.foreground_service_user_behaviour)
                builder.setContentTitle(text)
                builder.setSmallIcon(R.drawable.ic_stat_website_no_tint)
                val color = ContextCompat.getColor(context, R.color.briefings_foreground_service_tint)
                builder.color = color
                val launcherContext = briefingsServiceNotificationFactory.preferences.settings.context
                val mainIntent = Intent(launcherContext, MainActivity::class.java)
                // Tapping clears any existing task and opens MainActivity in a new one;
                // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later, and
                // FLAG_UPDATE_CURRENT refreshes any existing intent with request code 7655.
                mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        launcherContext,
                        7655,
                        mainIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )

            } else {
                builder.setSmallIcon(R.drawable.ic_stat_briefings_icon)
                val contentView = RemoteViews(context.packageName, R.layout.layout_notfifications)
                builder.setContent(contentView)
            }

            val notification = builder.build()
            startForeground(
                7654,
                notification
            )
        }

        return START_STICKY
    }
}

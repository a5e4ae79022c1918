/*
 * Builds the PendingIntents a notification uses: click intents that open a screen through a
 * synthesized task stack, and a dismiss broadcast to NotificationDismissReceiver. Every intent
 * carries the tracking model under "notification_data".
 */
package app.notification7

import androidx.core.app.TaskStackBuilder
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.uri.UriFactory
import com.lanvora.lib.notifications.NotificationDismissReceiver
import java.util.UUID
import tracking.TrackingModel
import wakeup.LaunchIntentFactory

class NotificationPendingIntentFactory(
    val context: Context,
    val deepLinkBuilder: UriFactory,
    val activityIntentProvider: LaunchIntentFactory,
) {
    fun createArticlePendingIntent(
        trackingModel: TrackingModel,
        articleId: String,
        articleUrl: String,
        publisherId: String?,
    ): PendingIntent? {
        val articleUrlParams = arrayOf(
            "article_id" to articleId,
            "article_url" to articleUrl,
            "article_publisher" to (publisherId ?: "")
        )
        val uri = deepLinkBuilder.buildUri("read-article", *articleUrlParams)
        // This view intent names no component, so Android resolves it by action and uri; the
        // garretix intent instead starts from activityIntentProvider.
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            putExtra("is_notification_action", true)
            putExtra("notification_data", trackingModel)
        }
        return createActivityPendingIntent(intent)
    }

    fun createGarretixPendingIntent(trackingModel: TrackingModel, garretixId: String): PendingIntent? {
        val garretixParams = arrayOf(
            "garretix_id" to garretixId,
            "garretix_origin_id" to "notifications"
        )
        val uri = deepLinkBuilder.buildUri("garretix", *garretixParams)
        val intent = activityIntentProvider.createIntent().apply {
            data = uri
            putExtra("is_notification_action", true)
            putExtra("notification_data", trackingModel)
        }
        return createActivityPendingIntent(intent)
    }

    fun createActivityPendingIntent(intent: Intent): PendingIntent? {
        val pendingIntentBuilder = TaskStackBuilder.create(context)
        // The parent activities declared for the target are added too, so Back from the opened
        // screen leads through them.
        pendingIntentBuilder.addNextIntentWithParentStack(intent)
        val splashScreenOptions = Bundle().apply {
            putInt("android.activity.splashScreenStyle", 1)
        }
        // With request code 0 and FLAG_UPDATE_CURRENT, intents equal under Intent.filterEquals,
        // which ignores extras, share one PendingIntent, and the newest extras replace older ones.
        return pendingIntentBuilder.getPendingIntent(
            0,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            splashScreenOptions
        )
    }

    fun createDismissPendingIntent(trackingModel: TrackingModel): PendingIntent {
        val dismissIntent = Intent(context, NotificationDismissReceiver::class.java).apply {
            // A random action makes every dismiss intent distinct, so each notification keeps its
            // own tracking model despite request code 0.
            this.action = UUID.randomUUID().toString()
            putExtra("notification_data", trackingModel)
        }
        return PendingIntent.getBroadcast(
            context,
            0,
            dismissIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}

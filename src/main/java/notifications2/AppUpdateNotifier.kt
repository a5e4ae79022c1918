/*
 * Posts a notification about an in-app update and counts how often one has been posted.
 * postInAppUpdateNotification builds a TrackingModel, chooses what a tap opens (an in-app content
 * intent or a store page), and adds a dismiss intent. It then builds the notification on the
 * in-app-updates channel, hands it to NotificationPoster, and finally increments a stored counter
 * on the given coroutine scope.
 */
package notifications2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.datastore.AppPreferences
import app.device.DeviceProvider
import app.device.StringResolver
import app.inappupdate.InstallSource
import app.runtime.NotificationIntentFactory
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch
import notification.factory.ContextHolderTwo
import notifications.NotificationPoster
import tracking.TrackingModel
import com.lanvora.content.R
import kotlinx.coroutines.CoroutineScope

class AppUpdateNotifier(
	private val pendingIntentUtil: NotificationIntentFactory,
	private val stringResolver: StringResolver,
	private val appContextProvider: ContextHolderTwo,
	private val notificationPoster: NotificationPoster,
	val alarmManager: AlarmManager?,
	deviceProvider: DeviceProvider,
	private val cacheSessionDataSource: AppPreferences,
	val context: Context,
	private val coroutineScope: CoroutineScope
) {


	fun postInAppUpdateNotification(title : String,subtitle: String,actionType : InstallSource){
		val model = TrackingModel(
			id = "contentapp-in-app-updates",
			remoteMessageId = "1001",
			campaignId = title,
			source = "in app update",
			destination = "",
			layoutType = "",
			notificationType = "in_app_update",
			channelId = "contentapp-in-app-updates",
			title = title
		)

		// InstallSource.APP opens the app through the shared intent factory, and any other value
		// opens the store listing for this app's package.
		val contentIntent = if(actionType == InstallSource.APP){
			pendingIntentUtil.createContentIntent(model, 1411)
		}
		else{
			val appPackageName = pendingIntentUtil.appInfo.appPackageName
			var marketIntent: Intent
			try {
				marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
			} catch (e: Throwable) {
				// Falls back to the web store link when the market link can't be built
				marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
			}
			marketIntent.setPackage("com.android.vending")
			marketIntent.putExtra("notification_data" , model)

			// With FLAG_UPDATE_CURRENT, a later post with this request code replaces the extras of
			// the existing PendingIntent. FLAG_IMMUTABLE stops whoever sends the intent from
			// changing it.
			PendingIntent.getActivity(
				pendingIntentUtil.context,
				1411,
				marketIntent ,
				PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
			)
		}

		val deletePendingIntentUtil:PendingIntent = pendingIntentUtil.createDismissIntent(model)
		// This local shadows the constructor's context property, so the builder and the accent
		// color use the holder's context.
		val context = appContextProvider.context
		val notificationBuilder = NotificationCompat.Builder(context, "contentapp-in-app-updates")
		// Set before building; the builder is not consulted about it again after build().
		notificationBuilder.setVisibility(1)

			val bigTextStyle = NotificationCompat.BigTextStyle()
			bigTextStyle.bigText(subtitle)
			notificationBuilder.setStyle(bigTextStyle)
			notificationBuilder.setContentTitle(title)
			notificationBuilder.setContentIntent(contentIntent)
			notificationBuilder.setDeleteIntent(deletePendingIntentUtil)
			notificationBuilder.setSmallIcon(R.drawable.ic_stat_notifications2)
			notificationBuilder.setColor(ContextCompat.getColor(context, R.color.color_E40644))



		notificationBuilder.setAutoCancel(true)

		val notification = notificationBuilder.build()
		notificationPoster.postNotification(notification , 23, "Updates", model)
		// The counter update runs only after postNotification returns, and nothing waits for it.
		// If posting throws, the count is not incremented.
		coroutineScope.launch {
			cacheSessionDataSource.incrementInAppUpdateNotificationPostedCount()
		}
	}
}

/*
 * Handles the AppUpdateInfo fetched by InAppUpdater.requestFlexibleUpdate. When an update can be
 * installed, it records one more prompt view and logs an overlay view event in the background. It
 * then starts Play's update flow through a launcher that hands the request to the
 * IntentSenderListener. If the flow cannot start, it opens the app's Play Store page. When no
 * update is available, it clears the pending update flag.
 */
package app.ixrelix

import kotlinx.coroutines.CoroutineScope
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.AppUpdateInfo
import intentsender.IntentSenderListener
import logging.Logger2
import android.content.Intent
import android.net.Uri
import app.datastore.AppPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import analytics.AnalyticsEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat

class UpdateResultHandler(
    val activity: CoroutineScope,
    val updater: InAppUpdater,
    val options: IntentSenderListener
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        val updateResult = result as AppUpdateInfo
        // Availability code 2 means an update can be installed
        val isUpdateAvailable = (updateResult.updateAvailability() == 2)
        if (isUpdateAvailable) {
            // This coroutine runs apart from the flow start below, so the update dialog does not
            // wait for the count write or the event.
            activity.launch(updater.scope, block = {
                updater.preferences.incrementInAppUpdateViewedCount()
                val viewedCount = updater.preferences.get(AppPreferences.inAppUpdateViewedCount, 0).first()
                val maxViewCount = updater.configProvider.getRepository().frequency.toInt()
                val params = mapOf(
                    Pair("screen", "article_feed:all"),
                    Pair("layout_type", "update available"),
                    Pair("view_count", "$viewedCount:$maxViewCount")
                )
                updater.updateLogger.tracker.track(AnalyticsEvent("c_overlay_view", params))
            })
            val isUpdatableOnBackground = updater.configProvider.getRepository().forced
            try {
                // The config's forced flag selects update type 1, and otherwise type 0.
                val updateOptions = AppUpdateOptions.defaultOptions(if (isUpdatableOnBackground) 1 else 0)
                updater.appUpdateManagerProvider.get()
                    .startUpdateFlowForResult(updateResult, object : ActivityResultLauncher<IntentSenderRequest>() {
                        // The launcher form of the call hands the request on to the listener.
                        override fun launch(input: IntentSenderRequest, options: ActivityOptionsCompat?) = this@UpdateResultHandler.options.launch(input)
                        // The launcher is never registered, so there is nothing to unregister.
                        override fun unregister() = Unit
                        override val contract = ActivityResultContracts.StartIntentSenderForResult()
                    }, updateOptions)
            } catch (e: IllegalStateException) {
                // Only IllegalStateException is caught here, and other exceptions from starting
                // the flow propagate to the caller.
                Logger2.error(e, "Could not launch in-app update flow.")
                val i = Intent(Intent.ACTION_VIEW).apply {
                    // The market URI is built from this app's package name, so the store opens on
                    // this app's own listing.
                    data = Uri.parse("market://details?id=${updater.context.packageName}")
                }
                updater.context.startActivity(i)
            }
        } else {
            // An unavailable update clears the pending flag on the updater's dispatcher.
            activity.launch(updater.scope, block = {
                updater.preferences.setInAppUpdatePending(false)
            })
        }
    }
}

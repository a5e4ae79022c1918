/*
 * Drives the in-app update prompt and publishes its progress as Destination values in a state
 * flow. checkForUpdateAvailability compares stored prompt views with a configured frequency.
 * requestFlexibleUpdate then fetches update info and hands the result to UpdateResultHandler or
 * UpdateFailureListener. Later user actions and install callbacks from InstallStateListener move
 * mutableState between destinations, while the in-app update pending flag is kept in
 * AppPreferences.
 */
package app.ixrelix

import kotlinx.coroutines.CoroutineScope
import com.google.android.play.core.appupdate.AppUpdateManager
import inject.Provider
import intentsender.IntentSenderListener
import navigation4.Destination
import navigation4.FeedDestination
import navigation4.HomeDestination
import navigation4.SearchDestination
import navigation4.SettingsDestination
import android.content.Context
import app.analytics6.UpdateEventTracker
import app.datastore.AppPreferences
import data.remote.SettingsSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import analytics.AnalyticsEvent

class InAppUpdater(
    val context: Context,
    val appUpdateManagerProvider: Provider<AppUpdateManager>,
    val preferences: AppPreferences,
    val configProvider: SettingsSource,
    val updateLogger: UpdateEventTracker,
    val scope: CoroutineDispatcher
) {
    /**
     * Created lazily by registerInstallStateListener and reused on later calls.
     */
    var installStateListener: InstallStateListener? = null
    /**
     * Starts at SettingsDestination and is written here and by InstallStateListener; readers use
     * the read-only state.
     */
    val mutableState = MutableStateFlow<Destination>(SettingsDestination.instance)
    val state = mutableState.asStateFlow()
    /**
     * Starts at FeedDestination; readers get it through sheetState.
     */
    val mutableSheetState = MutableStateFlow<Destination>(
        FeedDestination.instance
    )
    val sheetState = mutableSheetState.asStateFlow()

    suspend fun checkForUpdateAvailability(): Boolean {
        val imp = configProvider.getRepository().frequency
        val seenCount = preferences.get(AppPreferences.inAppUpdateViewedCount, 0).first()
        // With frequency 3, stored counts 0 to 2 allow a prompt and count 3 stops it. A missing
        // count reads as 0.
        return seenCount < imp
    }

    /**
     * Returns state to HomeDestination, logs a cancel click and marks an update as still pending.
     */
    suspend fun cancelUpdate() {
        mutableState.update {
            HomeDestination.instance
        }
        updateLogger.trackOverlayClick(
            "cancel"
        )
        preferences.setInAppUpdatePending(true)
    }

    /**
     * Sets state back to SettingsDestination and logs the snackbar click, with screenId "feed"
     * sent as "feed:all". It then asks Play to complete the downloaded update.
     */
    fun showDownloadedSnackbar(screenId: String) {
        mutableState.update {
            SettingsDestination.instance
        }
        val updateDownloadedSnackbarCta = configProvider.getRepository().reloadBannerCta
        val i = mapOf(
            Pair("screen", "$screenId:all"),
            Pair("layout_type",  "update downloaded"),
            Pair("title",  updateDownloadedSnackbarCta)
        )
        AnalyticsEvent("c_snackbar_click", i).let {
            updateLogger.tracker.track(it)
        }
        appUpdateManagerProvider
            .get()
            .completeUpdate()
    }

    /**
     * Fetches update info only when config has updates enabled and not forced, and the view limit
     * allows a prompt.
     */
    fun requestFlexibleUpdate(isUpdateAvailable: Boolean, activity: CoroutineScope, options: IntentSenderListener) {
        if (configProvider.getRepository().enabled &&
            !configProvider.getRepository().forced &&
            isUpdateAvailable
        ) {
            appUpdateManagerProvider
                .get()
                .getAppUpdateInfo()
                .addOnSuccessListener(
                    UpdateResultHandler(
                        activity = activity,
                        updater = this,
                        options = options
                    )::invoke
                )
                .addOnFailureListener(
                    UpdateFailureListener(
                        updater = this,
                        scope = activity
                    )
                )
        }
    }

    /**
     * Logs an update click on every call.
     */
    fun registerInstallStateListener() {
        updateLogger.trackOverlayClick(
            "update"
        )
        // State moves to SearchDestination only when the listener is first created.
        if (installStateListener == null) {
            mutableState.update {
                SearchDestination.instance
            }
            installStateListener = InstallStateListener(this)
        }
        // Registers the listener with the manager on every call, including repeat calls that reuse
        // the same instance.
        installStateListener?.let(
            appUpdateManagerProvider
                .get()::registerListener
        )
    }

}

/*
 * Bridges lifecycle events of the Briefings screen to its view model, analytics and WorkManager.
 * An instance is a function of owner and event, so it can be handed directly to a lifecycle
 * callback. Only ON_CREATE, ON_RESUME and ON_PAUSE do anything. View model work is launched in
 * viewModelScope, so it is cancelled when the view model is cleared rather than with the screen's
 * lifecycle.
 */
package briefings2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel
import app.briefings6.InteractionActivityReporter
import app.notification9.TypedItem
import com.lanvora.content.features.briefings.workers.BriefingsContentWorker
import kotlinx.coroutines.launch

/**
 * Handles lifecycle events for the Briefings screen.
 * Schedules a content refresh on create, tracks the refresh on resume and, on pause,
 * stops the pending refresh and closes when there is no screen beneath.
 */
class BriefingsLifecycleObserver(
    private val viewModel: BriefingsViewModel,
    private val navController: NavHostController,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {

    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        val briefingsAnalytics = viewModel.briefingsAnalytics

        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Items opened from a notification skip the background refresh, and every other
                // display type enqueues it.
                if (viewModel.typedItem.type != TypedItem.DisplayType.NOTIFICATION) {
                    // A unique work name with REPLACE means a re-created screen cancels any
                    // still-pending refresh and queues a fresh one, so at most one is queued. The
                    // request needs a connected network and asks to run expedited, falling back to
                    // regular work when the expedited quota is used up.
                    briefingsAnalytics.analytics.workManager
                        .enqueueUniqueWork(
                            "briefings_content_refresh",
                            ExistingWorkPolicy.REPLACE,
                            OneTimeWorkRequest
                                .Builder(BriefingsContentWorker::class.java)
                                .setConstraints(
                                    Constraints
                                        .Builder()
                                        .setRequiredNetworkType(NetworkType.CONNECTED)
                                        .build(),
                                ).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                                .build(),
                        )
                }
                viewModel.viewModelScope.launch {
                    viewModel.performOnCreate()
                }
            }
            Lifecycle.Event.ON_RESUME -> {
                // Recorded on every resume, including the first one after create, before the view
                // model's resume work is launched.
                briefingsAnalytics.trackRefresh()
                viewModel.viewModelScope.launch {
                    viewModel.performOnResume()
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                // previousBackStackEntry is null when this destination is at the bottom of the
                // back stack, and that makes nextScreen null.
                val backStackEntry = navController.previousBackStackEntry
                val nextScreen: String? = backStackEntry
                    ?.destination
                    ?.route
                // Stop the pending refresh job
                val refreshTimer = viewModel.adCacheManager.adHolder
                // Clearing the reference after cancelling leaves no pending job behind, so code
                // that checks the job sees none.
                refreshTimer.job?.cancel()
                refreshTimer.job = null
                // InteractionActivityReporter is the action that briefingsNavigationEffect answers
                // by finishing the activity. It is sent only for a notification launch with
                // nothing beneath this screen.
                if (viewModel.launchedByNotification && nextScreen == null) {
                    viewModel.handleAction(InteractionActivityReporter())
                }
            }
            else -> Unit
        }
    }
}

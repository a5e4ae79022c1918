/*
 * Collects the view model's one-off event flow and turns each event into an action on the
 * activity: finishing it, showing a short error toast, or handling notifications being opened.
 * invoke suspends for as long as the collection runs, so the calling coroutine's lifetime bounds
 * how long events are handled.
 */
package app.appssettings.view

import android.widget.Toast
import app.context.EventSource
import appssettings.AppsSettingsEvent
import com.lanvora.toolbar.sdk.R
import com.lanvora.toolbar.sdk.features.appssettings.view.AppsSettingsActivity
import kotlinx.coroutines.flow.FlowCollector

class ObserveSideEffectsCoroutine(private val activity: AppsSettingsActivity) {

    suspend operator fun invoke() {
        val flow = activity.viewModel.eventsFlow
        // collect suspends here until the flow completes or the coroutine is cancelled.
        flow.collect(SideEffectCollector(activity))
    }

    class SideEffectCollector(private val activity: AppsSettingsActivity) :
        FlowCollector<AppsSettingsEvent> {
        override suspend fun emit(value: AppsSettingsEvent) {
            when (value) {
                AppsSettingsEvent.Close -> activity.finish()
                AppsSettingsEvent.ShowError -> {
                    Toast.makeText(
                        activity,
                        R.string.app_default_apps_default_apps_error_message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                AppsSettingsEvent.OpenNotifications -> {
                    // The navigator's NOTIFICATION listener is unregistered before the activity's
                    // own notification hook runs.
                    activity.navigator.unregisterListener(EventSource.NOTIFICATION)
                    activity.onNotificationsOpened()
                }
            }
        }
    }
}

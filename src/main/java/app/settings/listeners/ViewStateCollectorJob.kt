/*
 * Collects the activity's view-model state and forwards each emission to the settings list.
 */
package app.settings.listeners

import com.lanvora.toolbar.sdk.features.settings.view.SettingsActivity

class ViewStateCollectorJob(private val activity: SettingsActivity) {
    suspend operator fun invoke() {
        activity.viewModel.state
            .collect(ListStateCollector(activity))
    }
}

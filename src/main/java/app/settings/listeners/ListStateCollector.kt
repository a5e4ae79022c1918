/*
 * Receives each settings state emitted by a flow and hands its model list to the activity's
 * adapter, which diffs and displays it.
 */
package app.settings.listeners

import app.settings6.SettingsState
import com.lanvora.toolbar.sdk.features.settings.view.SettingsActivity
import kotlinx.coroutines.flow.FlowCollector

class ListStateCollector(private val activity: SettingsActivity) : FlowCollector<SettingsState> {
    override suspend fun emit(value: SettingsState) {
        activity.adapter.submitList(value.settingsModelList)
    }
}

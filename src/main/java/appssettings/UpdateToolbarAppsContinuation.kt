/*
 * Pushes the toolbar slots from the view model's current state to the apps configuration
 * repository.
 */
package appssettings

class UpdateToolbarAppsContinuation(val viewModel: AppsSettingsViewModel) {
    suspend fun invokeSuspend() {
        val items = viewModel.state.value.toolbarPreviewSlots
        viewModel.appsConfigurationRepository.applyAppsSettingsUpdate(items)
    }
}

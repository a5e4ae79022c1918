/*
 * This handler responds to a tap on a suggested app. In select mode it adds the matching toolbar
 * preview app as a custom item; in any other mode it passes the app to the view model's
 * onAppSelected.
 */
package com.lanvora.toolbar.sdk.features.appssettings.view

import app.model2.Section
import app.model2.ToolbarItem
import appssettings.AppsSettingsViewModel
import appssettings.InteractiveMode

class AppsSettingsToggleHandler(
    private val viewModel: AppsSettingsViewModel
) : (Section.SuggestedApp) -> Unit {
    override fun invoke(suggestedApp: Section.SuggestedApp) {
        if (viewModel.mutableState.value.interactiveMode == InteractiveMode.Select) {
            // The match is by id. If no preview slot has that id, or the match is not a
            // ToolbarApp, nothing is added, and the method still returns without selecting the
            // app.
            val item = viewModel.mutableState.value.toolbarPreviewSlots.find { it.getId() == suggestedApp.id }
            if (item is ToolbarItem.ToolbarApp) {
                viewModel.addCustomItem(item)
            }
            return
        }

        viewModel.onAppSelected(suggestedApp)
    }
}

/*
 * Opens a settings link by turning its url into a URI through the view model's uriUtil and handing
 * it to the navigator.
 */
package com.lanvora.toolbar.sdk.features.settings.view

import settings.ui.SettingsListItem

class UrlOpenHandler(private val activity: SettingsActivity) : (SettingsListItem.SettingsLink) -> Unit {
    override fun invoke(link: SettingsListItem.SettingsLink) {
        activity.viewModel.navigator.openUri(activity.viewModel.uriUtil.getUri(link.url))
    }
}

package com.lanvora.toolbar.sdk.features.settings.view

import com.lanvora.toolbar.sdk.features.settings.model.repository.models.SettingsItemModel

/**
 * Link rows open their URL through the view model's navigator rather than starting an intent
 * directly.
 */
class UrlOpenHandler(private val activity: SettingsActivity) : (SettingsItemModel.SettingsLink) -> Unit {
    override fun invoke(link: SettingsItemModel.SettingsLink) {
        activity.viewModel.navigator.openUrl(link.url)
    }
}

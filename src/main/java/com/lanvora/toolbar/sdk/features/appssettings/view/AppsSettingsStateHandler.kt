/*
 * Given an editor-choice app model, this handler stores the app package name of the model's action
 * item in the view model's navigator, keyed by that item's param.
 */
package com.lanvora.toolbar.sdk.features.appssettings.view

import app.model2.EditorChoiceAppModel
import appssettings.AppsSettingsViewModel

class AppsSettingsStateHandler(
    private val viewModel: AppsSettingsViewModel
) : (EditorChoiceAppModel) -> Unit {
    override fun invoke(editorChoiceAppModel: EditorChoiceAppModel) {
        val actionItem = editorChoiceAppModel.actionItem
        viewModel.navigator.putValue(actionItem.param, actionItem.appPackageName)
    }
}

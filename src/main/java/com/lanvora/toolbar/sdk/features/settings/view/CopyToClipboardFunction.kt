/*
 * Copies a settings info row's value to the system clipboard as plain text, then shows a long
 * toast confirming the copy.
 */
package com.lanvora.toolbar.sdk.features.settings.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.lanvora.toolbar.sdk.R
import settings.ui.SettingsListItem

class CopyToClipboardFunction(private val activity: SettingsActivity) : (SettingsListItem.SettingsInfo) -> Unit {
    override fun invoke(settingsInfo: SettingsListItem.SettingsInfo) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first argument is the clip's label, not its content; only settingsInfo.value is
        // placed on the clipboard.
        val clip: ClipData = ClipData.newPlainText("Copied from settings", settingsInfo.value)
        clipboard.setPrimaryClip(clip)
        val toast = Toast.makeText(activity, R.string.toast_copied_to_clipboard, Toast.LENGTH_LONG)
        toast.show()
    }
}

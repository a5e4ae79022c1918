/*
 * Opens the static header's url, converted by uriUtil, through the navigator.
 */
package app.settings6

import settings.ui.SettingsListItem

internal fun SettingsViewModel.staticHeaderClicked(staticHeader: SettingsListItem.StaticHeader) {
  val uri = uriUtil.getUri(staticHeader.url)
  navigator.openUri(uri)
}

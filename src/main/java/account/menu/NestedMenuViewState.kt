/*
 * Title and settings entries for one nested menu screen, with an empty default.
 */
package account.menu

import account.model.SettingsEntry

data class NestedMenuViewState(
    val title: String?,
    val items: List<SettingsEntry>
) {
    companion object {
        val EMPTY = NestedMenuViewState(title = null, items = emptyList())
    }
}

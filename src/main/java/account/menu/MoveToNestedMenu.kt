/*
 * Side effect requesting a nested menu for an item id and row type.
 */
package account.menu

import account.model.SettingsRowType

internal data class MoveToNestedMenu(val nestedItemId: String, val type: SettingsRowType) : NestedMenuAction()

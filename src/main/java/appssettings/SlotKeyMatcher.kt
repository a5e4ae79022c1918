/*
 * Matches any toolbar slot whose id equals the key app's id.
 */
package appssettings

import app.model2.ToolbarItem

class SlotKeyMatcher(val key: ToolbarItem.ToolbarApp) : (ToolbarItem) -> Boolean {
    override fun invoke(slot: ToolbarItem) = slot.getId() == key.getId()
}

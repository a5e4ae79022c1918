/*
 * Side effect asking the screen to open a nested settings item, identified by its id and row type.
 */
package account.settings.viewmodel

import account.model.SettingsRowType

class MoveToNestedItemScreen(val nestedItemId: String, val type: SettingsRowType) : ViewAction() {
    /**
     * Equality and hashing both use id and type, so two actions for the same item and row type
     * compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoveToNestedItemScreen) return false
        if (nestedItemId != other.nestedItemId) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = nestedItemId.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "MoveToNestedItemScreen(nestedItemId=$nestedItemId, type=$type)"
    }
}

package app.entity

/**
 * One drop-down menu entry, keyed by its settings item type.
 */
data class DropDownMenuEntity(
    /**
     * The type of drop down menu item
     */
    val type: SettingsItem,

    /**
     * The dropdown menu item icon url
     */
    val iconUrl: String,

    /**
     * The dropdown menu item text shown
     */
    val displayLabel: String
)

package app.entity

/**
 * One drop-down menu entry, keyed by its settings item type.
 */
data class DropDownMenuEntity(
    /**
     * The type of drop down menu item
     */
    @JvmField val type: SettingsItem,

    /**
     * The dropdown menu item icon url
     */
    @JvmField val iconUrl: String,

    /**
     * The dropdown menu item text shown
     */
    @JvmField val displayLabel: String
)

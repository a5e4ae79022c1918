/*
 * Closed set of toolbar entries (a search bar, an empty slot or an app) that each carry an id, a
 * visibility flag and the id of the currently selected entry. Every subclass redeclares these
 * three as its own properties and overrides all accessors to use them. The base-class fields
 * therefore only receive the constructor values, while reads and writes through the open methods
 * go to the subclass copies. copy() duplicates the current state, including any changes made by
 * earlier setter calls.
 */
package app.model2

sealed class ToolbarItem(private val id: String, private var visible: Boolean, private var selectedItemId: String?) {

    /** Creates a copy of this item. */
    abstract fun copy(): ToolbarItem

    /**
     * True only when getSelectedItemId() returns this item's id, e.g. id "x" with selected "x"
     * gives true, and a null selection always gives false because the id is never null.
     */
    val isSelected: Boolean
        get() = getId() == getSelectedItemId()

    open fun isVisible(): Boolean {
        return visible
    }

    open fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    open fun getId(): String {
        return id
    }

    open fun getSelectedItemId(): String? {
        return selectedItemId
    }

    open fun setSelectedItemId(selectedItemId: String?) {
        this.selectedItemId = selectedItemId
    }

    /**
     * iconUrl and label may be null; copy() carries them over as they are.
     */
    data class ToolbarSearchBar(
        private val id: String,
        private var isVisible: Boolean,
        private var selectedItemID: String?,
        val iconUrl: String?,
        val label: String?
    ) : ToolbarItem(id, isVisible, selectedItemID) {
        /**
         * Uses the current isVisible and selectedItemID values, so a copy made after
         * setVisible(false) is hidden too.
         */
        override fun copy() = ToolbarSearchBar(id, isVisible, selectedItemID, iconUrl, label)

        override fun isVisible() = isVisible

        override fun setVisible(visible: Boolean) {
            this.isVisible = visible
        }

        override fun getId() = id

        override fun getSelectedItemId(): String? {
            return selectedItemID
        }

        override fun setSelectedItemId(selectedItemId: String?) {
            this.selectedItemID = selectedItemId
        }
    }

    /**
     * isInitTooltipShown is a mutable flag that copy() carries over unchanged.
     */
    data class EmptySlot(
        private val id: String,
        private var isVisible: Boolean,
        private var selectedItemID: String?,
        var isInitTooltipShown: Boolean
    ) : ToolbarItem(id, isVisible, selectedItemID) {
        override fun copy() = EmptySlot(id, isVisible, selectedItemID, isInitTooltipShown)

        override fun isVisible() = isVisible

        override fun setVisible(visible: Boolean) {
            this.isVisible = visible
        }

        override fun getId() = id

        override fun setSelectedItemId(selectedItemId: String?) {
            this.selectedItemID = selectedItemId
        }

        override fun getSelectedItemId(): String? {
            return selectedItemID
        }
    }

    /**
     * The copy keeps a reference to the same actionItem object rather than creating a new one.
     */
    data class ToolbarApp(
        private val id: String,
        private var isVisible: Boolean,
        private var selectedItemID: String?,
        val actionItem: ActionItemModel
    ) : ToolbarItem(id, isVisible, selectedItemID) {
        override fun copy() = ToolbarApp(id, isVisible, selectedItemID, actionItem)

        override fun isVisible() = isVisible

        override fun setVisible(visible: Boolean) {
            this.isVisible = visible
        }

        override fun getId() = id

        override fun setSelectedItemId(selectedItemId: String?) {
            this.selectedItemID = selectedItemId
        }

        override fun getSelectedItemId(): String? {
            return selectedItemID
        }
    }
}

/*
 * Closed set of section kinds that can fill a settings list, each able to duplicate itself.
 */
package app.model2

/**
 * Each subtype's copy() passes its current property values to a new instance, so toggling a var
 * flag on the copy leaves the original unchanged.
 */
sealed class Section {

    /** Creates a copy of this section. */
    abstract fun copy(): Section

    data class AppCategory(val name: String) : Section() {
        override fun copy() = AppCategory(name)
    }

    data class InfoBanner(
        val message: String,
        val iconURL: String,
        var isVisible: Boolean
    ) : Section() {
        override fun copy() = InfoBanner(message, iconURL, isVisible)
    }

    data class EditorsChoiceSection(
        val name: String,
        val items: List<EditorChoiceAppModel>,
        var isVisible: Boolean
    ) : Section() {
        /**
         * Shallow copy: the new section shares the same items list object with the original.
         */
        override fun copy() = EditorsChoiceSection(name, items, isVisible)
    }

    data class SuggestedApp(
        val id: String,
        val actionItem: ActionItemModel,
        var isSelected: Boolean,
        var selectedItemID: String?
    ) : Section() {
        override fun copy() = SuggestedApp(id, actionItem, isSelected, selectedItemID)
    }
}

/*
 * Pairs an action item with a floating-point rating.
 */
package app.model2

data class EditorChoiceAppModel(
    val actionItem: ActionItemModel,
    val rating: Float
)

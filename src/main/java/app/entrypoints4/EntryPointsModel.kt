/*
 * Immutable data for the entry points screen: app bar title, header text and the list model.
 */
package app.entrypoints4

data class EntryPointsModel(
    val appBarTitle: String,
    val headerText: String,
    val entryPointsListModel: EntryPointsListModel,
)

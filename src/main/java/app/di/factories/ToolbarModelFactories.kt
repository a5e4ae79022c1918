/*
 * Holds both action item factories as read-only properties of one object.
 */
package app.di.factories

class ToolbarModelFactories(
    val collapsedAppsModelFactory: CollapsedAppsModelFactory,
    val emptyActionItemFactory: EmptyActionItemFactory
)

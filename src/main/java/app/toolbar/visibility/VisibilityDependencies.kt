/*
 * Bundles the logger, session cache, toolbar components and user preferences cache into one group
 * with no behavior.
 */
package app.toolbar.visibility

import app.context.EventLogger
import app.state.holder.CacheSessionDataSource
import app.state.holder.CacheUserPreferencesDataSource
import app.theme4.ToolbarComponents

class VisibilityDependencies(
    val logger: EventLogger,
    val preferences: CacheSessionDataSource,
    val repository: ToolbarComponents,
    val toolbarPreferences: CacheUserPreferencesDataSource
)

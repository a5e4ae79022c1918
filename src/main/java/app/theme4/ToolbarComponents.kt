package app.theme4

import android.content.Context
import app.context.EventLogger

/**
 * processNameProvider is a plain constructor parameter, not a property, so it is not kept.
 */
class ToolbarComponents(
    val context: Context,
    val toolbarLogger: EventLogger,
    processNameProvider: ProcessNameProvider,
)

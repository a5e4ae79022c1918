package app.theme4

import android.content.Context
import app.context.EventLogger
import app.clips.tv.BottomSheetWebViewCallback

/**
 * bottomSheetWebViewCallback is a plain constructor parameter, not a property, so it is not kept.
 */
class ToolbarComponents(
    private val context: Context,
    private val toolbarLogger: EventLogger,
    bottomSheetWebViewCallback: BottomSheetWebViewCallback,
)

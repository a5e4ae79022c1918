package ui.common

import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat

/**
 * Lets the activity draw behind the system bars and pads [rootView] by their insets.
 */
fun applyEdgeToEdge(activity: BaseActivity, rootView: ViewGroup) {
    // Once this is off the window no longer fits system bars, so the listener below must supply
    // the padding.
    WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    // The same view is both the target and the padded view.
    ViewCompat.setOnApplyWindowInsetsListener(rootView, RootInsetsListener(rootView))
}

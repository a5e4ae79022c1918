package ui.common

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Listener that applies the status bar, navigation bar and display cutout insets to the top and bottom padding of
 * the provided [rootView] so content is not drawn behind system bars, and consumes the insets.
 */
internal class RootInsetsListener(private val rootView: ViewGroup) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // These are the WindowInsetsCompat.Type bit flags OR-ed together, 1 or 2 or 128 giving
        // 131.
        val types = 1 or 2 or 128 // statusBars() | navigationBars() | displayCutout()
        val bars = insets.getInsets(types)
        // Only top and bottom padding change; left and right padding are kept as they are.
        rootView.setPadding(rootView.paddingLeft, bars.top, rootView.paddingRight, bars.bottom)
        // Returning CONSUMED stops child views from receiving these insets again.
        return WindowInsetsCompat.CONSUMED
    }
}

/*
 * Makes accessibility services read the story view as a double-tap-to-pause hint and expose a
 * click action.
 */
package app.pager

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.torsano.R

class StoryAccessibilityDelegate(private val fragment:StoryFragment) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo
    ) {
        // Calls super first so the default node fields are filled before the text is overridden.
        super.onInitializeAccessibilityNodeInfo(host, info)

        val customString = fragment.resources.getString(R.string.st_double_tap_to_pause)

        info.text = customString

        info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)

    }
}

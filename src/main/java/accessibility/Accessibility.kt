package accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * Whether a touch-exploring accessibility service (TalkBack) is on; the tiles then leave their
 * own click handling to the service.
 */
fun isAccessibilityEnabled(context: Context): Boolean {
    val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return false
    return manager.isEnabled && manager.isTouchExplorationEnabled
}

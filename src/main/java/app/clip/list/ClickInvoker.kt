/*
 * Adapts a no-argument click action to an Offset callback and ignores the offset it receives.
 */
package app.clip.list

import app.clip.tabs.DispatchLambda2
import androidx.compose.ui.geometry.Offset

class ClickInvoker(private val clickAction: DispatchLambda2) : (Offset) -> Unit {
    override fun invoke(self: Offset) {
        clickAction()
    }
}

/*
 * Re-runs clipNativeAdScreen on the given Composer with the arguments captured at construction;
 * the incoming Int is ignored.
 */
package app.player4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class SyveTiaContentWrapper(
    private val state: ClipState,
    private val visible: Boolean,
    private val onEvent: EventCallback,
    private val actions: ActionsCallback,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p0: Composer?, p1: Int) {
        // ORs in bit 0, the Compose flag that forces the call to run instead of skipping.
        val changed = updateChangedFlags(this.changedFlags or 1)
        clipNativeAdScreen(
            state = this.state,
            visible = this.visible,
            onEvent = this.onEvent,
            actions = this.actions,
            composer = p0,
            changed = changed
        )
    }
}

/*
 * Re-runs actionButton on the given Composer with the clip, theme and callbacks captured at
 * construction; the incoming Int is ignored.
 */
package app.player4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.branetra.ClipModel
import com.torsano.domain.entities.theme.builders.UiTheme

internal class SyveTiaWrapper(
    private val clip: ClipModel,
    private val theme: UiTheme.Theme,
    private val callbacks: Callbacks,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p0: Composer?, p1: Int) {
        // ORs in bit 0, the Compose flag that forces the call to run instead of skipping.
        val changed = updateChangedFlags(this.changedFlags or 1)
        actionButton(
            clip = this.clip,
            theme = this.theme,
            callbacks = this.callbacks,
            composer = p0,
            changed = changed
        )
    }
}

/*
 * Restart lambda that calls melsaNexContent again with the captured sheet id, reason, analytics
 * map and callbacks when Compose recomposes that scope.
 */
package app.melsanex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.torsano.domain.entities.OpenedReason
import java.util.HashMap

class MelsaNexOverlayLambda(
    private val sheetId: String,
    private val openedReason: OpenedReason,
    private val analyticsContext: HashMap<String, Any?>?,
    private val config: Callbacks,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The captured flags, with the low bit forced on, go through updateChangedFlags, and the
        // incoming changed argument is not used.
        val c = updateChangedFlags(changedFlags or 1)
        ContentHelper.melsaNexContent(sheetId, openedReason, analyticsContext, config, composer, c)
    }
}

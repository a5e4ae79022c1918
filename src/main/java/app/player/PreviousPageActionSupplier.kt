/*
 * Modes 0 and other-than-1 just return the source cast to StoryPageFragment or PagerController.
 */
package app.player

import app.logging4.StorytellerLoggers
import com.torsano.domain.ads.entities.StorytellerGamAdAction
import app.navigation.PagerController

/** Supplier whose result depends on `mode`; mode 1 dispatches a previous-page ad action. */
class PreviousPageActionSupplier(
    val source: Any,
    val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> (source as StoryPageFragment)
        // The debug log is written before the handler runs, and the branch returns Unit.
        1 -> {
            StorytellerLoggers.logger.debug("Previous page clicked")
            (source as (StorytellerGamAdAction) -> Unit).invoke(StorytellerGamAdAction.PreviousPage)
            Unit
        }
        else -> (source as PagerController)
    }
}

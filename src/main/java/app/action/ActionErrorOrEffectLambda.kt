package app.action

import app.syvetia.SyveTiaDisposable
import app.ui.components.BoolHolder
import app.ui.components.ButtonGroupController
import com.torsano.domain.entities.StorytellerError

/**
 * Kind 0 logs a failed category open; any other kind is a DisposableEffect body that
 * registers every item with the controller and returns the matching disposable.
 */
class ActionErrorOrEffectLambda(
        private val kind: Int,
        private val first: Any?,
        private val second: Any?,
) : (Any?) -> Any {

    /**
     * Kind selects the meaning of first and second; a mismatched pair fails with a
     * ClassCastException at the casts below.
     */
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val error = arg as StorytellerError
                (first as ActionManager).loggingService.logError(
                    "ActionManager can't open story category, action: ${second as PendingStoryAction}, error: $error"
                )
                // The error logger returns Unit to satisfy the shared Any result type.
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val items = first as List<BoolHolder>
                val controller = second as ButtonGroupController?
                for (item in items) {
                    // A null controller skips registration, but the disposable is still returned
                    // so the effect has something to dispose.
                    controller?.register(item)
                }
                return SyveTiaDisposable(items, controller)
            }
        }
    }
}

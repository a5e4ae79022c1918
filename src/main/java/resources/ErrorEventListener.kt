/*
 * Passes only LoadingError results, unwrapped to their StorytellerError, to the handler; it
 * ignores every other event.
 */
package resources

import com.torsano.domain.entities.StorytellerError

internal class ErrorEventListener(
    private val errorHandler: (StorytellerError) -> Unit,
) : ResultListener {
    override fun onResult(event: BaseParcelable) {
        when (event) {
            is LoadingError -> errorHandler(event.error)
        }
    }
}

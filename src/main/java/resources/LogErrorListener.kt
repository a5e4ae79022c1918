/*
 * Wraps another ResultListener. A LoadingError goes to the callback first, then every event,
 * errors included, is passed on to the delegate.
 */
package resources

import com.torsano.domain.entities.StorytellerError

internal class LogErrorListener(
    private val callback: (StorytellerError) -> Unit,
    private val delegate: ResultListener,
) : ResultListener {
    override fun onResult(event: BaseParcelable) {
        if (event is LoadingError) {
            callback(event.error)
        }
        delegate.onResult(event)
    }
}

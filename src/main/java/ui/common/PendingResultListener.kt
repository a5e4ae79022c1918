package ui.common

import coil.request.Disposable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * Listener that keeps a [Disposable] and invokes [onResult] with it when the request finishes,
 * regardless of success or failure.
 */
internal class PendingResultListener(
    private val onResult: (Disposable) -> Unit,
) : ImageRequest.Listener {

    var pendingRequest: Disposable? = null

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        // Until pendingRequest is assigned, completions are dropped without calling onResult.
        val pending = pendingRequest ?: return
        onResult(pending)
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        // Errors hand over the same Disposable as successes, so the callback cannot tell them
        // apart.
        val pending = pendingRequest ?: return
        onResult(pending)
    }
}

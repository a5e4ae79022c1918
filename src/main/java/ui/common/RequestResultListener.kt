package ui.common

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * Listener that publishes successful and failed request results to the provided callbacks. The actual payload is delivered via the
 * dedicated [onSuccess] and [onFailure] lambdas.
 */
internal class RequestResultListener(
    private val onSuccess: (SuccessResult) -> Unit,
    private val onFailure: (ErrorResult) -> Unit,
) : ImageRequest.Listener {

    /**
     * Each callback gets only the result, never the request.
     */
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        onSuccess.invoke(result)
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        // Failures reach onFailure only; onSuccess is not called for them.
        onFailure(result)
    }
}

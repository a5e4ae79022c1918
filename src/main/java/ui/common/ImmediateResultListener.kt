package ui.common

import coil.request.ImageRequest
import coil.request.SuccessResult

/** Listener that forwards successful results to [callback]. */
internal class ImmediateResultListener(
    private val callback: (SuccessResult) -> Unit,
) : ImageRequest.Listener {

    /**
     * Errors are not overridden here, so they keep the listener's default (no-op).
     */
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        callback(result)
    }
}

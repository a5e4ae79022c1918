package ui.common

import app.clip.ClipHelpers
import coil.request.ImageRequest
import coil.request.SuccessResult

/** Listener that forwards successful results to [callback]. */
internal class ImmediateResultListener(
    private val callback: (SuccessResult) -> Unit,
) : ClipHelpers(0) {

    /**
     * Errors are not overridden here, so this class leaves them to ClipHelpers.
     */
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        callback(result)
    }
}

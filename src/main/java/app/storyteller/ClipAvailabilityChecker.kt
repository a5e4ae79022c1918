package app.storyteller

import api.ClipApi
import com.torsano.remote.common.result.OperationResult

/** A clip counts as available when it loads and its URL is not blank. */
internal class ClipAvailabilityChecker(
    private val clipApi: ClipApi,
) {
    /**
     * A load failure and a blank or null URL both report false, so callers cannot tell them apart.
     */
    suspend fun isClipAvailable(clipId: String): Boolean {
        val result = clipApi.fetchClip(clipId)
        return when (result) {
            is OperationResult.Success -> !result.value.url.isNullOrBlank()
            is OperationResult.Failure -> false
        }
    }
}

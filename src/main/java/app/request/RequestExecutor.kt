package app.request

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeout
import app.nimbus.NimbusDefaults
import com.adsbynimbus.request.NimbusRequest
import com.adsbynimbus.fenvavex.request.RequestExt

/**
 * Runs all provided analytics requests in parallel,
 * applies timeout handling to each of them,
 * and always returns the original request.
 */
suspend fun executeAll(
    analyticsRequests: ArrayList<AccountAnalytics>,
    originalRequest: NimbusRequest
): NimbusRequest {

    // 🔥 Execute all analytics requests in parallel
    val deferreds = analyticsRequests.map { analyticsRequest ->
        NimbusDefaults.nimbusLogger.async(Dispatchers.IO) {

            // ⏱ Apply timeout to each analytics request
            runCatching {
                // Each request gets its own 500 ms budget; a timeout or any other failure turns
                // into null, so one slow or failing request never fails the whole batch.
                withTimeout(ANALYTICS_TIMEOUT_MS) {
                    analyticsRequest.send(originalRequest)
                }
            }.getOrNull()
        }
    }

    // ⏳ Wait for all parallel executions to finish
    deferreds
        .awaitAll()
        .filterNotNull()
        .forEach { result ->
        }

    // The same request object is returned and changed in place, so callers see the ensured ext and
    // data even if every analytics request failed.
    return originalRequest.apply {

        // Make sure the request extension and its data object exist
        val ext = bidRequest.ext
        // A missing ext gets a new one with empty data; an existing ext keeps its other fields.
        if (ext == null) {
            bidRequest.ext = RequestExt(data = RequestExt.Data())
        } else if (ext.data == null) {
            ext.data = RequestExt.Data()
        }
    }
}

/**
 * Per-request limit in milliseconds, not a total for the batch.
 */
private const val ANALYTICS_TIMEOUT_MS = 500L

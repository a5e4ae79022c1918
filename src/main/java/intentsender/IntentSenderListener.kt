package intentsender

import androidx.activity.result.IntentSenderRequest

/**
 * Launches an intent sender request (for a result).
 */
fun interface IntentSenderListener {
    fun launch(request: IntentSenderRequest)
}

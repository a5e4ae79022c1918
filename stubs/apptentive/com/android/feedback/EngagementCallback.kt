// Stand-in for the Apptentive feedback SDK (com.apptentive:apptentive-feedback), which no reachable registry serves:
// the result callback of an engagement.
package apptentive.com.android.feedback

fun interface EngagementCallback {
    fun onComplete(result: EngagementResult)
}

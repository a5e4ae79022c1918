// Stand-in for the Apptentive feedback SDK (com.apptentive:apptentive-feedback), which no reachable registry serves:
// how an engagement ended.
package apptentive.com.android.feedback

sealed class EngagementResult {
    /** An interaction was shown. */
    class InteractionShown(val interactionId: String) : EngagementResult()

    /** Nothing was shown, for the reason given. */
    class InteractionNotShown(val description: String) : EngagementResult()
}

package crashlytics.session

/**
 * Tracks session-related information.
 */
interface SessionTracker {
    /**
     * Returns a boolean that reflects whether the [SessionTracker] is enabled.
     */
    fun isEnabled(): Boolean

    /**
     * Returns the [SessionProduct] associated with this [SessionTracker].
     */
    fun getProduct(): SessionProduct

    /**
     * Called when a session is started for the product that is being tracked.
     */
    fun onSessionStarted(sessionDetails: SessionDetails)

    /**
     * Represents session-related information collected when a new session is started.
     */
    data class SessionDetails(val sessionId: String)

    /**
     * Represents the client product whose session is being tracked by this [SessionTracker].
     */
    enum class SessionProduct {
        // Callers may depend on the declared order of these constants, so add new ones at the end.
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI
    }
}

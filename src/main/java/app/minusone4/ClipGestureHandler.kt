package app.minusone4

/**
 * What MinusOneInactivityChecker found: when the user was last active (0 when never), the
 * inactivity limit in milliseconds, and whether the periodic refresh should run.
 */
data class ClipGestureHandler(
    val lastActiveTimestamp: Long,
    val inactiveDurationMillis: Long,
    val shouldRefresh: Boolean,
)

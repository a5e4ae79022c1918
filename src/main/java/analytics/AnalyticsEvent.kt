package analytics

/**
 * One analytics event: its name (as "c_settings_click") and its parameters, handed to the
 * analytics strategies (Firebase and the combined backend) that send it.
 */
data class AnalyticsEvent(
    val name: String,
    val params: Map<String, String> = emptyMap()
)

package tv.belsario.tplay

/**
 * Holds the app ID for a single Belsario TPlay app.
 */
data class BelsarioTPlayConfig(
    val appId: String
)

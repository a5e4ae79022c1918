package app.auth2

/**
 * Session token paired with the installation it was issued for.
 */
data class SessionDto(
    val token: String,
    val installationId: String
)

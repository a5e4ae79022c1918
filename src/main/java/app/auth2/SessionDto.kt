package app.auth2

/**
 * Session token paired with the installation it was issued for.
 * Returned after a fresh authentication with the server's token and installation id.
 */
data class SessionDto(
    val token: String,
    val installationId: String
)

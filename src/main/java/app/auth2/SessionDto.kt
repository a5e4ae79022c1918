package app.auth2

/**
 * Returned after a fresh authentication with the server's token and installation id.
 */
internal data class SessionDto(
    val token: String,
    val installationId: String
)

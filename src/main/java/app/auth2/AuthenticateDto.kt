package app.auth2

/**
 * Token may be blank; the authenticator then always authenticates first.
 */
internal data class AuthenticateDto(
    val token: String,
    val appId: String,
    val appSecret: String
)

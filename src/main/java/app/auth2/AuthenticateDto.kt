package app.auth2

/**
 * Carries the token together with the app credentials used to authenticate.
 * Token may be blank; the authenticator then always authenticates first.
 */
data class AuthenticateDto(
    val token: String,
    val appId: String,
    val appSecret: String
)

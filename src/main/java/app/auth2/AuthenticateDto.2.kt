package app.auth2

/**
 * Carries the token together with the app credentials used to authenticate.
 */
data class AuthenticateDto(
    val token: String,
    val appId: String,
    val appSecret: String
)

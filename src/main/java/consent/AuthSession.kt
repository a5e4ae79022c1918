package consent

/**
 * The consent type a toolbar session authenticates with; stored by name under "apps_consent_type".
 */
enum class AuthSession {
    CCPA
}

package app.consent4

import app.consent3.Consent2
import consent.AuthSession

/**
 * Turns the stored consent string into the consent message of its type; a blank string gives no
 * consent.
 */
class JsonUtils {

    fun toConsent(consentString: String, consentType: AuthSession): Consent2? {
        if (consentString.isBlank()) return null
        return when (consentType) {
            AuthSession.CCPA -> Consent2.newBuilder().apply { setCcpa(consentString) }.build()
        }
    }
}

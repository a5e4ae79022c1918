package privacy

/**
 * Reads the stored opt-out consent value, or null when none is stored.
 */
interface OptOutConsentRepository {
    suspend fun getOptOutConsent(): String?
}

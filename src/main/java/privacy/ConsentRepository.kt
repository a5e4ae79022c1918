package privacy

/**
 * Stores the user's consent mode.
 */
interface ConsentRepository {
    suspend fun saveConsent(mode: ConsentMode, source: String?, timestamp: Long)
}

package consent.expiry

/**
 * Keeps the privacy region code (such as "US-CA") that the privacy configuration gave; null when
 * none has been saved yet.
 */
interface PrivacyRegionDataSource {
    fun setRegionCode(regionCode: String?)

    fun getRegionCode(): String?
}

package consent.expiry

/**
 * Stores the IAB string expiry as epoch minutes.
 */
interface IabExpiryDataSource {
    suspend fun hasExpiry(): Boolean

    fun getExpiry(): Long

    fun setExpiry(value: Long)
}

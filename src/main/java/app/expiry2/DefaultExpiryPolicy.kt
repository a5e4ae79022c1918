/*
 * Turns minute offsets into expiry instants and checks or formats the stored expiry, all as whole
 * minutes since the epoch in UTC. The current time comes from clock.nowUtc(), and expiryDataSource
 * holds the single stored value that isIABStringExpired and getIABExpiryFormatted read.
 */
package app.expiry2

import consent.expiry.IabExpiryDataSource
import app.verticalvideo.ClipCallback
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class DefaultExpiryPolicy constructor(
    val expiryDataSource: IabExpiryDataSource,
    val clock: ClipCallback
) : IABExpiryRepository {

    override fun toExpiryDate(minuteOffset: Long?): Long {
        // A null, zero or negative offset falls back to one month ahead; for example, 30 gives now
        // plus 30 minutes.
        val expiryDate = if (minuteOffset != null && minuteOffset > 0) {
            clock.nowUtc().plusMinutes(minuteOffset)
        } else {
            clock.nowUtc().plusMonths(1)
        }
        return expiryDate.toEpochMinutes()
    }

    override suspend fun isIABStringExpired(): Boolean {
        val storedExpiry = expiryDataSource.getExpiry()
        val currentTime = clock.nowUtc()
        // Reaching the stored minute already counts as expired, because the check is
        // greater-or-equal.
        return currentTime.toEpochMinutes() >= storedExpiry
    }

    override suspend fun getIABExpiryFormatted(pattern: String): String? {
        return if (!expiryDataSource.hasExpiry()) {
            null
        } else {
            val timestamp = expiryDataSource.getExpiry()
            // Multiplies the stored minutes back to seconds, so 1000 minutes becomes 60000
            // seconds; an invalid pattern makes ofPattern throw.
            val dateTime = LocalDateTime.ofEpochSecond(timestamp * 60, 0, ZoneOffset.UTC)
            dateTime.format(DateTimeFormatter.ofPattern(pattern))
        }
    }

    override suspend fun saveIABExpiry() = expiryDataSource.hasExpiry()

    // Expiry values are kept as minutes since the epoch (UTC).
    fun LocalDateTime.toEpochMinutes(): Long {
        return this.toEpochSecond(ZoneOffset.UTC) / 60
    }
}

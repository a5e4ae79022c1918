/*
 * Stores one timestamp in SharedPreferences under a fixed key, where 0 means none is stored, and
 * logs each read and write under a fixed tag.
 */
package consent.expiry

import android.content.SharedPreferences
import timber.log.Timber

internal class DnsOptOutTimestampStore(
    private val sharedPreferences: SharedPreferences
) : IabExpiryDataSource {
    /**
     * An absent key and a stored 0 both count as no expiry, since getExpiry defaults to 0.
     */
    override suspend fun hasExpiry() = getExpiry() != 0L
    override fun getExpiry(): Long = sharedPreferences
        .getLong("dns_opt_out_timestamp", 0)
        .also { Timber.tag("IABExpiryDataSourceImpl").d("Reading: $it") }

    override fun setExpiry(value: Long) {
        sharedPreferences.edit()
            .putLong("dns_opt_out_timestamp", value)
            .apply()
            .also { Timber.tag("IABExpiryDataSourceImpl").d("Saving: $value") }
    }
}

/*
 * Saves and reads the privacy region code in SharedPreferences under "privacy_region_code",
 * logging each value.
 */
package app.consent5

import android.content.SharedPreferences
import consent.expiry.PrivacyRegionDataSource
import logging.Logger2

class PrivacyRegionDataSourceImpl(private val sharedPreferences: SharedPreferences) : PrivacyRegionDataSource {
    override fun setRegionCode(regionCode: String?) {
        // apply() writes in the background, and putting null removes the key.
        sharedPreferences.edit().putString("privacy_region_code", regionCode).apply()
        Logger2.tag(TAG)
        Logger2.info("Saving: $regionCode")
    }

    /**
     * Returns null when no region has been saved.
     */
    override fun getRegionCode(): String? = sharedPreferences.getString("privacy_region_code", null).also {
        Logger2.tag(TAG)
        Logger2.info("Reading: $it")
    }

    companion object {
        private const val TAG = "PrivacyRegionDataSourceImpl"
    }
}

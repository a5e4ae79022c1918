/*
 * Acts as a local consent manager that shows no consent screens. initialize and setUserId only
 * log, and the two screen methods log an IllegalStateException instead of showing anything. The
 * remaining methods answer from the stored account id and region code.
 */
package app.consent5

import consent.expiry.PrivacyRegionDataSource
import logging.Logger2
import privacy.ConsentManager
import privacy.ConsentMode
import privacy.ConsentStorage

class LocalCMPImpl(
    private val privacyRegionDataSource: PrivacyRegionDataSource,
    private val iabStringDataSource: ConsentStorage,
) : ConsentManager {
    override fun initialize() {
        Logger2.tag(TAG)
        Logger2.info("Local CMP initialise")
    }


    override fun setUserId(userId: String) {
        Logger2.tag(TAG)
        Logger2.info("Local CMP installation")
    }

    override suspend fun resetConsent(): Boolean {
        val accountId = iabStringDataSource.getAccountId()
        // Returns false only when the stored account id equals OPT_IN_DEFAULT or OPT_IN_VOLUNTARY;
        // any other id, including a missing one, gives true.
        return !(accountId == ConsentMode.OPT_IN_DEFAULT.value || accountId == ConsentMode.OPT_IN_VOLUNTARY.value)
    }

    override fun showPrivacyOptions() {
        Logger2.tag(TAG)
        Logger2.error(IllegalStateException("Trying to show Consent Screen for a CMP that does not support it"))
    }

    override fun showPreferences() {
        Logger2.tag(TAG)
        Logger2.error(IllegalStateException("Trying to delete CMP data for a flavour which does not support it"))
    }

    override suspend fun loadConsent(): Boolean {
        //true when the stored region is California
        val regionCode = privacyRegionDataSource.getRegionCode()
        // Needs an exact match: "US-CA" gives true, while "US-NY" or no stored region gives false.
        return regionCode in listOf("US-CA")
    }

    /**
     * The stored account id is returned as is.
     */
    override suspend fun saveConsent(): String? {
        return iabStringDataSource.getAccountId()
    }

    companion object {
        private const val TAG = "LocalCMPImpl"
    }
}

/*
 * Stores privacy data handed in by callers. An expiry goes to the expiry data source, a region
 * code to the region data source, and a consent mode to the custom purpose and the two stores in
 * storePrivacyConfig. updatePrivacyData skips each part whose argument is null, or blank for the
 * region, so a caller can update one field alone. The CCPA path does this by passing only an
 * expiry.
 */
package app.consent5

import consent.expiry.IabExpiryDataSource
import consent.expiry.PrivacyRegionDataSource
import consent.store.IabStringStore
import consent.store.PrivacyConfigStore
import logging.Logger2
import privacy.ConsentManager
import privacy.ConsentMode
import privacy.ConsentRecordStore
import privacy.ConsentStorage

class PrivacyControllerImpl(
    private val iabStringDataSource: ConsentStorage,
    private val expiryDataSource: IabExpiryDataSource,
    private val privacyRegionDataSource: PrivacyRegionDataSource,
    private val privacyConfigStore: PrivacyConfigStore,
    private val iabStringStore: IabStringStore,
    private val cmp: ConsentManager
): ConsentRecordStore {
    override suspend fun updatePrivacyData(
        iabString: ConsentMode?,
        regionCode: String?,
        expiryEpochMinute: Long?
    ) {
        Logger2.tag(TAG)
        Logger2.info("Update Privacy Data with iabString=%s; regionCode=%s; expiryEpochMinute=%s",
            iabString, regionCode, expiryEpochMinute)
        expiryEpochMinute?.let { expiryDataSource.setExpiry(it) }
        // A blank region is ignored instead of overwriting the one already stored.
        if(!regionCode.isNullOrBlank())
            privacyRegionDataSource.setRegionCode(regionCode)
        if(iabString != null) {
            iabStringDataSource.setCustomPurpose(iabString.value)
            storePrivacyConfig(iabString)
        }
    }

    suspend fun storePrivacyConfig(iabString: ConsentMode) {
        val stringValue = iabString.value
        // The string value and the mode itself are saved to separate stores, so both stay in step
        // for each update.
        iabStringStore.save(stringValue)
        privacyConfigStore.save(iabString)
    }

    companion object {
        private const val TAG = "PrivacyControllerImpl"
    }
}

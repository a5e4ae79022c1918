/*
 * Decides, while holding the shared CmpConstants.defaultScope mutex, whether the privacy
 * configuration must be fetched again, and stores the outcome. readCachedConsent looks at stored
 * consent and the IAB expiry. It calls checkDailyConfiguration when no consent is stored or the
 * stored IAB string has expired. checkDailyConfiguration syncs the configuration and passes a
 * success or idle result to saveConfiguration. saveConfiguration turns that result into a consent
 * mode, an expiry and a region, and writes them through the record store.
 */
package app.consent5

import app.expiry2.IABExpiryRepository
import kotlinx.coroutines.sync.withLock
import logging.Logger2
import privacy.ConsentCacheReader
import privacy.ConsentMode
import privacy.ConsentStorage
import privacy.ConsentSyncer
import privacy.ConsentRecordStore
import results.FeedResult

class CheckDailyPrivacyConfigurationUseCaseImpl(
    private val privacyConfigurationRepository: ConsentSyncer,
    private val iabStringDataSource: ConsentStorage,
    private val iabExpiryRepository: IABExpiryRepository,
    private val privacyController: ConsentRecordStore,
) : ConsentCacheReader {
    override suspend fun readCachedConsent() {
        // The lock makes concurrent calls run one after another, so two checks cannot both sync
        // and write at the same time.
        CmpConstants.defaultScope.withLock {
            val isConsentGiven = iabStringDataSource.isConsentGiven()

            // A null answer is treated like false, so it triggers a fresh configuration check.
            if (isConsentGiven == true) {
                //Don't call the endpoint if the cached IAB consent is still valid
                if (iabExpiryRepository.saveIABExpiry()) {
                    //IAB String is present, check if it's expired
                    if (iabExpiryRepository.isIABStringExpired()) {
                        checkDailyConfiguration()
                    }
                } else {
                    //CCPA Case only
                    if(isCcpaOptOut()) {
                        // Expiry epoch minute far in the future
                        privacyController.updatePrivacyData(null, null, 4223370240L)
                    }
                }
            } else {
                //No consent stored, check today's configuration
                checkDailyConfiguration()
            }
        }
    }

    suspend fun saveConfiguration(doNotSellData: Boolean, expiryInMinutes: Long?, regionCode: String?) {
        // doNotSellData true maps to OPT_OUT_DEFAULT, and false maps to OPT_IN_DEFAULT.
        val consentMode = if (doNotSellData) ConsentMode.OPT_OUT_DEFAULT else ConsentMode.OPT_IN_DEFAULT
        val expiryEpochMinute = iabExpiryRepository.toExpiryDate(expiryInMinutes)
        // Only a null region falls back to "NON-US"; a blank string is passed through unchanged.
        val resolvedRegionCode = regionCode ?: DEFAULT_REGION_CODE
        privacyController.updatePrivacyData(consentMode, resolvedRegionCode, expiryEpochMinute)
    }

    /**
     * CCPA Case only
     */
    suspend fun isCcpaOptOut(): Boolean {
        // The stored account id is compared with the string values of these two modes; any other
        // id gives false.
        val iabOptInIds = listOf(
            ConsentMode.OPT_OUT_CCPA.value,
            ConsentMode.OPT_IN_VOLUNTARY.value
        )
        return iabStringDataSource.getAccountId() in iabOptInIds
    }

    suspend fun checkDailyConfiguration() {
        val result = privacyConfigurationRepository.syncConsent()
        Logger2.tag(TAG)
        Logger2.info("Privacy Configuration Model = $result")
        // Idle is saved as opt-in with no expiry minutes and the default region; a failure is only
        // logged and leaves the stored data untouched.
        when(result) {
            FeedResult.Idle -> saveConfiguration(false, null, null)
            is FeedResult.Failure -> {
                Logger2.tag(TAG)
                Logger2.error(Exception("GetConfiguration failed with reason: ${result.message}"))
            }

            is FeedResult.Success -> {
                saveConfiguration(
                    result.doNotSellData,
                    result.expiryInMinutes,
                    result.regionCode
                )
            }
        }
    }

    companion object {
        private const val TAG = "CheckDailyPrivacyConfigurationUseCaseImpl"
        private const val DEFAULT_REGION_CODE = "NON-US"
    }
}

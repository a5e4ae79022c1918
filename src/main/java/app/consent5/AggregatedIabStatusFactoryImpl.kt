/*
 * Builds one status line by joining the stored account id, the IAB expiry date formatted as
 * year/month/day, and the stored region code with a pipe, then logs it before returning it.
 */
package app.consent5

import app.expiry2.IABExpiryRepository
import consent.expiry.PrivacyRegionDataSource
import logging.Logger2
import privacy.ConsentFetcher
import privacy.ConsentStorage

class AggregatedIabStatusFactoryImpl(
    private val iabStringDataSource: ConsentStorage,
    private val iabExpiryRepository: IABExpiryRepository,
    private val privacyRegionDataSource: PrivacyRegionDataSource
) : ConsentFetcher {
    override suspend fun fetchConsent(): String {
        val accountId = iabStringDataSource.getAccountId()
        // A missing expiry or region becomes an empty field, so both separators stay in place,
        // e.g. "abc||" when only account id "abc" is stored.
        val iabExpiryDate = iabExpiryRepository.getIABExpiryFormatted("yyyy/MM/dd") ?: ""
        val regionCode = privacyRegionDataSource.getRegionCode() ?: ""

        return listOf(accountId, iabExpiryDate, regionCode)
            .joinToString("|")
            .also {
                Logger2.tag(TAG)
                Logger2.info("iab_status = ${it}")
            }
    }

    companion object {
        private const val TAG = "AggregatedIabStatusFactoryImpl"
    }
}

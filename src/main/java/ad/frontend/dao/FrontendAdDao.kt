/*
 * Room DAO that stores frontend ads with their provider lists and tracks which provider each ad
 * currently uses through current_ad_provider_id. Each read-modify-write helper loads the ad via
 * getAdWithProviders, picks a provider from the adProviders list in its loaded order, then writes
 * it with updateCurrentAdProvider inside one transaction.
 */
package ad.frontend.dao

import ads.FrontendAdEntity
import ads.FrontendAdEntityWrapper
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface FrontendAdDao : FrontendAdWriter {

    /**
     * ABORT makes a duplicate ad id throw; inside insertAdWithProviders that rolls back the
     * transaction, so no providers are saved either.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.ABORT)
    suspend fun insertFrontendAd(ad: FrontendAdEntity)

    @Transaction
    suspend fun insertAdWithProviders(adWithProviders: FrontendAdEntityWrapper) {
        insertFrontendAd(adWithProviders.entity)
        insertAds(adWithProviders.adProviders)
    }

    @Transaction
    @Query("UPDATE frontend_ads SET current_ad_provider_id = :adProviderId WHERE id = :adId")
    suspend fun updateCurrentAdProvider(
        adProviderId: String?,
        adId: String,
    )

    @Transaction
    @Query("SELECT * FROM frontend_ads WHERE id = :adId LIMIT 1")
    suspend fun getAdWithProviders(adId: String): FrontendAdEntityWrapper?

    @Query("SELECT * FROM frontend_ads WHERE garretix_component_id = :componentId ORDER BY id")
    suspend fun getAdsForComponent(componentId: String): List<FrontendAdEntity>?

    @Transaction
    suspend fun resetAdToFirstProvider(adId: String) {
        val frontendAdWithProviders = getAdWithProviders(adId)
        // Returns without writing when the ad is missing or has no providers.
        val firstProvider =
            frontendAdWithProviders?.adProviders?.firstOrNull() ?: return

        updateCurrentAdProvider(firstProvider.key, frontendAdWithProviders.entity.id)
    }

    @Transaction
    suspend fun moveToNextAdProviderOnFailed(adId: String): String? {
        val wrapper = getAdWithProviders(adId) ?: run {
            return null
        }
        val adProviders = wrapper.adProviders
        if (adProviders.isEmpty()) {
            return null
        }

        val currentProviderIndex = adProviders.indexOfFirst { provider ->
            provider.key == wrapper.entity.currentAdProviderId
        }

        // A null or unknown current provider id gives -1, and the ad is left unchanged.
        if (currentProviderIndex == -1) {
            return null
        }

        // Example: with providers [a, b, c] and current b, the index is 1 and next is c; with
        // current c, getOrNull(3) is null, so the current provider is cleared and null is
        // returned.
        val nextProviderId = adProviders.getOrNull(currentProviderIndex + 1)?.key
        updateCurrentAdProvider(nextProviderId, adId)
        return nextProviderId
    }

    @Transaction
    suspend fun resetAdToLastProvider(adId: String) {
        val frontendAdWithProviders = getAdWithProviders(adId)
        // get first element for starting over
        val lastProvider = frontendAdWithProviders?.adProviders?.firstOrNull()
        if (frontendAdWithProviders != null && lastProvider != null) {
            updateCurrentAdProvider(lastProvider.key, frontendAdWithProviders.entity.id)
        }
    }

    @Transaction
    suspend fun resetAdFallbacksToFirstAd(adIds: Set<String>): Int {
        var updatedAdCount = 0
        adIds.forEach { adId ->
            val wrapper = getAdWithProviders(adId)
            val firstProviderId = wrapper?.adProviders?.firstOrNull()?.key
            // Ads that are missing, have no providers or already point at their first provider are
            // skipped, so the count covers only rows actually changed.
            if (wrapper != null && firstProviderId != null && firstProviderId != wrapper.entity.currentAdProviderId) {
                updateCurrentAdProvider(firstProviderId, adId)
                updatedAdCount += 1
            }
        }
        return updatedAdCount
    }
}

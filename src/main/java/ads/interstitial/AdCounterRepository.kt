/*
 * Reads and writes three interstitial ad values in AppPreferences (the article open counter, the
 * interstitial opportunity counter and the last interstitial shown time) and turns the stored
 * interstitial ad configuration into an InterstitialConfiguration. Each getter takes only the
 * first value of the preference flow, so it returns the current value once instead of observing
 * changes. Getters and setters pair up by preference key, not by name: updateArticleTimestamp and
 * countArticles share the article open counter. The consent source decides through syncArticles
 * whether counters are kept.
 */
package ads.interstitial

import ads.config4.InterstitialAdConfigurationEntity
import ads.domain.InterstitialConfiguration
import ads.interstitial3.AdNetwork
import ads.interstitial3.FeedTrigger
import app.ads8.AdItemType
import app.ads8.FeedClickSource
import app.appconfiguration.AppConfigurationDaos
import data.remote.ArticleStore
import data.remote.ConsentSource
import kotlinx.coroutines.flow.first
import prefs.AppPreferences

class AdCounterRepository(
    private val appConfig: AppConfigurationDaos,
    private val store: AppPreferences,
    private val provider: ConsentSource,
) : ArticleStore {

    /**
     * Stores i as the article open counter, which countArticles reads back.
     */
    override suspend fun updateArticleTimestamp(i: Int) {
        store.setValue(AppPreferences.articleOpenCounterKey, i)
    }

    /**
     * Returns the last interstitial shown time written by loadArticlePage, with 0L passed as the
     * default.
     */
    override suspend fun clearArticles() =
        store.observeValue(AppPreferences.lastTimeInterstitialShownKey, 0L).first()

    override suspend fun countArticles() =
        store.observeValue(AppPreferences.articleOpenCounterKey, 0).first()

    override suspend fun loadArticlePage(l: Long) {
        store.setValue(AppPreferences.lastTimeInterstitialShownKey, l)
    }

    /**
     * Returns the interstitial opportunity counter set by deleteArticleById, with 0 passed as the
     * default.
     */
    override suspend fun fetchLatestArticles() =
        store.observeValue(AppPreferences.interstitialOpportunityCounterKey, 0).first()

    override suspend fun deleteArticleById(i: Int) {
        store.setValue(AppPreferences.interstitialOpportunityCounterKey, i)
    }

    /**
     * Whether the counters are kept in the store: the remote ads config's "use counter from cache"
     * flag (the consent source's consentState), false while it is not set.
     */
    override suspend fun syncArticles() = provider.consentState() == true

    override suspend fun hasCachedArticles(): InterstitialConfiguration? {
        // Takes the first config emission; with no stored entity it returns null instead of a
        // configuration.
        val entity = appConfig.interstitialAdConfigurationDao.getConfigFlow().first() as InterstitialAdConfigurationEntity? ?: return null
        return InterstitialConfiguration(
            minItemCountTrigger = entity.minTriggerCount,
            initialMinItemCountTrigger = entity.initialMinTriggerCount,
            minMinutesBetweenMoments = entity.minIntervalBetweenInterstitialsMinutes,
            trigger = when (entity.trigger) {
                FeedTrigger.TRIGGER_UNSPECIFIED -> FeedClickSource.Unspecified
                FeedTrigger.TRIGGER_ON_RETURN_TO_FEED -> FeedClickSource.OnReturnToFeed
                FeedTrigger.TRIGGER_ON_ITEM_CLICK -> FeedClickSource.OnItemClick
            },
            adUnitId = entity.interstitialItem?.adUnitId,
            adPlacement = entity.interstitialItem?.adPlacement,
            providerType = when (entity.interstitialItem?.providerType) {
                null -> AdItemType.PROVIDER_NOT_SET
                AdNetwork.GAM -> AdItemType.GAM_ITEM
                AdNetwork.GAM_APS -> AdItemType.GAM_APS_ITEM
                AdNetwork.ADMOB -> AdItemType.ADMOB_ITEM
                AdNetwork.NIMBUS -> AdItemType.NIMBUS_ITEM
            },
            amazonSlotUUID = entity.interstitialItem?.amazonSlotUUID,
        )
    }
}

package app.ads.repository

import app.ads.model.AdDimensions
import app.ads.model.AdsRequestLabel
import app.ads.mappers.ViewTypeMapper
import app.appconfiguration.AppConfigurationDaos
import app.banner.RetractableBannerAdConfiguration
import app.feed.ads.GoogleBannerAdItemModel
import app.feed.ads.FeedItem2
import app.feed.ads.NimbusAdItem
import app.feed.ads.PlaceholderAdItemModel
import app.feed.view.FeedViewType
import ads.config3.AdFormat
import ads.config3.AdSdkProvider
import ads.config4.AdNetwork
import ads.config4.AdProviderEntity
import ads.config4.BriefingRetractableBannerAdConfigurationEntity
import ads.config4.CategoryRetractableBannerAdConfigurationEntity
import ads.config4.HomeRetractableBannerAdConfigurationEntity
import ads.config4.RetractableBannerAdConfigurationEntity
import ads.config4.GarretixRetractableBannerAdConfigurationEntity
import data.remote.AdTrackerSource
import data.remote.FeedItemType
import data.remote.FeedRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import status.time.Seconds

internal class AdsKeyValuePairsRepositoryImpl(
    private val providers: AppConfigurationDaos,
    private val adsKeyValuePairsCacheRepository: AdTrackerSource,
) : FeedRepository {

    override suspend fun loadFeed() {
        // The flag is changed on the loaded entity in place, so the reset only lasts because the
        // same object is written back.
        providers.briefingRetractableBannerAdConfigurationDao.getPairsFlow().firstOrNull()?.also{ config ->
            resetCurrent(config.adProviders)
            providers.briefingRetractableBannerAdConfigurationDao.replaceAllPairs(config)
        }
    }

    override suspend fun loadFeedPage(id: String): Boolean {
        val config = providers.homeRetractableBannerAdConfigurationDao.getRecordFlow().firstOrNull() ?: return false
        // Saving is skipped on an unknown id, leaving the stored flags untouched.
        if (moveCurrent(config.adProviders, id) == -1) return false
        providers.homeRetractableBannerAdConfigurationDao.saveRecord(config)
        return true
    }

    override suspend fun refreshFeed(id: String): Boolean {
        // first() here suspends until the flow emits and throws if it completes empty, unlike the
        // firstOrNull calls on the other configurations.
        val config = providers.categoryRetractableBannerAdConfigurationDao.getScheduleFlow().first() ?: return false
        if (moveCurrent(config.adProviders, id) == -1) return false
        providers.categoryRetractableBannerAdConfigurationDao.upsertSchedule(config)
        return true
    }

    override suspend fun loadFeedByType(type: FeedItemType) : RetractableBannerAdConfiguration? = when (type) {
        FeedItemType.READ ->
            providers.homeRetractableBannerAdConfigurationDao.getRecordFlow().firstOrNull()?.fetchRead()

        FeedItemType.BRIEFING ->
            providers.briefingRetractableBannerAdConfigurationDao.getPairsFlow().firstOrNull()?.fetchBriefing()

        FeedItemType.GARRETIX ->
            providers.garretixRetractableBannerAdConfigurationDao.getPreloadFlow().firstOrNull()?.fetchGarretix()

        FeedItemType.ARTICLE ->
            providers.retractableBannerAdConfigurationDao.getSessionFlow().firstOrNull()?.fetchArticle()

        FeedItemType.CATEGORY ->
            providers.categoryRetractableBannerAdConfigurationDao.getScheduleFlow()
                .first()
                ?.fetchCategory()
    }

    override suspend fun removeFeedItem(id: String) {
        val config = providers.retractableBannerAdConfigurationDao.getSessionFlow().firstOrNull() ?: return
        if (moveCurrent(config.adProviders, id) == -1) return
        providers.retractableBannerAdConfigurationDao.upsertSession(config)
    }

    override suspend fun clearFeed() {
        val config = providers.garretixRetractableBannerAdConfigurationDao.getPreloadFlow().firstOrNull() ?: return
        resetCurrent(config.adProviders)
        providers.garretixRetractableBannerAdConfigurationDao.upsertPreload(config)
    }

    override suspend fun markFeedItemRead(id: String): Int {
        val config = providers.briefingRetractableBannerAdConfigurationDao.getPairsFlow().firstOrNull() ?: return 0
        // Returns the provider count rather than a position, and 0 both when there is no
        // configuration and when the id is not listed.
        return if (config.adProviders.any { it.id == id }) config.adProviders.size else 0
    }

    override suspend fun pinFeedItem(id: String): Boolean {
        val config = providers.briefingRetractableBannerAdConfigurationDao.getPairsFlow().firstOrNull() ?: return false
        if (moveCurrent(config.adProviders, id) == -1) return false
        providers.briefingRetractableBannerAdConfigurationDao.replaceAllPairs(config)
        return true
    }

    override suspend fun unpinFeedItem(id: String): Boolean {
        val config = providers.garretixRetractableBannerAdConfigurationDao.getPreloadFlow().firstOrNull() ?: return false
        if (moveCurrent(config.adProviders, id) == -1) return false
        providers.garretixRetractableBannerAdConfigurationDao.upsertPreload(config)
        return true
    }

    override suspend fun countFeedItems() {
        val config = providers.retractableBannerAdConfigurationDao.getSessionFlow().firstOrNull() ?: return
        resetCurrent(config.adProviders)
        providers.retractableBannerAdConfigurationDao.upsertSession(config)
    }

    override suspend fun prefetchFeed() {
        val config = providers.categoryRetractableBannerAdConfigurationDao.getScheduleFlow().first() ?: return
        resetCurrent(config.adProviders)
        providers.categoryRetractableBannerAdConfigurationDao.upsertSchedule(config)
    }

    override suspend fun syncFeed() {
        val config = providers.homeRetractableBannerAdConfigurationDao.getRecordFlow().firstOrNull() ?: return
        resetCurrent(config.adProviders)
        providers.homeRetractableBannerAdConfigurationDao.saveRecord(config)
    }

    // Only the first provider stays marked as current.
    private fun resetCurrent(items: List<AdProviderEntity>) {
        // An empty list stays empty, and the first provider is current even if it was not before.
        items.forEachIndexed { index, item -> item.isCurrentItem = index == 0 }
    }

    // Hands the current flag from the provider with the given id to the next one.
    private fun moveCurrent(items: List<AdProviderEntity>, id: String): Int {
        // With duplicate ids only the first match moves; the return value is the old index, or -1
        // when the id is absent so callers skip saving.
        val index = items.indexOfFirst { it.id == id }
        if (index == -1) return -1
        items[index].isCurrentItem = false
        // When the id is the last provider, nothing becomes current, so fetchFirstActiveAd returns
        // null and no ad is shown until a reset.
        items.getOrNull(index + 1)?.isCurrentItem = true
        return index
    }

    // Fallbacks are only built when the selected provider heads the list.
    private suspend fun collectAds(configs: List<AdProviderEntity>, selected: AdProviderEntity, refreshingTime: Long?, requestLabel: String) =
        if (configs.isEmpty() || selected != configs.first()) emptyList()
        else configs.subList(fromIndex = 1, toIndex = configs.size).mapNotNull { provider ->
                provider.buildAd(
                    lanvoraAdPlacement = selected.lanvoraAdPlacement,
                    refreshingTime = refreshingTime,
                    requestLabel = requestLabel,
                    clean = emptyList()
                )
            }

    private suspend fun List<AdProviderEntity>.fetchFirstActiveAd(refreshingTime: Long, label: String): FeedItem2? {
        val active = firstOrNull { it.isCurrentItem } ?: return null
        // The placement always comes from the head of the list, not from the active provider, and
        // the whole list is passed on so the head can gather the others as fallbacks; an empty
        // list yields an empty placement.
        return active.buildAd(lanvoraAdPlacement = firstOrNull()?.lanvoraAdPlacement ?: "", refreshingTime = refreshingTime, requestLabel = label, clean = this@fetchFirstActiveAd)
    }

    private suspend fun AdProviderEntity.buildAd(
        lanvoraAdPlacement: String,
        refreshingTime: Long?,
        requestLabel: String,
        clean: List<AdProviderEntity>
    ): FeedItem2? {
        val unitId = adUnitId
        val currentId = id
        // A missing view type maps to VIEW_TYPE_UNSPECIFIED rather than failing.
        val viewType = this.viewType?.let { ViewTypeMapper.map(it, null) } ?: FeedViewType.VIEW_TYPE_UNSPECIFIED

        return when (adProviderType) {
            AdNetwork.GAM -> GoogleBannerAdItemModel(
                currentId,
                trackerUrl = "",
                null,
                lanvoraAdPlacement,
                unitId,
                viewType = AdSdkProvider.GAM_SDK,
                fallbackList = collectAds(clean, this, refreshingTime, requestLabel),
                null,
                null,
                feedViewType = viewType,
                amazonSlotUUID = null,
                adsKeyValuePairsCacheRepository.getAdsKeyValuePairsFlow().first()
            )

            // ADMOB items carry no refresh time or key-value pairs, unlike GAM.
            AdNetwork.ADMOB -> GoogleBannerAdItemModel(
                AdSdkProvider.ADMOB_SDK,
                viewType,
                currentId,
                "",
                lanvoraAdPlacement,
                unitId,
                collectAds(clean, this, refreshingTime, requestLabel)
            )

            AdNetwork.NIMBUS -> NimbusAdItem(
                id = currentId,
                trackerUrl = "",
                lanvoraAdPlacement = lanvoraAdPlacement,
                adUnitId = unitId,
                viewType = null,
                adFormat = AdFormat.BANNER,
                fallbackList = collectAds(clean, this, refreshingTime, requestLabel),
                refreshingTimeSeconds = refreshingTime,
                amazonSlotUUID = null,
                adsKeyValuesProperties = null
            )

            AdNetwork.GAM_APS -> GoogleBannerAdItemModel(
                currentId,
                trackerUrl = "",
                null,
                lanvoraAdPlacement,
                unitId,
                viewType = AdSdkProvider.GAM_APS,
                fallbackList = collectAds(clean, this, refreshingTime, requestLabel),
                null,
                null,
                feedViewType = viewType,
                amazonSlotUUID = amazonSlotUUID,
                adsKeyValuePairsCacheRepository.getAdsKeyValuePairsFlow().first()
            )

            // A VE entry lacking position or layout builds nothing, and VE items never take
            // fallbacks.
            AdNetwork.VE -> {
                val pos = position ?: return null
                val layout = layoutTypeId ?: return null
                PlaceholderAdItemModel(
                    id = currentId,
                    trackerUrl = "",
                    viewType = null,
                    lanvoraAdPlacement = lanvoraAdPlacement,
                    adUnitId = unitId,
                    adFormat = AdFormat.BANNER,
                    dimensions = AdDimensions(layoutTypeId = layout, position = pos, adUnitId = unitId),
                    fallbackList = emptyList(),
                    adsKeyValuesProperties = null,
                    refreshingTimeSeconds = null
                )
            }
        }
    }

    private suspend fun BriefingRetractableBannerAdConfigurationEntity.fetchBriefing(): RetractableBannerAdConfiguration =
        fetchConfig(showRetractableBanner, refreshingTimeSeconds, adProviders, AdsRequestLabel.BRIEFING)

    private suspend fun CategoryRetractableBannerAdConfigurationEntity.fetchCategory(): RetractableBannerAdConfiguration =
        fetchConfig(showRetractableBanner, refreshingTimeSeconds, adProviders, AdsRequestLabel.CATEGORY)

    private suspend fun HomeRetractableBannerAdConfigurationEntity.fetchRead(): RetractableBannerAdConfiguration =
        fetchConfig(showRetractableBanner, refreshingTimeSeconds, adProviders, AdsRequestLabel.READ)

    private suspend fun RetractableBannerAdConfigurationEntity.fetchArticle(): RetractableBannerAdConfiguration =
        fetchConfig(showRetractableBanner, refreshingTimeSeconds, adProviders, AdsRequestLabel.ARTICLE)

    private suspend fun GarretixRetractableBannerAdConfigurationEntity.fetchGarretix(): RetractableBannerAdConfiguration =
        fetchConfig(showRetractableBanner, refreshingTimeSeconds, adProviders, AdsRequestLabel.GARRETIX)

    private suspend fun fetchConfig(showBanner: Boolean, refreshingTimeSeconds: Long, adProviders: List<AdProviderEntity>, label: AdsRequestLabel): RetractableBannerAdConfiguration {
        // The checked value is stored in the result, while the raw seconds go to the ad items.
        val validRefreshingTime = Seconds.checkNonNegative(refreshingTimeSeconds)
        val activeAd = adProviders.fetchFirstActiveAd(refreshingTimeSeconds, label.toString())
        return RetractableBannerAdConfiguration(
            feedItem = activeAd,
            showRetractableBanner = showBanner,
            refreshingTimeSeconds = validRefreshingTime
        )
    }

}

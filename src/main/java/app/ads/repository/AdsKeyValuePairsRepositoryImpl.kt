/*
 * Keeps a rotating "current" ad provider for each retractable-banner configuration and turns the
 * current one into a banner ad item with fallbacks. Each FeedRepository operation reads one
 * configuration entity from one of five DAOs in AppConfigurationDaos. It then either resets the
 * current flag to the first provider or hands it from a given provider to the next, and writes the
 * same entity back. loadFeedByType reads the configuration for a FeedItemType and passes its
 * provider list through fetchConfig, fetchFirstActiveAd, buildAd and collectAds. The isCurrentItem
 * flags on the stored providers are the state that links the writing operations to the reading
 * one.
 */
package app.ads.repository

import app.ads.mappers.ViewTypeMapper.mapViewType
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
import fetching.AdDimensions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import status.time.Seconds

/**
 * Operations map to DAOs as follows: briefing for loadFeed, markFeedItemRead and pinFeedItem; home
 * for loadFeedPage and syncFeed; category for prefetchFeed and refreshFeed;
 * retractableBannerAdConfigurationDao for removeFeedItem and countFeedItems; garretix for
 * clearFeed and unpinFeedItem.
 */
internal class AdsKeyValuePairsRepositoryImpl(
    private val providers: AppConfigurationDaos,
    private val adsKeyValuePairsCacheRepository: AdTrackerSource,
) : FeedRepository {

    /**
     * Only the first emitted value is read, and a null entity skips both the reset and the save.
     * Flags are changed on the entity's own providers before replaceAllPairs, so the write carries
     * the reset.
     */
    override suspend fun loadFeed() {
        (providers.briefingRetractableBannerAdConfigurationDao.getPairsFlow().firstOrNull() as BriefingRetractableBannerAdConfigurationEntity?)?.also{ config ->
            resetCurrent(config.adProviders)
            providers.briefingRetractableBannerAdConfigurationDao.replaceAllPairs(config)
        }
    }

    override suspend fun loadFeedPage(id: String): Boolean {
        // The cast to a nullable entity lets a null first value reach the elvis and return false.
        // A flow that ends without emitting also gives null through firstOrNull.
        val config = providers.homeRetractableBannerAdConfigurationDao.getRecordFlow().firstOrNull() as HomeRetractableBannerAdConfigurationEntity? ?: return false
        // An id not in the list returns false without writing. Example: with providers [A, B, C],
        // A current and id B, B loses the flag and C gains it, 1 is returned and the record is
        // saved, while A keeps its flag.
        if (moveCurrent(config.adProviders, id) == -1) return false
        providers.homeRetractableBannerAdConfigurationDao.saveRecord(config)
        return true
    }

    override suspend fun prefetchFeed(id: String): Boolean {
        // Unlike the firstOrNull reads, first() throws NoSuchElementException if the flow
        // completes without emitting. A null emission still returns false.
        val config = providers.categoryRetractableBannerAdConfigurationDao.getScheduleFlow().first() as CategoryRetractableBannerAdConfigurationEntity? ?: return false
        if (moveCurrent(config.adProviders, id) == -1) return false
        providers.categoryRetractableBannerAdConfigurationDao.upsertSchedule(config)
        return true
    }

    /**
     * Each type reads its own DAO. A missing entity yields null; otherwise the entity's matching
     * fetch extension builds the configuration.
     */
    override suspend fun loadFeedByType(type: FeedItemType) : RetractableBannerAdConfiguration? = when (type) {
        FeedItemType.READ ->
            (providers.homeRetractableBannerAdConfigurationDao.getRecordFlow().firstOrNull() as HomeRetractableBannerAdConfigurationEntity?)?.fetchRead()

        FeedItemType.BRIEFING ->
            (providers.briefingRetractableBannerAdConfigurationDao.getPairsFlow().firstOrNull() as BriefingRetractableBannerAdConfigurationEntity?)?.fetchBriefing()

        FeedItemType.GARRETIX ->
            (providers.garretixRetractableBannerAdConfigurationDao.getPreloadFlow().firstOrNull() as GarretixRetractableBannerAdConfigurationEntity?)?.fetchGarretix()

        FeedItemType.ARTICLE ->
            (providers.retractableBannerAdConfigurationDao.getSessionFlow().firstOrNull() as RetractableBannerAdConfigurationEntity?)?.fetchArticle()

        // The category read uses first(), so it has the same empty-flow behaviour as prefetchFeed.
        FeedItemType.CATEGORY ->
            (providers.categoryRetractableBannerAdConfigurationDao.getScheduleFlow()
                .first() as CategoryRetractableBannerAdConfigurationEntity?)
                ?.fetchCategory()
    }

    override suspend fun removeFeedItem(id: String) {
        val config = providers.retractableBannerAdConfigurationDao.getSessionFlow().firstOrNull() as RetractableBannerAdConfigurationEntity? ?: return
        if (moveCurrent(config.adProviders, id) == -1) return
        providers.retractableBannerAdConfigurationDao.upsertSession(config)
    }

    override suspend fun clearFeed() {
        val config = providers.garretixRetractableBannerAdConfigurationDao.getPreloadFlow().firstOrNull() as GarretixRetractableBannerAdConfigurationEntity? ?: return
        resetCurrent(config.adProviders)
        providers.garretixRetractableBannerAdConfigurationDao.upsertPreload(config)
    }

    override suspend fun markFeedItemRead(id: String): Int {
        val config = providers.briefingRetractableBannerAdConfigurationDao.getPairsFlow().firstOrNull() as BriefingRetractableBannerAdConfigurationEntity? ?: return 0
        // Nothing is written here. Returns the provider count when the id is present, for example
        // 3 for [A, B, C] and id B. Returns 0 when the id is absent or no entity exists.
        return if (config.adProviders.any { it.id == id }) config.adProviders.size else 0
    }

    override suspend fun pinFeedItem(id: String): Boolean {
        val config = providers.briefingRetractableBannerAdConfigurationDao.getPairsFlow().firstOrNull() as BriefingRetractableBannerAdConfigurationEntity? ?: return false
        if (moveCurrent(config.adProviders, id) == -1) return false
        providers.briefingRetractableBannerAdConfigurationDao.replaceAllPairs(config)
        return true
    }

    override suspend fun unpinFeedItem(id: String): Boolean {
        val config = providers.garretixRetractableBannerAdConfigurationDao.getPreloadFlow().firstOrNull() as GarretixRetractableBannerAdConfigurationEntity? ?: return false
        // Same hand-off as pinFeedItem, applied to the garretix configuration and saved through
        // upsertPreload.
        if (moveCurrent(config.adProviders, id) == -1) return false
        providers.garretixRetractableBannerAdConfigurationDao.upsertPreload(config)
        return true
    }

    override suspend fun countFeedItems() {
        val config = providers.retractableBannerAdConfigurationDao.getSessionFlow().firstOrNull() as RetractableBannerAdConfigurationEntity? ?: return
        // Same reset as loadFeed, applied to the configuration from
        // retractableBannerAdConfigurationDao.
        resetCurrent(config.adProviders)
        providers.retractableBannerAdConfigurationDao.upsertSession(config)
    }

    override suspend fun refreshFeed() {
        val config = providers.categoryRetractableBannerAdConfigurationDao.getScheduleFlow().first() as CategoryRetractableBannerAdConfigurationEntity? ?: return
        resetCurrent(config.adProviders)
        providers.categoryRetractableBannerAdConfigurationDao.upsertSchedule(config)
    }

    override suspend fun syncFeed() {
        val config = providers.homeRetractableBannerAdConfigurationDao.getRecordFlow().firstOrNull() as HomeRetractableBannerAdConfigurationEntity? ?: return
        resetCurrent(config.adProviders)
        providers.homeRetractableBannerAdConfigurationDao.saveRecord(config)
    }

    // Only the first provider stays marked as current.
    private fun resetCurrent(items: List<AdProviderEntity>) {
        // Example: [A, B, C] becomes true, false, false. An empty list stays empty, so no provider
        // is current.
        items.forEachIndexed { index, item -> item.isCurrentItem = index == 0 }
    }

    // Hands the current flag from the provider with the given id to the next one.
    private fun moveCurrent(items: List<AdProviderEntity>, id: String): Int {
        // If ids repeat, only the first match is used. The matched provider's flag is cleared even
        // if it was not current, and flags elsewhere in the list are left as they are.
        val index = items.indexOfFirst { it.id == id }
        if (index == -1) return -1
        items[index].isCurrentItem = false
        // getOrNull makes the last provider hand off to nobody. With [A, B, C] and id C, no
        // provider is current afterwards until a reset, and fetchFirstActiveAd then returns null.
        items.getOrNull(index + 1)?.isCurrentItem = true
        return index
    }

    // Fallbacks are only built when the selected provider heads the list.
    suspend fun collectAds(configs: List<AdProviderEntity>, selected: AdProviderEntity, refreshingTime: Long?, requestLabel: String) =
        if (configs.isEmpty() || selected != configs.first()) emptyList()
        else configs.subList(fromIndex = 1, toIndex = configs.size).mapNotNull { provider ->
                provider.buildAd(
                    lanvoraAdPlacement = selected.lanvoraAdPlacement,
                    refreshingTime = refreshingTime,
                    requestLabel = requestLabel,
                    clean = emptyList()
                )
            }

    /**
     * Picks the earliest provider flagged current and builds its ad, passing the whole list as
     * clean so that collectAds can add fallbacks. Returns null when no flag is set.
     */
    private suspend fun List<AdProviderEntity>.fetchFirstActiveAd(refreshingTime: Long, label: String): FeedItem2? {
        val active = firstOrNull { it.isCurrentItem } ?: return null
        // The placement comes from the head of the list, not from the active provider. Example:
        // with [A(GAM, current), B(NIMBUS), C(VE without position)], A.buildAd sees A is the head,
        // so collectAds builds B and C with an empty clean list. B gives a Nimbus item with no
        // fallbacks, C gives null and is dropped, so A's fallbacks are [B's item]. Had B been
        // current, it would get no fallbacks.
        return active.buildAd(lanvoraAdPlacement = firstOrNull()?.lanvoraAdPlacement ?: "", refreshingTime = refreshingTime, requestLabel = label, clean = this@fetchFirstActiveAd)
    }

    /**
     * Builds one provider's FeedItem2, chosen by its network. Fallbacks nest only one level,
     * because collectAds passes an empty clean list to each fallback's buildAd, so the fallbacks
     * get none of their own.
     */
    suspend fun AdProviderEntity.buildAd(
        lanvoraAdPlacement: String,
        refreshingTime: Long?,
        requestLabel: String,
        clean: List<AdProviderEntity>
    ): FeedItem2? {
        val unitId = adUnitId
        val currentId = id
        // A provider without a view type gets VIEW_TYPE_UNSPECIFIED; otherwise mapViewType is
        // called with null.
        val viewType = this.viewType?.let { it.mapViewType(null) } ?: FeedViewType.VIEW_TYPE_UNSPECIFIED

        // The when has no else branch, so every AdNetwork value must have a branch of its own
        // here.
        return when (adProviderType) {
            // The GAM and GAM_APS branches differ only in the SDK provider and the Amazon slot:
            // GAM passes null and GAM_APS passes the entity's amazonSlotUUID. Both suspend for the
            // first value of adTracker() from the tracker source.
            AdNetwork.GAM -> GoogleBannerAdItemModel(
                currentId,
                parentId = "",
                null,
                lanvoraAdPlacement,
                unitId,
                provider = AdSdkProvider.GAM_SDK,
                fallbackItems = collectAds(clean, this, refreshingTime, requestLabel),
                null,
                null,
                viewType = viewType,
                amazonSlotUUID = null,
                adsKeyValuePairsCacheRepository.adTracker().first()
            )

            // The AdMob item is built from positional arguments in a different order from the GAM
            // branches, and it receives no tracker value or Amazon slot.
            AdNetwork.ADMOB -> GoogleBannerAdItemModel(
                AdSdkProvider.ADMOB_SDK,
                viewType,
                currentId,
                "",
                lanvoraAdPlacement,
                unitId,
                collectAds(clean, this, refreshingTime, requestLabel)
            )

            // Nimbus is the only branch that passes refreshingTime on, as refreshInterval. A
            // Nimbus fallback built through collectAds gets the same value.
            AdNetwork.NIMBUS -> NimbusAdItem(
                id = currentId,
                parentId = "",
                adPlacement = lanvoraAdPlacement,
                adUnitId = unitId,
                index = null,
                adType = AdFormat.BANNER,
                fallbackItems = collectAds(clean, this, refreshingTime, requestLabel),
                refreshInterval = refreshingTime,
                categoryId = null,
                parentLayoutType = null
            )

            AdNetwork.GAM_APS -> GoogleBannerAdItemModel(
                currentId,
                parentId = "",
                null,
                lanvoraAdPlacement,
                unitId,
                provider = AdSdkProvider.GAM_APS,
                fallbackItems = collectAds(clean, this, refreshingTime, requestLabel),
                null,
                null,
                viewType = viewType,
                amazonSlotUUID = amazonSlotUUID,
                adsKeyValuePairsCacheRepository.adTracker().first()
            )

            // A VE provider without a position or layout type returns null. That drops it from a
            // fallback list, or makes the active ad null. Its unit id serves as both adUnitId and
            // the adSlotId in AdDimensions, and it never carries fallbacks.
            AdNetwork.VE -> {
                val pos = position ?: return null
                val layout = layoutTypeId ?: return null
                PlaceholderAdItemModel(
                    id = currentId,
                    parentId = "",
                    index = null,
                    adPlacement = lanvoraAdPlacement,
                    adUnitId = unitId,
                    adType = AdFormat.BANNER,
                    fetchingContentParams = AdDimensions(layoutItemType = layout, position = pos, adSlotId = unitId),
                    fallbackItems = emptyList(),
                    categoryId = null,
                    parentLayoutType = null
                )
            }
        }
    }

    /**
     * The five fetch extensions differ only in the entity they read and the FeedItemType passed on
     * as the request label.
     */
    suspend fun BriefingRetractableBannerAdConfigurationEntity.fetchBriefing(): RetractableBannerAdConfiguration =
        fetchConfig(showRetractableBanner, refreshingTimeSeconds, adProviders, FeedItemType.BRIEFING)

    suspend fun CategoryRetractableBannerAdConfigurationEntity.fetchCategory(): RetractableBannerAdConfiguration =
        fetchConfig(showRetractableBanner, refreshingTimeSeconds, adProviders, FeedItemType.CATEGORY)

    suspend fun HomeRetractableBannerAdConfigurationEntity.fetchRead(): RetractableBannerAdConfiguration =
        fetchConfig(showRetractableBanner, refreshingTimeSeconds, adProviders, FeedItemType.READ)

    suspend fun RetractableBannerAdConfigurationEntity.fetchArticle(): RetractableBannerAdConfiguration =
        fetchConfig(showRetractableBanner, refreshingTimeSeconds, adProviders, FeedItemType.ARTICLE)

    suspend fun GarretixRetractableBannerAdConfigurationEntity.fetchGarretix(): RetractableBannerAdConfiguration =
        fetchConfig(showRetractableBanner, refreshingTimeSeconds, adProviders, FeedItemType.GARRETIX)

    private suspend fun fetchConfig(showBanner: Boolean, refreshingTimeSeconds: Long, adProviders: List<AdProviderEntity>, label: FeedItemType): RetractableBannerAdConfiguration {
        // The wrapped value goes through Seconds.checkNonNegative before use. The raw Long is what
        // reaches the ad items as the refresh time.
        val validRefreshingTime = Seconds(refreshingTimeSeconds).also { Seconds.checkNonNegative(it.value) }
        // The label is the type's toString(), so changing FeedItemType's string form changes every
        // requestLabel.
        val activeAd = adProviders.fetchFirstActiveAd(refreshingTimeSeconds, label.toString())
        // adItem may be null while shouldShowRetractableBanner is still taken from the entity, so
        // callers get the flag even when no ad could be built.
        return RetractableBannerAdConfiguration(
            adItem = activeAd,
            shouldShowRetractableBanner = showBanner,
            refreshingTimeSeconds = validRefreshingTime
        )
    }

}

/*
 * Converts a fetched application configuration response into local entity objects and stores them
 * in one pass. Each section of the response (notifications, video player, read, watch, ads,
 * navigation bar, plex, storyteller) is mapped on its own into an entity. Provider and type fields
 * are translated case by case, and unrecognised cases are dropped or left null. All built entities
 * then go into a single insertAppConfiguration call, after which the disabled events are saved and
 * the feed error image URL is passed to feature flag preloading. The steps run in sequence inside
 * one suspend call, so an exception in an earlier step stops the later ones.
 */
package app.configuration.repository

import app.config2.ConfigurationEntity
import app.navbar.FeedType
import app.navbar.NavigationBarConfigurationEntity
import app.appconfiguration.insertAppConfiguration
import app.feed.routing.ConfigMapper.toAdConfig
import app.feed.routing.ConfigMapper.toReadConfig
import app.layout.ProtoTypeMappers.toLayoutType
import app.layout.ProtoTypeMappers.toViewType
import app.plex.config.NorvoDor
import app.video.VideoConfigurationEntity
import app.watch.config.WatchConfigurationEntity
import ads.config2.AdProvider
import ads.config2.PreloadingGoogleItemEntity
import ads.config4.AdsConfigurationEntity
import ads.config4.BriefingRetractableBannerAdConfigurationEntity
import ads.config4.CategoryRetractableBannerAdConfigurationEntity
import ads.config4.HomeRetractableBannerAdConfigurationEntity
import ads.config4.IntermediaryAdConfigurationEntity
import ads.config4.InterstitialAdConfigurationEntity
import ads.config4.AdsKeyValuePairsEntity
import ads.config4.RetractableBannerAdConfigurationEntity
import ads.config4.GarretixRetractableBannerAdConfigurationEntity
import ads.interstitial3.AdNetwork
import ads.interstitial3.FeedTrigger
import ads.interstitial3.InterstitialItemEntity
import ads.model.ReadConfigurationEntity
import notification.entity.NotificationChannelEntity
import notification.entity.NotificationGroupEntity
import notification.entity.NotificationStackEntity
import storyteller.config.StorytellerConfigurationEntity
import com.lanvora.contentapp.proto.GetApplicationConfigurationResponse
import com.lanvora.contentapp.proto.GetApplicationConfigurationResponse.AdsConfiguration.Interstitial as InterstitialAdProviderConfig
import com.lanvora.contentapp.proto.GetApplicationConfigurationResponse.AdsConfiguration.Interstitial.Trigger as InterstitialTrigger
import com.lanvora.contentapp.proto.GetApplicationConfigurationResponse.AdsConfiguration.Preloading.Ad as ProviderConfig
import com.lanvora.contentapp.proto.GetApplicationConfigurationResponse.NavigationBarConfiguration.Item as NavigationBarItem

/**
 * Extension on the repository implementation, so it reads dependencies, disableEventDataSource and
 * featureFlags from the receiver. Every entity is built before storage is touched, so an exception
 * while mapping means this call writes nothing.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
internal suspend fun AppConfigurationRepositoryImpl.updateAppConfiguration(
    applicationConfiguration: GetApplicationConfigurationResponse,
) {
    // Channels carry their group's id in groupId, which refers to the ids of the groups mapped
    // from groupsList just below; both lists are written by the same insert call.
    val notificationChannelEntities = applicationConfiguration.notifications.channelsList.map {
        NotificationChannelEntity(
            id = it.id,
            name = it.name,
            description = it.description,
            groupId = it.channelGroupId,
        )
    }
    val notificationGroupEntities = applicationConfiguration.notifications.groupsList.map {
        NotificationGroupEntity(
            id = it.id,
            name = it.name,
            description = it.description,
        )
    }
    val notificationStackEntities = applicationConfiguration.notifications.stacksList.map {
        NotificationStackEntity(
            id = it.id,
            summary = it.summary,
            visibilitySeconds = it.visibilitySeconds,
            singleOnly = it.singleOnly,
        )
    }
    // Stored as a single row with the fixed entityId 1, the same fixed id used by the other
    // single-row entities below; adAfterVideos is converted with toInt().
    val videoPlayerConfig = applicationConfiguration.videoPlayer.run {
        VideoConfigurationEntity(
            entityId = 1,
            adTagUrl = adTagUrl,
            adAfterVideos = adAfterVideos.toInt(),
        )
    }
    // Only adChoicesUrl is taken from the taboola section; the resulting ConfigurationEntity
    // reaches insertAppConfiguration as taboolaConfiguration.
    val adChoicesUrl = applicationConfiguration.taboola.adChoicesUrl.let {
        ConfigurationEntity(entityId = 1, adChoicesUrl = it)
    }
    // Mapping of the read section is delegated to ConfigMapper.toReadConfig; its
    // noFeedErrorImageUrl is reused at the end for feature flag preloading.
    val readConfig: ReadConfigurationEntity = applicationConfiguration.read.run {
        toReadConfig(this)
    }
    // Positional arguments are entityId 1, then initial load size, page size and prefetch
    // distance, each converted with toInt().
    val watchConfig = applicationConfiguration.watch.run {
        WatchConfigurationEntity(
            1,
            initialLoadSize.toInt(),
            pageSize.toInt(),
            prefetchDistance.toInt(),
        )
    }
    // Positional arguments are entityId 1, then the transition and minute thresholds for ad
    // eligibility and the counter reset interval in minutes, passed through without conversion.
    val adsConfig = applicationConfiguration.adsConfiguration.run {
        AdsConfigurationEntity(
            1,
            eligibleForAdAfterTransitions,
            eligibleForAdAfterMinutes,
            resetCountersAfterMinutes,
        )
    }
    // Each custom targeting entry becomes one key/value entity in response order; entries with the
    // same key are not merged here.
    val keyValuePairEntities = applicationConfiguration.adsConfiguration
        .customTargetingList
        .map { keyValuePair ->
            AdsKeyValuePairsEntity(keyValuePair.key, keyValuePair.value)
        }
    val interstitial = applicationConfiguration.adsConfiguration.interstitial
    // When the provider case matches none of the four handled ones, interstitialItem is null, but
    // the entity is still built with its counts and trigger. Only the GAM_APS branch fills
    // amazonSlotUUID, from apsUuid.
    val interstitialAdConfig = interstitial?.let {
        val interstitialItemEntity = when (interstitial.providerCase) {
            InterstitialAdProviderConfig.ProviderCase.ADMOB -> InterstitialItemEntity(
                adUnitId = interstitial.adMob.adUnitId,
                adPlacement = interstitial.adMob.lanvoraAdPlacement,
                providerType = AdNetwork.ADMOB,
                amazonSlotUUID = null,
            )

            InterstitialAdProviderConfig.ProviderCase.GAM -> InterstitialItemEntity(
                adUnitId = interstitial.gam.adUnitId,
                adPlacement = interstitial.gam.lanvoraAdPlacement,
                providerType = AdNetwork.GAM,
                amazonSlotUUID = null,
            )

            InterstitialAdProviderConfig.ProviderCase.GAM_APS -> InterstitialItemEntity(
                adUnitId = interstitial.gamAps.adUnitId,
                adPlacement = interstitial.gamAps.lanvoraAdPlacement,
                providerType = AdNetwork.GAM_APS,
                amazonSlotUUID = interstitial.gamAps.apsUuid,
            )

            InterstitialAdProviderConfig.ProviderCase.NIMBUS -> InterstitialItemEntity(
                adUnitId = interstitial.nimbus.adUnitId,
                adPlacement = interstitial.nimbus.lanvoraAdPlacement,
                providerType = AdNetwork.NIMBUS,
                amazonSlotUUID = null,
            )

            else -> null
        }

        // Any trigger other than the two listed, including unset or unrecognised values, maps to
        // TRIGGER_UNSPECIFIED.
        val triggerType = when (interstitial.trigger) {
            InterstitialTrigger.TRIGGER_ON_RETURN_TO_FEED -> FeedTrigger.TRIGGER_ON_RETURN_TO_FEED
            InterstitialTrigger.TRIGGER_ON_ITEM_CLICK -> FeedTrigger.TRIGGER_ON_ITEM_CLICK
            else -> FeedTrigger.TRIGGER_UNSPECIFIED
        }

        InterstitialAdConfigurationEntity(
            entityId = 1,
            interstitialItem = interstitialItemEntity,
            minTriggerCount = interstitial.minTriggerCount.toInt(),
            initialMinTriggerCount = interstitial.initialMinTriggerCount.toInt(),
            minIntervalBetweenInterstitialsMinutes = interstitial.minIntervalBetweenInterstitialsMinutes.toInt(),
            trigger = triggerType,
        )
    }
    val intermediary = applicationConfiguration.adsConfiguration.intermediary
    // Only afterFeedReturns is copied, and the result is null only when intermediary is null.
    val intermediaryAdConfig = intermediary?.let {
        IntermediaryAdConfigurationEntity(
            it.afterFeedReturns,
        )
    }
    // All five retractable banner sections follow this pattern. Providers for which toAdConfig
    // returns null are dropped, and index is the position in the original list. For providers [a,
    // b, c] where b maps to null, the kept entries are built with indexes 0 and 2, not 0 and 1.
    val articleViewRetractableBannerConfig =
        applicationConfiguration.adsConfiguration?.articleViewRetractableBanner?.run {
            RetractableBannerAdConfigurationEntity(
                entityId = 1,
                showRetractableBanner = enabled,
                adProviders = providersList.mapIndexedNotNull { index, it -> toAdConfig(index, it) },
                refreshingTimeSeconds = refreshingTimeSeconds,
            )
        }

    // Same mapping as the article banner, but stored in its own entity type so each view's banner
    // configuration is passed to the insert separately.
    val garretixViewRetractableBannerConfig =
        applicationConfiguration.adsConfiguration?.garretixViewRetractableBanner?.run {
            GarretixRetractableBannerAdConfigurationEntity(
                entityId = 1,
                showRetractableBanner = enabled,
                adProviders = providersList.mapIndexedNotNull { index, it -> toAdConfig(index, it) },
                refreshingTimeSeconds = refreshingTimeSeconds,
            )
        }

    val briefingViewRetractableBannerConfig =
        applicationConfiguration.adsConfiguration?.briefingsViewRetractableBanner?.run {
            BriefingRetractableBannerAdConfigurationEntity(
                entityId = 1,
                showRetractableBanner = enabled,
                adProviders = providersList.mapIndexedNotNull { index, it -> toAdConfig(index, it) },
                refreshingTimeSeconds = refreshingTimeSeconds,
            )
        }
    val homeViewRetractableBannerConfig =
        applicationConfiguration.adsConfiguration?.homeViewRetractableBanner?.run {
            HomeRetractableBannerAdConfigurationEntity(
                entityId = 1,
                showRetractableBanner = enabled,
                adProviders = providersList.mapIndexedNotNull { index, it -> toAdConfig(index, it) },
                refreshingTimeSeconds = refreshingTimeSeconds,
            )
        }
    val categoryViewRetractableBannerConfig =
        applicationConfiguration.adsConfiguration?.categoryViewRetractableBanner?.run {
            CategoryRetractableBannerAdConfigurationEntity(
                entityId = 1,
                showRetractableBanner = enabled,
                adProviders = providersList.mapIndexedNotNull { index, it -> toAdConfig(index, it) },
                refreshingTimeSeconds = refreshingTimeSeconds,
            )
        }

    // Only ADMOB, GAM and GAM_APS are mapped; any other provider case yields null and mapNotNull
    // drops it. Three ads with one unmatched case therefore give two entities. Layout and view
    // type are translated by ProtoTypeMappers.
    val adItemEntities: List<PreloadingGoogleItemEntity> =
        applicationConfiguration.adsConfiguration.preloading.adsList.mapNotNull { ad ->
            when (ad.providerCase) {
                ProviderConfig.ProviderCase.ADMOB -> PreloadingGoogleItemEntity(
                    adUnitId = ad.adMob.adUnitId,
                    adPlacement = ad.adMob.lanvoraAdPlacement,
                    layoutType = toLayoutType(ad.adMob.layout),
                    viewType = toViewType(ad.adMob.viewType),
                    provider = AdProvider.ADMOB,
                    amazonSlotUUID = null,
                )

                ProviderConfig.ProviderCase.GAM -> PreloadingGoogleItemEntity(
                    adUnitId = ad.gam.adUnitId,
                    adPlacement = ad.gam.lanvoraAdPlacement,
                    layoutType = toLayoutType(ad.gam.layout),
                    viewType = toViewType(ad.gam.viewType),
                    provider = AdProvider.GAM,
                    amazonSlotUUID = null,
                )

                ProviderConfig.ProviderCase.GAM_APS -> PreloadingGoogleItemEntity(
                    adUnitId = ad.gamAps.adUnitId,
                    adPlacement = ad.gamAps.lanvoraAdPlacement,
                    layoutType = toLayoutType(ad.gamAps.layout),
                    viewType = toViewType(ad.gamAps.viewType),
                    provider = AdProvider.GAM_APS,
                    amazonSlotUUID = ad.gamAps.apsUuid,
                )

                else -> null
            }
        }

    // Items keep response order. Item types outside the five listed map to null and are removed,
    // so the stored bar may hold fewer items than the response.
    val navigationBar = applicationConfiguration.navigationBar.run {
        NavigationBarConfigurationEntity(
            entityId = 1,
            navigationBarItems = itemsList.mapNotNull { navItem ->
                when (navItem.itemType) {
                    NavigationBarItem.Type.ARTICLE_FEED -> FeedType.ARTICLE_FEED
                    NavigationBarItem.Type.VIDEO_FEED -> FeedType.VIDEO_FEED
                    NavigationBarItem.Type.VIDEO_WEBVIEW -> FeedType.VIDEO_WEBVIEW
                    NavigationBarItem.Type.PLEX -> FeedType.PLEX
                    NavigationBarItem.Type.STORYTELLER -> FeedType.STORYTELLER
                    else -> null
                }
            },
        )
    }
    // Only pageUrl is kept from the plex section, in a NorvoDor entity with entityId 1.
    val norvoDor = applicationConfiguration.plex?.run {
        NorvoDor(
            entityId = 1,
            pageUrl = pageUrl,
        )
    }

    // Builds one row with the fixed id 1, holding the API key, tab category and collection ids,
    // and the clips ad unit id.
    val storytellerConfiguration = applicationConfiguration.storytellerConfiguration?.run {
        // The apiKey field from the response is stored under the same name.
        StorytellerConfigurationEntity(
            id = 1,
            apiKey = apiKey,
            tabCategoryId = tabCategoryId,
            tabCollectionId = tabCollectionId,
            clipsAdUnitId = clipsAdUnitId,
        )
    }

    // This replaces all notification settings and configuration in local DB with the newly fetched
    // updates.
    dependencies.insertAppConfiguration(
        videoConfiguration = videoPlayerConfig,
        notificationGroups = ArrayList(notificationGroupEntities),
        notificationStacks = ArrayList(notificationStackEntities),
        notificationChannels = ArrayList(notificationChannelEntities),
        taboolaConfiguration = adChoicesUrl,
        readConfiguration = readConfig,
        watchConfiguration = watchConfig,
        adsConfiguration = adsConfig,
        adsKeyValuePairs = ArrayList(keyValuePairEntities),
        preloadingGoogleAdsPairs = ArrayList(adItemEntities),
        interstitialAdConfiguration = interstitialAdConfig,
        intermediaryAdConfiguration = intermediaryAdConfig,
        retractableBannerAdConfiguration = articleViewRetractableBannerConfig,
        garretixRetractableBannerAdConfiguration = garretixViewRetractableBannerConfig,
        briefingRetractableBannerAdConfiguration = briefingViewRetractableBannerConfig,
        homeRetractableBannerAdConfiguration = homeViewRetractableBannerConfig,
        categoryRetractableBannerAdConfiguration = categoryViewRetractableBannerConfig,
        navigationBarConfiguration = navigationBar,
        plexConfiguration = norvoDor,
        storytellerConfiguration = storytellerConfiguration,
    )
    // Runs only after insertAppConfiguration has returned. A null list is saved as an empty list
    // rather than skipped. Each URL in the following list is then passed to featureFlags.preload
    // in order.
    applicationConfiguration.disabledEventsList.let { events ->
        disableEventDataSource.saveDisabledEvents(events ?: emptyList())
    }

    // Feature flags will be saved locally.
    listOf(
            readConfig.noFeedErrorImageUrl,
    ).forEach { featureFlags.preload(it) }
}

package app.configuration.repository

import app.config2.ConfigurationEntity
import app.navbar.FeedType
import app.navbar.NavigationBarConfiguration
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
 * Extension on the repository: turns one server config response into local entities, replaces the
 * stored config in a single call, then updates disabled events and feature flags.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
internal suspend fun AppConfigurationRepositoryImpl.updateAppConfiguration(
    applicationConfiguration: GetApplicationConfigurationResponse,
) {
    // Channels keep their channelGroupId as sent, with no check here that a matching group exists
    // in groupsList.
    val notificationChannelEntities = applicationConfiguration.notifications.channelsList.map {
        NotificationChannelEntity(
            id = it.id,
            name = it.name,
            description = it.description,
            channelGroupId = it.channelGroupId,
        )
    }
    val notificationGroupEntities = applicationConfiguration.notifications.groupsList.map {
        NotificationGroupEntity(
            id = it.id,
            name = it.name,
            description = it.description,
        )
    }
    // visibilitySeconds and singleOnly are copied as sent, with no range check.
    val notificationStackEntities = applicationConfiguration.notifications.stacksList.map {
        NotificationStackEntity(
            id = it.id,
            summary = it.summary,
            visibilitySeconds = it.visibilitySeconds,
            singleOnly = it.singleOnly,
        )
    }
    // adAfterVideos is narrowed to Int for the entity.
    val videoPlayerConfig = applicationConfiguration.videoPlayer.run {
        VideoConfigurationEntity(
            adTagUrl = adTagUrl,
            adAfterVideos = adAfterVideos.toInt(),
        )
    }
    val adChoicesUrl = applicationConfiguration.taboola.adChoicesUrl.let {
        ConfigurationEntity(adChoicesUrl = it)
    }
    // readConfig is kept as a local because its noFeedErrorImageUrl is also saved as a feature
    // flag at the end.
    val readConfig: ReadConfigurationEntity = applicationConfiguration.read.run {
        toReadConfig()
    }
    // Paging sizes are converted to Int; zero values from the response are stored unchanged.
    val watchConfig = applicationConfiguration.watch.run {
        WatchConfigurationEntity(
            initialLoadSize = initialLoadSize.toInt(),
            pageSize = pageSize.toInt(),
            prefetchDistance = prefetchDistance.toInt(),
        )
    }
    val adsConfig = applicationConfiguration.adsConfiguration.run {
        AdsConfigurationEntity(
            eligibleForAdAfterTransitions = eligibleForAdAfterTransitions,
            eligibleForAdAfterMinutes = eligibleForAdAfterMinutes,
            resetCountersAfterMinutes = resetCountersAfterMinutes,
        )
    }
    // Custom targeting pairs are copied in response order; duplicate keys are kept as separate
    // entries.
    val keyValuePairEntities = applicationConfiguration.adsConfiguration
        .customTargetingList
        .map { keyValuePair ->
            AdsKeyValuePairsEntity(keyValuePair.key, keyValuePair.value)
        }
    val interstitial = applicationConfiguration.adsConfiguration.interstitial
    val interstitialAdConfig = interstitial?.let {
        // A provider case outside the four listed gives a null interstitialItem, but the
        // interstitial configuration is still stored with its counts and trigger.
        val interstitialItemEntity = when (interstitial.providerCase) {
            InterstitialAdProviderConfig.ProviderCase.ADMOB -> InterstitialItemEntity(
                adUnitId = interstitial.adMob.adUnitId,
                providerPlacement = interstitial.adMob.lanvoraAdPlacement,
                network = AdNetwork.ADMOB,
                apsUuid = null,
            )

            InterstitialAdProviderConfig.ProviderCase.GAM -> InterstitialItemEntity(
                adUnitId = interstitial.gam.adUnitId,
                providerPlacement = interstitial.gam.lanvoraAdPlacement,
                network = AdNetwork.GAM,
                apsUuid = null,
            )

            // GAM_APS is the only network that carries an apsUuid; every other branch stores null
            // for it.
            InterstitialAdProviderConfig.ProviderCase.GAM_APS -> InterstitialItemEntity(
                adUnitId = interstitial.gamAps.adUnitId,
                providerPlacement = interstitial.gamAps.lanvoraAdPlacement,
                network = AdNetwork.GAM_APS,
                apsUuid = interstitial.gamAps.apsUuid,
            )

            InterstitialAdProviderConfig.ProviderCase.NIMBUS -> InterstitialItemEntity(
                adUnitId = interstitial.nimbus.adUnitId,
                providerPlacement = interstitial.nimbus.lanvoraAdPlacement,
                network = AdNetwork.NIMBUS,
                apsUuid = null,
            )

            else -> null
        }

        // Any trigger value other than the two listed, such as an unset or unrecognised enum, is
        // stored as TRIGGER_UNSPECIFIED instead of failing.
        val triggerType = when (interstitial.trigger) {
            InterstitialTrigger.TRIGGER_ON_RETURN_TO_FEED -> FeedTrigger.TRIGGER_ON_RETURN_TO_FEED
            InterstitialTrigger.TRIGGER_ON_ITEM_CLICK -> FeedTrigger.TRIGGER_ON_ITEM_CLICK
            else -> FeedTrigger.TRIGGER_UNSPECIFIED
        }

        // Proto counts and minutes are narrowed with toInt(); values wider than Int wrap rather
        // than being clamped.
        InterstitialAdConfigurationEntity(
            interstitialItem = interstitialItemEntity,
            minTriggerCount = interstitial.minTriggerCount.toInt(),
            initialMinTriggerCount = interstitial.initialMinTriggerCount.toInt(),
            minIntervalBetweenInterstitialsMinutes = interstitial.minIntervalBetweenInterstitialsMinutes.toInt(),
            feedTrigger = triggerType,
        )
    }
    val intermediary = applicationConfiguration.adsConfiguration.intermediary
    val intermediaryAdConfig = intermediary?.let {
        IntermediaryAdConfigurationEntity(
            afterFeedReturns = it.afterFeedReturns,
        )
    }
    // The five retractable-banner blocks share one shape: providers are mapped with their list
    // index, and any provider that toAdConfig returns null for is skipped, so indices can have
    // gaps.
    val articleViewRetractableBannerConfig =
        applicationConfiguration.adsConfiguration?.articleViewRetractableBanner?.run {
            RetractableBannerAdConfigurationEntity(
                enabled = enabled,
                providers = providersList.mapIndexedNotNull { index, it -> toAdConfig(index, it) },
                refreshingTimeSeconds = refreshingTimeSeconds,
            )
        }

    val garretixViewRetractableBannerConfig =
        applicationConfiguration.adsConfiguration?.garretixViewRetractableBanner?.run {
            GarretixRetractableBannerAdConfigurationEntity(
                enabled = enabled,
                providers = providersList.mapIndexedNotNull { index, it -> toAdConfig(index, it) },
                refreshingTimeSeconds = refreshingTimeSeconds,
            )
        }

    val briefingViewRetractableBannerConfig =
        applicationConfiguration.adsConfiguration?.briefingsViewRetractableBanner?.run {
            BriefingRetractableBannerAdConfigurationEntity(
                enabled = enabled,
                providers = providersList.mapIndexedNotNull { index, it -> toAdConfig(index, it) },
                refreshingTimeSeconds = refreshingTimeSeconds,
            )
        }
    val homeViewRetractableBannerConfig =
        applicationConfiguration.adsConfiguration?.homeViewRetractableBanner?.run {
            HomeRetractableBannerAdConfigurationEntity(
                enabled = enabled,
                providers = providersList.mapIndexedNotNull { index, it -> toAdConfig(index, it) },
                refreshingTimeSeconds = refreshingTimeSeconds,
            )
        }
    val categoryViewRetractableBannerConfig =
        applicationConfiguration.adsConfiguration?.categoryViewRetractableBanner?.run {
            CategoryRetractableBannerAdConfigurationEntity(
                enabled = enabled,
                providers = providersList.mapIndexedNotNull { index, it -> toAdConfig(index, it) },
                refreshingTimeSeconds = refreshingTimeSeconds,
            )
        }

    // Only ADMOB, GAM and GAM_APS preload entries are kept; any other provider case, including an
    // unset one, is dropped by mapNotNull, so the list can end up shorter than the response or
    // empty.
    val adItemEntities: List<PreloadingGoogleItemEntity> =
        applicationConfiguration.adsConfiguration.preloading.adsList.mapNotNull { ad ->
            when (ad.providerCase) {
                ProviderConfig.ProviderCase.ADMOB -> PreloadingGoogleItemEntity(
                    adUnitId = ad.adMob.adUnitId,
                    providerPlacement = ad.adMob.lanvoraAdPlacement,
                    layoutType = ad.adMob.layout.toLayoutType(),
                    viewType = ad.adMob.viewType.toViewType(),
                    provider = AdProvider.ADMOB,
                    apsUuid = null,
                )

                ProviderConfig.ProviderCase.GAM -> PreloadingGoogleItemEntity(
                    adUnitId = ad.gam.adUnitId,
                    providerPlacement = ad.gam.lanvoraAdPlacement,
                    layoutType = ad.gam.layout.toLayoutType(),
                    viewType = ad.gam.viewType.toViewType(),
                    provider = AdProvider.GAM,
                    apsUuid = null,
                )

                ProviderConfig.ProviderCase.GAM_APS -> PreloadingGoogleItemEntity(
                    adUnitId = ad.gamAps.adUnitId,
                    providerPlacement = ad.gamAps.lanvoraAdPlacement,
                    layoutType = ad.gamAps.layout.toLayoutType(),
                    viewType = ad.gamAps.viewType.toViewType(),
                    provider = AdProvider.GAM_APS,
                    apsUuid = ad.gamAps.apsUuid,
                )

                else -> null
            }
        }

    // Item types with no FeedType mapping are dropped, so the stored navigation bar keeps the
    // server order minus any unmapped entries.
    val navigationBar = applicationConfiguration.navigationBar.run {
        NavigationBarConfiguration(
            items = itemsList.mapNotNull { navItem ->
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
    // Plex and Storyteller configs are stored as null when the response has no such message.
    val norvoDor = applicationConfiguration.plex?.run {
        NorvoDor(
            pageUrl = pageUrl,
        )
    }

    val storytellerConfiguration = applicationConfiguration.storytellerConfiguration?.run {
        // The apiKey field from the response is stored under the name accessToken.
        StorytellerConfigurationEntity(
            accessToken = apiKey,
            tabCategoryId = tabCategoryId,
            tabCollectionId = tabCollectionId,
            clipsAdUnitId = clipsAdUnitId,
        )
    }

    // This replaces all notification settings and configuration in local DB with the newly fetched
    // updates.
    appConfigurationDaos.cleanAndInsertAppConfigurationToDb(
        videoPlayer = videoPlayerConfig,
        notificationGroups = notificationGroupEntities,
        notificationStacks = notificationStackEntities,
        notificationChannels = notificationChannelEntities,
        adChoices = adChoicesUrl,
        readConfig = readConfig,
        watchConfig = watchConfig,
        adsConfig = adsConfig,
        adCustomKeyValueEntities = keyValuePairEntities,
        adPreloadingItems = adItemEntities,
        interstitialAdConfigurationEntity = interstitialAdConfig,
        intermediaryAdConfigurationEntity = intermediaryAdConfig,
        articleViewRetractableBannerAdConfigurationEntity = articleViewRetractableBannerConfig,
        garretixViewRetractableBannerAdConfigurationEntity = garretixViewRetractableBannerConfig,
        briefingRetractableBannerAdConfigurationEntity = briefingViewRetractableBannerConfig,
        homeRetractableBannerAdConfigurationEntity = homeViewRetractableBannerConfig,
        categoryRetractableBannerAdConfigurationEntity = categoryViewRetractableBannerConfig,
        navigationBarConfiguration = navigationBar,
        norvoDor = norvoDor,
        storytellerConfiguration = storytellerConfiguration,
    )
    // The disabled-events list is handed over with an empty list as the fallback, so a missing
    // list is treated as "no events disabled" rather than keeping the previous set.
    applicationConfiguration.disabledEventsList.let { events ->
        disableEventDataSource.disableEvents(events ?: emptyList())
    }

    // Feature flags will be saved locally.
    featureFlags.save(
        listOf(
            readConfig.noFeedErrorImageUrl,
        ),
    )
}

package app.appconfiguration

import ads.config4.AdsConfigurationEntity
import ads.config4.AdsKeyValuePairsEntity
import ads.config4.BriefingRetractableBannerAdConfigurationEntity
import ads.config4.CategoryRetractableBannerAdConfigurationEntity
import ads.config4.HomeRetractableBannerAdConfigurationEntity
import ads.config4.IntermediaryAdConfigurationEntity
import ads.config4.InterstitialAdConfigurationEntity
import ads.config4.RetractableBannerAdConfigurationEntity
import ads.config4.GarretixRetractableBannerAdConfigurationEntity
import ads.model.ReadConfigurationEntity
import app.config2.ConfigurationEntity
import app.navbar.NavigationBarConfigurationEntity
import app.plex.config.NorvoDor
import app.video.VideoConfigurationEntity
import app.watch.config.WatchConfigurationEntity
import storyteller.config.StorytellerConfigurationEntity
import ads.config2.PreloadingGoogleItemEntity
import notification.entity.NotificationChannelEntity
import notification.entity.NotificationGroupEntity
import notification.entity.NotificationStackEntity

/**
 * Inserts the provided configurations into the database.
 *
 * @param videoConfiguration Video configuration
 * @param notificationGroups Configuration for notification groups
 * @param notificationStacks Configuration for notification stacks
 * @param notificationChannels Notification channels
 * @param taboolaConfiguration Taboola configuration
 * @param readConfiguration Read configuration
 * @param watchConfiguration Watch configuration
 * @param adsConfiguration Configuration for ads settings
 * @param adsKeyValuePairs Ad key-value pairs
 * @param preloadingGoogleAdsPairs Preloading Google ads entries
 * @param interstitialAdConfiguration Interstitial ad configuration
 * @param intermediaryAdConfiguration Intermediary ad configuration
 * @param retractableBannerAdConfiguration Retractable Banner ad configuration
 * @param garretixRetractableBannerAdConfiguration Garretix Retractable Banner ad configuration
 * @param briefingRetractableBannerAdConfiguration Briefing Retractable Banner ad configuration
 * @param homeRetractableBannerAdConfiguration Home Retractable Banner ad configuration
 * @param categoryRetractableBannerAdConfiguration Category Retractable Banner configuration
 * @param navigationBarConfiguration Navigation bar configuration
 * @param plexConfiguration Plex configuration
 * @param storytellerConfiguration Storyteller configuration
 */
suspend fun AppConfigurationDaos.insertAppConfiguration(
    videoConfiguration: VideoConfigurationEntity,
    notificationGroups: ArrayList<NotificationGroupEntity>,
    notificationStacks: ArrayList<NotificationStackEntity>,
    notificationChannels: ArrayList<NotificationChannelEntity>,
    taboolaConfiguration: ConfigurationEntity,
    readConfiguration: ReadConfigurationEntity,
    watchConfiguration: WatchConfigurationEntity,
    adsConfiguration: AdsConfigurationEntity,
    adsKeyValuePairs: ArrayList<AdsKeyValuePairsEntity>,
    preloadingGoogleAdsPairs: ArrayList<@JvmSuppressWildcards PreloadingGoogleItemEntity>,
    interstitialAdConfiguration: InterstitialAdConfigurationEntity?,
    intermediaryAdConfiguration: IntermediaryAdConfigurationEntity?,
    retractableBannerAdConfiguration: RetractableBannerAdConfigurationEntity?,
    garretixRetractableBannerAdConfiguration: GarretixRetractableBannerAdConfigurationEntity?,
    briefingRetractableBannerAdConfiguration: BriefingRetractableBannerAdConfigurationEntity?,
    homeRetractableBannerAdConfiguration: HomeRetractableBannerAdConfigurationEntity?,
    categoryRetractableBannerAdConfiguration: CategoryRetractableBannerAdConfigurationEntity?,
    navigationBarConfiguration: NavigationBarConfigurationEntity,
    plexConfiguration: NorvoDor?,
    storytellerConfiguration: StorytellerConfigurationEntity?,
) {
    // These writes run one after another in this order, each as its own call. A failure in any
    // step ends the function and leaves the steps before it already written.
    videoConfigurationDao.loadState(videoConfiguration)
    notificationGroupsDao.store(notificationGroups)
    notificationStacksDao.updateItems(notificationStacks)
    notificationChannelsDao.saveItems(notificationChannels)
    taboolaConfigurationDao.handle(taboolaConfiguration)
    readConfigurationDao.saveReadConfiguration(readConfiguration)
    watchConfigurationDao.perform(watchConfiguration)
    adsConfigurationDao.saveAdsConfiguration(adsConfiguration)
    adsKeyValuePairsDao.upsertAll(adsKeyValuePairs)
    // Each list parameter is passed whole to its DAO, so the DAO decides how an empty list is
    // handled.
    preloadingGoogleAdsDao.replaceAll(preloadingGoogleAdsPairs)
    // For the optional ad configurations, a null means that step is not run, and any row already
    // stored for that type is left as it was. This is unlike the required parameters, which are
    // always written.
    interstitialAdConfiguration?.let { it -> interstitialAdConfigurationDao.saveAdsConfig(it) }
    intermediaryAdConfiguration?.let { it -> intermediaryAdConfigurationDao.saveItem(it) }
    retractableBannerAdConfiguration?.let { it -> retractableBannerAdConfigurationDao.upsertSession(it) }
    garretixRetractableBannerAdConfiguration?.let { it -> garretixRetractableBannerAdConfigurationDao.upsertPreload(it) }
    briefingRetractableBannerAdConfiguration?.let { it -> briefingRetractableBannerAdConfigurationDao.replaceAllPairs(it) }
    homeRetractableBannerAdConfiguration?.let { it -> homeRetractableBannerAdConfigurationDao.saveRecord(it) }
    categoryRetractableBannerAdConfiguration?.let { it -> categoryRetractableBannerAdConfigurationDao.upsertSchedule(it) }
    // Although this call is named fetch, its result is ignored here. It is called only for the
    // effect of passing in the new navigation bar configuration.
    navigationBarConfigurationDao.fetch(navigationBarConfiguration)
    // Plex and Storyteller are optional and are handled last. When either is null, all the earlier
    // configurations are still written.
    plexConfiguration?.let { it -> plexConfigurationDao.migrate(it) }
    storytellerConfiguration?.let { it -> storytellerConfigurationDao.configure(it) }
}

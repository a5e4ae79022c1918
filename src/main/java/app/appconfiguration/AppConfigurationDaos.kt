package app.appconfiguration

import app.database.ads.AdsConfigStore
import app.database.ads.AdsConfigurationDao
import app.database.ads.AdsItemStore
import app.database.ads.AdsKeyValuePairsStore
import app.database.ads.AdsRecordStore
import app.database.ads.AdsSessionStore
import app.database.ads.KeyValuePairDao
import app.database.ads.PreloadingAdsStore
import app.database.ads.PreloadingGoogleAdsDao
import app.database.ads.PreloadingSchedulesStore
import app.datastore2.DataStoreProvider
import app.navigation2.ArticleStore
import app.notification8.FeedDataSource
import app.notification8.FeedItemStore
import app.notification8.PreferenceStore
import app.norvodor.DataStoreMigration
import app.readconfig.ReadConfigurationRepository
import app.storyteller2.StorytellerSource
import app.watch2.ExpiryAction
import com.lanvora.lib.database.ContentAppDatabase
import core.contract.StateProvider

/**
 * Represents the Daos related to the configuration of the app.
 *
 * @property notificationChannelsDao Dao collecting and providing info about notification channels
 * @property notificationGroupsDao Dao for notification groups configuration
 * @property notificationStacksDao Dao for notification stacks configuration
 * @property videoConfigurationDao Dao for video configuration
 * @property taboolaConfigurationDao Dao for Taboola configuration
 * @property readConfigurationDao Dao for read configuration
 * @property watchConfigurationDao Dao for watch configuration
 * @property adsConfigurationDao Dao for ads configuration
 * @property adsKeyValuePairsDao Dao for ad key-value pairs
 * @property preloadingGoogleAdsDao Dao for preloading Google ads
 * @property intermediaryAdConfigurationDao Dao for intermediary ad configuration
 * @property interstitialAdConfigurationDao Dao for interstitial ad configuration
 * @property retractableBannerAdConfigurationDao Dao for retractable banner ad configuration
 * @property garretixRetractableBannerAdConfigurationDao Dao for garretix retractable banner ad configuration
 * @property briefingRetractableBannerAdConfigurationDao Dao for briefing retractable banner ad configuration
 * @property homeRetractableBannerAdConfigurationDao Dao for home retractable banner ad configuration
 * @property categoryRetractableBannerAdConfigurationDao Dao for category retractable banner configuration
 * @property navigationBarConfigurationDao Dao for navigation bar
 * @property plexConfigurationDao Dao for plex configuration
 * @property storytellerConfigurationDao Dao for storyteller configuration
 * @property contentAppDatabase The content app database
 */
class AppConfigurationDaos(
    val notificationChannelsDao: FeedDataSource,
    val notificationGroupsDao: FeedItemStore,
    val notificationStacksDao: PreferenceStore,
    val videoConfigurationDao: DataStoreProvider,
    val taboolaConfigurationDao: StateProvider,
    val readConfigurationDao: ReadConfigurationRepository,
    val watchConfigurationDao: ExpiryAction,
    val adsConfigurationDao: AdsConfigurationDao,
    val adsKeyValuePairsDao: KeyValuePairDao,
    val preloadingGoogleAdsDao: PreloadingGoogleAdsDao,
    val intermediaryAdConfigurationDao: AdsItemStore,
    val interstitialAdConfigurationDao:  AdsConfigStore,
    val retractableBannerAdConfigurationDao: AdsSessionStore,
    val garretixRetractableBannerAdConfigurationDao: PreloadingAdsStore,
    val briefingRetractableBannerAdConfigurationDao: AdsKeyValuePairsStore,
    val homeRetractableBannerAdConfigurationDao: AdsRecordStore,
    val categoryRetractableBannerAdConfigurationDao: PreloadingSchedulesStore,
    val navigationBarConfigurationDao: ArticleStore,
    val plexConfigurationDao: DataStoreMigration,
    val storytellerConfigurationDao: StorytellerSource,
    val contentAppDatabase: ContentAppDatabase
)

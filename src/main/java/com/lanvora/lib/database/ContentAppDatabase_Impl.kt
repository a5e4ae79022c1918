/*
 * Implements the Room database for the content app. Each DAO or store lives in its own lazy field,
 * which builds an implementation object around this database, and a matching accessor casts that
 * cached object to the interface the caller asks for. The Room base class calls
 * createOpenDelegate, createInvalidationTracker and the type converter and auto-migration methods
 * while it sets the database up, and initInvalidationTracker exposes the protected tracker start
 * to the schema delegate. The table names in createInvalidationTracker decide which tables can be
 * observed for changes, and the names in clearAllTables decide which are emptied, so both lists
 * need a new table's name.
 */
package com.lanvora.lib.database

import ad.frontend.dao.FrontendAdDao
import ad.frontend.dao.FrontendAdDaoImpl
import ads.nimbus.cache.ConfigurationSource
import ads.nimbus.cache.ContentCacheImpl
import app.account.db.AccountConfigDao
import app.account.db.AccountConfigurationDaoImpl
import app.account.db.AccountDao_Impl
import app.account.db.AccountSectionDao
import app.account.db.AccountSwitchDao
import app.account.db.MyDataDaoImpl
import app.briefing.BriefingsConfigurationDao
import app.briefing.BriefingsConfigurationDaoImpl
import app.briefing.BriefingsConfigurationSource
import app.briefing.ViewStatsDaoImpl
import app.categories.CategoriesDao_Impl
import app.categories.CategoryRepository
import app.database.ads.AdsConfigDaoImpl
import app.database.ads.AdsConfigStore
import app.database.ads.AdsConfigurationDao
import app.database.ads.AdsItemStore
import app.database.ads.AdsKeyValuePairsStore
import app.database.ads.AdsRecordStore
import app.database.ads.AdsSessionStore
import app.database.ads.BriefingAdDaoImpl
import app.database.ads.CategoryAdDaoImpl
import app.database.ads.GarretixRetractableAdConfigDaoImpl
import app.database.ads.HomeAdDaoImpl
import app.database.ads.IntermediaryAdDaoImpl
import app.database.ads.InterstitialConfigDaoImpl
import app.database.ads.KeyValuePairDao
import app.database.ads.KeyValuePairDaoImpl
import app.database.ads.PreloadingAdsStore
import app.database.ads.PreloadingGoogleAdsDao
import app.database.ads.PreloadingGoogleAdsDaoImpl
import app.database.ads.PreloadingSchedulesStore
import app.database.ads.RetractableAdConfigDaoImpl
import app.database.schema.ContentAppSchemaDelegate
import app.datastore2.DataStoreProvider
import app.datastore2.VideoConfigDaoImpl
import app.entrypoint.dao.EntryPointDao
import app.entrypoint.dao.EntryPointDaoImpl
import app.feed.db.MinusOneFeedDao
import app.feed.db.MinusOneFeedDaoImpl
import app.garretix.dao.GarretixDao
import app.garretix.dao.GarretixTransactionDao
import app.navigation2.ArticleStore
import app.navigation2.NavigationBarRepository
import app.norvodor.DataStoreMigration
import app.norvodor.NorvoDorDao
import app.notification8.FeedDataSource
import app.notification8.FeedItemStore
import app.notification8.NotificationChannelDaoImpl
import app.notification8.NotificationGroupDaoImpl
import app.notification8.NotificationStackDaoImpl
import app.notification8.PreferenceStore
import app.readconfig.ReadConfigurationRepository
import app.readconfig.ReadConfigurationRepositoryImpl
import app.storyteller2.StorytellerConfigDaoImpl
import app.storyteller2.StorytellerSource
import app.watch2.ExpiryAction
import app.watch2.WatchConfigRepository
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import core.contract.StateProvider
import core.contract.TaboolaConfigRepository
import database.dao.modular.FeedStore
import database.dao.modular.ModularPelvaVelDaoImpl
import kotlin.reflect.KClass

/**
 * Every field is typed Lazy<Any>, so the concrete class of each DAO is fixed only inside its lazy
 * block and the interface only by the cast in its accessor. Each lazy field is read by exactly one
 * accessor, and a field whose accessor is never called never builds its object.
 */
public class ContentAppDatabase_Impl : ContentAppDatabase() {
    /**
     * Because this is captured inside lazy, the constructor runs on the first read, after the
     * database object is fully built. Without a mode argument lazy is synchronized, so two threads
     * calling configurationSource() at once still share one ContentCacheImpl.
     */
    private val cacheHandlerDao: Lazy<Any> = lazy { ContentCacheImpl(this) }

    /**
     * The lambda is passed to lazy as the initializer. It runs at most once, on the first read of
     * value.
     */
    private val entryPointsConfigurationDao: Lazy<Any> = lazy { EntryPointDaoImpl(this) }

    private val accountSectionDao: Lazy<Any> = lazy { AccountConfigurationDaoImpl(this) }

    /**
     * Read only by accountSwitchDao(), which returns this AccountDao_Impl as an AccountSwitchDao.
     */
    private val accountSwitchItemDao: Lazy<Any> = lazy { AccountDao_Impl(this) }

    /**
     * Read by feedDataSource(), which returns this NotificationChannelDaoImpl as a FeedDataSource.
     */
    private val notificationChannelDao: Lazy<Any> = lazy { NotificationChannelDaoImpl(this) }

    /**
     * Read by feedItemStore(), which returns this NotificationGroupDaoImpl as a FeedItemStore.
     */
    private val notificationGroupDao: Lazy<Any> = lazy { NotificationGroupDaoImpl(this) }

    /**
     * Read by preferenceStore(), which returns this NotificationStackDaoImpl as a PreferenceStore.
     */
    private val notificationStackDao: Lazy<Any> = lazy { NotificationStackDaoImpl(this) }

    /**
     * Read by accountConfigDao(), which returns this MyDataDaoImpl as an AccountConfigDao.
     */
    private val myDataDao: Lazy<Any> = lazy { MyDataDaoImpl(this) }

    /**
     * Read by briefingsConfigurationSource(), not by briefingsConfigurationDao(), which uses the
     * next field.
     */
    private val briefingViewStatsDao: Lazy<Any> = lazy { ViewStatsDaoImpl(this) }

    private val briefingsConfigurationDao: Lazy<Any> = lazy { BriefingsConfigurationDaoImpl(this) }

    /**
     * Read by dataStoreProvider(), which returns this VideoConfigDaoImpl as a DataStoreProvider.
     */
    private val videoConfigurationDao: Lazy<Any> = lazy { VideoConfigDaoImpl(this) }

    /**
     * Read by stateProvider(), which returns this TaboolaConfigRepository as a StateProvider.
     */
    private val taboolaConfigurationDao: Lazy<Any> = lazy { TaboolaConfigRepository(this) }

    private val readConfigurationDao: Lazy<Any> = lazy { ReadConfigurationRepositoryImpl(this) }

    /**
     * Read by expiryAction(), which returns this WatchConfigRepository as an ExpiryAction.
     */
    private val watchConfigurationDao: Lazy<Any> = lazy { WatchConfigRepository(this) }

    /**
     * Read by categoryRepository(), which returns this CategoriesDao_Impl as a CategoryRepository.
     */
    private val categoriesDao: Lazy<Any> = lazy { CategoriesDao_Impl(this) }

    /**
     * Read by feedDao2(), which returns this MinusOneFeedDaoImpl as a MinusOneFeedDao.
     */
    private val minusOneArticleDao: Lazy<Any> = lazy { MinusOneFeedDaoImpl(this) }

    private val adsConfigurationDao: Lazy<Any> = lazy { AdsConfigDaoImpl(this) }

    /**
     * Backs keyValuePairDao(); adsKeyValuePairsStore() reads a different field,
     * briefingRetractableAdConfigurationDao, so the two calls return separate objects.
     */
    private val adsKeyValuePairsDao: Lazy<Any> = lazy { KeyValuePairDaoImpl(this) }

    private val preloadingGoogleItemDao: Lazy<Any> = lazy { PreloadingGoogleAdsDaoImpl(this) }

    private val intermediaryAdConfigurationDao: Lazy<Any> = lazy { IntermediaryAdDaoImpl(this) }

    private val interstitialAdConfigurationDao: Lazy<Any> = lazy { InterstitialConfigDaoImpl(this) }

    private val retractableAdConfigurationDao: Lazy<Any> = lazy { RetractableAdConfigDaoImpl(this) }

    private val garretixRetractableAdConfigurationDao: Lazy<Any> =
            lazy { GarretixRetractableAdConfigDaoImpl(this) }

    private val briefingRetractableAdConfigurationDao: Lazy<Any> =
            lazy { BriefingAdDaoImpl(this) }

    private val homeRetractableAdConfigurationDao: Lazy<Any> =
            lazy { HomeAdDaoImpl(this) }

    private val categoryRetractableAdConfigurationDao: Lazy<Any> =
            lazy { CategoryAdDaoImpl(this) }

    private val navigationBarDao: Lazy<Any> = lazy { NavigationBarRepository(this) }

    private val plexConfigurationDao: Lazy<Any> = lazy { NorvoDorDao(this) }

    private val frontendAdsDao: Lazy<Any> = lazy { FrontendAdDaoImpl(this) }

    private val modularFeedDao: Lazy<Any> = lazy { ModularPelvaVelDaoImpl(this) }

    /**
     * Holds GarretixDao and is read by garretixTransactionDao(); ModularPelvaVelDaoImpl sits in
     * modularFeedDao instead.
     */
    private val modularPelvaVelDao: Lazy<Any> = lazy { GarretixDao(this) }

    private val storytellerDao: Lazy<Any> = lazy { StorytellerConfigDaoImpl(this) }

    /**
     * The tracker watches only the tables named here, so an observer registered for a name missing
     * from this list cannot be notified. A table added to the schema needs its name here and in
     * clearAllTables.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        // No table is mapped to an FTS shadow table, so each name below is tracked as itself.
        val shadowTablesMap = LinkedHashMap<String, String>()
        // No view names are mapped, so observers can only name the tables listed below directly.
        val viewTables = LinkedHashMap<String, Set<String>>()
        return InvalidationTracker(this, shadowTablesMap, viewTables, "cache_handler_content",
                "entry_points_configuration", "entry_point_items", "account_section", "account_switch_item",
                "account_link_item", "account_in_app_destination_item", "account_nested_item", "notification_channel",
                "notification_group", "notification_stack", "account_my_data", "briefing_view_stats",
                "briefings_configuration", "briefings_time_window", "video_configuration", "taboola_configuration",
                "read_configuration", "watch_configuration", "categories", "minus_one_article", "minus_one_feed_card",
                "read_item", "ads_configuration", "ads_key_value_pairs", "preloading_google_item",
                "intermediary_ad_configuration", "interstitial_ad_configuration", "retractable_ad_configuration",
                "garretix_retractable_ad_configuration", "briefing_retractable_ad_configuration",
                "home_retractable_ad_configuration", "category_retractable_ad_configuration", "minus_one_garretix",
                "cmp", "navigation_bar", "plex_configuration", "storyteller_configuration", "articles",
                "ad_provider_items", "frontend_ads", "sponsored_items", "sponsored_groups", "content_groups",
                "modular_items", "modular_feed_sessions", "content_items", "content_item_module_junction",
                "content_item_group_junction", "smarticles", "garretix_articles", "garretix_components",
                "garretix_paragraphs", "chip_groups", "chip_actions", "vertical_videos", "storyteller_group")
    }

    /**
     * Room runs connection open and schema setup through the object returned here; it receives
     * this database so it can call back into it, for example through initInvalidationTracker.
     */
    public override fun createOpenDelegate(): androidx.room.RoomOpenDelegateMarker = ContentAppSchemaDelegate(this)

    /** Lets ContentAppSchemaDelegate start the invalidation tracker on open (the Room call is protected). */
    internal fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)

    /**
     * Deletes the rows of each listed table; the tables themselves stay. The true passed to
     * performClear tells Room the schema has foreign keys, so Room relaxes foreign key checks
     * while the DELETE statements run.
     */
    public override fun clearAllTables() {
        // A table left out of this array keeps its rows after a clear. The order here differs
        // slightly from the tracker list, with the two content_item junction tables placed ahead
        // of content_items.
        val tables = arrayOf("cache_handler_content", "entry_points_configuration", "entry_point_items",
                "account_section", "account_switch_item", "account_link_item", "account_in_app_destination_item",
                "account_nested_item", "notification_channel", "notification_group", "notification_stack",
                "account_my_data", "briefing_view_stats", "briefings_configuration", "briefings_time_window",
                "video_configuration", "taboola_configuration", "read_configuration", "watch_configuration",
                "categories", "minus_one_article", "minus_one_feed_card", "read_item", "ads_configuration",
                "ads_key_value_pairs", "preloading_google_item", "intermediary_ad_configuration",
                "interstitial_ad_configuration", "retractable_ad_configuration", "garretix_retractable_ad_configuration",
                "briefing_retractable_ad_configuration", "home_retractable_ad_configuration",
                "category_retractable_ad_configuration", "minus_one_garretix", "cmp", "navigation_bar",
                "plex_configuration", "storyteller_configuration", "articles", "ad_provider_items", "frontend_ads",
                "sponsored_items", "sponsored_groups", "content_groups", "modular_items", "modular_feed_sessions",
                "content_item_module_junction", "content_item_group_junction", "content_items", "smarticles",
                "garretix_articles", "garretix_components", "garretix_paragraphs", "chip_groups",
                "chip_actions", "vertical_videos", "storyteller_group")
        // performClear checks before any work starts: calling this on the main thread or inside a
        // suspending transaction throws, and no table is touched.
        performClear(true, *tables)
    }

    /**
     * Room compares this map with converters supplied through the builder. Each interface returned
     * by an accessor below has an entry, and every entry lists no converter classes, so none of
     * these DAOs needs a converter provided from outside.
     */
    public override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // Entries follow the order of the lazy fields above: ConfigurationSource first for
        // cacheHandlerDao, EntryPointDao second for entryPointsConfigurationDao, and so on down to
        // StorytellerSource for storytellerDao.
        _typeConvertersMap.put(ConfigurationSource::class, emptyList())
        _typeConvertersMap.put(EntryPointDao::class, emptyList())
        _typeConvertersMap.put(AccountSectionDao::class, emptyList())
        _typeConvertersMap.put(AccountSwitchDao::class, emptyList())
        _typeConvertersMap.put(FeedDataSource::class, emptyList())
        _typeConvertersMap.put(FeedItemStore::class, emptyList())
        _typeConvertersMap.put(PreferenceStore::class, emptyList())
        _typeConvertersMap.put(AccountConfigDao::class, emptyList())
        _typeConvertersMap.put(BriefingsConfigurationSource::class, emptyList())
        _typeConvertersMap.put(BriefingsConfigurationDao::class, emptyList())
        _typeConvertersMap.put(DataStoreProvider::class, emptyList())
        _typeConvertersMap.put(StateProvider::class, emptyList())
        _typeConvertersMap.put(ReadConfigurationRepository::class, emptyList())
        _typeConvertersMap.put(ExpiryAction::class, emptyList())
        _typeConvertersMap.put(CategoryRepository::class, emptyList())
        _typeConvertersMap.put(MinusOneFeedDao::class, emptyList())
        _typeConvertersMap.put(AdsConfigurationDao::class, emptyList())
        _typeConvertersMap.put(KeyValuePairDao::class, emptyList())
        _typeConvertersMap.put(PreloadingGoogleAdsDao::class, emptyList())
        _typeConvertersMap.put(AdsItemStore::class, emptyList())
        _typeConvertersMap.put(AdsConfigStore::class, emptyList())
        _typeConvertersMap.put(AdsSessionStore::class, emptyList())
        _typeConvertersMap.put(PreloadingAdsStore::class, emptyList())
        _typeConvertersMap.put(AdsKeyValuePairsStore::class, emptyList())
        _typeConvertersMap.put(AdsRecordStore::class, emptyList())
        _typeConvertersMap.put(PreloadingSchedulesStore::class, emptyList())
        _typeConvertersMap.put(ArticleStore::class, emptyList())
        _typeConvertersMap.put(DataStoreMigration::class, emptyList())
        _typeConvertersMap.put(FrontendAdDao::class, emptyList())
        _typeConvertersMap.put(FeedStore::class, emptyList())
        _typeConvertersMap.put(GarretixTransactionDao::class, emptyList())
        _typeConvertersMap.put(StorytellerSource::class, emptyList())
        // A new map is built on every call, and LinkedHashMap keeps the insertion order shown
        // above.
        return _typeConvertersMap
    }

    /**
     * Contributes no automatic migrations; the autoMigrationSpecs argument is never read.
     */
    public override fun createAutoMigrations(
            autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
            ArrayList()

    /**
     * An empty set means the builder does not have to be given any AutoMigrationSpec instance.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

    /**
     * Every accessor has this shape. value runs the lazy initializer on the first call and returns
     * the stored object after that, while the as cast is checked on each call. A mismatch
     * therefore throws ClassCastException at the call site, not when the database is built.
     */
    public override fun accountSectionDao(): AccountSectionDao {
        return accountSectionDao.value as AccountSectionDao
    }

    public override fun accountSwitchDao(): AccountSwitchDao {
        return accountSwitchItemDao.value as AccountSwitchDao
    }

    public override fun adsConfigurationDao(): AdsConfigurationDao {
        return adsConfigurationDao.value as AdsConfigurationDao
    }

    public override fun keyValuePairDao(): KeyValuePairDao {
        // Built on first call from KeyValuePairDaoImpl and cached after that.
        return adsKeyValuePairsDao.value as KeyValuePairDao
    }

    /**
     * Returns the BriefingAdDaoImpl held in briefingRetractableAdConfigurationDao, cast to
     * AdsKeyValuePairsStore.
     */
    public override fun adsKeyValuePairsStore(): AdsKeyValuePairsStore {
        return briefingRetractableAdConfigurationDao.value as AdsKeyValuePairsStore
    }

    public override fun briefingsConfigurationSource(): BriefingsConfigurationSource {
        // Built lazily and cached. The cast relies on ViewStatsDaoImpl implementing the
        // interface.
        return briefingViewStatsDao.value as BriefingsConfigurationSource
    }

    public override fun briefingsConfigurationDao(): BriefingsConfigurationDao {
        return briefingsConfigurationDao.value as BriefingsConfigurationDao
    }

    public override fun configurationSource(): ConfigurationSource {
        // The first call builds ContentCacheImpl. The same instance comes back after that.
        return cacheHandlerDao.value as ConfigurationSource
    }

    public override fun categoryRepository(): CategoryRepository {
        return categoriesDao.value as CategoryRepository
    }

    /**
     * Returns the CategoryAdDaoImpl held in categoryRetractableAdConfigurationDao, cast to
     * PreloadingSchedulesStore.
     */
    public override fun preloadingSchedulesStore(): PreloadingSchedulesStore {
        return categoryRetractableAdConfigurationDao.value as PreloadingSchedulesStore
    }

    public override fun entryPointDao(): EntryPointDao {
        // The first call builds EntryPointDaoImpl. The result is then reused.
        return entryPointsConfigurationDao.value as EntryPointDao
    }

    public override fun frontendAdDao(): FrontendAdDao {
        // FrontendAdDaoImpl is built once, on demand.
        return frontendAdsDao.value as FrontendAdDao
    }

    /**
     * Returns the HomeAdDaoImpl held in homeRetractableAdConfigurationDao, cast to AdsRecordStore.
     */
    public override fun adsRecordStore(): AdsRecordStore {
        return homeRetractableAdConfigurationDao.value as AdsRecordStore
    }

    /**
     * Returns the IntermediaryAdDaoImpl from intermediaryAdConfigurationDao, cast to AdsItemStore.
     */
    public override fun adsItemStore(): AdsItemStore {
        return intermediaryAdConfigurationDao.value as AdsItemStore
    }

    /**
     * Returns the InterstitialConfigDaoImpl from interstitialAdConfigurationDao, cast to
     * AdsConfigStore.
     */
    public override fun adsConfigStore(): AdsConfigStore {
        return interstitialAdConfigurationDao.value as AdsConfigStore
    }

    public override fun feedDao2(): MinusOneFeedDao {
        return minusOneArticleDao.value as MinusOneFeedDao
    }

    public override fun feedStore(): FeedStore {
        // ModularPelvaVelDaoImpl is created on first call. The cast relies on it implementing
        // FeedStore.
        return modularFeedDao.value as FeedStore
    }

    /**
     * The object here is GarretixDao; feedStore() is the accessor that returns
     * ModularPelvaVelDaoImpl.
     */
    public override fun garretixTransactionDao(): GarretixTransactionDao {
        return modularPelvaVelDao.value as GarretixTransactionDao
    }

    public override fun accountConfigDao(): AccountConfigDao {
        return myDataDao.value as AccountConfigDao
    }

    /**
     * Returns the NavigationBarRepository held in navigationBarDao, cast to ArticleStore.
     */
    public override fun articleStore(): ArticleStore {
        return navigationBarDao.value as ArticleStore
    }

    public override fun feedDataSource(): FeedDataSource {
        return notificationChannelDao.value as FeedDataSource
    }

    public override fun feedItemStore(): FeedItemStore {
        return notificationGroupDao.value as FeedItemStore
    }

    public override fun preferenceStore(): PreferenceStore {
        return notificationStackDao.value as PreferenceStore
    }

    /**
     * Returns the NorvoDorDao held in plexConfigurationDao, cast to DataStoreMigration.
     */
    public override fun dataStoreMigration(): DataStoreMigration {
        return plexConfigurationDao.value as DataStoreMigration
    }

    public override fun preloadingGoogleAdsDao(): PreloadingGoogleAdsDao {
        return preloadingGoogleItemDao.value as PreloadingGoogleAdsDao
    }

    public override fun readConfigurationDao(): ReadConfigurationRepository {
        return readConfigurationDao.value as ReadConfigurationRepository
    }

    /**
     * Returns the RetractableAdConfigDaoImpl held in retractableAdConfigurationDao, cast to
     * AdsSessionStore.
     */
    public override fun adsSessionStore(): AdsSessionStore {
        return retractableAdConfigurationDao.value as AdsSessionStore
    }

    /**
     * Returns the GarretixRetractableAdConfigDaoImpl held in
     * garretixRetractableAdConfigurationDao, cast to PreloadingAdsStore.
     */
    public override fun preloadingAdsStore(): PreloadingAdsStore {
        return garretixRetractableAdConfigurationDao.value as PreloadingAdsStore
    }

    public override fun storytellerSource(): StorytellerSource {
        // StorytellerConfigDaoImpl is created on first call. The cast relies on it implementing
        // StorytellerSource.
        return storytellerDao.value as StorytellerSource
    }

    public override fun stateProvider(): StateProvider {
        return taboolaConfigurationDao.value as StateProvider
    }

    public override fun dataStoreProvider(): DataStoreProvider {
        return videoConfigurationDao.value as DataStoreProvider
    }

    public override fun expiryAction(): ExpiryAction {
        return watchConfigurationDao.value as ExpiryAction
    }
}

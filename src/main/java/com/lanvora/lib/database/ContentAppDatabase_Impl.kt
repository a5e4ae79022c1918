package com.lanvora.lib.database

import account.AccountLinkItemDao
import account.AccountLinkItemDaoImpl
import app.account.db.AccountSectionDao
import account.AccountSwitchItemDao
import account.MyDataDao
import app.database.ads.AdsConfigurationDao
import ads.AdsKeyValuePairsDao
import ads.AdsKeyValuePairsDaoImpl
import ads.BriefingRetractableAdConfigurationDao
import ads.BriefingRetractableAdConfigurationDaoImpl
import ads.CategoryRetractableAdConfigurationDao
import ads.HomeRetractableAdConfigurationDao
import ads.IntermediaryAdConfigurationDao
import ads.IntermediaryAdConfigurationDaoImpl
import ads.InterstitialAdConfigurationDao
import ads.InterstitialAdConfigurationDaoImpl
import ads.PreloadingGoogleItemDao
import ads.PreloadingGoogleItemDaoImpl
import ads.RetractableAdConfigurationDao
import ads.GarretixRetractableAdConfigurationDao
import ads.GarretixRetractableAdConfigurationDaoImpl
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import briefing.BriefingViewStatsDao
import briefing.BriefingViewStatsDaoImpl
import app.briefing.BriefingsConfigurationDao
import cachehandler.CacheHandlerDao
import cachehandler.CacheHandlerDaoImpl
import categories.CategoriesDao
import cmp.CmpDao
import databaseschema.AccountSectionDaoFactory
import databaseschema.AccountSwitchItemDaoFactory
import databaseschema.AdProviderItemsDaoFactory
import databaseschema.AdsConfigurationDaoFactory
import databaseschema.ArticlesDaoFactory
import databaseschema.BriefingsConfigurationDaoFactory
import databaseschema.CategoriesDaoFactory
import databaseschema.CategoryRetractableAdConfigurationDaoFactory
import databaseschema.CmpDaoFactory
import app.database.schema.ContentAppSchemaDelegate
import databaseschema.EntryPointItemsDaoFactory
import databaseschema.EntryPointsConfigurationDaoFactory
import databaseschema.HomeRetractableAdConfigurationDaoFactory
import databaseschema.MinusOneArticleDaoFactory
import databaseschema.MinusOneFeedDaoFactory
import databaseschema.ModularFeedSessionDaoFactory
import databaseschema.MyDataDaoFactory
import databaseschema.NotificationChannelDaoFactory
import databaseschema.NotificationGroupDaoFactory
import databaseschema.ReadConfigurationDaoFactory
import databaseschema.RetractableAdConfigurationDaoFactory
import databaseschema.SmarticlesDaoFactory
import databaseschema.SponsoredItemsDaoFactory
import databaseschema.TaboolaConfigurationDaoFactory
import databaseschema.VerticalVideosDaoFactory
import databaseschema.VideoConfigurationDaoFactory
import databaseschema.WatchConfigurationDaoFactory
import entrypoints.EntryPointItemsDao
import entrypoints.EntryPointsConfigurationDao
import pelvavel.ModularPelvaVelDao
import frontendads.AdProviderItemsDao
import frontendads.FrontendAdsDao
import frontendads.FrontendAdsDaoImpl
import minusone.MinusOneArticleDao
import minusone.MinusOneFeedDao
import modular.ArticlesDao
import modular.ContentGroupsDao
import modular.ContentGroupsDaoImpl
import database.dao.modular.ModularFeedDao
import modular.ModularFeedDaoImpl
import modular.SmarticlesDao
import modular.SponsoredItemsDao
import modular.VerticalVideosDao
import navigation.NavigationBarDao
import navigation.NavigationBarDaoImpl
import notification.NotificationChannelDao
import notification.NotificationGroupDao
import notification.NotificationStackDao
import app.notification8.NotificationStackDaoImpl
import plex.PlexConfigurationDao
import plex.PlexConfigurationDaoImpl
import app.readconfig.ReadConfigurationDao
import database.dao.modular.StorytellerDao
import storyteller.StorytellerDaoImpl
import taboola.TaboolaConfigurationDao
import videoconfig.VideoConfigurationDao
import watchconfig.WatchConfigurationDao
import kotlin.reflect.KClass

/**
 * Each DAO field is a Lazy, so a DAO is built on the first call to its accessor and then reused
 * for the life of this database instance. The default lazy is synchronized, so threads racing on a
 * first access all receive the same instance.
 */
public class ContentAppDatabase_Impl : ContentAppDatabase() {
    /**
     * The DAO keeps a reference to this database, so it must not outlive it.
     */
    private val cacheHandlerDao: Lazy<Any> = lazy { CacheHandlerDaoImpl(this) }

    /**
     * The factory is passed to lazy as the initializer. It runs at most once, on the first read of
     * value.
     */
    private val entryPointsConfigurationDao: Lazy<Any> = lazy(EntryPointsConfigurationDaoFactory(this, 0))

    // Created but not kept: these DAOs have no accessor on this class.
    init {
        // The Lazy is thrown away as soon as it is made, and it is never read. Its factory
        // therefore never runs, and no DAO object is built here.
        lazy(EntryPointItemsDaoFactory(this))
    }

    private val accountSectionDao: Lazy<Any> = lazy(AccountSectionDaoFactory(this, 0))

    private val accountSwitchItemDao: Lazy<Any> = lazy(AccountSwitchItemDaoFactory(this, 0))

    init {
        // Same pattern: the initializer is never invoked, because nothing keeps or reads this
        // Lazy.
        lazy { AccountLinkItemDaoImpl(this) }
    }

    private val notificationChannelDao: Lazy<Any> = lazy(NotificationChannelDaoFactory(this, 0))

    private val notificationGroupDao: Lazy<Any> = lazy(NotificationGroupDaoFactory(this, 0))

    private val notificationStackDao: Lazy<Any> = lazy { NotificationStackDaoImpl(this) }

    private val myDataDao: Lazy<Any> = lazy(MyDataDaoFactory(this, 0))

    private val briefingViewStatsDao: Lazy<Any> = lazy { BriefingViewStatsDaoImpl(this) }

    private val briefingsConfigurationDao: Lazy<Any> = lazy(BriefingsConfigurationDaoFactory(this, 0))

    private val videoConfigurationDao: Lazy<Any> = lazy(VideoConfigurationDaoFactory(this, 0))

    private val taboolaConfigurationDao: Lazy<Any> = lazy(TaboolaConfigurationDaoFactory(this, 0))

    private val readConfigurationDao: Lazy<Any> = lazy(ReadConfigurationDaoFactory(this, 0))

    private val watchConfigurationDao: Lazy<Any> = lazy(WatchConfigurationDaoFactory(this, 0))

    private val categoriesDao: Lazy<Any> = lazy(CategoriesDaoFactory(this, 0))

    private val minusOneArticleDao: Lazy<Any> = lazy(MinusOneArticleDaoFactory(this, 0))

    init {
        // Discarded without being read, so this factory never runs. MinusOneFeedDao still appears
        // in the type converter map below.
        lazy(MinusOneFeedDaoFactory(this, 0))
    }

    private val adsConfigurationDao: Lazy<Any> = lazy(AdsConfigurationDaoFactory(this, 0))

    private val adsKeyValuePairsDao: Lazy<Any> = lazy { AdsKeyValuePairsDaoImpl(this) }

    private val preloadingGoogleItemDao: Lazy<Any> = lazy { PreloadingGoogleItemDaoImpl(this) }

    private val intermediaryAdConfigurationDao: Lazy<Any> = lazy { IntermediaryAdConfigurationDaoImpl(this) }

    private val interstitialAdConfigurationDao: Lazy<Any> = lazy { InterstitialAdConfigurationDaoImpl(this) }

    private val retractableAdConfigurationDao: Lazy<Any> = lazy(RetractableAdConfigurationDaoFactory(this, 0))

    private val garretixRetractableAdConfigurationDao: Lazy<Any> =
            lazy { GarretixRetractableAdConfigurationDaoImpl(this) }

    private val briefingRetractableAdConfigurationDao: Lazy<Any> =
            lazy { BriefingRetractableAdConfigurationDaoImpl(this) }

    private val homeRetractableAdConfigurationDao: Lazy<Any> =
            lazy(HomeRetractableAdConfigurationDaoFactory(this, 0))

    private val categoryRetractableAdConfigurationDao: Lazy<Any> =
            lazy(CategoryRetractableAdConfigurationDaoFactory(this, 0))

    init {
        // Not kept, so the factory never runs. CmpDao still has an entry in the type converter
        // map.
        lazy(CmpDaoFactory(this))
    }

    private val navigationBarDao: Lazy<Any> = lazy { NavigationBarDaoImpl(this) }

    private val plexConfigurationDao: Lazy<Any> = lazy { PlexConfigurationDaoImpl(this) }

    init {
        // None of these five Lazy objects is stored or read, so none of their initializers runs.
        // Their DAO types are still listed in the type converter map.
        lazy(ArticlesDaoFactory(this))
        lazy(SmarticlesDaoFactory(this))
        lazy(SponsoredItemsDaoFactory(this, 0))
        lazy(AdProviderItemsDaoFactory(this))
        lazy { ContentGroupsDaoImpl(this) }
    }

    private val frontendAdsDao: Lazy<Any> = lazy { FrontendAdsDaoImpl(this) }

    private val modularFeedDao: Lazy<Any> = lazy { ModularFeedDaoImpl(this) }

    private val modularPelvaVelDao: Lazy<Any> = lazy(ModularFeedSessionDaoFactory(this, 0))

    init {
        // Discarded straight away. VerticalVideosDao has a converter map entry but no stored
        // instance.
        lazy(VerticalVideosDaoFactory(this, 0))
    }

    private val storytellerDao: Lazy<Any> = lazy { StorytellerDaoImpl(this) }

    /**
     * Every table name here must match a table in the schema. A table left out would not trigger
     * change notifications, so observers of it would never refresh.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        // Empty map: no table is mapped to a shadow table.
        val shadowTablesMap = LinkedHashMap<String, String>()
        // Empty map: no views are tracked, so view names never resolve to base tables.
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
     * Schema creation, validation and migration on open are delegated to ContentAppSchemaDelegate.
     * A table added to the lists in this class must also exist there.
     */
    public override fun createOpenDelegate(): androidx.room.RoomOpenDelegateMarker = ContentAppSchemaDelegate(this)

    /** Lets ContentAppSchemaDelegate start the invalidation tracker on open (the Room call is protected). */
    internal fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)

    public override fun clearAllTables() {
        // Holds the same tables as the tracker list, but content_item_module_junction and
        // content_item_group_junction come before content_items here. Keep that relative order
        // when editing, and keep both lists in step when a table is added or removed.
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
     * A LinkedHashMap keeps DAO registration order. Every DAO gets an empty list, meaning none of
     * them declares a required type converter. A new DAO needs its own entry.
     */
    public override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        _typeConvertersMap.put(CacheHandlerDao::class, emptyList())
        _typeConvertersMap.put(EntryPointsConfigurationDao::class, emptyList())
        _typeConvertersMap.put(EntryPointItemsDao::class, emptyList())
        _typeConvertersMap.put(AccountSectionDao::class, emptyList())
        _typeConvertersMap.put(AccountSwitchItemDao::class, emptyList())
        _typeConvertersMap.put(AccountLinkItemDao::class, emptyList())
        _typeConvertersMap.put(NotificationChannelDao::class, emptyList())
        _typeConvertersMap.put(NotificationGroupDao::class, emptyList())
        _typeConvertersMap.put(NotificationStackDao::class, emptyList())
        _typeConvertersMap.put(MyDataDao::class, emptyList())
        _typeConvertersMap.put(BriefingViewStatsDao::class, emptyList())
        _typeConvertersMap.put(BriefingsConfigurationDao::class, emptyList())
        _typeConvertersMap.put(VideoConfigurationDao::class, emptyList())
        _typeConvertersMap.put(TaboolaConfigurationDao::class, emptyList())
        _typeConvertersMap.put(ReadConfigurationDao::class, emptyList())
        _typeConvertersMap.put(WatchConfigurationDao::class, emptyList())
        _typeConvertersMap.put(CategoriesDao::class, emptyList())
        _typeConvertersMap.put(MinusOneArticleDao::class, emptyList())
        _typeConvertersMap.put(MinusOneFeedDao::class, emptyList())
        _typeConvertersMap.put(AdsConfigurationDao::class, emptyList())
        _typeConvertersMap.put(AdsKeyValuePairsDao::class, emptyList())
        _typeConvertersMap.put(PreloadingGoogleItemDao::class, emptyList())
        _typeConvertersMap.put(IntermediaryAdConfigurationDao::class, emptyList())
        _typeConvertersMap.put(InterstitialAdConfigurationDao::class, emptyList())
        _typeConvertersMap.put(RetractableAdConfigurationDao::class, emptyList())
        _typeConvertersMap.put(GarretixRetractableAdConfigurationDao::class, emptyList())
        _typeConvertersMap.put(BriefingRetractableAdConfigurationDao::class, emptyList())
        _typeConvertersMap.put(HomeRetractableAdConfigurationDao::class, emptyList())
        _typeConvertersMap.put(CategoryRetractableAdConfigurationDao::class, emptyList())
        _typeConvertersMap.put(CmpDao::class, emptyList())
        _typeConvertersMap.put(NavigationBarDao::class, emptyList())
        _typeConvertersMap.put(PlexConfigurationDao::class, emptyList())
        _typeConvertersMap.put(ArticlesDao::class, emptyList())
        _typeConvertersMap.put(SmarticlesDao::class, emptyList())
        _typeConvertersMap.put(SponsoredItemsDao::class, emptyList())
        _typeConvertersMap.put(AdProviderItemsDao::class, emptyList())
        _typeConvertersMap.put(ContentGroupsDao::class, emptyList())
        _typeConvertersMap.put(FrontendAdsDao::class, emptyList())
        _typeConvertersMap.put(ModularFeedDao::class, emptyList())
        _typeConvertersMap.put(ModularPelvaVelDao::class, emptyList())
        _typeConvertersMap.put(VerticalVideosDao::class, emptyList())
        _typeConvertersMap.put(StorytellerDao::class, emptyList())
        return _typeConvertersMap
    }

    /**
     * No auto migrations exist, so the given specs are ignored. Each call returns a new, empty,
     * mutable list.
     */
    public override fun createAutoMigrations(
            autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
            ArrayList()

    /**
     * Empty set: no AutoMigrationSpec classes are required.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

    public override fun accountSectionDao(): AccountSectionDao {
        // The first call builds the DAO. The cast succeeds only if the factory returns an
        // AccountSectionDao.
        return accountSectionDao.value as AccountSectionDao
    }

    public override fun accountSwitchItemDao(): AccountSwitchItemDao {
        // The cast fails at runtime if the factory returns some other type.
        return accountSwitchItemDao.value as AccountSwitchItemDao
    }

    public override fun adsConfigurationDao(): AdsConfigurationDao {
        // Reading value triggers construction once. Later calls return the cached instance.
        return adsConfigurationDao.value as AdsConfigurationDao
    }

    public override fun adsKeyValuePairsDao(): AdsKeyValuePairsDao {
        // Built on first call from AdsKeyValuePairsDaoImpl and cached after that.
        return adsKeyValuePairsDao.value as AdsKeyValuePairsDao
    }

    public override fun briefingRetractableAdConfigurationDao(): BriefingRetractableAdConfigurationDao {
        // Built lazily on first call and reused after that.
        return briefingRetractableAdConfigurationDao.value as BriefingRetractableAdConfigurationDao
    }

    public override fun briefingViewStatsDao(): BriefingViewStatsDao {
        // Built lazily and cached. The cast relies on BriefingViewStatsDaoImpl implementing the
        // interface.
        return briefingViewStatsDao.value as BriefingViewStatsDao
    }

    public override fun briefingsConfigurationDao(): BriefingsConfigurationDao {
        // The first call runs the factory. Later calls reuse its result.
        return briefingsConfigurationDao.value as BriefingsConfigurationDao
    }

    public override fun cacheHandlerDao(): CacheHandlerDao {
        // The first call builds CacheHandlerDaoImpl. The same instance comes back after that.
        return cacheHandlerDao.value as CacheHandlerDao
    }

    public override fun categoriesDao(): CategoriesDao {
        // Cached after the first call.
        return categoriesDao.value as CategoriesDao
    }

    public override fun categoryRetractableAdConfigurationDao(): CategoryRetractableAdConfigurationDao {
        // The factory runs on the first call only.
        return categoryRetractableAdConfigurationDao.value as CategoryRetractableAdConfigurationDao
    }

    public override fun entryPointsConfigurationDao(): EntryPointsConfigurationDao {
        // The first call runs EntryPointsConfigurationDaoFactory. The result is then reused.
        return entryPointsConfigurationDao.value as EntryPointsConfigurationDao
    }

    public override fun frontendAdsDao(): FrontendAdsDao {
        // FrontendAdsDaoImpl is built once, on demand.
        return frontendAdsDao.value as FrontendAdsDao
    }

    public override fun homeRetractableAdConfigurationDao(): HomeRetractableAdConfigurationDao {
        // Lazily built and cached.
        return homeRetractableAdConfigurationDao.value as HomeRetractableAdConfigurationDao
    }

    public override fun intermediaryAdConfigurationDao(): IntermediaryAdConfigurationDao {
        // Created on first access and reused after that.
        return intermediaryAdConfigurationDao.value as IntermediaryAdConfigurationDao
    }

    public override fun interstitialAdConfigurationDao(): InterstitialAdConfigurationDao {
        // Created on first access and reused after that.
        return interstitialAdConfigurationDao.value as InterstitialAdConfigurationDao
    }

    public override fun minusOneArticleDao(): MinusOneArticleDao {
        // Built once by its factory, on first call.
        return minusOneArticleDao.value as MinusOneArticleDao
    }

    public override fun modularFeedDao(): ModularFeedDao {
        // ModularFeedDaoImpl is created on first call. The cast relies on it implementing
        // ModularFeedDao.
        return modularFeedDao.value as ModularFeedDao
    }

    public override fun modularPelvaVelDao(): ModularPelvaVelDao {
        // The factory runs once and the result is cached.
        return modularPelvaVelDao.value as ModularPelvaVelDao
    }

    public override fun myDataDao(): MyDataDao {
        // Cached after the first call.
        return myDataDao.value as MyDataDao
    }

    public override fun navigationBarDao(): NavigationBarDao {
        // Built on demand, once.
        return navigationBarDao.value as NavigationBarDao
    }

    public override fun notificationChannelDao(): NotificationChannelDao {
        // The factory runs on first access only.
        return notificationChannelDao.value as NotificationChannelDao
    }

    public override fun notificationGroupDao(): NotificationGroupDao {
        // The factory runs on first access only.
        return notificationGroupDao.value as NotificationGroupDao
    }

    public override fun notificationStackDao(): NotificationStackDao {
        // NotificationStackDaoImpl is built once, on first call.
        return notificationStackDao.value as NotificationStackDao
    }

    public override fun plexConfigurationDao(): PlexConfigurationDao {
        // Built on demand and cached.
        return plexConfigurationDao.value as PlexConfigurationDao
    }

    public override fun preloadingGoogleItemDao(): PreloadingGoogleItemDao {
        // Built on demand and cached.
        return preloadingGoogleItemDao.value as PreloadingGoogleItemDao
    }

    public override fun readConfigurationDao(): ReadConfigurationDao {
        // The factory runs once, on first call.
        return readConfigurationDao.value as ReadConfigurationDao
    }

    public override fun retractableAdConfigurationDao(): RetractableAdConfigurationDao {
        // The factory runs once, on first call.
        return retractableAdConfigurationDao.value as RetractableAdConfigurationDao
    }

    public override fun garretixRetractableAdConfigurationDao(): GarretixRetractableAdConfigurationDao {
        // Built lazily and reused after that.
        return garretixRetractableAdConfigurationDao.value as GarretixRetractableAdConfigurationDao
    }

    public override fun storytellerDao(): StorytellerDao {
        // StorytellerDaoImpl is created on first call. The cast relies on it implementing
        // StorytellerDao.
        return storytellerDao.value as StorytellerDao
    }

    public override fun taboolaConfigurationDao(): TaboolaConfigurationDao {
        // Cached after the first call.
        return taboolaConfigurationDao.value as TaboolaConfigurationDao
    }

    public override fun videoConfigurationDao(): VideoConfigurationDao {
        // Cached after the first call.
        return videoConfigurationDao.value as VideoConfigurationDao
    }

    public override fun watchConfigurationDao(): WatchConfigurationDao {
        // The factory runs on first access. The same instance is returned on later calls.
        return watchConfigurationDao.value as WatchConfigurationDao
    }
}

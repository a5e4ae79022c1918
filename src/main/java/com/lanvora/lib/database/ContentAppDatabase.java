/*
 * Declares a Room database made up of data-access accessors, with one abstract method per store,
 * DAO or repository type. The types cover categories, articles, feeds, ads, accounts, briefings,
 * data stores and settings. Callers obtain the database object and then call the accessor for the
 * group of tables they need. A concrete subclass supplies each accessor body. One shared database
 * reference can be kept in the static volatile instance field.
 */
package com.lanvora.lib.database;

import app.account.db.AccountConfigDao;
import app.account.db.AccountSectionDao;
import app.account.db.AccountSwitchDao;
import app.briefing.BriefingsConfigurationDao;
import app.briefing.BriefingsConfigurationSource;
import app.categories.CategoryRepository;
import app.database.ads.AdsConfigStore;
import app.database.ads.AdsConfigurationDao;
import app.database.ads.AdsItemStore;
import app.database.ads.AdsKeyValuePairsStore;
import app.database.ads.AdsRecordStore;
import app.database.ads.AdsSessionStore;
import app.database.ads.KeyValuePairDao;
import app.database.ads.PreloadingAdsStore;
import app.database.ads.PreloadingGoogleAdsDao;
import app.database.ads.PreloadingSchedulesStore;
import app.entrypoint.dao.EntryPointDao;
import app.feed.db.MinusOneFeedDao;
import app.navigation2.ArticleStore;
import app.notification8.FeedDataSource;
import app.notification8.FeedItemStore;
import app.notification8.PreferenceStore;
import app.norvodor.DataStoreMigration;
import app.readconfig.ReadConfigurationRepository;
import app.garretix.dao.GarretixTransactionDao;
import app.storyteller2.StorytellerSource;
import app.datastore2.DataStoreProvider;
import app.watch2.ExpiryAction;
import core.contract.StateProvider;
import ads.nimbus.cache.ConfigurationSource;
import ad.frontend.dao.FrontendAdDao;
import androidx.room.RoomDatabase;
import database.dao.modular.FeedStore;
import org.jetbrains.annotations.Nullable;

public abstract class ContentAppDatabase extends RoomDatabase {
    /**
     * Static holder object. The shared database reference is declared on the outer class, not
     * inside it.
     */
    public static final Companion Companion = new Companion();

    /**
     * Shared database reference, null until some caller assigns it. Because the field is volatile,
     * a write from one thread is visible to reads on every other thread without locking.
     */
    @Nullable
    public static volatile ContentAppDatabase instance;

    public static final class Companion {
    }

    public abstract CategoryRepository categoryRepository();

    public abstract ArticleStore articleStore();

    /**
     * The name says Dao, but the declared type is ReadConfigurationRepository, and callers receive
     * whatever object the subclass returns for that type.
     */
    public abstract ReadConfigurationRepository readConfigurationDao();

    public abstract FeedStore feedStore();

    public abstract StorytellerSource storytellerSource();

    public abstract StateProvider stateProvider();

    public abstract EntryPointDao entryPointDao();

    public abstract KeyValuePairDao keyValuePairDao();

    public abstract AdsRecordStore adsRecordStore();

    public abstract FeedItemStore feedItemStore();

    public abstract FeedDataSource feedDataSource();

    public abstract PreferenceStore preferenceStore();

    public abstract AdsKeyValuePairsStore adsKeyValuePairsStore();

    public abstract AdsSessionStore adsSessionStore();

    public abstract PreloadingSchedulesStore preloadingSchedulesStore();

    public abstract FrontendAdDao frontendAdDao();

    public abstract AdsConfigurationDao adsConfigurationDao();

    public abstract AdsItemStore adsItemStore();

    public abstract AdsConfigStore adsConfigStore();

    public abstract PreloadingAdsStore preloadingAdsStore();

    public abstract AccountSwitchDao accountSwitchDao();

    public abstract PreloadingGoogleAdsDao preloadingGoogleAdsDao();

    public abstract GarretixTransactionDao garretixTransactionDao();

    public abstract BriefingsConfigurationDao briefingsConfigurationDao();

    public abstract BriefingsConfigurationSource briefingsConfigurationSource();

    /**
     * Returns a DataStoreMigration object from the database, the same way as the table accessors.
     */
    public abstract DataStoreMigration dataStoreMigration();

    public abstract AccountSectionDao accountSectionDao();

    public abstract AccountConfigDao accountConfigDao();

    public abstract ExpiryAction expiryAction();

    public abstract DataStoreProvider dataStoreProvider();

    /**
     * The accessor name ends in 2, but the type is MinusOneFeedDao. It is distinct from the
     * FeedStore and FeedDataSource returned above.
     */
    public abstract MinusOneFeedDao feedDao2();

    public abstract ConfigurationSource configurationSource();
}

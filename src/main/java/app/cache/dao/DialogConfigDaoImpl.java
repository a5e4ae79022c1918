package app.cache.dao;

import app.cache.converter.ItemListConverter;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

/**
 * Holds the database and the statement adapters shared by the onboarding queries, plus the
 * converter that turns check item lists to and from JSON.
 */
public final class DialogConfigDaoImpl implements OnboardingDao {

    public final ToolbarDatabase_Impl database;
    public final OnboardingScreenConfigurationInsertAdapter insertAdapter;
    public final OnboardingTutorialScreenInfoInsertAdapter tutorialScreenInfoInsertAdapter;
    public final OnboardingScreenOfflineConfigurationInsertAdapter offlineConfigurationInsertAdapter;
    /**
     * One converter per DAO, used by the query callables that read this DAO's fields.
     */
    public final ItemListConverter converters = new ItemListConverter();

    public DialogConfigDaoImpl(final ToolbarDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new OnboardingScreenConfigurationInsertAdapter(this, database);
        this.tutorialScreenInfoInsertAdapter = new OnboardingTutorialScreenInfoInsertAdapter(this, database);
        this.offlineConfigurationInsertAdapter = new OnboardingScreenOfflineConfigurationInsertAdapter(database);
    }

}

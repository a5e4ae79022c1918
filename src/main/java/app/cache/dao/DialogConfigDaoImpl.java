/*
 * Room DAO for three onboarding tables: the screen configuration, the offline screen and the
 * tutorial screen info. Each table is read as a single row and written through its own insert
 * adapter. Each load method acquires a LIMIT 1 select and hands a query callable to
 * CoroutinesRoom, which runs it and resumes the continuation with the callable's result. Each
 * insert method hands an insert callable to CoroutinesRoom in write mode. Adapters and the shared
 * converter are public fields, so the callables and queries built with this DAO can reach them.
 */
package app.cache.dao;

import app.cache.converter.ItemListConverter;
import app.entity.OnboardingScreenConfigurationEntity;
import app.entity.OnboardingScreenOfflineConfigurationEntity;
import app.entity.OnboardingTutorialScreenInfoEntity;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

public final class DialogConfigDaoImpl implements OnboardingDao {

    public final ToolbarDatabase_Impl database;
    public final OnboardingScreenConfigurationInsertAdapter insertAdapter;
    public final OnboardingTutorialScreenInfoInsertAdapter tutorialScreenInfoInsertAdapter;
    public final OnboardingScreenOfflineConfigurationInsertAdapter offlineConfigurationInsertAdapter;
    /**
     * A single converter instance is shared by every adapter and query that receives this DAO, for
     * example to parse the tutorial check item JSON.
     */
    public final ItemListConverter converters = new ItemListConverter();

    public DialogConfigDaoImpl(final ToolbarDatabase_Impl database) {
        this.database = database;
        // The screen configuration and tutorial adapters receive this DAO and can use its
        // converter; the offline adapter receives only the database.
        this.insertAdapter = new OnboardingScreenConfigurationInsertAdapter(this, database);
        this.tutorialScreenInfoInsertAdapter = new OnboardingTutorialScreenInfoInsertAdapter(this, database);
        this.offlineConfigurationInsertAdapter = new OnboardingScreenOfflineConfigurationInsertAdapter(database);
    }

    /**
     * Suspending: the stored onboarding screen configuration, or null when none is stored.
     */
    public Object loadScreenConfiguration(final Continuation<? super OnboardingScreenConfigurationEntity> continuation) {
        // The acquired query takes zero arguments. The query callable releases it after reading,
        // so each call acquires a fresh one.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM onboarding_screen_configuration LIMIT 1", 0);
        // false reads without a transaction. The cancellation signal lets Room cancel the running
        // query when the coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new OnboardingScreenConfigurationQuery(this, statement), continuation);
    }

    /**
     * Suspending: the stored offline onboarding screen, or null when none is stored.
     */
    public Object loadOfflineConfiguration(final Continuation<? super OnboardingScreenOfflineConfigurationEntity> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM onboarding_screen_offline_configuration LIMIT 1", 0);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new OnboardingOfflineConfigurationQuery(this, statement), continuation);
    }

    /**
     * Suspending: the stored onboarding tutorial screen, or null when none is stored.
     */
    public Object loadTutorialScreenInfo(final Continuation<? super OnboardingTutorialScreenInfoEntity> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM onboarding_tutorial_screen_info LIMIT 1", 0);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new OnboardingTutorialScreenInfoQuery(this, statement), continuation);
    }

    /**
     * Suspending: stores the onboarding screen configuration.
     */
    public Object insertScreenConfiguration(final OnboardingScreenConfigurationEntity entity, final Continuation<? super kotlin.Unit> continuation) {
        // true marks this call as a write run in a transaction; the callable performs the insert
        // itself.
        return CoroutinesRoom.execute(database, true, new InsertOnboardingScreenConfigurationCallable(this, entity), continuation);
    }

    /**
     * Suspending: stores the offline onboarding screen.
     */
    public Object insertOfflineConfiguration(final OnboardingScreenOfflineConfigurationEntity entity, final Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new InsertOnboardingScreenOfflineConfigCallable(this, entity), continuation);
    }

    /**
     * Suspending: stores the onboarding tutorial screen.
     */
    public Object insertTutorialScreenInfo(final OnboardingTutorialScreenInfoEntity entity, final Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new InsertOnboardingTutorialScreenInfoCallable(this, entity), continuation);
    }
}

package com.lanvora.content.di

import account.DeleteUserDataUseCase
import account.menu.NestedMenuTracker
import accountmapper.ConsentActionsMapper
import accountmapper.ConsentEntityMapper
import android.content.Context
import app.account.ItemMapper
import app.account.db.AccountConfigDao
import app.account.db.AccountSectionDao
import app.account.db.AccountSwitchDao
import app.account2.AccountDaos
import app.account2.DaoHolder
import app.account2.MyDataOnlyDaoHolder
import app.analytics9.FirebaseAnalyticsStrategy
import app.appinfo.AppContextBuilder
import app.consent.ConsentControllerImpl
import app.datastore.AppPreferences
import app.notifications.prefs.NotificationPreferences
import auth.NetworkCallAuthenticator
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.contentapp.proto.DeleteUserDataResponse
import com.lanvora.lib.database.ContentAppDatabase
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.EventsDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import data.account.AccountDependencies
import data.account.MyDataRepositoryImpl
import data.remote.ConfigStore
import images.ImagePreloader
import javax.inject.Singleton
import privacy.ConsentManager
import work.refresh.RefreshPreferences

/**
 * Bindings for the account screens' view models: the my data screen's repository (MyDataRepositoryImpl, which
 * deletes the user's data on the server, then the toolbar SDK's, the stores' and the databases'), and the nested
 * settings menu's item source and tracker. The account settings screen's and the additional information's view
 * models take only classes bound elsewhere.
 */
@Module
@InstallIn(SingletonComponent::class)
object AccountModule {

    /** One instance for its file, since DataStore allows one active instance per file. */
    @Provides
    @Singleton
    fun refreshPreferences(@ApplicationContext context: Context): RefreshPreferences =
        RefreshPreferences(context, "refresh_preferences")

    @Provides
    fun myDataRepository(
        accountConfigDao: AccountConfigDao,
        notificationPreferences: NotificationPreferences,
        api: ContentAppAPICoroutineStub,
        authenticator: NetworkCallAuthenticator<DeleteUserDataResponse>,
        appContextBuilder: AppContextBuilder,
        appPreferences: AppPreferences,
        refreshPreferences: RefreshPreferences,
        contentDatabase: ContentAppDatabase,
        eventsDatabase: EventsDatabase,
        @ApplicationContext context: Context,
        consentManager: ConsentManager,
    ): ConfigStore = MyDataRepositoryImpl(
        MyDataOnlyDaoHolder(accountConfigDao),
        notificationPreferences,
        DeleteUserDataUseCase(api, authenticator, appContextBuilder),
        appPreferences,
        refreshPreferences,
        contentDatabase,
        eventsDatabase,
        ConsentControllerImpl(),
        ImagePreloader(context),
        ConsentEntityMapper(),
        consentManager,
    )

    /** The nested menu's sections and items, read from the account tables. */
    @Provides
    fun accountItemMapper(
        accountSectionDao: AccountSectionDao,
        accountSwitchDao: AccountSwitchDao,
        accountConfigDao: AccountConfigDao,
        consentManager: ConsentManager,
    ): ItemMapper = ItemMapper(
        AccountDependencies(
            DaoHolder(accountSectionDao),
            AccountDaos(accountSwitchDao, accountConfigDao),
            ConsentActionsMapper(consentManager),
        ),
    )

    @Provides
    internal fun nestedMenuTracker(analytics: FirebaseAnalyticsStrategy): NestedMenuTracker = NestedMenuTracker(analytics)
}

package data.account

import account.DeleteUserDataUseCase
import account.model.MyDataModel
import account.model2.MyDataEntity
import accountmapper.ConsentEntityMapper
import app.account2.MyDataOnlyDaoHolder
import app.cmp.ConsentController
import app.datastore.AppPreferences
import app.notifications.prefs.NotificationPreferences
import app.result.Failure
import app.result.Success
import app.result3.DomainResult
import com.lanvora.lib.database.ContentAppDatabase
import com.lanvora.lib.domain.core.DomainResultFailureReason
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.EventsDatabase
import data.remote.ConfigStore
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import privacy.ConsentManager
import timber.log.Timber
import work.refresh.RefreshPreferences

/**
 * Implements ConfigStore by wiping local user data: a remote delete first, then consent, the
 * toolbar SDK's data, preferences and both Room databases.
 */
class MyDataRepositoryImpl(
    private val clearUserData: MyDataOnlyDaoHolder,
    private val localDataSource: NotificationPreferences,
    private val userDataStore: DeleteUserDataUseCase,
    private val syncer: AppPreferences,
    private val cleaner: RefreshPreferences,
    private val contentDatabase: ContentAppDatabase,
    private val eventsDatabase: EventsDatabase,
    private val consentController: ConsentController,
    private val imageLoader: images.ImagePreloader,
    private val mapper: ConsentEntityMapper,
    private val tokenStore: ConsentManager,
) : ConfigStore {

    override suspend fun getInitialToken(): DomainResult<Unit> {
        // Remote deletion gates everything else; on failure nothing local is touched, so local
        // state stays consistent with the server.
        when (val response = userDataStore(Unit)) {
            is Failure<*> -> {
                Timber.tag("MyDataRepositoryImpl")
                Timber.e(Exception("clearing user data failure, error: ${response.failureReason}"))
                // The failure reason is only logged; callers always receive an InternalError
                // regardless of cause.
                return DomainResult.Failure(DomainResultFailureReason.InternalError())
            }

            is Success<*> -> Unit
        }
        tokenStore.showPreferences()
        consentController.deleteUserData()
        // Runs after the toolbar SDK's delete, so anything it wrote to the databases is cleared as
        // well.
        clearDatabases()
        return DomainResult.Success.Value(Unit)
    }

    override fun flow(): Flow<DomainResult<MyDataModel>> = object : Flow<DomainResult<MyDataModel>> {
        override suspend fun collect(collector: FlowCollector<DomainResult<MyDataModel>>) {
            // Null rows are dropped, so an empty table emits nothing rather than a failure.
            (clearUserData.myDataDao.observeConfigs() as Flow<MyDataEntity?>).filterNotNull().collect(object : FlowCollector<MyDataEntity> {
                override suspend fun emit(value: MyDataEntity) {
                    // Wait for the screen image to be preloaded before emitting the mapped model
                    withContext(coroutineContext) {
                        // The join suspends emission until the image load finishes, so each model
                        // reaches the collector only after its screen image is loaded.
                        launch { imageLoader.preload(value.screenImageUrl) }.join()
                    }
                    collector.emit(DomainResult.Success.Value(mapper.mapEntity(value)))
                }
            })
        }
    }

    private suspend fun refreshAll() {
        localDataSource.clearAll()
        syncer.clearAll()
        cleaner.clearAll()
    }

    /**
     * Preferences are reset before the tables are cleared; a throw in refreshAll leaves both
     * databases intact.
     */
    private suspend fun clearDatabases() {
        refreshAll()
        contentDatabase.clearAllTables()
        eventsDatabase.clearAllTables()
    }
}

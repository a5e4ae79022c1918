package entrypoints

import app.cache.AppCache
import app.cache.DefaultCacheHandler
import app.cache.ResourceFlow
import app.entrypoints3.EntryPointsConfigHolder
import app.entrypoints4.EntryPointItemModel
import app.entrypoints4.EntryPointType
import app.entrypoints4.EntryPointsListModel
import app.entrypoints4.EntryPointsModel
import app.result3.FetchPolicy
import app.network3.EntryPointsConfigFetcher
import app.result.Failure
import app.selection.EntryPointsSelectionDataSource
import app.selection.SelectionStatesFlow
import categories.data.CategoriesFlowReference
import com.lanvora.contentapp.proto.GetEntryPointsConfigurationResponse
import data.remote.BundleSource
import entrypoint.Placement
import kotlinx.coroutines.flow.first
import logging.Logger2 as Logger

/**
 * Serves the entry points configuration through AppCache and overlays the user's locally saved
 * selections on each item.
 */
class EntryPointsRepository(
    private val remoteDataSource: EntryPointsConfigHolder,
    private val dataStore: EntryPointsSelectionDataSource,
    private val fetcher: EntryPointsConfigFetcher,
    private val store: DefaultCacheHandler,
) : BundleSource {
    /**
     * The saved states only reach the model when the converter in bundleFlow next runs, because it
     * reads them there.
     */
    override suspend fun saveBundle(selectionStates: LinkedHashMap<String, Boolean>) {
        dataStore.saveSelectionStates(selectionStates)
    }

    override fun bundleFlow(fetchPolicy: FetchPolicy): ResourceFlow {
        val flowReference =
            CategoriesFlowReference(remoteDataSource)

        return AppCache.createFetcher(
            store = store,
            fetchPolicy = fetchPolicy,
            flowReference = flowReference,
            fetcher = {
                fetcher.doRequest(Unit).also {
                    // The failure is only logged. The result is passed on unchanged through also,
                    // so the cache still gets the Failure.
                    if (it is Failure) {
                        Logger.tag("EntryPointsRepositoryImpl")
                        Logger.e(
                            Exception("Fetching entry points configuration failed, error: ${it.failureReason}"),
                        )
                    }
                }
            },
            inserter = remoteDataSource.entryPointsConfigurationDao::insert,
            mapper = GetEntryPointsConfigurationResponse::asEntity,
            converter = { configuration ->
                val selectionStates = SelectionStatesFlow(dataStore.dataStore(dataStore.context).data).first()
                val mappedItems = configuration.entryPointItems.map {
                    EntryPointItemModel(
                        id = it.id,
                        entryPointType = when (it.entryPointType) {
                            Placement.NOTIFICATION_SDK -> EntryPointType.NOTIFICATION_SDK
                            Placement.HOME_MINUS_ONE -> EntryPointType.HOME_MINUS_ONE
                            Placement.LOCKSCREEN_WIDGET -> EntryPointType.LOCKSCREEN_WIDGET
                            Placement.BRIEFINGS -> EntryPointType.BRIEFINGS
                            Placement.UNSPECIFIED -> EntryPointType.UNSPECIFIED
                        },
                        title = it.title,
                        description = it.description,
                        imageUrl = it.imageUrl,
                        // A locally saved selection wins over the remote default.
                        isSelected = selectionStates?.get(it.id) ?: it.isSelectedRemote,
                    )
                }

                EntryPointsModel(
                    title = configuration.configuration.title,
                    description = configuration.configuration.description,
                    items = EntryPointsListModel(mappedItems),
                )
            },
        )
    }
}

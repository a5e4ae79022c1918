/*
 * Supplies entry-point settings as a cached resource flow and stores the user's local selection
 * changes. bundleFlow hands a cache handler the configuration DAO and a remote fetcher. Fetched
 * responses are turned into entities by asEntity and saved through the DAO. Stored configurations
 * are turned into EntryPointsModel, with selection states from the selection data source merged
 * in. saveBundle writes those selection states, and later conversions pick them up.
 */
package entrypoints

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
import app.selection.CacheEntryPointsSelectionDataSource
import app.selection.SelectionStatesFlow
import com.lanvora.contentapp.proto.GetEntryPointsConfigurationResponse
import data.remote.BundleSource
import entrypoint.Placement
import kotlinx.coroutines.flow.first
import logging.Logger2 as Logger

class EntryPointsRepository(
    private val remoteDataSource: EntryPointsConfigHolder,
    private val dataStore: CacheEntryPointsSelectionDataSource,
    private val fetcher: EntryPointsConfigFetcher,
    private val store: DefaultCacheHandler,
) : BundleSource {
    /**
     * Persists the map as given. Its keys are matched against item ids in the converter of
     * bundleFlow, so a saved entry overrides that item's remote default.
     */
    override suspend fun saveBundle(selectionStates: LinkedHashMap<String, Boolean>) {
        dataStore.saveSelectionStates(selectionStates)
    }

    override fun bundleFlow(fetchPolicy: FetchPolicy): ResourceFlow<EntryPointsModel> {
        val flowReference =
            remoteDataSource.entryPointsConfigurationDao::observeEntryPoints

        return store.createFetcher(
            fetchPolicy = fetchPolicy,
            flowReference = flowReference,
            fetcher = {
                fetcher(Unit).also {
                    // A Failure is only logged. The result is passed on unchanged by also, so the
                    // cache handler still receives and handles it.
                    if (it is Failure) {
                        Logger.tag("EntryPointsRepositoryImpl")
                        Logger.e(
                            Exception("Fetching entry points configuration failed, error: ${it.failureReason}"),
                        )
                    }
                }
            },
            inserter = remoteDataSource.entryPointsConfigurationDao::saveConfiguration,
            mapper = GetEntryPointsConfigurationResponse::asEntity,
            converter = { configuration ->
                val selectionStates = SelectionStatesFlow(with(dataStore) { context.dataSource.data }).first()
                val mappedItems = configuration.entryPointItems.map {
                    // Built once per stored item. The selection map here is the first value of the
                    // selection states read for this conversion. When that map is null, every item
                    // keeps isSelectedRemote.
                    EntryPointItemModel(
                        id = it.id,
                        type = when (it.entryPointType) {
                            // There is no else branch, so the when must cover every Placement
                            // value. A newly added Placement will not compile here until it is
                            // mapped.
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
                    appBarTitle = configuration.configuration.title,
                    headerText = configuration.configuration.description,
                    entryPointsListModel = EntryPointsListModel(mappedItems),
                )
            },
        )
    }
}

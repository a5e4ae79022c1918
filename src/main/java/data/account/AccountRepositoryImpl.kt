package data.account

import account.AccountConfigurationUseCase
import account.cache.AccountCache
import account.model.AccountModel
import account.model2.AccountSectionWithItems
import account.model2.MyDataEntity
import accountmapper.AccountMapperHolder
import accountmapper.ConsentActionsMapper
import accountmapper.ConsentEntityMapper
import accountmapper.ProtoActionMapper
import app.account2.AccountDaos
import app.account2.MyDataOnlyDaoHolder
import app.cache.DefaultCacheHandler
import app.holder2.ProviderHolder
import logging.Logger2
import app.result3.DomainResult
import app.result3.FetchPolicy
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse
import data.remote.ArticleCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

/**
 * Serves the account screen from the two account DAOs, using the configuration use case as the
 * network source; it implements ArticleCache through flow().
 */
class AccountRepositoryImpl(
    private val dataSource: AccountDaos,
    private val storage: MyDataOnlyDaoHolder,
    private val fetchTrigger: AccountConfigurationUseCase,
    private val sectionMapper: ProtoActionMapper,
    private val actionMapper: ConsentActionsMapper,
    accountMapperHolder: AccountMapperHolder,
    private val detailsMapper: ConsentEntityMapper,
    private val sessionProvider: ProviderHolder,
    private val scope: DefaultCacheHandler,
):
    ArticleCache {

    /**
     * Each call builds a new fetcher flow; failures are logged and still emitted to collectors.
     */
    override fun flow()
            : Flow<DomainResult<AccountModel>>
    {
        // Kept as a lambda, so each call opens a fresh combined flow. combine waits until both DAO
        // flows have emitted once, then emits a new AccountCache whenever either flow changes.
        val args = {
            combine(dataSource.accountConfigurationDao.observeAll(), dataSource.myDataDao.observeConfigs()) { items, myDataEntity ->
                AccountCache(items, myDataEntity as MyDataEntity?)
            }
        }

        // The lambdas are passed by position: read cache, fetch, store, map response to cache, and
        // map cache to model. The CACHE_FIRST policy is passed along with them.
        val fetchFlow = scope.createFetcher(
            FetchPolicy.CACHE_FIRST,
            args,
            suspend { fetchTrigger(Unit) },
            {
                    // Sections are upserted before the myData entity is saved, and the entity
                    // passed may be null.
                    accountCache ->
                dataSource.accountConfigurationDao.upsertSections(accountCache.items)
                dataSource.myDataDao.saveAccountConfig(accountCache.myDataEntity)
            },

            {
                    // Converts the proto response into the same AccountCache shape that the DAOs
                    // produce, so it can be written by the store lambda.
                    apiResponse: GetAccountConfigurationResponse ->
                AccountCache(
                    apiResponse.sectionItemsList.mapIndexed {
                            // The section's list position is passed as the index, so the first
                            // response section gets 0, the second 1, and so on.
                            index, sectionItem ->
                        sectionMapper.mapSectionItem(index, sectionItem.id, sectionItem.title, sectionItem.actionItemsList, null, null)
                    },
                    if (apiResponse.hasMyDataDetails()) {
                        // The hasMyDataDetails check decides between building the entity and using
                        // null, so a response without details yields no MyDataEntity.
                        val myDataDetails = apiResponse.myDataDetails
                        MyDataEntity(
                            1,
                            screenImageUrl = myDataDetails.screenDetails.imageUrl,
                            screenDescription = myDataDetails.screenDetails.description,
                            screenResetButtonLabel = myDataDetails.screenDetails.resetButtonLabel,
                            modalHeader = myDataDetails.modalDetails.header,
                            modalDescription = myDataDetails.modalDetails.description,
                            modalCancelButtonLabel = myDataDetails.modalDetails.cancelButtonLabel,
                            modalResetButtonLabel = myDataDetails.modalDetails.resetButtonLabel,
                        )
                    } else {
                        // With no details, the model lambda's ?.let skips detailsMapper, and
                        // AccountModel receives null.
                        null
                    }
                )
            },

            { accountCache ->
                AccountModel(buildList {
                    // Sections are put in ascending section index before mapping. Kotlin's
                    // sortedWith is stable, so sections with equal order keep the order they have
                    // in accountCache.items.
                    accountCache.items
                        .sortedWith(
                            ItemOrderComparator()
                        ).forEach { sectionWithItems ->
                            addAll(actionMapper.mapSection(sectionWithItems))
                        }
                }, accountCache.myDataEntity?.let { detailsMapper.mapEntity(it) }, sessionProvider.provider.versionName)
            },

            null,

            null)

        // onEach only observes the results: a Failure is logged with its failureReason and still
        // reaches the collector, and a Success passes through untouched.
        return fetchFlow.onEach { result ->
                if (result is DomainResult.Failure) Logger2.error(Exception("Error fetching account configuration: ${result.failureReason}}"))
            }
    }

    /**
     * compareValues gives a negative result when the left index is smaller. For example, sections
     * with indices 2, 0 and 1 sort to 0, 1, 2, and their mapped actions are appended to the
     * model's list in that order.
     */
    class ItemOrderComparator:
        Comparator<AccountSectionWithItems> {
        /**
         * Orders sections by their section index, ascending.
         */
        override fun compare(left: AccountSectionWithItems, right: AccountSectionWithItems): Int =
            compareValues(left.accountSectionEntity.index, right.accountSectionEntity.index)
    }
}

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
import app.cache.AppCache
import app.cache.DefaultCacheHandler
import app.database.schema.CombinedRequestFactory
import app.flow.CollectingFlow
import app.flow.Flow2
import app.holder2.ProviderHolder
import logging.Logger2
import app.result3.DomainResult
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse
import data.remote.ArticleCache

/**
 * Builds account configuration from fetchAccountConfiguration responses, stores sections and
 * my-data through the DAOs, and maps the cached form to AccountModel.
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

    override fun getDomainResultFlow()
            : Flow2<DomainResult<AccountModel>>
    {
        val args = CombinedRequestFactory(this, 1)

        val fetchFlow = AppCache.createFetcher(
            scope,
            null,
            args,
            suspend { fetchTrigger.fetchAccountConfiguration(Unit) },
            {
                    // Sections are inserted before the my-data entity.
                    accountCache ->
                dataSource.accountConfigurationDao.insertSections(accountCache.items)
                dataSource.myDataDao.insert(accountCache.myDataEntity)
            },

            {
                    apiResponse: GetAccountConfigurationResponse ->
                AccountCache(
                    apiResponse.sectionItemsList.mapIndexed {
                            // Each section's position in the response is passed along with its
                            // fields.
                            index, sectionItem ->
                        sectionMapper.mapSectionItem(index, sectionItem.id, sectionItem.title, sectionItem.actionItemsList, null, null)
                    },
                    if (apiResponse.hasMyDataDetails()) {
                        val myDataDetails = apiResponse.myDataDetails
                        // The entity is always built with id 1, whatever the response holds.
                        MyDataEntity(
                            1,
                            imageUrl = myDataDetails.screenDetails.imageUrl,
                            description = myDataDetails.screenDetails.description,
                            resetButtonLabel = myDataDetails.screenDetails.resetButtonLabel,
                            header = myDataDetails.modalDetails.header,
                            confirmationDescription = myDataDetails.modalDetails.description,
                            cancelButtonLabel = myDataDetails.modalDetails.cancelButtonLabel,
                            confirmationResetButtonLabel = myDataDetails.modalDetails.resetButtonLabel,
                        )
                    } else {
                        // Without myDataDetails the entity is null, and the ?.let below then
                        // passes null details to AccountModel instead of calling detailsMapper.
                        null
                    }
                )
            },

            { accountCache ->
                AccountModel(buildList {
                    // Sections are put in ascending section.order before mapping. Kotlin's
                    // sortedWith is stable, so sections with equal order keep the order they have
                    // in accountCache.items.
                    accountCache.items
                        .sortedWith(
                            ItemOrderComparator()
                        ).forEach { sectionWithItems ->
                            addAll(actionMapper.mapSection(sectionWithItems))
                        }
                }, accountCache.myDataEntity?.let { detailsMapper.mapEntity(it) }, sessionProvider.provider.version())
            },

            null,

            null)

        // Only Failure results are logged here; other results are not logged.
        return CollectingFlow(
            block = { result ->
                if (result is DomainResult.Failure) Logger2.error(Exception("Error fetching account configuration: ${result.failureReason}}"))
            },
            innerFlow = fetchFlow)
    }

    class ItemOrderComparator:
        Comparator<AccountSectionWithItems> {
        /**
         * Orders sections by section.order, ascending.
         */
        override fun compare(left: AccountSectionWithItems, right: AccountSectionWithItems): Int =
            compareValues(left.section.order, right.section.order)
    }
}

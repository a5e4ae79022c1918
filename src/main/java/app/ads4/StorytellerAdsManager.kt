/*
 * Maps ad responses to StorytellerAd2 models and fetches Storyteller clip ads. fetchAds takes clip
 * ads from the remote data source and maps the DTO with buildStorytellerAd, while the companion's
 * buildAdEntity serves module callbacks that return domain ads. createPageAd forwards story
 * requests to createAdModel. State lives in public fields: three concurrent id sets, a job slot,
 * and the scope, logger, delegate and providers that extension functions such as fetchStandardAds
 * use.
 */
package app.ads4

import ads2.AdContextSource
import ads2.GamRepositoryProvider
import app.settings.entities.ActionType
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.domain.entities.ads.StorytellerStandardAd
import adformat.ImageAdFormat
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import app.logging3.LoggingService
import storyteller.ads.StorytellerAd2
import com.torsano.remote.dtos.StorytellerAdDto
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import app.page.loading.NoOpMarkerThree
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.pages.Page
import java.util.concurrent.ConcurrentHashMap

class StorytellerAdsManager internal constructor(
    storytellerAdRemoteDataSource: AdRemoteDataSource,
    storytellerDelegateProvider: AdTrackLambda,
    loggingService: LoggingService,
    adsRequestScope: CoroutineScope,
    val adsContextProvider: AdContextSource,
    val modulesProvider: GamRepositoryProvider
) : NoOpMarkerThree {
    var job: Job? = null
    /** Stories with an ad requested, the ad stories already shown, and pages with an ad requested. */
    val storyAdIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /**
     * Backed by ConcurrentHashMap, so coroutines on different threads can add and check ids
     * without extra locking; adding an id already present just returns false.
     */
    val shownAdIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val pageAdIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val delegateProvider: AdTrackLambda = storytellerDelegateProvider
    val logger: LoggingService = loggingService
    internal val remoteDataSource: AdRemoteDataSource = storytellerAdRemoteDataSource
    val scope: CoroutineScope = adsRequestScope
    companion object {
        /**
         * Maps a domain ad for a clip, and each call draws a fresh random UUID as the model's own
         * id, so the same ad built twice gives two distinct models. A missing advertiser, link,
         * store id or playcard becomes an empty string, and a missing action type becomes WEB. The
         * action flag is true just when action text exists. Arguments are positional, so their
         * order must follow StorytellerAd2's constructor.
         */
        fun buildAdEntity(ad: StorytellerAd, adRequestInfo: StorytellerAdRequestInfo.ClipsAdRequestInfo): StorytellerAd2 {
            val ad2 = StorytellerAd2(
                UUID.randomUUID().toString(),
                ad.id,
                adRequestInfo.itemInfo.contentId,
                null,
                ad.advertiserName ?: "",
                ad.type,
                ad.storytellerAdAction?.urlOrStoreId ?: "",
                ad.storytellerAdAction?.text,
                ad.duration,
                ad.url,
                ad.trackingPixels.map { it.toEntity() },
                ActionType.toUiAction(ad.storytellerAdAction?.type ?: ActionType.WEB),
                ad.storytellerAdAction?.urlOrStoreId ?: "",
                ad.playcardUrl ?: "",
                ad.storytellerAdAction?.text != null,
                adRequestInfo.adIndex,
                ad.standardAd as? StorytellerStandardAd.NativeStandardAd,
                ad.standardAd as? StorytellerStandardAd.BannerStandardAd,
                ad.adFormat,
                ad.googleResponseId,
                ad.storytellerAdAction?.sheetSize
            )
            return ad2
        }
    }
    /**
     * buildAdEntity's stories counterpart: the ad placed after story [oppositeId], and after its
     * page [uiReference] when the ad goes between pages; [platform] is the action type it opens.
     * The model has no field for [isInterstitial] or [categories].
     */
    fun createAdModel(
        ad: StorytellerAd,
        isInterstitial: Boolean,
        oppositeId: String,
        uiReference: String?,
        platform: ActionType,
        categories: List<StorytellerCategory>,
        adIndex: Int
    ): StorytellerAd2 = StorytellerAd2(
        UUID.randomUUID().toString(),
        ad.id,
        oppositeId,
        uiReference,
        ad.advertiserName ?: "",
        ad.type,
        ad.storytellerAdAction?.urlOrStoreId ?: "",
        ad.storytellerAdAction?.text,
        ad.duration,
        ad.url,
        ad.trackingPixels.map { it.toEntity() },
        ActionType.toUiAction(platform),
        ad.storytellerAdAction?.urlOrStoreId ?: "",
        ad.playcardUrl ?: "",
        ad.storytellerAdAction?.text != null,
        adIndex,
        ad.standardAd as? StorytellerStandardAd.NativeStandardAd,
        ad.standardAd as? StorytellerStandardAd.BannerStandardAd,
        ad.adFormat,
        ad.googleResponseId,
        ad.storytellerAdAction?.sheetSize
    )

    /** The ad asked with [adRequestInfo] for the story of the request, after [page] when given. */
    fun createPageAd(
        ad: StorytellerAd,
        adRequestInfo: StorytellerAdRequestInfo.StoriesAdRequestInfo,
        page: Page?,
        categories: List<StorytellerCategory>
    ): StorytellerAd2 = createAdModel(
        ad,
        page != null,
        adRequestInfo.itemInfo.contentId,
        page?.id,
        ad.storytellerAdAction?.type ?: ActionType.WEB,
        categories,
        adRequestInfo.adIndex
    )

    suspend fun fetchAds(adRequestInfo: StorytellerAdRequestInfo.ClipsAdRequestInfo): StorytellerAd2? {
        val storytellerAdDto = try {
            // A null DTO is logged with one shared exception instance, then the block yields null.
            remoteDataSource.fetchClipsAds(adRequestInfo) ?: run {
                logger.error(
                    "Error fetching storyteller ads (null)",
                    "Storyteller",
                    StorytellerAdsFetchException.instance
                )
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.error(
                "Error fetching storyteller ads",
                "Storyteller",
                e
            )
            null
        }
        val dto = storytellerAdDto
        // Either failure path ends here without building a model.
        if (dto == null) return null
        return buildStorytellerAd(dto, adRequestInfo.itemInfo.contentId, adRequestInfo.adIndex)
    }

    /** The ad a Storyteller ad response stands for, placed after the item [contentId] at [adIndex]. */
    internal fun buildStorytellerAd(dto: StorytellerAdDto, contentId: String, adIndex: Int): StorytellerAd2 {
        val action = dto.action
        // The raw action type string is parsed into an ActionType, which is then mapped to the UI
        // action.
        val type = ActionType.parseAction(action?.type)
        // Unlike buildAdEntity, missing text becomes an empty string, and the action flag needs
        // non-empty text, so text "" gives false. The store id comes from playStoreBundleId, and
        // dto.url fills both the url and playcard positions. The standard ads and the Google
        // response id are null, and the format is always Image.
        return StorytellerAd2(
            UUID.randomUUID().toString(),
            dto.id,
            contentId,
            null,
            dto.advertiserName,
            dto.adType,
            action?.url ?: "",
            action?.text ?: "",
            dto.duration,
            dto.url,
            dto.flattenTrackingPixels(),
            ActionType.toUiAction(type),
            action?.playStoreBundleId ?: "",
            dto.url,
            !action?.text.isNullOrEmpty(),
            adIndex,
            null,
            null,
            ImageAdFormat.Image,
            null,
            action?.sheetSize
        )
    }
}

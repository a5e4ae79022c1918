/*
 * Reports briefing-interstitial analytics through the injected Firebase analytics strategy, where
 * each tracking method builds a string-keyed parameter map and logs one AnalyticsEvent. Garretix
 * and sponsored feed callbacks build their maps with buildCommonParams, and articles use
 * buildItemParams; both add the fixed screen name and the campaign id current at call time. The
 * three briefing lifecycle methods are suspend functions that send the validator strategy type, a
 * per-day maximum and a daily index looked up for the clock's start of day. Resume remembers the
 * last campaign it reported, so it logs only when that id changes.
 */
package app.briefing.interstitial

import ads.policy.IdentifiedItem
import android.net.Uri
import analytics.AnalyticsEvent
import app.analytics9.FirebaseAnalyticsStrategy
import app.device.ClockProvider
import app.feed.chip.ChipModel
import app.feed.model.ArticleFeedItemModel
import app.feed.model.ImageSize
import app.feed.model.GarretixFeedItemModel
import app.feed.model.VerticalVideoFeedItemModel
import app.feed.model2.FeedCardKind
import app.feed5.FeedTrackingCallbacks
import app.notification9.TimedItem
import data.remote.ModelRepository
import data.remote.PreferencesSource
import feedmodel.SmarticleHeader

/**
 * The campaign id provider's id is read anew for every event, so each event carries whatever id is
 * current when it is sent.
 */
class BriefingInterstitialAnalytics(
    val briefingsCampaignIdProvider: IdentifiedItem,
    private val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
    private val briefingsConfigurationRepository: ModelRepository,
    private val fullScreenValidatorStrategy: TimedItem,
    private val briefingsValidationRepository: PreferencesSource,
    private val clock: ClockProvider,
) : FeedTrackingCallbacks {
    /**
     * Campaign id of the last logged resume event; it starts null and this class sets it only
     * inside trackBriefingResume.
     */
    private var lastCampaignId: String? = null

    /** The feed positions whose view event was sent, so each item's view is reported once. */
    val viewedPositions: MutableSet<Int> = mutableSetOf()

    val analytics: FirebaseAnalyticsStrategy get() = firebaseAnalyticsStrategy

    /**
     * Logs a module click event with type "button"; a null title is sent as an empty string, and
     * the index is sent as decimal text, so 3 becomes "3".
     */
    override fun onFeedItemShown(index: Int, title: String?, category: String) {
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                "c_dynamic_module_click",
                mapOf(
                    "screen" to "briefing_interstitial",
                    "title" to (title ?: ""),
                    "type" to "button",
                    "category" to category,
                    "index" to index.toString(),
                )
            )
        )
    }

    override fun onGroupViewed(
        item: GarretixFeedItemModel,
        layoutType: String,
        position: Int?,
        moduleId: String?,
        parentModuleCategory: String?,
    ) {
        // A null item index or position becomes 0 and a null module id becomes empty, which
        // buildCommonParams then leaves out, so a group with no module id produces no module_id
        // key.
        val index = item.index
        sendGarretixEvent(
            eventName = "c_dynamic_item_view",
            item = item,
            index = index ?: 0,
            position = position ?: 0,
            moduleId = moduleId.orEmpty(),
            layoutType = layoutType,
            parentModuleCategory = parentModuleCategory,
        )
    }

    /**
     * cards_in_module carries the count the caller passes, and unlike the item events no campaign
     * id is attached.
     */
    fun trackModuleView(index: Int, itemCount: Int, category: String) {
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                name = "c_dynamic_module_view",
                params = mapOf(
                    "screen" to "briefing_interstitial",
                    "index" to index.toString(),
                    "category" to category,
                    "cards_in_module" to itemCount.toString(),
                )
            )
        )
    }


    /**
     * Only the name of the given type is sent, with no screen or campaign key, so nothing in its
     * parameters ties this event to the briefing screen.
     */
    fun trackScreenAction(type: ClipGestureHandler) {
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                name = "c_screen_action",
                params = mapOf(
                    "type" to type.name,
                )
            )
        )
    }

    /**
     * Callers pass index, position and module id already non-null; the type key comes from the
     * item's image size, and the card kind is fixed to garretix.
     */
    fun sendGarretixEvent(
        eventName: String,
        item: GarretixFeedItemModel,
        index: Int,
        position: Int,
        moduleId: String,
        layoutType: String,
        parentModuleCategory: String?,
        ) {
        val params = buildCommonParams(
            id = item.id,
            title = item.title,
            index = index.toString(),
            position = position,
            moduleId = moduleId,
            parentModuleCategory = parentModuleCategory,
            layoutType = layoutType,
            type = toLayoutName(item.layoutType),
            feedCardKind = FeedCardKind.GARRETIX
        )
        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent(eventName, params))
    }

    override fun onPromoViewed(
        item: VerticalVideoFeedItemModel,
        layoutType: String,
        position: Int?,
        moduleId: String?,
        parentModuleCategory: String?
    ) {
        // Promo items are always typed "standard" and tagged with the sponsored card kind,
        // whatever their own layout; a null index or position becomes 0 as in onGroupViewed.
        val index = item.index
        val params = buildCommonParams(
            id = item.id,
            title = item.title,
            index = (index ?: 0).toString(),
            position = position ?: 0,
            moduleId = moduleId.orEmpty(),
            parentModuleCategory = parentModuleCategory,
            layoutType = layoutType,
            type = toLayoutName(ImageSize.THUMBNAIL),
            feedCardKind = FeedCardKind.SPONSORED
        )

        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent("c_dynamic_item_view", params))
    }

    override fun onArticleViewed(
        item: ArticleFeedItemModel,
        layoutType: String,
        position: Int?,
        moduleId: String?,
        parentModuleCategory: String?,
    ) {
        // Unlike the promo and group paths, position and module id stay nullable here, and
        // buildItemParams drops those keys when they are null or empty.
        val index = item.index
        val params = buildItemParams(
            item = item,
            index = index.toString(),
            position = position,
            moduleId = moduleId,
            parentModuleCategory = parentModuleCategory,
            layoutType = layoutType
        )

        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent("c_dynamic_item_view", params))
    }

    /**
     * The when has no else branch, so it must name every ImageSize constant, and adding a constant
     * stops compilation here until it is mapped.
     */
    private fun toLayoutName(imageSize: ImageSize): String = when (imageSize) {
        ImageSize.HERO -> "hero"
        ImageSize.THUMBNAIL -> "standard"
    }

    /**
     * Builds a map but logs nothing; layout_type is fixed to "Discover more", and the chip's own
     * index is sent beside the caller's position, so position 2 and chip index 5 give "2" and "5".
     */
    fun buildChipParams(chip: ChipModel, position: Int, type: String): Map<String, String> = mapOf(
        "screen" to "briefing_interstitial",
        "title" to chip.title,
        "category_id" to chip.id,
        "type" to type,
        "layout_type" to "Discover more",
        "position" to position.toString(),
        "index" to chip.index.toString(),
    )

    fun buildItemParams(
        item: ArticleFeedItemModel,
        index: String,
        position: Int? = null,
        moduleId: String? = null,
        parentModuleCategory: String?,
        layoutType: String? = null,
    ): LinkedHashMap<String, String> {
        // A null url leaves path and host empty; a url without a host, such as a relative path,
        // keeps path but sends an empty host.
        val uri = item.url?.let { Uri.parse(it) }
        val layoutName = toLayoutName(item.layoutType)
        // linkedMapOf keeps insertion order, so the fixed keys come first and the optional keys
        // follow in the order they are added below.
        val params = linkedMapOf(
            "screen" to "briefing_interstitial",
            "title" to item.title,
            "publisher" to item.publisher,
            "source" to item.provider,
            "path" to (uri?.toString() ?: ""),
            "host" to (uri?.host ?: ""),
            "target" to "webview",
            "index" to index,
            "type" to layoutName,
            "id" to item.id,
            "category_id" to item.categoryName,
            "campaign_id" to briefingsCampaignIdProvider.id,
        )

        // Only a null position is skipped; 0 is still sent as "0".
        position?.let { params["position"] = it.toString() }

        // Layout type and module id are dropped when null or empty, while the parent category is
        // also dropped when it is only whitespace.
        if (!layoutType.isNullOrEmpty()) {
            params["layout_type"] = layoutType
        }
        if (!moduleId.isNullOrEmpty()) {
            params["module_id"] = moduleId
        }
        if (!parentModuleCategory.isNullOrBlank()) {
            params["parent_module_category"] = parentModuleCategory
        }
        return params
    }

    fun buildCommonParams(
        id: String,
        title: String,
        index: String,
        feedCardKind: FeedCardKind?,
        type: String?,
        position: Int,
        moduleId: String,
        layoutType: String,
        parentModuleCategory: String?,
    ): LinkedHashMap<String, String> {
        // Here position is required and always sent, and the optional keys below are added only
        // when they carry a value.
        val params = linkedMapOf(
            "screen" to "briefing_interstitial",
            "title" to title,
            "target" to "webview",
            "index" to index,
            "id" to id,
            "campaign_id" to briefingsCampaignIdProvider.id,
            "position" to position.toString(),
        )

        if (moduleId.isNotEmpty()) {
            params["module_id"] = moduleId
        }
        if (!parentModuleCategory.isNullOrBlank()) {
            params["parent_module_category"] = parentModuleCategory
        }
        if (layoutType.isNotEmpty()) params["layout_type"] = layoutType
        if (type != null) params["type"] = type
        if (feedCardKind != null) {
            // The source is the card kind constant name, for example "GARRETIX" or "SPONSORED".
            // When feedCardKind is null, the map has no source key.
            params["source"] = feedCardKind.name
        }
        return params
    }

    /**
     * updateModel's result for the strategy type is sent as max_per_day, and setLastSyncTime's
     * result for the start-of-day millis is sent unchanged as the daily index.
     */
    suspend fun trackBriefingView() {
        val strategy = fullScreenValidatorStrategy.type
        val maxPerDay = briefingsConfigurationRepository.updateModel(fullScreenValidatorStrategy.type)
        val dailyIndex = briefingsValidationRepository.setLastSyncTime(clock.getStartOfDayMillis())
        val params = mapOf(
            "screen" to "briefing_interstitial",
            "campaign_id" to briefingsCampaignIdProvider.id,
            "strategy" to strategy.name.lowercase(),
            "index" to dailyIndex.toString(),
            "max_per_day" to maxPerDay.toString(),
        )
        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent("c_briefing_view", params))
    }

    /**
     * A null trigger is sent as an empty source.
     */
    suspend fun trackBriefingCreate(trigger: String?) {
        val strategy = fullScreenValidatorStrategy.type
        val maxPerDay = briefingsConfigurationRepository.updateModel(fullScreenValidatorStrategy.type)
        // The result is cast to Int before adding one, so a stored 2 is sent as "3", one more than
        // view and resume send; a non-Int result throws ClassCastException.
        val dailyIndex = briefingsValidationRepository.setLastSyncTime(clock.getStartOfDayMillis()) as Int + 1
        val params = mapOf(
            "screen" to "briefing_interstitial",
            "campaign_id" to briefingsCampaignIdProvider.id,
            "source" to (trigger ?: ""),
            "strategy" to strategy.name.lowercase(),
            "index" to dailyIndex.toString(),
            "max_per_day" to maxPerDay.toString(),
        )
        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent("c_briefing_create", params))
    }

    suspend fun trackBriefingResume() {
        val strategy = fullScreenValidatorStrategy.type
        // All three lookups run before the campaign check, so they happen even when the event is
        // then skipped.
        val maxPerDay = briefingsConfigurationRepository.updateModel(fullScreenValidatorStrategy.type)
        val dailyIndex = briefingsValidationRepository.setLastSyncTime(clock.getStartOfDayMillis())
        val currentCampaignId = briefingsCampaignIdProvider.id

        // Repeated resumes for the same campaign log nothing; only a campaign id that differs from
        // the last logged one produces an event.
        if (currentCampaignId == lastCampaignId) {
            return
        }

        // Set before logging, so the id counts as reported even if logEvent throws.
        lastCampaignId = currentCampaignId

        val params = mapOf(
            "screen" to "briefing_interstitial",
            "campaign_id" to currentCampaignId,
            "strategy" to strategy.name.lowercase(),
            "index" to dailyIndex.toString(),
            "max_per_day" to maxPerDay.toString(),
        )
        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent("c_briefing_resume", params))
    }

    /**
     * Sent for a garretix header item, with the header's id and title as the garretix items'
     * events carry them; index is also the position.
     */
    fun trackGarretixHeader(eventName: String, item: SmarticleHeader, index: Int) {
        // The empty module id and layout type and the null type and parent category make
        // buildCommonParams leave those keys out, so header events carry only the fixed keys plus
        // source.
        val params = buildCommonParams(
            id = item.id,
            title = item.title,
            index = index.toString(),
            feedCardKind = FeedCardKind.GARRETIX,
            type = null,
            position = index,
            moduleId = "",
            layoutType = "",
            parentModuleCategory = null,
        )
        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent(eventName, params))
    }

    /** Sent as the briefings feed scrolls, with the position it reached. */
    fun trackScroll(position: Int) {
        // No index or card keys are sent; like every event here, the campaign id is the one
        // current at send time.
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                "c_briefing_scroll",
                mapOf(
                    "screen" to "briefing_interstitial",
                    "position" to position.toString(),
                    "campaign_id" to briefingsCampaignIdProvider.id,
                ),
            )
        )
    }
}

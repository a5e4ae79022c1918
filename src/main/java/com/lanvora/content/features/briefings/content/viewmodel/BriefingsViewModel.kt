/*
 * Drives the briefing screen as an Orbit container. State lives in BriefingsViewState, and one-off
 * navigation, snackbars and refresh requests leave as BriefingsAction side effects. On creation it
 * builds a loading state from the briefing model, starts the tooltip, privacy snackbar and
 * onboarding steps as separate intents, and loads the feed once, moving to CONTENT or ERROR. Each
 * callback from the feed or infobar runs as an intent that reads state, reports analytics,
 * prefetches tracking urls and posts an action. Choosing filters runs an update, refresh and
 * re-read chain; a failed step falls back to the items already shown with an error snackbar.
 * Displayed ads are collected as they appear, so destroyAds can release them together.
 */
package com.lanvora.content.features.briefings.content.viewmodel

import ad.components.AdComponentProviderImpl as AdComponentProvider
import app.feed.ads.FeedItem2 as AdFeedItem
import app.read.viewmodel.fallbackAdConfig
import app.adslot.AdSlot as AdManager
import adpreload.BriefingsAdsPreloader
import analytics.AnalyticsEvent
import androidx.lifecycle.ViewModel
import app.device.AppSession as AppInfoUtil
import app.device.CalendarUtils
import app.device.DateFormatter
import appsettings.AppSettingsRepository
import app.briefings6.BriefingsAction
import app.briefings6.BriefingsViewState
import app.briefings6.InteractionActivityReporter
import app.briefings6.LoadState
import app.briefings6.OpenGarretix
import app.briefings6.OpenOnCustomTab
import app.briefings6.OpenWebviewScreen
import app.briefings6.ToEntryPointsAction
import app.briefings6.ToReadAction
import app.briefings.BriefingsAnalytics
import app.briefing.interstitial.BriefingInterstitialAnalytics
import app.briefings6.BriefingsToArticle
import briefings.BriefingsNewsRepositoryImpl as BriefingsFeedRepository
import data.remote.ModelRepository as BriefingsInfoProvider
import app.briefings.BriefingsAnalytics as RefreshController
import briefings.RefreshTrigger as RefreshSource
import briefingsettings.BriefingsSettings
import callbacks.BriefingsFeedCallbacks
import callbacks.InfobarCallbacks
import app.feed.model.Identifiable as FeedItem
import ad.tracker.FeedAdCache as FeedItemTracker
import feeditems.ListItemMapper
import feedlayout.FeedLayoutStore
import app.feed.model.ArticleFeedItemModel as ArticleItem
import app.feed.chip.ChipModel as Chip
import feedmodel.ChipsSection
import app.feed.model.ContentCard as ImpressionTrackable
import briefing.BriefingsPopupConfigurationModel
import feedmodel.SmarticleHeader
import app.feed.model.GarretixFeedItemModel as SmarticleItem
import filtermodel.Filter
import filterresult.FiltersResult
import filterresult.FiltersScreen
import filters.FiltersRepository
import infobar.InfobarModel
import app.analytics8.PrivacyPolicySnackbarTracker as InterstitialRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import perf.PerformanceTracer
import app.feed.chip.WebviewUrl
import app.briefings6.DisplaySnackBar
import app.briefings6.RefreshAction
import androidx.compose.material3.SnackbarDuration
import com.lanvora.content.R
import app.privacy2.GetPrivacyPolicySnackbarConfigurationUseCase as OnboardingRepository
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import app.briefings.BriefingsLoadResult as RefreshResult
import data.remote.FeedRepository as AdsConfigurationRepository
import app.briefings5.AppPreferenceStore as BriefingsEnabledRepository
import repository.FeedPagingSource
import app.result3.DomainResult as Outcome
import session.SessionStore
import app.taboola.TaboolaRecommendationSource as TaboolaSdkProvider
import app.feed.ads.TaboolaModularGroupItem
import text.TextSanitizer
import timber.log.Timber
import app.prefetch.UrlPrefetcher as ItemTracker
import widget.EventTracker
import widget.WidgetScroller
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model that manages the logic to present the list of articles of the current briefing.
 */
@HiltViewModel
class BriefingsViewModel @Inject constructor(
    private val screenRouter: BriefingsFeedRepository,
    private val briefingsSettings: BriefingsSettings,
    private val briefingsEnabledRepository: BriefingsEnabledRepository,
    screenStateRepository: BriefingsInfoProvider,
    private val refreshController: RefreshController,
    private val analyticsTracker: BriefingInterstitialAnalytics,
    private val interstitialRepository: InterstitialRepository,
    private val filtersRepository: FiltersRepository,
    private val sessionStore: SessionStore,
    private val appSettingsRepository: AppSettingsRepository,
    private val pagingSource: FeedPagingSource,
    private val widgetScroller: WidgetScroller,
    private val eventTracker: EventTracker,
    private val feedLayoutStore: FeedLayoutStore,
    private val onboardingRepository: OnboardingRepository,
    val adManager: AdManager,
    val adComponentProvider: AdComponentProvider,
    private val briefingsAdsPreloader: BriefingsAdsPreloader,
    private val taboolaSdkProvider: TaboolaSdkProvider,
    val briefingsAnalytics: BriefingsAnalytics,
    private val textSanitizer: TextSanitizer,
    appInfoUtil: AppInfoUtil,
    feedRepository: DateFormatter,
    private val feedItemTracker: FeedItemTracker,
    private val itemTracker: ItemTracker,
    private val ioDispatcher: CoroutineDispatcher,
    private val ioScope: CoroutineScope,
    private val appScope: CoroutineScope,
    private val listItemMapper: ListItemMapper,
    private val adsConfigurationRepository: AdsConfigurationRepository,
    val typedItem: app.notification9.TypedItem,
    val adCacheManager: briefings.ads.BriefingsBannerProvider,
    val firebaseCmpHelper: app.consent.FirebaseCmpHelper,
    val privacy: app.privacy2.GetPrivacyPolicySnackbarConfigurationUseCase,
    internal val heroRepository: app.briefings9.BriefingsLauncherRepository,
    val tooltipRepository: app.briefings4.FailureThresholdChecker,
    val briefingsOnboardingRepository: app.briefings4.BriefingsOnboardingRepository,
) : ViewModel(), ContainerHost<BriefingsViewState, BriefingsAction>, BriefingsFeedCallbacks, InfobarCallbacks {

    // Holds the screen state and the side-effect stream; assigned once in init, so every intent
    // and every reader goes through this one container.
    override val container: Container<BriefingsViewState, BriefingsAction>

    // The first state is built synchronously from the briefing model, so the screen can draw a
    // title, CTA, popup and settings cog before any feed item arrives.
    init {
        val briefing = screenStateRepository.modelFlow()
        // Starts in LOADING with an empty item list, an empty infobar and an empty chips section;
        // the onCreate block below replaces the loading state.
        val initialState = BriefingsViewState(
            briefing.title,
            "",
            "",
            LoadState.LOADING,
            emptyList(),
            briefing.ctaLabel,
            false,
            true,
            briefing.popupModel,
            briefing.settingsCogModel,
            null,
            false,
            InfobarModel.EmptyInfobar,
            ChipsSection.EMPTY,
        )
        // The app version and the current date, formatted with the US short pattern in English,
        // are copied over the plain initial state, so they are fixed for the life of this view
        // model.
        container = container(
            initialState = initialState.copy(
                appTitle = appInfoUtil.versionName,
                currentDateText = DateFormatter.formatDate(CalendarUtils.currentCalendar(), DateFormatter.DatePattern.US_SHORT.pattern, Locale.ENGLISH),
            ),
            onCreate = {
                // The settings tooltip, the privacy policy snackbar and the onboarding, each its own intent
                intent { app.briefings6.SettingsTooltipContinuation(this@BriefingsViewModel).run(this) }
                intent { app.briefings6.ShowPrivacyPolicySnackbarContinuation(this@BriefingsViewModel).run(this) }
                intent { app.briefings6.ShowBriefingsOnboardingContinuation(this@BriefingsViewModel).run(this) }
                when (val feed = screenRouter.getBriefingsFlow(forceFetch = false).first()) {
                    is Outcome.Success.Value -> {
                        // Only a Success.Value counts as a loaded feed; any other outcome,
                        // including other Success kinds, falls to the error branch.
                        val items = feed.value.feedItems
                        // The request events go out before the state change and the load-finish
                        // events after it, so the two events for each article bracket its arrival
                        // on screen.
                        trackItemsRequested(items)
                        reduce { state.copy(contentState = LoadState.CONTENT, briefingsFeedItems = items) }
                        trackItemsLoaded(items)
                    }
                    else -> {
                        // Timber.tag applies only to the next log call, so it is set again before
                        // each error logged in this class.
                        Timber.tag("Briefings")
                        Timber.e(Exception("Not able to get the briefing feed: $feed"))
                        // The earlier state is kept apart from the load state, so the screen keeps
                        // its header data and shows the error view instead of a list.
                        reduce { state.copy(contentState = LoadState.ERROR) }
                    }
                }
            },
        )
    }

    /** Leaves the current items on screen and reports that the filters could not be applied. */
    private suspend fun SimpleSyntax<BriefingsViewState, BriefingsAction>.showFiltersError() {
        // Only the load state changes: the items from before the failed attempt stay on screen,
        // because the filters flow never writes items until every step has succeeded.
        reduce { state.copy(contentState = LoadState.CONTENT) }
        postSideEffect(DisplaySnackBar(false, R.string.message_error, SnackbarDuration.Short, false))
    }

    // Positions count articles only, so other item kinds do not shift them. For example, in
    // [header, article A, ad, article B], A is sent as "0" and B as "1". The same numbering is
    // used by trackItemsRequested and by article clicks.
    private fun trackItemsLoaded(items: List<FeedItem>) {
        articleItems(items).forEachIndexed { index, item ->
            analyticsTracker.analytics.track(
                AnalyticsEvent("c_dynamic_item_loadfinish", analyticsTracker.buildItemParams(item, index.toString(), parentModuleCategory = null)),
            )
        }
        // Closes the screen-to-content trace; this runs after every successful load, both on
        // create and after filters are applied.
        PerformanceTracer.stopTrace("briefings_screen_to_content_rendered", false)
    }

    private fun trackItemsRequested(items: List<FeedItem>) {
        articleItems(items).forEachIndexed { index, item ->
            analyticsTracker.analytics.track(
                AnalyticsEvent("c_dynamic_item_request", analyticsTracker.buildItemParams(item, index.toString(), parentModuleCategory = null)),
            )
        }
    }

    // Keeps the order of the feed and drops every non-article item, which gives the article-only
    // positions used in the analytics events.
    private fun articleItems(items: List<FeedItem>): List<ArticleItem> = items.mapNotNull { it as? ArticleItem }

    override fun onScreenShown() {
    }

    // The title goes into analytics lowercased, with spaces turned into underscores. For example,
    // "More News" becomes "more_news"; other whitespace is left as it is.
    override fun onBriefingsMoreNewsClicked(title: String) {
        intent {
            analyticsTracker.analytics.track(
                AnalyticsEvent(
                    "c_briefing_click",
                    mapOf(
                        "screen" to "briefing_interstitial",
                        "title" to title.lowercase().replace(" ", "_"),
                        "type" to "button",
                        "campaign_id" to analyticsTracker.briefingsCampaignIdProvider.id,
                    ),
                ),
            )
            // Navigation is posted only after the click has been recorded, within the same intent.
            postSideEffect(ToReadAction())
        }
    }

    override fun onUrlClicked(url: String) {
        intent { postSideEffect(OpenOnCustomTab(url = url)) }
    }

    // This overload opens an in-app webview built from the link's query; the one-argument overload
    // below asks for a refresh instead. Both pause the ads and report the click first.
    override fun onInfobarLinkClick(url: String, linkText: String) {
        intent {
            adManager.pause()
            interstitialRepository.trackSnackbarClicked("briefing_interstitial", linkText)
            // The link carries the target page and its presentation options as query parameters
            val params = url.substringAfter('?', url)
                .split('&')
                .map { it.split('=') }
                .associate { it[0] to URLDecoder.decode(it.getOrElse(1) { "" }, StandardCharsets.UTF_8.toString()) }
            // A missing key gives an empty string before sanitizing. For example,
            // "?title=My%20Page&isDarkTheme=false" gives title "My Page", an empty target url,
            // isDarkTheme false and isBackArrowButton true. Without a '?', the whole string is
            // parsed as the query, and if a key repeats, the last value wins.
            val targetUrl = textSanitizer.sanitize(params["url"] ?: "")
            val title = textSanitizer.sanitize(params["title"] ?: "")
            // toBoolean is true only for "true" in any case, so "yes" or "1" reads as false, while
            // an absent flag defaults to true.
            val isBackArrowButton = params["isBackArrowButton"]?.toBoolean() ?: true
            val isDarkTheme = params["isDarkTheme"]?.toBoolean() ?: true
            postSideEffect(OpenWebviewScreen(title, isDarkTheme, targetUrl, isBackArrowButton, null))
        }
    }

    // A chip whose click action is not a WebviewUrl opens with an empty url. Chip webviews are
    // always dark, have no back arrow and carry the chip id.
    override fun onBriefingsChipClicked(chip: Chip) {
        intent {
            postSideEffect(OpenWebviewScreen(chip.title, true, (chip.clickAction as? WebviewUrl)?.url.orEmpty(), false, chip.id))
            itemTracker.prefetch(chip.clickTrackingUrls)
            analyticsTracker.analytics.track(
                AnalyticsEvent(
                    "c_briefing_click",
                    mapOf(
                        "screen" to "briefing_interstitial",
                        "title" to chip.title,
                        "type" to "pill",
                        "campaign_id" to analyticsTracker.briefingsCampaignIdProvider.id,
                    ),
                ),
            )
        }
    }

    // The view event is sent only while the state still marks the tooltip as visible, so a
    // callback that arrives after dismissal is not counted.
    override fun onFiltersTooltipShown() {
        intent {
            if (state.isSettingsTooltipVisible) {
                val popupConfigurationModel = state.popupConfigurationModel
                analyticsTracker.analytics.track(
                    AnalyticsEvent(
                        "c_tooltip_view",
                        mapOf(
                            "screen" to "briefing_interstitial",
                            "layout_type" to "briefings onboarding",
                            "header" to popupConfigurationModel.title,
                            "message" to popupConfigurationModel.subtitle,
                        ),
                    ),
                )
            }
        }
    }

    // The visibility index comes from the UI and may be stale after the chips change, so an index
    // outside the current list is logged and ignored instead of throwing.
    override fun onBriefingChipVisibleAtIndex(index: Int) {
        intent {
            val chips = state.chips.items
            if (index in 0..chips.lastIndex) {
                val chip = chips[index]
                // Uses the chip id as the key for impression prefetching, unlike clicks, which
                // call prefetch directly.
                itemTracker.prefetchIfNew(chip.id, chip.impressionTrackingUrls)
            } else {
                Timber.tag("Briefings")
                Timber.e(Exception("Failed to get chip based on visibility callback"))
            }
        }
    }

    // The listItemMapper swaps the ad identified by currentItemId for the fallback items within
    // its placement; it reads the list inside reduce so that it works on the latest list.
    override fun onAdFallbackRequested(
        parentAdId: String,
        currentItemId: String,
        currentAdPlacement: String,
        fallbackItems: List<FeedItem>,
    ) {
        intent {
            reduce {
                state.copy(
                    briefingsFeedItems = listItemMapper.replaceAd(state.briefingsFeedItems, currentItemId, fallbackItems, currentAdPlacement),
                )
            }
        }
    }

    // The order matters: the repository is updated, the feed is refreshed, then the feed is read
    // again. The filters are saved to app settings only after all three succeed, so the saved
    // filters and the shown items agree.
    override fun onFiltersChosen(filtersResult: FiltersResult) {
        intent {
            reduce { state.copy(contentState = LoadState.LOADING) }
            val filters = filtersResult.options.map { option ->
                Filter(option.id, option.title, option.category, option.isSelected, option.isEnabled, option.order)
            }
            // Maps the options field by field into the repository's filter model, keeping the
            // selected, enabled and order values as the screen returned them.
            val updateResult = filtersRepository.updateFilters(filters)
            if (updateResult !is Outcome.Success) {
                if (updateResult is Outcome.Failure) {
                    Timber.tag("Briefings")
                    Timber.e(Exception("not updated filters configuration: " + updateResult.failureReason))
                    showFiltersError()
                }
                return@intent
            }
            // Only SUCCESS continues; any other refresh result is logged with its value and ends
            // the intent with the error snackbar.
            when (val refreshResult = screenRouter.refresh(RefreshSource.BRIEFINGS_SCREEN)) {
                RefreshResult.SUCCESS -> Unit
                else -> {
                    Timber.tag("Briefings")
                    Timber.e(Exception("Not able to refresh the briefing feed: $refreshResult"))
                    showFiltersError()
                    return@intent
                }
            }
            // Reads without forcing a fetch, since the refresh above has already brought the data
            // up to date.
            val feed = screenRouter.getBriefingsFlow(forceFetch = false).first()
            if (feed !is Outcome.Success.Value) {
                Timber.tag("Briefings")
                Timber.e(Exception("Not able to get the briefing feed: $feed"))
                showFiltersError()
                return@intent
            }
            appSettingsRepository.saveFilters(filters, FiltersScreen.BRIEFINGS)
            val items = feed.value.feedItems
            trackItemsRequested(items)
            reduce { state.copy(contentState = LoadState.CONTENT, briefingsFeedItems = items) }
            trackItemsLoaded(items)
            // The success snackbar and the refresh report come only after the new items are in the
            // state.
            postSideEffect(DisplaySnackBar(true, R.string.briefings_filters_applied, SnackbarDuration.Short, false))
            refreshController.trackRefresh()
        }
    }

    // The refresh itself is left to whoever handles RefreshAction; this intent only pauses the ads
    // and records the click.
    override fun onInfobarLinkClick(linkText: String) {
        intent {
            adManager.pause()
            interstitialRepository.trackSnackbarClicked("briefing_interstitial", linkText)
            postSideEffect(RefreshAction.INSTANCE)
        }
    }

    override fun onBriefingsSettingsCogClicked() {
        intent {
            analyticsTracker.analytics.track(
                AnalyticsEvent(
                    "c_settings_click",
                    mapOf(
                        "screen" to "briefing_interstitial",
                        "type" to "icon",
                        "title" to "settings_cog",
                        "campaign_id" to analyticsTracker.briefingsCampaignIdProvider.id,
                    ),
                ),
            )
            // Goes to the entry points screen once the cog click has been reported.
            postSideEffect(ToEntryPointsAction())
        }
    }

    // Stores the app bar state, so it survives recomposition; nothing else in this class reads it.
    override fun onAppBarExpandedChanged(expanded: Boolean) {
        intent { reduce { state.copy(isAppBarExpanded = expanded) } }
    }

    // Runs outside any intent, so an ad is recorded in the tracker the moment it is displayed,
    // ready for destroyAds to drain.
    override fun onAdDisplayed(feedItem: AdFeedItem) {
        feedItemTracker.addItem(feedItem)
    }

    override fun onArticleItemClicked(articleItem: ArticleItem) {
        intent {
            itemTracker.prefetch(articleItem.clickTrackerUrls)
            // The position is found by equality among articles only; if the clicked item is no
            // longer in the list, indexOf gives -1 and the event carries "-1".
            val position = articleItems(state.briefingsFeedItems).indexOf(articleItem)
            analyticsTracker.analytics.track(
                AnalyticsEvent("c_dynamic_item_click", analyticsTracker.buildItemParams(articleItem, position.toString(), parentModuleCategory = null)),
            )
            postSideEffect(
                BriefingsToArticle(articleItem.id, articleItem.url, articleItem.publisher, articleItem.provider),
            )
        }
    }

    override fun onBriefingsCloseClicked() {
        intent {
            analyticsTracker.analytics.track(
                AnalyticsEvent(
                    "c_briefing_click",
                    mapOf(
                        "screen" to "briefing_interstitial",
                        "type" to "button",
                        "title" to "close",
                        "campaign_id" to analyticsTracker.briefingsCampaignIdProvider.id,
                    ),
                ),
            )
            // Closing posts the same action as closeBriefings, after a close click has been
            // reported.
            postSideEffect(InteractionActivityReporter())
        }
    }

    // The position counts only Garretix items and is passed to the event twice, once for each of
    // its two position arguments; it is -1 if the item is absent.
    override fun onGarretixItemClicked(item: SmarticleItem) {
        intent {
            val position = state.briefingsFeedItems.filterIsInstance<SmarticleItem>().indexOf(item)
            analyticsTracker.sendGarretixEvent("c_dynamic_item_click", item, position, position, "", "", null)
            itemTracker.prefetch(item.clickTrackerUrls)
            postSideEffect(OpenGarretix(item.id))
        }
    }

    // Drains the ads recorded by onAdDisplayed. The LinkedHashSet drops equal configs and keeps
    // the first-seen order, and Taboola groups are left out of the set.
    override fun destroyAds() {
        // Each drained ad's config as the preload built it (the read screen's fallbackAdConfig); Taboola groups are not destroyed here
        val ads = feedItemTracker.drainItems(false).mapNotNullTo(LinkedHashSet()) { ad ->
            if (ad is TaboolaModularGroupItem) null else fallbackAdConfig(ad)
        }
        // preloadAds hands the set to the ad slots, which destroy the ads of those configs
        adComponentProvider.preloadAds(ads)
        // The cache is cleared only after preloadAds has been given the drained configs.
        adComponentProvider.clearCache()
        // loadFeed is the briefing's reset of its retractable banner fallbacks (AdsConfigurationRepositoryImpl.resetBriefingRetractableBannerFallbacks)
        appScope.launch { adsConfigurationRepository.loadFeed() }
    }

    // Closing the infobar reports the close and refreshes the onboarding repository's cached
    // session.
    override fun onInfobarClose() {
        intent {
            interstitialRepository.trackSnackbarClosed("briefing_interstitial")
            onboardingRepository.refreshCacheSession()
        }
    }

    // Reads the state value directly instead of inside an intent, so it acts on the items present
    // at the moment of rendering. Each Taboola group gets its own coroutine on ioScope, so one
    // slow load does not hold back the others.
    override fun onFeedItemsRendered() {
        // Starts the recommendations of the feed's Taboola groups before their rows come on screen, as the ad component does for a shown group
        container.stateFlow.value.briefingsFeedItems.filterIsInstance<TaboolaModularGroupItem>().forEach { group ->
            ioScope.launch { taboolaSdkProvider.loadRecommendations(group.id, group.adUnitId, group.items, group.layoutType, "briefing_interstitial") }
        }
    }

    // Guards against an empty list and an index past the end, since visibility callbacks can
    // arrive after the list has changed.
    override fun onBriefingsItemVisibleAtIndex(index: Int) {
        intent {
            val items = state.briefingsFeedItems
            if (items.isEmpty()) return@intent
            if (index >= items.size) return@intent
            val item = items[index]
            val viewedPositions = analyticsTracker.viewedPositions
            // viewedPositions lives on the analytics tracker, so each index sends its view event
            // once for as long as that set keeps it. Other item kinds are marked as viewed with no
            // event.
            if (!viewedPositions.contains(index)) {
                when (item) {
                    is SmarticleHeader -> analyticsTracker.trackGarretixHeader("c_dynamic_item_view", item, index)
                    is SmarticleItem -> analyticsTracker.sendGarretixEvent("c_dynamic_item_view", item, index, index, "", "", null)
                    is ArticleItem -> analyticsTracker.analytics.track(
                        AnalyticsEvent("c_dynamic_item_view", analyticsTracker.buildItemParams(item, index.toString(), parentModuleCategory = null)),
                    )
                }
                viewedPositions.add(index)
            }
            // Impression prefetching runs on every visibility callback, not only the first;
            // prefetchIfNew is given the item id as its key.
            if (item is ImpressionTrackable) {
                itemTracker.prefetchIfNew(item.id, item.tags)
            }
        }
    }

    // The tooltip counter is increased on every dismissal, clicked or not, before the event is
    // built.
    override fun onFiltersTooltipDismissed(isClicked: Boolean, popupConfigurationModel: BriefingsPopupConfigurationModel) {
        intent {
            briefingsEnabledRepository.incrementSettingsTooltipCount()
            val eventName = if (isClicked) "c_tooltip_click" else "c_tooltip_dismiss"
            val params = mutableMapOf(
                "screen" to "briefing_interstitial",
                "layout_type" to "briefings onboarding",
                "header" to popupConfigurationModel.title,
                "message" to popupConfigurationModel.subtitle,
            )
            // Only a click adds the CTA label as the title, which is why the parameter map is
            // mutable.
            if (isClicked) {
                params["title"] = popupConfigurationModel.ctaLabel
            }
            analyticsTracker.analytics.track(AnalyticsEvent(eventName, params))
            // Hiding the tooltip last means a late onFiltersTooltipShown no longer sends a view
            // event.
            reduce { state.copy(isSettingsTooltipVisible = false) }
        }
    }

    override fun onInfobarShow() {
        intent {
            interstitialRepository.trackSnackbarViewed("briefing_interstitial")
        }
    }

    override fun closeBriefings() {
        intent { postSideEffect(InteractionActivityReporter()) }
    }

    // Reported straight away, outside the container, on each scroll callback.
    override fun onFeedScrolled(position: Int) {
        analyticsTracker.trackScroll(position)
    }

    // The header's click url is only prefetched for tracking; the custom tab opens the header's
    // url.
    override fun onGarretixHeaderItemClicked(item: SmarticleHeader) {
        intent {
            val position = state.briefingsFeedItems.filterIsInstance<SmarticleHeader>().indexOf(item)
            analyticsTracker.trackGarretixHeader("c_dynamic_item_click", item, position)
            itemTracker.prefetch(item.clickUrl)
            postSideEffect(OpenOnCustomTab(url = item.url))
        }
    }

    // Reports the filter icon click under the same settings event as the cog, told apart by its
    // title "filter".
    override fun onBriefingsFiltersIconClicked() {
        intent {
            analyticsTracker.analytics.track(
                AnalyticsEvent(
                    "c_settings_click",
                    mapOf(
                        "screen" to "briefing_interstitial",
                        "type" to "icon",
                        "title" to "filter",
                        "campaign_id" to analyticsTracker.briefingsCampaignIdProvider.id,
                    ),
                ),
            )
            postSideEffect(BriefingsSideEffect.OpenFilters)
        }
    }

    // The members the screen's readers call (BriefingsDestination, BriefingsLifecycleObserver,
    // BriefingsNavigationEffect, the app.briefings6 steps).

    /** The briefing's analytics, under the name the screen's steps read it. */
    val analytics: app.briefing.interstitial.BriefingInterstitialAnalytics get() = analyticsTracker

    /** The campaign id of the briefing on screen. */
    val campaignId: String get() = analyticsTracker.briefingsCampaignIdProvider.id

    /** A launch by notification: the briefings are shown through the notification display type. */
    val launchedByNotification: Boolean get() = typedItem.type == app.notification9.TypedItem.DisplayType.NOTIFICATION

    /** Set by the first resume, so the loading placeholder is shown once per view model. */
    var resumed: Boolean = false

    // Hands the screen's create work to a step object that uses this view model's public members.
    suspend fun performOnCreate() = app.briefings6.OnCreateContinuation(this).run()

    // Resume work goes through its own step object in the same way; the resumed flag above is
    // there for these steps.
    suspend fun performOnResume() = app.briefings6.OnResumeContinuation(this).run()

    /** Hands an action to the screen's navigation effect. */
    fun handleAction(action: BriefingsAction) {
        // Wraps the action in an intent, so it leaves through the same side-effect stream as
        // actions posted within this class.
        intent { postSideEffect(action) }
    }

    /** Runs one of the screen's compiled steps (a suspend lambda over the container's syntax). */
    fun launchAction(block: (Any?, Any?) -> Any?) {
        // The cast is not checked against the block's parameter types, so the caller must pass a
        // suspend block that takes the container's syntax as its receiver.
        @Suppress("UNCHECKED_CAST")
        intent(transformer = block as suspend org.orbitmvi.orbit.syntax.Syntax<BriefingsViewState, BriefingsAction>.() -> Unit)
    }

    /** Same as launchAction: the tooltip-shown step runs on the container. */
    fun collectInScope(block: (Any?, Any?) -> Any?) = launchAction(block)

    // Runs the loading-placeholder step inside a container intent, passing it this view model and
    // the intent's syntax.
    fun loadPlaceholder() {
        intent { app.briefings6.ShowLoadingPlaceholderContinuation(this@BriefingsViewModel).run(this) }
    }

    // Gives the visibility step the item id, so the card is looked up by id and not by list
    // position.
    fun onBriefingsItemVisible(itemId: String) {
        intent { app.briefings6.OnBriefingsItemVisible(this@BriefingsViewModel, itemId).invoke(this) }
    }

    /** The item visibility step prefetches a shown card's impression urls through the same prefetcher. */
    val interstitialProvider: ItemTracker get() = itemTracker

    /**
     * The create and resume steps' load (OnCreateContinuation, OnResumeContinuation): the briefing's feed, fetched
     * anew on create and cache first on resume, on screen as the container's start puts it.
     */
    fun load(forceFetch: Boolean) {
        // Only a Success.Value changes the state; any other outcome leaves the screen as it was,
        // with no ERROR state, and no item analytics are sent from here.
        intent {
            val feed = screenRouter.getBriefingsFlow(forceFetch).first()
            if (feed is Outcome.Success.Value) reduce { state.copy(contentState = LoadState.CONTENT, briefingsFeedItems = feed.value.feedItems) }
        }
    }
}

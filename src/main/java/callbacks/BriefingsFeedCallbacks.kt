package callbacks

import app.events.AppEventListener
import app.feed.ads.FeedItem2
import app.feed.chip.ChipModel
import app.feed.model.ArticleFeedItemModel
import app.feed.model.GarretixFeedItemModel
import app.feed.model.Identifiable
import briefing.BriefingsPopupConfigurationModel
import feedmodel.SmarticleHeader
import filterresult.FiltersResult

/**
 * What the briefings screen and its feed report to their view model: clicks on the header's
 * buttons, chips and feed items, items and chips coming into view, the filters tooltip and
 * choice, the ads shown and their fallbacks, scrolling, and leaving the screen.
 * As the ads' event listener, a shown ad's config update is the ad displayed and an ad's message is its url clicked.
 */
interface BriefingsFeedCallbacks : AppEventListener {
    override fun onConfigUpdated(adSizeProviderProvider: FeedItem2) = onAdDisplayed(adSizeProviderProvider)

    override fun onMessage(msg: String) = onUrlClicked(msg)

    fun onScreenShown()

    fun onBriefingsMoreNewsClicked(title: String)

    fun onUrlClicked(url: String)

    fun onBriefingsChipClicked(chip: ChipModel)

    fun onFiltersTooltipShown()

    fun onBriefingChipVisibleAtIndex(index: Int)

    fun onAdFallbackRequested(
        parentAdId: String,
        currentItemId: String,
        currentAdPlacement: String,
        fallbackItems: List<Identifiable>,
    )

    fun onFiltersChosen(filtersResult: FiltersResult)

    fun onBriefingsSettingsCogClicked()

    fun onAppBarExpandedChanged(expanded: Boolean)

    fun onAdDisplayed(feedItem: FeedItem2)

    fun onArticleItemClicked(articleItem: ArticleFeedItemModel)

    fun onBriefingsCloseClicked()

    fun onGarretixItemClicked(item: GarretixFeedItemModel)

    fun destroyAds()

    fun onFeedItemsRendered()

    fun onBriefingsItemVisibleAtIndex(index: Int)

    fun onFiltersTooltipDismissed(isClicked: Boolean, popupConfigurationModel: BriefingsPopupConfigurationModel)

    fun closeBriefings()

    fun onFeedScrolled(position: Int)

    fun onGarretixHeaderItemClicked(item: SmarticleHeader)

    fun onBriefingsFiltersIconClicked()
}

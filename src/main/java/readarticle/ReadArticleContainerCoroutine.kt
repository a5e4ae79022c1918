/*
 * The steps run in sequence inside run; the galdefen config load is handed to viewModel.launch,
 * whose block receiver becomes the flow scope passed to GaldefenConfigCoroutine.run.
 */
package readarticle

import app.ads.event.AdSlotEvent
import app.ads.placement.AdPlacement
import data.remote.FeedItemType

/**
 * Starts ad loading, the ad slot, galdefen config and the survey for an opened article.
 */
internal class ReadArticleContainerCoroutine(private val viewModel: ReadArticleViewModel) {
    suspend fun run() {
        // Requested as an ARTICLE feed item with analytics id "article" and no zone; the view
        // model acts as tracker and state container, and rendering calls
        // navigateInvalidate(DataVersion).
        viewModel.adLoader.loadAd(
            type = FeedItemType.ARTICLE,
            adComponentProvider = viewModel.adComponentProvider,
            analyticsId = "article",
            tracker = viewModel,
            discoveryState = ReadArticleDiscoveryState(stateContainer = viewModel),
            renderer = { viewModel.navigateInvalidate(DataVersion) },
            zone = null,
        )
        // The slot is hidden first, then loaded for the ReadArticle placement.
        viewModel.adSlot.apply {
            hide()
            load(
                event = AdSlotEvent.OnArticleOpened,
                placement = AdPlacement.ReadArticle,
            )
        }
        viewModel.launch {
            GaldefenConfigCoroutine(viewModel)
                .run(this)
        }

        viewModel.inAppSurvey.showSurvey()
    }
}
